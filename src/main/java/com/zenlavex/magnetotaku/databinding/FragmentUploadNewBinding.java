/*
 * Gives typed access to the fragment_upload_new layout under a RelativeLayout root: a single
 * RecyclerView uploadFinishList, finishLay with finishCount and finishClean, a NestedScrollView,
 * nodataLay and a MyPtrClassicFrameLayout refreshLayout. Both inflate overloads funnel into bind,
 * which looks up the seven children in order. bind returns a binding only when every child is
 * found; otherwise it throws a NullPointerException naming the first missing id. Unlike
 * FragmentUploadBinding it has no uploadList field, so a tree lacking upload_list still binds
 * here.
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

public final class FragmentUploadNewBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout. bind fills it by casting the view it is given.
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

  private FragmentUploadNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView finishClean,
      @NonNull TextView finishCount, @NonNull RelativeLayout finishLay,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout nodataLay,
      @NonNull MyPtrClassicFrameLayout refreshLayout,
      @NonNull RecyclerView uploadFinishList) {
    this.rootView = rootView;
    this.finishClean = finishClean;
    this.finishCount = finishCount;
    this.finishLay = finishLay;
    this.nestedScrollView = nestedScrollView;
    this.nodataLay = nodataLay;
    this.refreshLayout = refreshLayout;
    this.uploadFinishList = uploadFinishList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root, which bind needs. The parent
    // only supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_upload_new, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A miss at any step skips the later lookups. For example, with nestedScrollView absent, the
      // exception names nestedScrollView, and nodata_lay, refresh_layout and upload_finish_list
      // are not searched.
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

      // Every local here is non-null, so the binding's @NonNull fields hold.
      return new FragmentUploadNewBinding((RelativeLayout) rootView, finishClean, finishCount,
          finishLay, nestedScrollView, nodataLay, refreshLayout, uploadFinishList);
    }
    // getResourceName gives the full resource name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
