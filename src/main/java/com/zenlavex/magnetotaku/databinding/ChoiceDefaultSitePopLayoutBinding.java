/*
 * Wraps the default-site choice popup layout, exposing its root LinearLayout and the RecyclerView
 * it must contain. bind is the single point that checks the view tree. Both inflate overloads
 * finish by calling it, so a binding from either route carries the same guarantees.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ChoiceDefaultSitePopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView defaultSearchLay;

  private ChoiceDefaultSitePopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView defaultSearchLay) {
    this.rootView = rootView;
    this.defaultSearchLay = defaultSearchLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceDefaultSitePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller decides where the returned
    // getRoot() view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceDefaultSitePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(R.layout.choice_default_site_pop_layout, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("deprecation")
  @NonNull
  public static ChoiceDefaultSitePopLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // Only one child is required here, so a failure message can only name default_search_lay. A
      // view that has that id but is not a RecyclerView fails at the assignment with a
      // ClassCastException instead.
      id = R.id.default_search_lay;
      RecyclerView defaultSearchLay = ViewBindings.findChildViewById(rootView, id);
      if(defaultSearchLay == null) {
        break missingId;
      }

      return new ChoiceDefaultSitePopLayoutBinding((LinearLayout) rootView, defaultSearchLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
