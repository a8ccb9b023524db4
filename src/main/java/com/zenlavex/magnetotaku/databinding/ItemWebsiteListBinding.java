/*
 * Wraps the item_website_list layout, a LinearLayout holding two text views, in a binding whose
 * fields are set once by bind. The inflate overloads build the view tree and delegate to bind,
 * which throws a NullPointerException naming the first absent child id.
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

public final class ItemWebsiteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Holds the root itself, cast in bind, so it is the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout listItemLay;

  @NonNull
  public final TextView title;

  private ItemWebsiteListBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull LinearLayout listItemLay, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.listItemLay = listItemLay;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebsiteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebsiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent below only when asked, so with
    // attachToParent false the parent serves only for layout params.
    View root = inflater.inflate(R.layout.item_website_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebsiteListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // content is checked before title, so with both missing the error names only content.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      LinearLayout listItemLay = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemWebsiteListBinding((LinearLayout) rootView, content, listItemLay, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
