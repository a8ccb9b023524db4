/*
 * Binds the view_book_collectlist_nodata layout: a LinearLayout root holding a single TextView,
 * tvBookNodataContent. The inflate overloads inflate the layout, optionally add it to a parent,
 * and pass the root to bind. bind finds the TextView by id and throws NullPointerException naming
 * the id if it is absent.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ViewBookCollectlistNodataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBookNodataContent;

  private ViewBookCollectlistNodataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBookNodataContent) {
    this.rootView = rootView;
    this.tvBookNodataContent = tvBookNodataContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookCollectlistNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookCollectlistNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it, so attachment happens only once, in the branch below.
    View root = inflater.inflate(R.layout.view_book_collectlist_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookCollectlistNodataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_book_nodata_content;
      TextView tvBookNodataContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNodataContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException.
      return new ViewBookCollectlistNodataBinding((LinearLayout) rootView, tvBookNodataContent);
    }
    // Reached only through the break, so id still holds R.id.tv_book_nodata_content, the single id
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
