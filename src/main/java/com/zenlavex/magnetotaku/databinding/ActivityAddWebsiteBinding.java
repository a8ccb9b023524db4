/*
 * Binds the activity_add_website layout under a LinearLayout root: a RecyclerView, a
 * CustomViewPager and a SlidingTabLayout, each found by id. inflate produces the tree and passes
 * its root to bind, which looks the three up in field order, casts the root last and throws a
 * NullPointerException naming the first id with no view.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.web.collect.CustomViewPager;

public final class ActivityAddWebsiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addWebDefaultRv;

  /**
   * Typed as CustomViewPager, so the view with id follow_viewpager must be that class or a
   * subclass; any other view class there fails the cast in bind.
   */
  @NonNull
  public final CustomViewPager followViewpager;

  @NonNull
  public final SlidingTabLayout stl;

  private ActivityAddWebsiteBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addWebDefaultRv, @NonNull CustomViewPager followViewpager,
      @NonNull SlidingTabLayout stl) {
    this.rootView = rootView;
    this.addWebDefaultRv = addWebDefaultRv;
    this.followViewpager = followViewpager;
    this.stl = stl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent, when given, only shapes the root's layout params,
    // and attachToParent true needs it non-null for addView.
    View root = inflater.inflate(R.layout.activity_add_website, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWebsiteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.add_web_default_rv;
      RecyclerView addWebDefaultRv = ViewBindings.findChildViewById(rootView, id);
      if (addWebDefaultRv == null) {
        break missingId;
      }

      id = R.id.follow_viewpager;
      CustomViewPager followViewpager = ViewBindings.findChildViewById(rootView, id);
      if (followViewpager == null) {
        break missingId;
      }

      // stl is looked up last, so if it and another view are both missing, the other one is the
      // one reported.
      id = R.id.stl;
      SlidingTabLayout stl = ViewBindings.findChildViewById(rootView, id);
      if (stl == null) {
        break missingId;
      }

      return new ActivityAddWebsiteBinding((LinearLayout) rootView, addWebDefaultRv,
          followViewpager, stl);
    }
    // getResourceName gives the package:id/name form, for example ending in id/stl when the tab
    // layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
