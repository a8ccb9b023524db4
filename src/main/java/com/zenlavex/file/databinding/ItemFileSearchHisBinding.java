/*
 * Binds the single TextView of the item_file_search_his layout, whose root is a LinearLayout. The
 * inflate overloads inflate the layout and pass its root to bind, which also accepts a root from
 * elsewhere. The binding holds only the root and that one view, both fixed at construction.
 */
package com.zenlavex.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.file.R;

public final class ItemFileSearchHisBinding implements ViewBinding {
  /**
   * LinearLayout, unlike the other item bindings here, because bind casts this root to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFileSearchHis;

  private ItemFileSearchHisBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFileSearchHis) {
    this.rootView = rootView;
    this.tvFileSearchHis = tvFileSearchHis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileSearchHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters, and addView attaches on request. A null parent
   * with attachToParent true throws a NullPointerException.
   */
  @NonNull
  public static ItemFileSearchHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_file_search_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root. A ConstraintLayout root that contains the id still fails the
   * cast with a ClassCastException.
   */
  @NonNull
  public static ItemFileSearchHisBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With one lookup, the only possible report is tv_file_search_his, named by getResourceName in
    // package:type/entry form.
    missingId: {
      id = R.id.tv_file_search_his;
      TextView tvFileSearchHis = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSearchHis == null) {
        break missingId;
      }

      return new ItemFileSearchHisBinding((LinearLayout) rootView, tvFileSearchHis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
