/*
 * Holds direct references to the views of the activity_web_brower_collecet layout, which has a
 * LinearLayout root, so callers reach them as fields instead of repeating lookups. Either inflate
 * overload builds the view tree and hands its root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind looks up all nine child views by ID and passes them, with the root, to
 * the private constructor. Every field is final, so nothing changes after that. If any ID is
 * absent, bind throws an exception naming it, so a returned binding has every field set.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.web.collect.CustomViewPager;

public final class ActivityWebBrowerCollecetBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the View passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomViewPager followViewpager;

  @NonNull
  public final RelativeLayout headerLay;

  @NonNull
  public final RelativeLayout headerSelectFileLay;

  @NonNull
  public final ImageView multiSelect;

  @NonNull
  public final TextView selectFileAll;

  @NonNull
  public final TextView selectFileNum;

  @NonNull
  public final TextView selectFileOk;

  @NonNull
  public final SlidingTabLayout stl;

  /**
   * Only bind calls this, and only after every lookup has succeeded. Arguments are matched by
   * position, so swapping two of the same type (back and multiSelect, or the three TextViews)
   * would compile but bind the wrong views.
   */
  private ActivityWebBrowerCollecetBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull CustomViewPager followViewpager, @NonNull RelativeLayout headerLay,
      @NonNull RelativeLayout headerSelectFileLay, @NonNull ImageView multiSelect,
      @NonNull TextView selectFileAll, @NonNull TextView selectFileNum,
      @NonNull TextView selectFileOk, @NonNull SlidingTabLayout stl) {
    this.rootView = rootView;
    this.back = back;
    this.followViewpager = followViewpager;
    this.headerLay = headerLay;
    this.headerSelectFileLay = headerSelectFileLay;
    this.multiSelect = multiSelect;
    this.selectFileAll = selectFileAll;
    this.selectFileNum = selectFileNum;
    this.selectFileOk = selectFileOk;
    this.stl = stl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBrowerCollecetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and stays
    // detached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBrowerCollecetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params that suit it. Attaching is
    // left to the explicit addView below, which requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_web_brower_collecet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBrowerCollecetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the first view
    // that was not found. Example: if back is found but follow_viewpager is not, the break runs
    // with id = R.id.follow_viewpager, and the later lookups through stl are skipped.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.follow_viewpager;
      CustomViewPager followViewpager = ViewBindings.findChildViewById(rootView, id);
      if (followViewpager == null) {
        break missingId;
      }

      id = R.id.header_lay;
      RelativeLayout headerLay = ViewBindings.findChildViewById(rootView, id);
      if (headerLay == null) {
        break missingId;
      }

      id = R.id.header_select_file_lay;
      RelativeLayout headerSelectFileLay = ViewBindings.findChildViewById(rootView, id);
      if (headerSelectFileLay == null) {
        break missingId;
      }

      id = R.id.multi_select;
      ImageView multiSelect = ViewBindings.findChildViewById(rootView, id);
      if (multiSelect == null) {
        break missingId;
      }

      id = R.id.select_file_all;
      TextView selectFileAll = ViewBindings.findChildViewById(rootView, id);
      if (selectFileAll == null) {
        break missingId;
      }

      id = R.id.select_file_num;
      TextView selectFileNum = ViewBindings.findChildViewById(rootView, id);
      if (selectFileNum == null) {
        break missingId;
      }

      id = R.id.select_file_ok;
      TextView selectFileOk = ViewBindings.findChildViewById(rootView, id);
      if (selectFileOk == null) {
        break missingId;
      }

      id = R.id.stl;
      SlidingTabLayout stl = ViewBindings.findChildViewById(rootView, id);
      if (stl == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. A root of another type throws
      // ClassCastException here even when all nine children were found.
      return new ActivityWebBrowerCollecetBinding((LinearLayout) rootView, back, followViewpager,
          headerLay, headerSelectFileLay, multiSelect, selectFileAll, selectFileNum, selectFileOk,
          stl);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
