/*
 * Inflates or binds the gallery big-image layout and exposes its views as typed final fields. Both
 * inflate overloads end in bind, so a binding is only ever built by bind. bind looks up eight
 * child views by id, one after another, in a fixed order. It stops at the first id that is not
 * found and throws a NullPointerException that names that id. The root must be a RelativeLayout
 * for the final cast to succeed.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.wedget.IvGalleryBigImg.GalleryViewPager;

/**
 * Each public field is set once in the private constructor, so every instance comes from bind.
 * Once built, a binding holds eight non-null child views plus the root.
 */
public final class ActivityGalleryBigImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityBigImgActionBar;

  @NonNull
  public final ImageView activityBigImgActionBarBack;

  @NonNull
  public final TextView activityBigImgBtn1;

  @NonNull
  public final TextView activityBigImgBtn2;

  @NonNull
  public final TextView activityBigImgBtn3;

  @NonNull
  public final LinearLayout activityBigImgBtnBar;

  @NonNull
  public final TextView activityBigImgPageIdx;

  @NonNull
  public final GalleryViewPager activityBigImgPager;

  /**
   * Private, so outside code cannot pair views that did not come from the same inflated tree.
   */
  private ActivityGalleryBigImgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityBigImgActionBar,
      @NonNull ImageView activityBigImgActionBarBack, @NonNull TextView activityBigImgBtn1,
      @NonNull TextView activityBigImgBtn2, @NonNull TextView activityBigImgBtn3,
      @NonNull LinearLayout activityBigImgBtnBar, @NonNull TextView activityBigImgPageIdx,
      @NonNull GalleryViewPager activityBigImgPager) {
    this.rootView = rootView;
    this.activityBigImgActionBar = activityBigImgActionBar;
    this.activityBigImgActionBarBack = activityBigImgActionBarBack;
    this.activityBigImgBtn1 = activityBigImgBtn1;
    this.activityBigImgBtn2 = activityBigImgBtn2;
    this.activityBigImgBtn3 = activityBigImgBtn3;
    this.activityBigImgBtnBar = activityBigImgBtnBar;
    this.activityBigImgPageIdx = activityBigImgPageIdx;
    this.activityBigImgPager = activityBigImgPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBigImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated view is returned detached and must be added
    // to a window or parent by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching through it would return the
    // parent instead of the layout root, and bind needs the root. Attaching, when asked for, is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_gallery_big_img, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBigImgBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup is still set after the
    // break.
    int id;
    // Each lookup first stores its id, then breaks out on null. Falling past the block therefore
    // means one lookup failed, and id holds the id that was missing.
    missingId: {
      id = R.id.activity_big_img_action_bar;
      RelativeLayout activityBigImgActionBar = ViewBindings.findChildViewById(rootView, id);
      if (activityBigImgActionBar == null) {
        break missingId;
      }

      id = R.id.activity_big_img_action_bar_back;
      ImageView activityBigImgActionBarBack = ViewBindings.findChildViewById(rootView, id);
      if (activityBigImgActionBarBack == null) {
        break missingId;
      }

      id = R.id.activity_big_img_btn1;
      TextView activityBigImgBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (activityBigImgBtn1 == null) {
        break missingId;
      }

      id = R.id.activity_big_img_btn2;
      TextView activityBigImgBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (activityBigImgBtn2 == null) {
        break missingId;
      }

      id = R.id.activity_big_img_btn3;
      TextView activityBigImgBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (activityBigImgBtn3 == null) {
        break missingId;
      }

      id = R.id.activity_big_img_btn_bar;
      LinearLayout activityBigImgBtnBar = ViewBindings.findChildViewById(rootView, id);
      if (activityBigImgBtnBar == null) {
        break missingId;
      }

      id = R.id.activity_big_img_page_idx;
      TextView activityBigImgPageIdx = ViewBindings.findChildViewById(rootView, id);
      if (activityBigImgPageIdx == null) {
        break missingId;
      }

      id = R.id.activity_big_img_pager;
      GalleryViewPager activityBigImgPager = ViewBindings.findChildViewById(rootView, id);
      if (activityBigImgPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast throws a ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityGalleryBigImgBinding((RelativeLayout) rootView, activityBigImgActionBar,
          activityBigImgActionBarBack, activityBigImgBtn1, activityBigImgBtn2, activityBigImgBtn3,
          activityBigImgBtnBar, activityBigImgPageIdx, activityBigImgPager);
    }
    // For example, if btn1 is found but btn2 is not, the break happens with id set to
    // activity_big_img_btn2. The message then carries that id's resource name, not btn1's or
    // btn3's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
