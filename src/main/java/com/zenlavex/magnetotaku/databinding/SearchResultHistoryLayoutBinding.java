/*
 * Gives typed access to the two images and the title of the search_result_history_layout layout,
 * under a RelativeLayout root. Both inflate methods inflate the layout and call bind. bind
 * resolves icon, right and title in that order and throws on the first one it cannot find, naming
 * its resource. The layout binds the same three IDs as the now layout but is inflated from its own
 * resource.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class SearchResultHistoryLayoutBinding implements ViewBinding {
/**
 * Root of the history layout, returned by getRoot for placing the inflated tree.
 */
@NonNull
private final RelativeLayout rootView;

@NonNull
public final ImageView icon;

@NonNull
public final ImageView right;

@NonNull
public final TextView title;

private SearchResultHistoryLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
    @NonNull ImageView right, @NonNull TextView title) {
  this.rootView = rootView;
  this.icon = icon;
  this.right = right;
  this.title = title;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static SearchResultHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
  // No parent is given, so the root is neither attached nor given container layout params.
  return inflate(inflater, null, false);
}

@NonNull
public static SearchResultHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent only supplies layout params here; it gets the root through addView when
  // attachToParent is true, which needs it non-null.
  View root = inflater.inflate(R.layout.search_result_history_layout, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static SearchResultHistoryLayoutBinding bind(@NonNull View rootView) {
  // Holds the ID of the latest lookup; after a break it names the missing view.
  int id;
  missingId: {
    // Lookup order is icon, right, title, so if several are absent the earliest in this order is
    // reported.
    id = R.id.icon;
    ImageView icon = ViewBindings.findChildViewById(rootView, id);
    if (icon == null) {
      break missingId;
    }

    id = R.id.right;
    ImageView right = ViewBindings.findChildViewById(rootView, id);
    if (right == null) {
      break missingId;
    }

    id = R.id.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      break missingId;
    }

    // Builds the holder only when all three children exist; the cast requires a RelativeLayout
    // root.
    return new SearchResultHistoryLayoutBinding((RelativeLayout) rootView, icon, right, title);
  }
  // Converts the failing ID to its resource name for the exception message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
