/*
 * Binds the activity_web_collect layout, whose root is a LinearLayout, to nine typed child-view
 * fields. The inflate overloads inflate the layout and hand the root to bind. bind looks up the
 * nine children by id in a fixed order and fails on the first one that is absent. Every field is
 * final and set once in the private constructor, so a binding either holds all nine views or is
 * never created.
 */
package com.zenlavex.web.databinding;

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
import com.zenlavex.web.R;
import com.zenlavex.web.collect.CustomViewPager;

public final class ActivityWebCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The lookup casts to CustomViewPager, so the layout must declare that type for
   * follow_viewpager.
   */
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
   * Private so that instances come only from bind, which passes every argument only after finding
   * it non-null.
   */
  private ActivityWebCollectBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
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
  public static ActivityWebCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent applies its layout params without attaching, and addView attaches
    // only on request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebCollectBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    // Each step writes its id before it searches rootView's descendants, so after a break id names
    // exactly the view that failed. Each cast throws ClassCastException if a view with that id has
    // another type.
    missingId: {
      // Lookups run top to bottom and stop at the first gap, so if both back and stl were missing,
      // the error would name back only.
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.follow_viewpager;
      CustomViewPager followViewpager = (CustomViewPager) ViewBindings.findChildViewById(rootView, id);
      if (followViewpager == null) {
        break missingId;
      }

      id = R.id.header_lay;
      RelativeLayout headerLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLay == null) {
        break missingId;
      }

      id = R.id.header_select_file_lay;
      RelativeLayout headerSelectFileLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerSelectFileLay == null) {
        break missingId;
      }

      id = R.id.multi_select;
      ImageView multiSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (multiSelect == null) {
        break missingId;
      }

      id = R.id.select_file_all;
      TextView selectFileAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectFileAll == null) {
        break missingId;
      }

      id = R.id.select_file_num;
      TextView selectFileNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectFileNum == null) {
        break missingId;
      }

      id = R.id.select_file_ok;
      TextView selectFileOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectFileOk == null) {
        break missingId;
      }

      id = R.id.stl;
      SlidingTabLayout stl = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (stl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all children are found, so a wrong root
      // type surfaces only once every lookup has passed.
      return new ActivityWebCollectBinding((LinearLayout) rootView, back, followViewpager,
          headerLay, headerSelectFileLay, multiSelect, selectFileAll, selectFileNum, selectFileOk,
          stl);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
