/*
 * Gives typed access to the icon, right image and title of the search_result_now_layout layout,
 * with a RelativeLayout root. Each inflate path ends in bind, which resolves the three children by
 * ID in a fixed order. bind returns a filled binding or throws NullPointerException naming the
 * first child it could not find.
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

public final class SearchResultNowLayoutBinding implements ViewBinding {
/**
 * The RelativeLayout at the top of the layout; getRoot returns it so the tree can be displayed.
 */
@NonNull
private final RelativeLayout rootView;

@NonNull
public final ImageView icon;

@NonNull
public final ImageView right;

@NonNull
public final TextView title;

private SearchResultNowLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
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
public static SearchResultNowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
  // Delegates with a null parent and no attach, leaving placement to the caller.
  return inflate(inflater, null, false);
}

@NonNull
public static SearchResultNowLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflation never attaches; the addView below does it on request. attachToParent true therefore
  // needs a non-null parent.
  View root = inflater.inflate(R.layout.search_result_now_layout, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static SearchResultNowLayoutBinding bind(@NonNull View rootView) {
  // id follows each lookup in turn; the throw reads it to report which view was missing.
  int id;
  missingId: {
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

    // Reached only after icon, right and title are all found. The root must be a RelativeLayout or
    // the cast throws.
    return new SearchResultNowLayoutBinding((RelativeLayout) rootView, icon, right, title);
  }
  // Runs only on a break; the resource name, not the integer, goes into the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
