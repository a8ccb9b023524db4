/*
 * Binds the views of the item_web_player_list layout to typed fields so callers can reach them
 * without their own lookups. Both inflate overloads end in bind, which either fills every field
 * from an inflated root or throws for the first required child id it cannot find. The private
 * constructor sets each field once, and getRoot hands back the root for placing in a parent or
 * list holder.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ItemWebPlayerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for it, so this field
   * and getRoot always point to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout consWebPlayerContent;

  @NonNull
  public final ImageView ivItemPalyerBg;

  @NonNull
  public final ImageView ivItemPalyerPlay;

  @NonNull
  public final TextView tvItemPlayerTtle;

  private ItemWebPlayerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consWebPlayerContent, @NonNull ImageView ivItemPalyerBg,
      @NonNull ImageView ivItemPalyerPlay, @NonNull TextView tvItemPlayerTtle) {
    this.rootView = rootView;
    this.consWebPlayerContent = consWebPlayerContent;
    this.ivItemPalyerBg = ivItemPalyerBg;
    this.ivItemPalyerPlay = ivItemPalyerPlay;
    this.tvItemPlayerTtle = tvItemPlayerTtle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebPlayerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, and the root is added by hand
    // below; passing parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.item_web_player_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebPlayerListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      ConstraintLayout consWebPlayerContent = (ConstraintLayout) rootView;

      // Lookups run bg, then play, then title, and success returns from inside the block. If the
      // play image is missing, id is left at iv_item_palyer_play, the title is never searched, and
      // the message names iv_item_palyer_play.
      id = R.id.iv_item_palyer_bg;
      ImageView ivItemPalyerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPalyerBg == null) {
        break missingId;
      }

      id = R.id.iv_item_palyer_play;
      ImageView ivItemPalyerPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPalyerPlay == null) {
        break missingId;
      }

      id = R.id.tv_item_player_ttle;
      TextView tvItemPlayerTtle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPlayerTtle == null) {
        break missingId;
      }

      return new ItemWebPlayerListBinding((ConstraintLayout) rootView, consWebPlayerContent,
          ivItemPalyerBg, ivItemPalyerPlay, tvItemPlayerTtle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
