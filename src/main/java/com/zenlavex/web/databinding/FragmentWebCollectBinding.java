/*
 * Gives typed access to layout fragment_web_collect: a RelativeLayout root holding a RecyclerView,
 * a SmartRefreshLayout and two LinearLayouts. The inflate methods inflate the layout and delegate
 * to bind. bind looks each child up by id and throws an exception naming the first one that is
 * absent, and it calls the private constructor only when all four are present.
 */
package com.zenlavex.web.databinding;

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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenlavex.web.R;

public final class FragmentWebCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView collectRecycleView;

  @NonNull
  public final SmartRefreshLayout collectRefreshLayout;

  @NonNull
  public final LinearLayout deleteLay;

  @NonNull
  public final LinearLayout nodataLay;

  private FragmentWebCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView collectRecycleView,
      @NonNull SmartRefreshLayout collectRefreshLayout, @NonNull LinearLayout deleteLay,
      @NonNull LinearLayout nodataLay) {
    this.rootView = rootView;
    this.collectRecycleView = collectRecycleView;
    this.collectRefreshLayout = collectRefreshLayout;
    this.deleteLay = deleteLay;
    this.nodataLay = nodataLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind. A true
    // attachToParent adds that root to parent afterwards, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_web_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout for the cast in the return. The four lookups run in field
   * order, collect_recycle_view first, so when several are absent the message names the earliest.
   */
  @NonNull
  public static FragmentWebCollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the return and falls through to the throw, with id left at the lookup that
    // failed. For example, a missing delete_lay after two successful lookups leaves id equal to
    // R.id.delete_lay.
    missingId: {
      id = R.id.collect_recycle_view;
      RecyclerView collectRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (collectRecycleView == null) {
        break missingId;
      }

      id = R.id.collect_refreshLayout;
      SmartRefreshLayout collectRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectRefreshLayout == null) {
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

      return new FragmentWebCollectBinding((RelativeLayout) rootView, collectRecycleView,
          collectRefreshLayout, deleteLay, nodataLay);
    }
    // The numeric id becomes its full package:type/entry resource name, so the exception
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
