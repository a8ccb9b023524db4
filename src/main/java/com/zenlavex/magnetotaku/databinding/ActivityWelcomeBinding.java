/*
 * Binds the activity_welcome layout: a RelativeLayout root with three ImageViews, two FrameLayouts
 * and three TextViews, all found by ID. Either inflate overload builds the tree and hands its root
 * to bind. bind resolves the eight children in a fixed order and passes them to the private
 * constructor. If any child is missing, bind throws a NullPointerException naming the first absent
 * ID, so a returned binding never holds a null field.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adImg;

  @NonNull
  public final TextView checkClip;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flWelcome;

  @NonNull
  public final ImageView ivWelcomeImg;

  @NonNull
  public final ImageView ivWelcomeLogo;

  @NonNull
  public final TextView tvGoVipCenter;

  @NonNull
  public final TextView tvSkip;

  /**
   * Arguments are matched by position, and several share a type: adImg, ivWelcomeImg and
   * ivWelcomeLogo, or flContainer and flWelcome. Reordering them would compile but bind the wrong
   * views.
   */
  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adImg,
      @NonNull TextView checkClip, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout flWelcome, @NonNull ImageView ivWelcomeImg,
      @NonNull ImageView ivWelcomeLogo, @NonNull TextView tvGoVipCenter, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.adImg = adImg;
    this.checkClip = checkClip;
    this.flContainer = flContainer;
    this.flWelcome = flWelcome;
    this.ivWelcomeImg = ivWelcomeImg;
    this.ivWelcomeLogo = ivWelcomeLogo;
    this.tvGoVipCenter = tvGoVipCenter;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and has no parent-specific layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build fitting layout params.
    // The root is then attached by addView, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it on the first missing view. Example:
    // if ad_img and checkClip are found but flContainer is not, the break runs with id =
    // R.id.flContainer and fl_welcome through tvSkip are never searched.
    missingId: {
      id = R.id.ad_img;
      ImageView adImg = ViewBindings.findChildViewById(rootView, id);
      if (adImg == null) {
        break missingId;
      }

      id = R.id.checkClip;
      TextView checkClip = ViewBindings.findChildViewById(rootView, id);
      if (checkClip == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_welcome;
      FrameLayout flWelcome = ViewBindings.findChildViewById(rootView, id);
      if (flWelcome == null) {
        break missingId;
      }

      id = R.id.iv_welcome_img;
      ImageView ivWelcomeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcomeImg == null) {
        break missingId;
      }

      id = R.id.iv_welcome_logo;
      ImageView ivWelcomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcomeLogo == null) {
        break missingId;
      }

      id = R.id.tvGoVipCenter;
      TextView tvGoVipCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvGoVipCenter == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Another root type throws ClassCastException here, after
      // all eight lookups succeed.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, adImg, checkClip, flContainer,
          flWelcome, ivWelcomeImg, ivWelcomeLogo, tvGoVipCenter, tvSkip);
    }
    // Reached only via a break. getResourceName turns the stored ID into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
