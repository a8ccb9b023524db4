/*
 * Gives typed access to the item_fluencyplay_cache layout: a LinearLayout root holding one text
 * view. Both inflate overloads pass the inflated root to bind. bind resolves the text view by id
 * and throws NullPointerException naming the id if it is absent.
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

public final class ItemFluencyplayCacheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFluencyCache;

  private ItemFluencyplayCacheBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFluencyCache) {
    this.rootView = rootView;
    this.tvFluencyCache = tvFluencyCache;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFluencyplayCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFluencyplayCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so that bind
    // receives the layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_fluencyplay_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFluencyplayCacheBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_fluency_cache;
      TextView tvFluencyCache = ViewBindings.findChildViewById(rootView, id);
      if (tvFluencyCache == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemFluencyplayCacheBinding((LinearLayout) rootView, tvFluencyCache);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
