/*
 * Binds the window_fluencyplay_cache layout: inflate builds it, and bind looks up three children
 * by id in a fixed order, throwing a NullPointerException that names the first id it cannot find.
 * The root must be a ConstraintLayout and is exposed through getRoot.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class WindowFluencyplayCacheBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvFluencyCache;

  @NonNull
  public final TextView tvFluencyCacheClose;

  /**
   * A plain View, so any view class under this id satisfies bind; only its absence can fail the
   * lookup.
   */
  @NonNull
  public final View view;

  private WindowFluencyplayCacheBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvFluencyCache, @NonNull TextView tvFluencyCacheClose,
      @NonNull View view) {
    this.rootView = rootView;
    this.rlvFluencyCache = rlvFluencyCache;
    this.tvFluencyCacheClose = tvFluencyCacheClose;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowFluencyplayCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowFluencyplayCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root matching layout params while
    // keeping it detached, so bind gets the layout root; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.window_fluencyplay_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowFluencyplayCacheBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rlv_fluency_cache;
      RecyclerView rlvFluencyCache = ViewBindings.findChildViewById(rootView, id);
      if (rlvFluencyCache == null) {
        break missingId;
      }

      id = R.id.tv_fluency_cache_close;
      TextView tvFluencyCacheClose = ViewBindings.findChildViewById(rootView, id);
      if (tvFluencyCacheClose == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups, so a root of the wrong class throws
      // ClassCastException rather than the missing-view error.
      return new WindowFluencyplayCacheBinding((ConstraintLayout) rootView, rlvFluencyCache,
          tvFluencyCacheClose, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
