/*
 * Gives typed access to the item_fluency_player_his layout: its root ConstraintLayout, an image
 * view and a title text view. Both inflate overloads hand the inflated root to bind, which looks
 * up each child by id once and fails fast if one is absent. bind can also be called directly on a
 * view inflated elsewhere. The binding holds only these view references and keeps no other state.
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

public final class ItemFluencyPlayerHisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFluencyPlayerHis;

  @NonNull
  public final TextView tvFluencyPlayerHisTitle;

  private ItemFluencyPlayerHisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFluencyPlayerHis, @NonNull TextView tvFluencyPlayerHisTitle) {
    this.rootView = rootView;
    this.ivFluencyPlayerHis = ivFluencyPlayerHis;
    this.tvFluencyPlayerHisTitle = tvFluencyPlayerHisTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFluencyPlayerHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFluencyPlayerHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached here, so the returned view is the
    // layout root that bind expects. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fluency_player_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFluencyPlayerHisBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out leaves id naming the first view not
    // found. For example, when only the image is found, id holds the title id.
    missingId: {
      id = R.id.iv_fluency_player_his;
      ImageView ivFluencyPlayerHis = ViewBindings.findChildViewById(rootView, id);
      if (ivFluencyPlayerHis == null) {
        break missingId;
      }

      id = R.id.tv_fluency_player_his_title;
      TextView tvFluencyPlayerHisTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFluencyPlayerHisTitle == null) {
        break missingId;
      }

      return new ItemFluencyPlayerHisBinding((ConstraintLayout) rootView, ivFluencyPlayerHis,
          tvFluencyPlayerHisTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
