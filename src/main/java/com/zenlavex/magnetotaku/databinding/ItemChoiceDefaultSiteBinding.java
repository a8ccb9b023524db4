/*
 * Binds R.layout.item_choice_default_site, keeping its RelativeLayout root, one ImageView and one
 * TextView. inflate creates the tree and passes the root to bind. bind looks up both children by
 * id and builds the binding only when both exist; otherwise it throws, naming the missing id.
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

public final class ItemChoiceDefaultSiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView defaultSearchIcon;

  @NonNull
  public final TextView searchEngineTv;

  /**
   * Only bind calls this, with both children already checked.
   */
  private ItemChoiceDefaultSiteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView defaultSearchIcon, @NonNull TextView searchEngineTv) {
    this.rootView = rootView;
    this.defaultSearchIcon = defaultSearchIcon;
    this.searchEngineTv = searchEngineTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceDefaultSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceDefaultSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item root, not the parent, is returned and can be cast in
    // bind.
    View root = inflater.inflate(R.layout.item_choice_default_site, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceDefaultSiteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With both views missing, the message names default_search_icon because it is checked
      // first.
      id = R.id.default_search_icon;
      ImageView defaultSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (defaultSearchIcon == null) {
        break missingId;
      }

      id = R.id.search_engine_tv;
      TextView searchEngineTv = ViewBindings.findChildViewById(rootView, id);
      if (searchEngineTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemChoiceDefaultSiteBinding((RelativeLayout) rootView, defaultSearchIcon,
          searchEngineTv);
    }
    // Reached only through a break, with id holding the missing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
