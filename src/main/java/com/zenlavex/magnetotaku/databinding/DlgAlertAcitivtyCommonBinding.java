/*
 * Binds the dlg_alert_acitivty_common layout, a RelativeLayout root with a button list, a close
 * image, a checkbox row, a web view and several text views, to public final fields. inflate builds
 * the tree and hands it to bind. bind takes the root itself as bgLay, then looks up twelve
 * children in a fixed order and throws, naming the first one it cannot find. A returned binding
 * therefore has every field non-null, and bgLay and getRoot return the same object.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class DlgAlertAcitivtyCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind fills it from the root view, so it is the same instance that
   * rootView holds.
   */
  @NonNull
  public final RelativeLayout bgLay;

  @NonNull
  public final RecyclerView btnListview;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final CheckBox dialogCheckbox;

  @NonNull
  public final LinearLayout dialogCheckboxLay;

  @NonNull
  public final LinearLayout dialogLay;

  @NonNull
  public final ImageView img;

  @NonNull
  public final View line;

  @NonNull
  public final TextView noTips;

  @NonNull
  public final WebView popWebView;

  @NonNull
  public final TextView popupCountDownSec;

  @NonNull
  public final TextView popupText;

  @NonNull
  public final TextView popupTitle;

  private DlgAlertAcitivtyCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgLay, @NonNull RecyclerView btnListview,
      @NonNull ImageView closeBtn, @NonNull CheckBox dialogCheckbox,
      @NonNull LinearLayout dialogCheckboxLay, @NonNull LinearLayout dialogLay,
      @NonNull ImageView img, @NonNull View line, @NonNull TextView noTips,
      @NonNull WebView popWebView, @NonNull TextView popupCountDownSec,
      @NonNull TextView popupText, @NonNull TextView popupTitle) {
    this.rootView = rootView;
    this.bgLay = bgLay;
    this.btnListview = btnListview;
    this.closeBtn = closeBtn;
    this.dialogCheckbox = dialogCheckbox;
    this.dialogCheckboxLay = dialogCheckboxLay;
    this.dialogLay = dialogLay;
    this.img = img;
    this.line = line;
    this.noTips = noTips;
    this.popWebView = popWebView;
    this.popupCountDownSec = popupCountDownSec;
    this.popupText = popupText;
    this.popupTitle = popupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root gets no LayoutParams until it is added to a
   * container.
   */
  @NonNull
  public static DlgAlertAcitivtyCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach; the root is added by hand afterwards, and parent still
   * supplies LayoutParams. With attachToParent true, parent must be non-null or addView throws
   * NullPointerException. bind runs after that add, so a missing child throws with the root
   * already attached.
   */
  @NonNull
  public static DlgAlertAcitivtyCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_alert_acitivty_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgAlertAcitivtyCommonBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Each failed check breaks to the throw below. If btn_listview and popup_title were both
    // absent, only btn_listview is named, because it is checked first.
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException at once, and the second cast at the constructor cannot fail.
      RelativeLayout bgLay = (RelativeLayout) rootView;

      id = R.id.btn_listview;
      // Here the list is taken as a RecyclerView. A view with this id but of another class throws
      // ClassCastException on assignment, not the missing-id error.
      RecyclerView btnListview = ViewBindings.findChildViewById(rootView, id);
      if (btnListview == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_checkbox;
      CheckBox dialogCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (dialogCheckbox == null) {
        break missingId;
      }

      id = R.id.dialog_checkbox_lay;
      LinearLayout dialogCheckboxLay = ViewBindings.findChildViewById(rootView, id);
      if (dialogCheckboxLay == null) {
        break missingId;
      }

      id = R.id.dialog_lay;
      LinearLayout dialogLay = ViewBindings.findChildViewById(rootView, id);
      if (dialogLay == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as a plain View, so any view class under this id is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.no_tips;
      TextView noTips = ViewBindings.findChildViewById(rootView, id);
      if (noTips == null) {
        break missingId;
      }

      id = R.id.pop_web_view;
      WebView popWebView = ViewBindings.findChildViewById(rootView, id);
      if (popWebView == null) {
        break missingId;
      }

      id = R.id.popup_count_down_sec;
      TextView popupCountDownSec = ViewBindings.findChildViewById(rootView, id);
      if (popupCountDownSec == null) {
        break missingId;
      }

      id = R.id.popup_text;
      TextView popupText = ViewBindings.findChildViewById(rootView, id);
      if (popupText == null) {
        break missingId;
      }

      id = R.id.popup_title;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      return new DlgAlertAcitivtyCommonBinding((RelativeLayout) rootView, bgLay, btnListview,
          closeBtn, dialogCheckbox, dialogCheckboxLay, dialogLay, img, line, noTips, popWebView,
          popupCountDownSec, popupText, popupTitle);
    }
    // The resulting message reads like "Missing required view with ID:
    // com.zenlavex.magnetotaku:id/btn_listview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
