/*
 * Binds the item_add_default_web layout, exposing its imgBg RelativeLayout and label TextView
 * beneath a LinearLayout root. inflate builds the tree and calls bind, which looks up both
 * children in order and throws naming the first missing id. As a result, a returned binding always
 * has both fields set.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ItemAddDefaultWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout imgBg;

  @NonNull
  public final TextView label;

  private ItemAddDefaultWebBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout imgBg, @NonNull TextView label) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDefaultWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDefaultWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the LinearLayout root as the view returned to bind. Attaching, when
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_default_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDefaultWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If img_bg is missing, the message names img_bg and label is not searched. If only label is
      // missing, label is named.
      id = R.id.img_bg;
      RelativeLayout imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ItemAddDefaultWebBinding((LinearLayout) rootView, imgBg, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
