/*
 * Gives typed access to the item_fluency_player_select_videoitems layout: a ConstraintLayout root,
 * a title text view and a plain View for view_items_select. Inflation always goes through bind.
 * bind resolves both children by id in order and throws NullPointerException naming the first one
 * it does not find.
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

public final class ItemFluencyPlayerSelectVideoitemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fluencyPlayerItemstitle;

  @NonNull
  public final View viewItemsSelect;

  private ItemFluencyPlayerSelectVideoitemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fluencyPlayerItemstitle, @NonNull View viewItemsSelect) {
    this.rootView = rootView;
    this.fluencyPlayerItemstitle = fluencyPlayerItemstitle;
    this.viewItemsSelect = viewItemsSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFluencyPlayerSelectVideoitemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFluencyPlayerSelectVideoitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fluency_player_select_videoitems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFluencyPlayerSelectVideoitemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fluency_player_itemstitle;
      TextView fluencyPlayerItemstitle = ViewBindings.findChildViewById(rootView, id);
      if (fluencyPlayerItemstitle == null) {
        break missingId;
      }

      id = R.id.view_items_select;
      // This is typed only as View, so any widget class with this id satisfies the lookup; only
      // its presence is checked.
      View viewItemsSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewItemsSelect == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new ItemFluencyPlayerSelectVideoitemsBinding((ConstraintLayout) rootView,
          fluencyPlayerItemstitle, viewItemsSelect);
    }
    // getResourceName turns the numeric id left in id into its full resource name for the message.
    // If view_items_select is absent, the message names view_items_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
