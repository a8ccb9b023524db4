/*
 * Binds the dlg_alert_prize layout, whose LinearLayout root holds two text views and an image, to
 * three final fields. inflate builds the tree from the resource and passes it to bind; bind checks
 * name, prize_img and success_btn in that order and throws on the first that is absent, so no
 * field of a returned binding is null.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class DlgAlertPrizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView prizeImg;

  @NonNull
  public final TextView successBtn;

  private DlgAlertPrizeBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull ImageView prizeImg, @NonNull TextView successBtn) {
    this.rootView = rootView;
    this.name = name;
    this.prizeImg = prizeImg;
    this.successBtn = successBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgAlertPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgAlertPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the parent, which must then be
    // non-null, receives the root through addView below, and the root rather than the parent goes
    // to bind.
    View root = inflater.inflate(R.layout.dlg_alert_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgAlertPrizeBinding bind(@NonNull View rootView) {
    int id;
    // If prize_img is missing, id still holds R.id.prize_img at the break, so the exception names
    // that id and success_btn is never checked.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.prize_img;
      ImageView prizeImg = ViewBindings.findChildViewById(rootView, id);
      if (prizeImg == null) {
        break missingId;
      }

      id = R.id.success_btn;
      TextView successBtn = ViewBindings.findChildViewById(rootView, id);
      if (successBtn == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws if the layout root is of another type.
      return new DlgAlertPrizeBinding((LinearLayout) rootView, name, prizeImg, successBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
