/*
 * Binds the dlg_alert_videoplay layout, a FrameLayout root, to an AdNativeAdView, an image and a
 * text view. inflate builds the tree and passes it to bind, which finds ad_view, dialog_close and
 * move_ad_btn in that order and throws on the first absent one, so a returned binding has no null
 * field.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.wedget.CustomerView.AdNativeAdView;

public final class DlgAlertVideoplayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as AdNativeAdView; a view with id ad_view of a different class would fail with
   * ClassCastException at the lookup.
   */
  @NonNull
  public final AdNativeAdView adView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView moveAdBtn;

  private DlgAlertVideoplayBinding(@NonNull FrameLayout rootView, @NonNull AdNativeAdView adView,
      @NonNull ImageView dialogClose, @NonNull TextView moveAdBtn) {
    this.rootView = rootView;
    this.adView = adView;
    this.dialogClose = dialogClose;
    this.moveAdBtn = moveAdBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgAlertVideoplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgAlertVideoplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and, if asked, added by hand below, so the binding always wraps
    // the layout's root and never the parent.
    View root = inflater.inflate(R.layout.dlg_alert_videoplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgAlertVideoplayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_view;
      AdNativeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.move_ad_btn;
      TextView moveAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (moveAdBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new DlgAlertVideoplayBinding((FrameLayout) rootView, adView, dialogClose, moveAdBtn);
    }
    // If adView was missing, id still equals R.id.ad_view and the other two views were never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
