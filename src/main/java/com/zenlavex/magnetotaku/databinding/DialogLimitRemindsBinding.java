/*
 * Binds the dialog_limit_reminds layout, a LinearLayout root with a close ImageView and a WebView,
 * to typed fields. inflate builds the tree and calls bind, which resolves the close button first
 * and the WebView second. The first absent id stops the lookups and bind throws
 * NullPointerException with that id's resource name.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class DialogLimitRemindsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLimitRemindsClose;

  @NonNull
  public final WebView webLimitReminds;

  /**
   * Only bind calls this, once both views were found non-null.
   */
  private DialogLimitRemindsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLimitRemindsClose, @NonNull WebView webLimitReminds) {
    this.rootView = rootView;
    this.ivLimitRemindsClose = ivLimitRemindsClose;
    this.webLimitReminds = webLimitReminds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLimitRemindsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the tree unattached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLimitRemindsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach happens only in the addView below, so the root is not added twice; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_limit_reminds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLimitRemindsBinding bind(@NonNull View rootView) {
    int id;
    // Because the close button is checked first, a layout missing both views reports
    // iv_limit_reminds_close.
    missingId: {
      id = R.id.iv_limit_reminds_close;
      ImageView ivLimitRemindsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitRemindsClose == null) {
        break missingId;
      }

      id = R.id.web_limit_reminds;
      // The view under web_limit_reminds must be a WebView or subclass, or the assignment throws
      // ClassCastException.
      WebView webLimitReminds = ViewBindings.findChildViewById(rootView, id);
      if (webLimitReminds == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout.
      return new DialogLimitRemindsBinding((LinearLayout) rootView, ivLimitRemindsClose,
          webLimitReminds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
