/*
 * Binds the views of R.layout.fragment_collect_user_files to typed fields. inflate builds the view
 * tree and hands its root to bind, which looks up four descendants by id and either returns an
 * immutable holder or throws. The root must be a RelativeLayout, because bind casts it. Every
 * field is set once in the private constructor, which only bind calls, and only after all lookups
 * succeed.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.commonui.refresh.MyPtrClassicFrameLayout;

public final class FragmentCollectUserFilesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout cloudBlock;

  @NonNull
  public final RecyclerView filesRecycleView;

  @NonNull
  public final LinearLayout nodataLay;

  @NonNull
  public final MyPtrClassicFrameLayout refreshLayout;

  private FragmentCollectUserFilesBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout cloudBlock, @NonNull RecyclerView filesRecycleView,
      @NonNull LinearLayout nodataLay, @NonNull MyPtrClassicFrameLayout refreshLayout) {
    this.rootView = rootView;
    this.cloudBlock = cloudBlock;
    this.filesRecycleView = filesRecycleView;
    this.nodataLay = nodataLay;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectUserFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectUserFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is always false here. This lets the inflater build layout
    // params that match the parent's type, while the add happens only in the branch below, after
    // inflation completes.
    View root = inflater.inflate(R.layout.fragment_collect_user_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectUserFilesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cloud_block;
      FrameLayout cloudBlock = ViewBindings.findChildViewById(rootView, id);
      if (cloudBlock == null) {
        break missingId;
      }

      id = R.id.files_recycle_view;
      RecyclerView filesRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (filesRecycleView == null) {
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

      // The cast requires the layout's top element to be a RelativeLayout; any other type throws
      // ClassCastException before a holder exists.
      return new FragmentCollectUserFilesBinding((RelativeLayout) rootView, cloudBlock,
          filesRecycleView, nodataLay, refreshLayout);
    }
    // The id left from the last failed lookup names the missing view. For example, if cloud_block
    // is found but files_recycle_view is absent, id still holds R.id.files_recycle_view, and the
    // message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
