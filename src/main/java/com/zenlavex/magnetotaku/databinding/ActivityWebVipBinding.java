/*
 * Binds the activity_web_vip layout, whose ConstraintLayout root is exposed both by getRoot and as
 * the main field, along with a ProgressBar and a RelativeLayout found by ID. inflate builds the
 * tree and calls bind. bind returns the holder, or throws with the resource name of the missing
 * ID.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ActivityWebVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. It is taken from the root, not looked up.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final RelativeLayout rlWebVip;

  private ActivityWebVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull ProgressBar myProgressBar,
      @NonNull RelativeLayout rlWebVip) {
    this.rootView = rootView;
    this.main = main;
    this.myProgressBar = myProgressBar;
    this.rlWebVip = rlWebVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView, which needs a non-null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.myProgressBar;
      ProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      id = R.id.rl_web_vip;
      RelativeLayout rlWebVip = ViewBindings.findChildViewById(rootView, id);
      if (rlWebVip == null) {
        break missingId;
      }

      return new ActivityWebVipBinding((ConstraintLayout) rootView, main, myProgressBar, rlWebVip);
    }
    // id is the ID of whichever lookup returned null, either myProgressBar or rl_web_vip, because
    // each ID is assigned just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
