/*
 * Binds the fragment_browser_collect layout: a RelativeLayout root holding one RecyclerView and
 * two LinearLayouts, which are looked up once and kept as public final fields. inflate builds the
 * layout without attaching it, optionally adds it to a parent, and passes the root to bind. bind
 * checks the three ids in order and throws an exception naming the first one that is absent;
 * otherwise it calls the private constructor.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class FragmentBrowserCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView collectRecycleView;

  @NonNull
  public final LinearLayout deleteLay;

  @NonNull
  public final LinearLayout nodataLay;

  private FragmentBrowserCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView collectRecycleView, @NonNull LinearLayout deleteLay,
      @NonNull LinearLayout nodataLay) {
    this.rootView = rootView;
    this.collectRecycleView = collectRecycleView;
    this.deleteLay = deleteLay;
    this.nodataLay = nodataLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowserCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowserCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the code calls parent.addView directly, attachToParent true with a null parent ends
    // in a NullPointerException, so true needs a parent.
    View root = inflater.inflate(R.layout.fragment_browser_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowserCollectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids are checked in this order, so if delete_lay and nodata_lay are both absent, only
      // delete_lay is named.
      id = R.id.collect_recycle_view;
      RecyclerView collectRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (collectRecycleView == null) {
        break missingId;
      }

      id = R.id.delete_lay;
      LinearLayout deleteLay = ViewBindings.findChildViewById(rootView, id);
      if (deleteLay == null) {
        break missingId;
      }

      id = R.id.nodata_lay;
      LinearLayout nodataLay = ViewBindings.findChildViewById(rootView, id);
      if (nodataLay == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the root is not a RelativeLayout, even when all
      // three children exist.
      return new FragmentBrowserCollectBinding((RelativeLayout) rootView, collectRecycleView,
          deleteLay, nodataLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
