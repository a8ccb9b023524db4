/*
 * Binds R.layout.fragment_down_loading, whose top element is a NestedScrollView, to typed fields.
 * inflate builds the tree and defers to bind, which resolves eleven descendants by id in a fixed
 * order and reuses the root for a twelfth field. Construction happens only after every lookup
 * returns a view, so a built holder has all fields set; the first absent id instead produces a
 * NullPointerException naming it. Fields are final and assigned once, so a holder stays tied to
 * the one tree it was bound to.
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
import com.zenlavex.magnetotaku.widght.DownloadHighTipsView;

public final class FragmentDownLoadingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView addNewMag;

  @NonNull
  public final TextView downloadQuota;

  @NonNull
  public final TextView finishClean;

  @NonNull
  public final TextView finishCount;

  @NonNull
  public final RelativeLayout finishLay;

  /**
   * Not a looked-up child: bind assigns the root itself here, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout nodataLay;

  @NonNull
  public final RelativeLayout quotaLay;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewFinish;

  @NonNull
  public final TextView tvUploadSvip;

  /**
   * Typed as the app's DownloadHighTipsView, so the layout must declare that class at
   * view_downloading_high_tips or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DownloadHighTipsView viewDownloadingHighTips;

  private FragmentDownLoadingBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView addNewMag, @NonNull TextView downloadQuota, @NonNull TextView finishClean,
      @NonNull TextView finishCount, @NonNull RelativeLayout finishLay,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout nodataLay,
      @NonNull RelativeLayout quotaLay, @NonNull RecyclerView recycleView,
      @NonNull RecyclerView recycleViewFinish, @NonNull TextView tvUploadSvip,
      @NonNull DownloadHighTipsView viewDownloadingHighTips) {
    this.rootView = rootView;
    this.addNewMag = addNewMag;
    this.downloadQuota = downloadQuota;
    this.finishClean = finishClean;
    this.finishCount = finishCount;
    this.finishLay = finishLay;
    this.nestedScrollView = nestedScrollView;
    this.nodataLay = nodataLay;
    this.quotaLay = quotaLay;
    this.recycleView = recycleView;
    this.recycleViewFinish = recycleViewFinish;
    this.tvUploadSvip = tvUploadSvip;
    this.viewDownloadingHighTips = viewDownloadingHighTips;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflation returns the NestedScrollView itself rather than
    // the parent, which bind needs for its casts.
    View root = inflater.inflate(R.layout.fragment_down_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownLoadingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.add_new_mag;
      TextView addNewMag = ViewBindings.findChildViewById(rootView, id);
      if (addNewMag == null) {
        break missingId;
      }

      id = R.id.download_quota;
      TextView downloadQuota = ViewBindings.findChildViewById(rootView, id);
      if (downloadQuota == null) {
        break missingId;
      }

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

      // No lookup or null check is needed because rootView is the NestedScrollView itself. Placed
      // mid-sequence, it does not change which id a later failure reports, and a root of another
      // type throws ClassCastException here.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.nodata_lay;
      LinearLayout nodataLay = ViewBindings.findChildViewById(rootView, id);
      if (nodataLay == null) {
        break missingId;
      }

      id = R.id.quota_lay;
      RelativeLayout quotaLay = ViewBindings.findChildViewById(rootView, id);
      if (quotaLay == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycle_view_finish;
      RecyclerView recycleViewFinish = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewFinish == null) {
        break missingId;
      }

      id = R.id.tv_upload_svip;
      TextView tvUploadSvip = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadSvip == null) {
        break missingId;
      }

      id = R.id.view_downloading_high_tips;
      // This is the last lookup. If it fails, id still holds R.id.view_downloading_high_tips, and
      // the error names that view even though all ten lookups before it succeeded.
      DownloadHighTipsView viewDownloadingHighTips = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadingHighTips == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly, because several neighbours share a
      // type, such as four TextViews and two RecyclerViews, and a swap would still compile.
      return new FragmentDownLoadingBinding((NestedScrollView) rootView, addNewMag, downloadQuota,
          finishClean, finishCount, finishLay, nestedScrollView, nodataLay, quotaLay,
          recycleView, recycleViewFinish, tvUploadSvip, viewDownloadingHighTips);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
