/*
 * Wraps the search_result_people_layout layout, a LinearLayout root with one bound title TextView.
 * The inflate methods inflate the layout and pass the root to bind, which finds title by ID or
 * throws naming it.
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

public final class SearchResultPeopleLayoutBinding implements ViewBinding {
/**
 * LinearLayout root of the layout, exposed by getRoot.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView title;

private SearchResultPeopleLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
  this.rootView = rootView;
  this.title = title;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static SearchResultPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
  // No parent and no attach; the caller must add getRoot to a container.
  return inflate(inflater, null, false);
}

@NonNull
public static SearchResultPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is used for layout params only, and addView attaches when asked. If attachToParent
  // is true, parent must not be null.
  View root = inflater.inflate(R.layout.search_result_people_layout, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static SearchResultPeopleLayoutBinding bind(@NonNull View rootView) {
  // Only one lookup, so a throw always reports R.id.title.
  int id;
  missingId: {
    id = R.id.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      break missingId;
    }

    // The cast requires a LinearLayout root; another type throws ClassCastException before the
    // constructor runs.
    return new SearchResultPeopleLayoutBinding((LinearLayout) rootView, title);
  }
  // Reached only when title is not found under the root.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
