/*
 * Wraps the search_result_common_layout layout, a LinearLayout whose only bound child is a title
 * TextView. The inflate methods end in bind, which finds title by ID and either builds the binding
 * or throws with that ID's resource name.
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

public final class SearchResultCommonLayoutBinding implements ViewBinding {
/**
 * LinearLayout root, exposed through getRoot as its concrete type.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView title;

private SearchResultCommonLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
  this.rootView = rootView;
  this.title = title;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static SearchResultCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates with no parent and no attach; the caller places getRoot itself.
  return inflate(inflater, null, false);
}

@NonNull
public static SearchResultCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot stays false so the root, not the parent, goes to bind. If attachToParent is true,
  // parent must be non-null.
  View root = inflater.inflate(R.layout.search_result_common_layout, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static SearchResultCommonLayoutBinding bind(@NonNull View rootView) {
  // With a single lookup, id can only hold R.id.title when the throw is reached.
  int id;
  missingId: {
    id = R.id.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      break missingId;
    }

    // Casts the root to LinearLayout; any other root type throws ClassCastException.
    return new SearchResultCommonLayoutBinding((LinearLayout) rootView, title);
  }
  // Reached only when title is absent under the root.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
