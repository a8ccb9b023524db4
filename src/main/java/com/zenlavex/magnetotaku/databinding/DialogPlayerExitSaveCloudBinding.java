/*
 * Binds the player exit dialog layout, a ConstraintLayout root with five ImageViews, to typed
 * fields. inflate creates the view tree and hands it to bind, which looks up each image by ID in a
 * fixed order. The binding is built only once all five images are found; otherwise bind throws and
 * names the first one that is missing. Fields are final and set only in the constructor.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class DialogPlayerExitSaveCloudBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgFluencyPlayerBottom;

  @NonNull
  public final ImageView ivFluencyPlayerBtn;

  @NonNull
  public final ImageView ivFluencyPlayerCenter;

  @NonNull
  public final ImageView ivFluencyPlayerClose;

  @NonNull
  public final ImageView ivFluencyPlayerTop;

  private DialogPlayerExitSaveCloudBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgFluencyPlayerBottom, @NonNull ImageView ivFluencyPlayerBtn,
      @NonNull ImageView ivFluencyPlayerCenter, @NonNull ImageView ivFluencyPlayerClose,
      @NonNull ImageView ivFluencyPlayerTop) {
    this.rootView = rootView;
    this.bgFluencyPlayerBottom = bgFluencyPlayerBottom;
    this.ivFluencyPlayerBtn = ivFluencyPlayerBtn;
    this.ivFluencyPlayerCenter = ivFluencyPlayerCenter;
    this.ivFluencyPlayerClose = ivFluencyPlayerClose;
    this.ivFluencyPlayerTop = ivFluencyPlayerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayerExitSaveCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and attaches nothing, so the caller must place getRoot() into
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerExitSaveCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When a parent is given, the inflater still uses it for
    // layout parameters, and addView then attaches the root. A true flag with a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_player_exit_save_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayerExitSaveCloudBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the ID in id before the lookup, and a null result breaks out of the
      // labeled block with id naming that view. If bg_fluency_player_bottom and
      // iv_fluency_player_top are both absent, only the bottom one is reported, because it is
      // checked first.
      id = R.id.bg_fluency_player_bottom;
      ImageView bgFluencyPlayerBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgFluencyPlayerBottom == null) {
        break missingId;
      }

      id = R.id.iv_fluency_player_btn;
      ImageView ivFluencyPlayerBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivFluencyPlayerBtn == null) {
        break missingId;
      }

      id = R.id.iv_fluency_player_center;
      ImageView ivFluencyPlayerCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivFluencyPlayerCenter == null) {
        break missingId;
      }

      id = R.id.iv_fluency_player_close;
      ImageView ivFluencyPlayerClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFluencyPlayerClose == null) {
        break missingId;
      }

      id = R.id.iv_fluency_player_top;
      ImageView ivFluencyPlayerTop = ViewBindings.findChildViewById(rootView, id);
      if (ivFluencyPlayerTop == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogPlayerExitSaveCloudBinding((ConstraintLayout) rootView, bgFluencyPlayerBottom,
          ivFluencyPlayerBtn, ivFluencyPlayerCenter, ivFluencyPlayerClose, ivFluencyPlayerTop);
    }
    // The name comes back in "package:type/entry" form, for example
    // "com.zenlavex.magnetotaku:id/iv_fluency_player_top".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
