/*
 * Binds R.layout.item_dialog_player_youth_vipl, keeping its ConstraintLayout root, one ImageView
 * and two TextViews. The inflate overloads build the tree and pass the root to bind. bind finds
 * the three children by id in order and constructs the binding only if all of them are found. A
 * failed lookup throws with the resource name of that id, so the binding is never partly filled.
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

public final class ItemDialogPlayerYouthViplBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemYouthVip;

  @NonNull
  public final TextView tvSubtitleItemYouthVip;

  @NonNull
  public final TextView tvTitleItemYouthVip;

  /**
   * Private; bind is the only caller and supplies non-null children.
   */
  private ItemDialogPlayerYouthViplBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemYouthVip, @NonNull TextView tvSubtitleItemYouthVip,
      @NonNull TextView tvTitleItemYouthVip) {
    this.rootView = rootView;
    this.ivItemYouthVip = ivItemYouthVip;
    this.tvSubtitleItemYouthVip = tvSubtitleItemYouthVip;
    this.tvTitleItemYouthVip = tvTitleItemYouthVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemDialogPlayerYouthViplBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogPlayerYouthViplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the ConstraintLayout root that bind casts; attaching
    // happens below when asked for.
    View root = inflater.inflate(R.layout.item_dialog_player_youth_vipl, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogPlayerYouthViplBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, then the subtitle, then the title; the first lookup that returns null
      // decides the message.
      id = R.id.iv_item_youth_vip;
      ImageView ivItemYouthVip = ViewBindings.findChildViewById(rootView, id);
      if (ivItemYouthVip == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_item_youth_vip;
      TextView tvSubtitleItemYouthVip = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleItemYouthVip == null) {
        break missingId;
      }

      id = R.id.tv_title_item_youth_vip;
      TextView tvTitleItemYouthVip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleItemYouthVip == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemDialogPlayerYouthViplBinding((ConstraintLayout) rootView, ivItemYouthVip,
          tvSubtitleItemYouthVip, tvTitleItemYouthVip);
    }
    // Resolves the id to a name such as "com.zenlavex.magnetotaku:id/iv_item_youth_vip" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
