/*
 * Binds the fragment_transfer layout, exposing its CustomViewPager, SlidingTabLayout and TextView
 * children as followViewpager, stl and textss, next to a RelativeLayout root. Both inflate
 * overloads end in bind, which finds the three children by id in order. bind throws with the
 * resource name of the first child it cannot find, so a returned binding never holds a null field.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.web.collect.CustomViewPager;

public final class FragmentTransferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomViewPager followViewpager;

  @NonNull
  public final SlidingTabLayout stl;

  @NonNull
  public final TextView textss;

  private FragmentTransferBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomViewPager followViewpager, @NonNull SlidingTabLayout stl,
      @NonNull TextView textss) {
    this.rootView = rootView;
    this.followViewpager = followViewpager;
    this.stl = stl;
    this.textss = textss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's own root, which bind
    // expects; the parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_transfer, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If follow_viewpager is present but stl is absent, id holds R.id.stl when the block is
      // left. The message then names stl, and textss is never looked up.
      id = R.id.follow_viewpager;
      CustomViewPager followViewpager = ViewBindings.findChildViewById(rootView, id);
      if (followViewpager == null) {
        break missingId;
      }

      id = R.id.stl;
      SlidingTabLayout stl = ViewBindings.findChildViewById(rootView, id);
      if (stl == null) {
        break missingId;
      }

      id = R.id.textss;
      TextView textss = ViewBindings.findChildViewById(rootView, id);
      if (textss == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, otherwise ClassCastException
      // is thrown.
      return new FragmentTransferBinding((RelativeLayout) rootView, followViewpager, stl, textss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
