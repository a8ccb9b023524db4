/*
 * Wraps the view_book_collect_nodata layout, whose LinearLayout root has no children looked up by
 * id, so the binding exposes only that root. Both inflate overloads route through bind, which
 * null-checks the given view and casts it.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlavex.magnetotaku.R;

public final class ViewBookCollectNodataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewBookCollectNodataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookCollectNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookCollectNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_book_collect_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookCollectNodataBinding bind(@NonNull View rootView) {
    // The check runs despite @NonNull because the annotation is not enforced at run time. Without
    // it, casting null would succeed and yield a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewBookCollectNodataBinding((LinearLayout) rootView);
  }
}
