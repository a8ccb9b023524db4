/*
 * Gives typed access to the item_fluency_player_select_whtie layout and one title text view. The
 * root ConstraintLayout is exposed both through getRoot and as consFluencyPlayerItems. bind casts
 * the root first, then looks up the title by id. If the title is absent, it throws
 * NullPointerException with that id's resource name.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ItemFluencyPlayerSelectWhtieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, since bind assigns it from the root view itself.
   */
  @NonNull
  public final ConstraintLayout consFluencyPlayerItems;

  @NonNull
  public final TextView fluencyPlayerItemstitle;

  private ItemFluencyPlayerSelectWhtieBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consFluencyPlayerItems,
      @NonNull TextView fluencyPlayerItemstitle) {
    this.rootView = rootView;
    this.consFluencyPlayerItems = consFluencyPlayerItems;
    this.fluencyPlayerItemstitle = fluencyPlayerItemstitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFluencyPlayerSelectWhtieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFluencyPlayerSelectWhtieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fluency_player_select_whtie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFluencyPlayerSelectWhtieBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when the title exists.
    ConstraintLayout consFluencyPlayerItems = (ConstraintLayout) rootView;
    int id;
    // There is a single lookup, so a break here always means the title id was not found, and id
    // still holds it for the message.
    missingId: {
      id = R.id.fluency_player_itemstitle;
      TextView fluencyPlayerItemstitle = ViewBindings.findChildViewById(rootView, id);
      if (fluencyPlayerItemstitle == null) {
        break missingId;
      }

      return new ItemFluencyPlayerSelectWhtieBinding((ConstraintLayout) rootView,
          consFluencyPlayerItems, fluencyPlayerItemstitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
