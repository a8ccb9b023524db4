/*
 * Gives typed access to the empty-file layout: a RelativeLayout root, a search container and two
 * text views. inflate builds the tree from R.layout.nodata_file and passes it to bind. bind looks
 * up the container, the content text and the search text in that order, and throws on the first
 * one it cannot find.
 */
package com.zenlavex.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.commonui.R;

public final class NodataFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llFileSearch;

  @NonNull
  public final TextView tvFileNodataContent;

  @NonNull
  public final TextView tvNodataFileSearch;

  private NodataFileBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llFileSearch,
      @NonNull TextView tvFileNodataContent, @NonNull TextView tvNodataFileSearch) {
    this.rootView = rootView;
    this.llFileSearch = llFileSearch;
    this.tvFileNodataContent = tvFileNodataContent;
    this.tvNodataFileSearch = tvNodataFileSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodataFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodataFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching is done in the next step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nodata_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodataFileBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // If ll_file_search is absent, the later two ids are never checked, and the error names only
      // ll_file_search.
      id = R.id.ll_file_search;
      LinearLayout llFileSearch = ViewBindings.findChildViewById(rootView, id);
      if (llFileSearch == null) {
        break missingId;
      }

      id = R.id.tv_file_nodata_content;
      TextView tvFileNodataContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFileNodataContent == null) {
        break missingId;
      }

      id = R.id.tv_nodata_file_search;
      TextView tvNodataFileSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvNodataFileSearch == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails with ClassCastException.
      return new NodataFileBinding((RelativeLayout) rootView, llFileSearch, tvFileNodataContent,
          tvNodataFileSearch);
    }
    // A missing view surfaces as a NullPointerException that carries the resource name. Callers
    // that want to handle it must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
