/*
 * Binds the fragment_user_files layout, exposing the checkClip TextView, the cloudBlock
 * FrameLayout, the filesRecycleView list and the MyPtrClassicFrameLayout refreshLayout below a
 * RelativeLayout root. inflate creates the tree and passes its root to bind. bind resolves the
 * four children by id in order and returns a binding only when all are present. Otherwise it
 * throws with the resource name of the first missing one.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.commonui.refresh.MyPtrClassicFrameLayout;

public final class FragmentUserFilesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkClip;

  @NonNull
  public final FrameLayout cloudBlock;

  @NonNull
  public final RecyclerView filesRecycleView;

  @NonNull
  public final MyPtrClassicFrameLayout refreshLayout;

  private FragmentUserFilesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkClip, @NonNull FrameLayout cloudBlock,
      @NonNull RecyclerView filesRecycleView, @NonNull MyPtrClassicFrameLayout refreshLayout) {
    this.rootView = rootView;
    this.checkClip = checkClip;
    this.cloudBlock = cloudBlock;
    this.filesRecycleView = filesRecycleView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the new root instead of the parent, so bind
    // receives the layout's RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_user_files, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserFilesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If checkClip and cloud_block exist but files_recycle_view does not, the block exits with
      // id set to R.id.files_recycle_view, and refresh_layout is never looked up.
      id = R.id.checkClip;
      TextView checkClip = ViewBindings.findChildViewById(rootView, id);
      if (checkClip == null) {
        break missingId;
      }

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

      id = R.id.refresh_layout;
      MyPtrClassicFrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other type throws
      // ClassCastException.
      return new FragmentUserFilesBinding((RelativeLayout) rootView, checkClip, cloudBlock,
          filesRecycleView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
