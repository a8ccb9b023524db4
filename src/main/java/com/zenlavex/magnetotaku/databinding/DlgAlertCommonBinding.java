/*
 * Binds the dlg_alert_common layout, a RelativeLayout root with a list, a close image, a checkbox
 * row, a web view and four text views, to public final fields. Callers get a binding either from
 * inflate, which builds the tree and passes it to bind, or from bind on an existing tree. bind
 * looks up twelve children in a fixed order and throws, naming the first one absent, so a returned
 * binding never holds a null field. Unlike DlgAlertAcitivtyCommonBinding, it keeps no separate
 * field for the root beyond rootView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.wedget.CustomerView.NonScrollListView;

public final class DlgAlertCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as NonScrollListView, so bind accepts only a btn_listview view of that class.
   */
  @NonNull
  public final NonScrollListView btnListview;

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

  private DlgAlertCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull NonScrollListView btnListview, @NonNull ImageView closeBtn,
      @NonNull CheckBox dialogCheckbox, @NonNull LinearLayout dialogCheckboxLay,
      @NonNull LinearLayout dialogLay, @NonNull ImageView img, @NonNull View line,
      @NonNull TextView noTips, @NonNull WebView popWebView, @NonNull TextView popupCountDownSec,
      @NonNull TextView popupText, @NonNull TextView popupTitle) {
    this.rootView = rootView;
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
   * Inflates with no parent, so the root's layout attributes become LayoutParams only when a
   * container later adds it.
   */
  @NonNull
  public static DlgAlertCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done here rather than by the inflater, which always gets false, and parent is
   * still passed so the inflater can build LayoutParams. A true attachToParent with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static DlgAlertCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_alert_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgAlertCommonBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // A failed lookup breaks straight to the throw, so reaching the return means all twelve views
    // were found. When several are absent, the one earliest in this order is the one named.
    missingId: {
      id = R.id.btn_listview;
      // The found view is cast to NonScrollListView on assignment, so a btn_listview of another
      // class throws ClassCastException rather than the missing-id error.
      NonScrollListView btnListview = ViewBindings.findChildViewById(rootView, id);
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

      // rootView is cast only here, after every lookup, so a missing child is reported before a
      // root that is not a RelativeLayout would fail.
      return new DlgAlertCommonBinding((RelativeLayout) rootView, btnListview, closeBtn,
          dialogCheckbox, dialogCheckboxLay, dialogLay, img, line, noTips, popWebView,
          popupCountDownSec, popupText, popupTitle);
    }
    // This resolves the id to a name like "com.zenlavex.magnetotaku:id/close_btn" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
