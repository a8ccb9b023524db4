/*
 * Holds typed references to the views of the dlg_alert_pendant_common layout, so code that shows
 * this dialog can reach them without its own id lookups. A caller either calls inflate, which
 * builds the tree from the layout resource and hands it to bind, or calls bind on a tree it
 * already has. bind looks up all thirteen child views by id and throws on the first one that is
 * absent, so a returned binding never holds a null field. All fields are final and are set once in
 * the private constructor.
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

public final class DlgAlertPendantCommonBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot; bind casts the view it is given to
   * RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up as a NonScrollListView, so a view with this id of another class would fail with
   * ClassCastException at the lookup rather than be reported as missing.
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
  public final TextView noTips;

  /**
   * Like every field here, this is the view instance found in the tree, so changes made through it
   * show in the displayed layout.
   */
  @NonNull
  public final WebView popWebView;

  @NonNull
  public final TextView popupCountDown;

  @NonNull
  public final LinearLayout popupCountDownLay;

  @NonNull
  public final TextView popupCountDownSec;

  @NonNull
  public final TextView popupText;

  @NonNull
  public final TextView popupTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DlgAlertPendantCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull NonScrollListView btnListview, @NonNull ImageView closeBtn,
      @NonNull CheckBox dialogCheckbox, @NonNull LinearLayout dialogCheckboxLay,
      @NonNull LinearLayout dialogLay, @NonNull ImageView img, @NonNull TextView noTips,
      @NonNull WebView popWebView, @NonNull TextView popupCountDown,
      @NonNull LinearLayout popupCountDownLay, @NonNull TextView popupCountDownSec,
      @NonNull TextView popupText, @NonNull TextView popupTitle) {
    this.rootView = rootView;
    this.btnListview = btnListview;
    this.closeBtn = closeBtn;
    this.dialogCheckbox = dialogCheckbox;
    this.dialogCheckboxLay = dialogCheckboxLay;
    this.dialogLay = dialogLay;
    this.img = img;
    this.noTips = noTips;
    this.popWebView = popWebView;
    this.popupCountDown = popupCountDown;
    this.popupCountDownLay = popupCountDownLay;
    this.popupCountDownSec = popupCountDownSec;
    this.popupText = popupText;
    this.popupTitle = popupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object on each call, narrowed to RelativeLayout by the covariant
    // return type.
    return rootView;
  }

  @NonNull
  public static DlgAlertPendantCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgAlertPendantCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true: a non-null parent still supplies
    // layout params, and the explicit addView below attaches the root, so the view returned is the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.dlg_alert_pendant_common, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static DlgAlertPendantCommonBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it names the first view that was not
    // found.
    int id;
    // Labeled block: each failed lookup jumps past the constructor call to the error code below,
    // and the block can only be left that way because it ends in a return.
    missingId: {
      id = R.id.btn_listview;
      // findChildViewById searches the root's descendants by id; null means no view with this id
      // exists below the root.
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

      id = R.id.popup_count_down;
      TextView popupCountDown = ViewBindings.findChildViewById(rootView, id);
      if (popupCountDown == null) {
        break missingId;
      }

      id = R.id.popup_count_down_lay;
      LinearLayout popupCountDownLay = ViewBindings.findChildViewById(rootView, id);
      if (popupCountDownLay == null) {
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

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new DlgAlertPendantCommonBinding((RelativeLayout) rootView, btnListview, closeBtn,
          dialogCheckbox, dialogCheckboxLay, dialogLay, img, noTips, popWebView, popupCountDown,
          popupCountDownLay, popupCountDownSec, popupText, popupTitle);
    }
    // Turns the failing id into its package-qualified resource name, so a missing popup_title
    // gives a message ending in id/popup_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the views later in the sequence are never
    // checked once one fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
