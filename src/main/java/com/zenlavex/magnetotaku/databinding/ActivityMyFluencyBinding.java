/*
 * Binds R.layout.activity_my_fluency, a ConstraintLayout root holding a list, an empty-state
 * layout, a pull-to-refresh container and an included title bar. bind resolves the child views in
 * order. For the title bar, it wraps the found view in its own ActionBarBinding, so callers reach
 * that bar's typed fields through fluencyTitleBar. inflate builds the tree and then delegates to
 * bind.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.commonui.refresh.MyPtrClassicFrameLayout;

public final class ActivityMyFluencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView collectRecycleView;

  /**
   * Holds a nested binding object rather than a view; the bar's own views are reached through it.
   */
  @NonNull
  public final ActionBarBinding fluencyTitleBar;

  @NonNull
  public final LinearLayout nodataLay;

  @NonNull
  public final MyPtrClassicFrameLayout refreshLayout;

  private ActivityMyFluencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView collectRecycleView, @NonNull ActionBarBinding fluencyTitleBar,
      @NonNull LinearLayout nodataLay, @NonNull MyPtrClassicFrameLayout refreshLayout) {
    this.rootView = rootView;
    this.collectRecycleView = collectRecycleView;
    this.fluencyTitleBar = fluencyTitleBar;
    this.nodataLay = nodataLay;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFluencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFluencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent. The view is added afterwards so that bind
    // still receives the inflated root. parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.activity_my_fluency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFluencyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.collect_recycle_view;
      RecyclerView collectRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (collectRecycleView == null) {
        break missingId;
      }

      id = R.id.fluency_title_bar;
      // Looked up as a plain View because only its presence is checked here. ActionBarBinding.bind
      // is called after the null check, so it never receives null.
      View fluencyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (fluencyTitleBar == null) {
        break missingId;
      }
      ActionBarBinding binding_fluencyTitleBar = ActionBarBinding.bind(fluencyTitleBar);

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

      // rootView is cast to ConstraintLayout only after every lookup has passed.
      return new ActivityMyFluencyBinding((ConstraintLayout) rootView, collectRecycleView,
          binding_fluencyTitleBar, nodataLay, refreshLayout);
    }
    // The message names the first missing id. For example, it names nodata_lay when the list and
    // title bar were found but that layout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
