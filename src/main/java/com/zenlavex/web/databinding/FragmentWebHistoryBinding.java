/*
 * Holds typed references to the views of the fragment_web_history layout: a RelativeLayout root
 * holding delete_lay, his_refreshLayout (a SmartRefreshLayout), history_recycle_view and
 * nodata_lay. Both inflate overloads build the view tree from that layout and pass its root to
 * bind. bind looks up each child by ID in a fixed order and either returns a binding with every
 * field set or throws. The fields are final and set only by the private constructor, so a binding
 * never holds a null view.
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

public final class FragmentWebHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout deleteLay;

  @NonNull
  public final SmartRefreshLayout hisRefreshLayout;

  @NonNull
  public final RecyclerView historyRecycleView;

  @NonNull
  public final LinearLayout nodataLay;

  private FragmentWebHistoryBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout deleteLay,
      @NonNull SmartRefreshLayout hisRefreshLayout, @NonNull RecyclerView historyRecycleView,
      @NonNull LinearLayout nodataLay) {
    this.rootView = rootView;
    this.deleteLay = deleteLay;
    this.hisRefreshLayout = hisRefreshLayout;
    this.historyRecycleView = historyRecycleView;
    this.nodataLay = nodataLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is not
    // attached, so whoever adds it to a container must supply params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent while still returning the root itself rather than parent. The addView below does
    // the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_web_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // that was not found. Views after that one are never looked up.
    missingId: {
      id = R.id.delete_lay;
      LinearLayout deleteLay = ViewBindings.findChildViewById(rootView, id);
      if (deleteLay == null) {
        break missingId;
      }

      id = R.id.his_refreshLayout;
      SmartRefreshLayout hisRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (hisRefreshLayout == null) {
        break missingId;
      }

      id = R.id.history_recycle_view;
      RecyclerView historyRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecycleView == null) {
        break missingId;
      }

      id = R.id.nodata_lay;
      LinearLayout nodataLay = ViewBindings.findChildViewById(rootView, id);
      if (nodataLay == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentWebHistoryBinding((RelativeLayout) rootView, deleteLay, hisRefreshLayout,
          historyRecycleView, nodataLay);
    }
    // Example: if delete_lay is found but his_refreshLayout is not, id still holds
    // R.id.his_refreshLayout, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
