/*
 * Binds the views of R.layout.fragment_down_loaded to typed fields through an inflate-then-bind
 * path. inflate builds the tree and optionally adds it to a parent, then bind resolves five
 * descendants by id in a fixed order. A holder is returned only when every lookup returns a view;
 * otherwise the first missing id is reported and nothing is built. The root is cast to
 * RelativeLayout, so the layout's top element must be of that type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class FragmentDownLoadedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView finishClean;

  @NonNull
  public final TextView finishCount;

  /**
   * A nested RelativeLayout found by id, distinct from the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout finishLay;

  @NonNull
  public final LinearLayout nodataLay;

  @NonNull
  public final RecyclerView recycleView;

  private FragmentDownLoadedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView finishClean, @NonNull TextView finishCount,
      @NonNull RelativeLayout finishLay, @NonNull LinearLayout nodataLay,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.finishClean = finishClean;
    this.finishCount = finishCount;
    this.finishLay = finishLay;
    this.nodataLay = nodataLay;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownLoadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the tree is attached, if at all, by the addView
    // call that follows.
    View root = inflater.inflate(R.layout.fragment_down_loaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownLoadedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.finish_clean;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // An id placed on the root element would therefore not be found and would end in the
      // missing-view error.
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

      id = R.id.nodata_lay;
      LinearLayout nodataLay = ViewBindings.findChildViewById(rootView, id);
      if (nodataLay == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameters, since finishClean and
      // finishCount share a type and a swap would still compile.
      return new FragmentDownLoadedBinding((RelativeLayout) rootView, finishClean, finishCount,
          finishLay, nodataLay, recycleView);
    }
    // Ordering decides the message. With finish_clean and finish_count present but finish_lay
    // absent, id still holds R.id.finish_lay when control leaves the block, so that is the name
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
