/*
 * Binds the empty_file_list_file_picker layout, a ConstraintLayout root with a single TextView, to
 * a typed field. inflate creates the root and passes it to bind, which returns an instance only if
 * that TextView is present and otherwise throws naming its id.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class EmptyFileListFilePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEmptyList;

  private EmptyFileListFilePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEmptyList) {
    this.rootView = rootView;
    this.tvEmptyList = tvEmptyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyFileListFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyFileListFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root; attaching to parent is done
    // separately just below.
    View root = inflater.inflate(R.layout.empty_file_list_file_picker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyFileListFilePickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_empty_list;
      TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new EmptyFileListFilePickerBinding((ConstraintLayout) rootView, tvEmptyList);
    }
    // With a single lookup, this is reached only when tv_empty_list is absent from the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
