/*
 * Binds the guide layout's root RelativeLayout to two child views, a custom view pager and a page
 * indicator. inflate always leads to bind. bind throws a NullPointerException that names the first
 * required id it cannot find.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.web.collect.CustomViewPager;
import com.zenlavex.magnetotaku.wedget.CustomerView.ViewPagerIndicator;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomViewPager followViewpager;

  @NonNull
  public final ViewPagerIndicator indicator;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomViewPager followViewpager, @NonNull ViewPagerIndicator indicator) {
    this.rootView = rootView;
    this.followViewpager = followViewpager;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned view is the layout root. If
    // attachToParent is true, parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // The pager is looked up before the indicator. If both are missing, the exception names
    // follow_viewpager.
    missingId: {
      id = R.id.follow_viewpager;
      CustomViewPager followViewpager = ViewBindings.findChildViewById(rootView, id);
      if (followViewpager == null) {
        break missingId;
      }

      id = R.id.indicator;
      ViewPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws.
      return new ActivityGuideBinding((RelativeLayout) rootView, followViewpager, indicator);
    }
    // getResourceName turns the int id into its resource name for the message. For example, a
    // missing indicator gives a message ending in the indicator id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
