/*
 * Keeps typed references to an item_play_buy_svip tree: its root LinearLayout, one ImageView and
 * two TextViews. Both inflate overloads inflate the layout and pass the root to bind, which also
 * accepts a tree inflated elsewhere. bind takes fileLay from the root by cast and searches below
 * the root for the other three. It builds the holder only when all of them are found.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ItemPlayBuySvipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout fileLay;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView subLabel;

  private ItemPlayBuySvipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fileLay,
      @NonNull ImageView icon, @NonNull TextView label, @NonNull TextView subLabel) {
    this.rootView = rootView;
    this.fileLay = fileLay;
    this.icon = icon;
    this.label = label;
    this.subLabel = subLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayBuySvipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayBuySvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_play_buy_svip, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayBuySvipBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still held in id.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a LinearLayout throws a ClassCastException
      // first.
      LinearLayout fileLay = (LinearLayout) rootView;

      // Checks go icon, label, sub_label: with icon and label found but sub_label absent, id ends
      // as R.id.sub_label and only that view is named.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.sub_label;
      TextView subLabel = ViewBindings.findChildViewById(rootView, id);
      if (subLabel == null) {
        break missingId;
      }

      return new ItemPlayBuySvipBinding((LinearLayout) rootView, fileLay, icon, label, subLabel);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
