/*
 * Binds the player selection dialog layout to typed fields: a LinearLayout root holding an image,
 * a tips TextView and a RecyclerView. bind finds the three child views by ID and throws a
 * NullPointerException naming the first one that is missing. speedLay is not looked up; it is
 * taken from the root itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class DialogPlayerSelectItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogPlayerSelect;

  /**
   * This is the same object as rootView: bind assigns the root to this field, so getRoot() and
   * speedLay return one view.
   */
  @NonNull
  public final LinearLayout speedLay;

  @NonNull
  public final TextView tvDialogPlayerSelectTips;

  @NonNull
  public final RecyclerView upRecycleView;

  private DialogPlayerSelectItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogPlayerSelect, @NonNull LinearLayout speedLay,
      @NonNull TextView tvDialogPlayerSelectTips, @NonNull RecyclerView upRecycleView) {
    this.rootView = rootView;
    this.ivDialogPlayerSelect = ivDialogPlayerSelect;
    this.speedLay = speedLay;
    this.tvDialogPlayerSelectTips = tvDialogPlayerSelectTips;
    this.upRecycleView = upRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayerSelectItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerSelectItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false. parent, if given, only supplies layout
    // parameters, and addView attaches the root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_player_select_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayerSelectItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_dialog_player_select;
      ImageView ivDialogPlayerSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogPlayerSelect == null) {
        break missingId;
      }

      // No ID lookup is done for speedLay, so it can never be reported missing. The cast throws
      // ClassCastException if rootView is not a LinearLayout, before the remaining lookups run.
      LinearLayout speedLay = (LinearLayout) rootView;

      // If this view is absent, id already holds tv_dialog_player_select_tips when the break runs,
      // so the message names it.
      id = R.id.tv_dialog_player_select_tips;
      TextView tvDialogPlayerSelectTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPlayerSelectTips == null) {
        break missingId;
      }

      id = R.id.up_recycle_view;
      RecyclerView upRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (upRecycleView == null) {
        break missingId;
      }

      return new DialogPlayerSelectItemsBinding((LinearLayout) rootView, ivDialogPlayerSelect,
          speedLay, tvDialogPlayerSelectTips, upRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
