/*
 * Gives typed access to the fragment_upload layout under a RelativeLayout root: two RecyclerView
 * lists (uploadList and uploadFinishList), finishLay with the finishCount and finishClean text
 * views, a NestedScrollView, nodataLay and a MyPtrClassicFrameLayout refreshLayout. Callers get an
 * instance from inflate, which creates the view tree and delegates to bind, or from bind directly
 * on an already inflated root. bind checks the eight children one by one. It either returns a
 * binding with every field set or throws a NullPointerException carrying the name of the first
 * missing id.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.commonui.refresh.MyPtrClassicFrameLayout;

public final class FragmentUploadBinding implements ViewBinding {
  /**
   * Private so the root is read through getRoot, which returns the narrowed RelativeLayout type
   * instead of a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView finishClean;

  @NonNull
  public final TextView finishCount;

  @NonNull
  public final RelativeLayout finishLay;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout nodataLay;

  @NonNull
  public final MyPtrClassicFrameLayout refreshLayout;

  @NonNull
  public final RecyclerView uploadFinishList;

  @NonNull
  public final RecyclerView uploadList;

  private FragmentUploadBinding(@NonNull RelativeLayout rootView, @NonNull TextView finishClean,
      @NonNull TextView finishCount, @NonNull RelativeLayout finishLay,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout nodataLay,
      @NonNull MyPtrClassicFrameLayout refreshLayout, @NonNull RecyclerView uploadFinishList,
      @NonNull RecyclerView uploadList) {
    this.rootView = rootView;
    this.finishClean = finishClean;
    this.finishCount = finishCount;
    this.finishLay = finishLay;
    this.nestedScrollView = nestedScrollView;
    this.nodataLay = nodataLay;
    this.refreshLayout = refreshLayout;
    this.uploadFinishList = uploadFinishList;
    this.uploadList = uploadList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes get no parent params, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than the parent. When
    // attaching is asked for, it is done by addView below.
    View root = inflater.inflate(R.layout.fragment_upload, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Children are resolved in a fixed order. With finish_clean and finish_count present and
      // finish_lay absent, id is R.id.finish_lay when the block is left, and that name is
      // reported.
      id = R.id.finish_clean;
      TextView finishClean = ViewBindings.findChildViewById(rootView, id);
      if (finishClean == null) {
        break missingId;
      }

      id = R.id.finish_count;
      TextView finishCount = ViewBindings.findChildViewById(rootView, id);
      if (finishCount == null) {
        break missingId;
      }

      id = R.id.finish_lay;
      RelativeLayout finishLay = ViewBindings.findChildViewById(rootView, id);
      if (finishLay == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // findChildViewById only looks below rootView, so an id carried by the root itself would not
      // be found this way.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      id = R.id.upload_finish_list;
      RecyclerView uploadFinishList = ViewBindings.findChildViewById(rootView, id);
      if (uploadFinishList == null) {
        break missingId;
      }

      id = R.id.upload_list;
      RecyclerView uploadList = ViewBindings.findChildViewById(rootView, id);
      if (uploadList == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new FragmentUploadBinding((RelativeLayout) rootView, finishClean, finishCount,
          finishLay, nestedScrollView, nodataLay, refreshLayout, uploadFinishList, uploadList);
    }
    // The numeric id is turned into its full resource name for the message. getResourceName needs
    // the id to exist in the app's resources, which holds for ids taken from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
