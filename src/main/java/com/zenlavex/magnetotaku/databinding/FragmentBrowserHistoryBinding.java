/*
 * Binds the fragment_browser_history layout: a RelativeLayout root holding two LinearLayouts and
 * one RecyclerView, which are looked up once and kept as public final fields. inflate builds the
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

public final class FragmentBrowserHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout deleteLay;

  @NonNull
  public final RecyclerView historyRecycleView;

  @NonNull
  public final LinearLayout nodataLay;

  private FragmentBrowserHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout deleteLay, @NonNull RecyclerView historyRecycleView,
      @NonNull LinearLayout nodataLay) {
    this.rootView = rootView;
    this.deleteLay = deleteLay;
    this.historyRecycleView = historyRecycleView;
    this.nodataLay = nodataLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowserHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowserHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the code calls parent.addView directly, attachToParent true with a null parent ends
    // in a NullPointerException, so true needs a parent.
    View root = inflater.inflate(R.layout.fragment_browser_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowserHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.delete_lay;
      LinearLayout deleteLay = ViewBindings.findChildViewById(rootView, id);
      if (deleteLay == null) {
        break missingId;
      }

      // The ids are checked in this order, so if history_recycle_view and nodata_lay are both
      // absent, only history_recycle_view is named.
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

      // This cast throws a ClassCastException if the root is not a RelativeLayout, even when all
      // three children exist.
      return new FragmentBrowserHistoryBinding((RelativeLayout) rootView, deleteLay,
          historyRecycleView, nodataLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
