/*
 * Binds R.layout.activity_my_collect: a RecyclerView, a LinearLayout and a MyPtrClassicFrameLayout
 * found under a RelativeLayout root, each kept in a final field. inflate builds the tree and
 * passes its root to bind. bind returns an instance only when all three views are present and
 * otherwise throws.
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
import com.zenlavex.commonui.refresh.MyPtrClassicFrameLayout;

public final class ActivityMyCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView collectRecycleView;

  @NonNull
  public final LinearLayout nodataLay;

  @NonNull
  public final MyPtrClassicFrameLayout refreshLayout;

  private ActivityMyCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView collectRecycleView, @NonNull LinearLayout nodataLay,
      @NonNull MyPtrClassicFrameLayout refreshLayout) {
    this.rootView = rootView;
    this.collectRecycleView = collectRecycleView;
    this.nodataLay = nodataLay;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached after inflating so that bind receives the inflated root, not parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order collect_recycle_view, nodata_lay, refresh_layout. id is updated
    // before each one, so on the first null it still names the view that was absent.
    missingId: {
      id = R.id.collect_recycle_view;
      RecyclerView collectRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (collectRecycleView == null) {
        break missingId;
      }

      id = R.id.nodata_lay;
      LinearLayout nodataLay = ViewBindings.findChildViewById(rootView, id);
      if (nodataLay == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      MyPtrClassicFrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups pass.
      return new ActivityMyCollectBinding((RelativeLayout) rootView, collectRecycleView, nodataLay,
          refreshLayout);
    }
    // For example, if only refresh_layout is missing, id equals R.id.refresh_layout, and its full
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
