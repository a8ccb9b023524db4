/*
 * Binds the item_player_youth_l layout to typed fields. The inflate overloads build the view tree
 * and pass its root to bind. bind looks up an icon and two text views by id and returns a holder
 * that wraps the ConstraintLayout root. Callers use getRoot to place the view and the public
 * fields to fill it. If any child is missing, bind throws rather than returning a partly filled
 * holder.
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

public final class ItemPlayerYouthLBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without a cast; bind casts the incoming
   * root, so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivYouthContentIcon;

  @NonNull
  public final TextView tvYouthContentSubtitle;

  @NonNull
  public final TextView tvYouthContentTitle;

  private ItemPlayerYouthLBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivYouthContentIcon, @NonNull TextView tvYouthContentSubtitle,
      @NonNull TextView tvYouthContentTitle) {
    this.rootView = rootView;
    this.ivYouthContentIcon = ivYouthContentIcon;
    this.tvYouthContentSubtitle = tvYouthContentSubtitle;
    this.tvYouthContentTitle = tvYouthContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerYouthLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerYouthLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // parent, which is the view bind needs; parent still supplies layout params, and attaching is
    // done afterwards by hand.
    View root = inflater.inflate(R.layout.item_player_youth_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerYouthLBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_youth_content_icon;
      ImageView ivYouthContentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivYouthContentIcon == null) {
        break missingId;
      }

      id = R.id.tv_youth_content_subtitle;
      TextView tvYouthContentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYouthContentSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_youth_content_title;
      TextView tvYouthContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYouthContentTitle == null) {
        break missingId;
      }

      return new ItemPlayerYouthLBinding((ConstraintLayout) rootView, ivYouthContentIcon,
          tvYouthContentSubtitle, tvYouthContentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
