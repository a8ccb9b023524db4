/*
 * Binds R.layout.fragment_offline to typed fields. inflate produces the tree under an optional
 * parent, and bind resolves eleven descendants by id. Among them are a nested NestedScrollView,
 * two RecyclerViews and a MyPtrClassicFrameLayout from the commonui module. The holder is built
 * only once every lookup has returned a view, so all public fields are set; otherwise the first
 * missing id is reported. The root is cast to RelativeLayout, and only bind reaches the private
 * constructor.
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

public final class FragmentOfflineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView finishClean;

  @NonNull
  public final TextView finishCount;

  @NonNull
  public final RelativeLayout finishLay;

  @NonNull
  public final TextView goVipcenter;

  /**
   * Unlike the field of the same name in FragmentDownLoadingBinding, this one is a child found by
   * R.id.nestedScrollView, not the root.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout nodataLay;

  @NonNull
  public final TextView offlineQuota;

  @NonNull
  public final RelativeLayout quotaLay;

  /**
   * Typed as MyPtrClassicFrameLayout from the commonui module, so the view at refresh_layout must
   * be that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyPtrClassicFrameLayout refreshLayout;

  @NonNull
  public final RecyclerView ultraUploadList;

  @NonNull
  public final RecyclerView uploadUltraFinishList;

  private FragmentOfflineBinding(@NonNull RelativeLayout rootView, @NonNull TextView finishClean,
      @NonNull TextView finishCount, @NonNull RelativeLayout finishLay,
      @NonNull TextView goVipcenter, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout nodataLay, @NonNull TextView offlineQuota,
      @NonNull RelativeLayout quotaLay, @NonNull MyPtrClassicFrameLayout refreshLayout,
      @NonNull RecyclerView ultraUploadList, @NonNull RecyclerView uploadUltraFinishList) {
    this.rootView = rootView;
    this.finishClean = finishClean;
    this.finishCount = finishCount;
    this.finishLay = finishLay;
    this.goVipcenter = goVipcenter;
    this.nestedScrollView = nestedScrollView;
    this.nodataLay = nodataLay;
    this.offlineQuota = offlineQuota;
    this.quotaLay = quotaLay;
    this.refreshLayout = refreshLayout;
    this.ultraUploadList = ultraUploadList;
    this.uploadUltraFinishList = uploadUltraFinishList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root receives no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater uses a non-null parent only to build layout
    // params. It returns the RelativeLayout root that bind then casts.
    View root = inflater.inflate(R.layout.fragment_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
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

      id = R.id.go_vipcenter;
      TextView goVipcenter = ViewBindings.findChildViewById(rootView, id);
      if (goVipcenter == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // This id constant is camel-case while the others are snake-case. It must match the layout's
      // declared id exactly, or this lookup returns null.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.nodata_lay;
      LinearLayout nodataLay = ViewBindings.findChildViewById(rootView, id);
      if (nodataLay == null) {
        break missingId;
      }

      id = R.id.offline_quota;
      TextView offlineQuota = ViewBindings.findChildViewById(rootView, id);
      if (offlineQuota == null) {
        break missingId;
      }

      id = R.id.quota_lay;
      RelativeLayout quotaLay = ViewBindings.findChildViewById(rootView, id);
      if (quotaLay == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      MyPtrClassicFrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ultra_upload_list;
      RecyclerView ultraUploadList = ViewBindings.findChildViewById(rootView, id);
      if (ultraUploadList == null) {
        break missingId;
      }

      id = R.id.upload_ultra_finish_list;
      RecyclerView uploadUltraFinishList = ViewBindings.findChildViewById(rootView, id);
      if (uploadUltraFinishList == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Several neighbours share a
      // type (four TextViews, two RelativeLayouts besides the root, two RecyclerViews), so a swap
      // would still compile.
      return new FragmentOfflineBinding((RelativeLayout) rootView, finishClean, finishCount,
          finishLay, goVipcenter, nestedScrollView, nodataLay, offlineQuota, quotaLay,
          refreshLayout, ultraUploadList, uploadUltraFinishList);
    }
    // If refresh_layout is absent after eight successful lookups, id holds R.id.refresh_layout and
    // getResourceName yields its full name for the message. An id unknown to the resources would
    // instead throw Resources.NotFoundException from this call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
