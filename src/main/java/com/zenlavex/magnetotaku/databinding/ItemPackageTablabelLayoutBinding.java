/*
 * Wraps one inflated item_package_tablabel_layout tree and keeps typed references to its root
 * LinearLayout and its two TextViews. Both inflate overloads inflate the layout and hand the root
 * to bind, and bind can also be called directly on a tree inflated elsewhere. bind searches below
 * the root for each child by id and builds the holder only when every child is found. Otherwise it
 * throws.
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

public final class ItemPackageTablabelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabLabelTv;

  @NonNull
  public final TextView tabLabelUnderLine;

  private ItemPackageTablabelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tabLabelTv, @NonNull TextView tabLabelUnderLine) {
    this.rootView = rootView;
    this.tabLabelTv = tabLabelTv;
    this.tabLabelUnderLine = tabLabelUnderLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageTablabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageTablabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params for the root, while
    // adding the view is left to the step below.
    View root = inflater.inflate(R.layout.item_package_tablabel_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageTablabelLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still held in id.
    int id;
    missingId: {
      // Lookups run in this order, so the error names the first absent view: with tab_label_tv
      // present and tab_label_under_line absent, id ends as R.id.tab_label_under_line.
      id = R.id.tab_label_tv;
      TextView tabLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (tabLabelTv == null) {
        break missingId;
      }

      id = R.id.tab_label_under_line;
      TextView tabLabelUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLabelUnderLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ItemPackageTablabelLayoutBinding((LinearLayout) rootView, tabLabelTv,
          tabLabelUnderLine);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
