/*
 * Binds the youth VIP dialog layout, a LinearLayout root with an ImageView, a RecyclerView and a
 * TextView, to final typed fields. inflate builds the view tree and passes it to bind, which finds
 * the three children by ID in the order image, list, text. The instance is created only if all
 * three are found, so callers can use every field without null checks.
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

public final class DialogPlayerYouthVipLBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogPlayerYouthVipl;

  @NonNull
  public final RecyclerView rlvDialogPlayerYouthVipl;

  @NonNull
  public final TextView tvDialogPlayerYouthVipl;

  private DialogPlayerYouthVipLBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogPlayerYouthVipl,
      @NonNull RecyclerView rlvDialogPlayerYouthVipl,
      @NonNull TextView tvDialogPlayerYouthVipl) {
    this.rootView = rootView;
    this.ivDialogPlayerYouthVipl = ivDialogPlayerYouthVipl;
    this.rlvDialogPlayerYouthVipl = rlvDialogPlayerYouthVipl;
    this.tvDialogPlayerYouthVipl = tvDialogPlayerYouthVipl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayerYouthVipLBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): there is no parent for layout parameters
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerYouthVipLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. When attachToParent is true, parent must be
    // non-null, because addView below is called on it.
    View root = inflater.inflate(R.layout.dialog_player_youth_vip_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayerYouthVipLBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the view being looked up, so a break leaves it pointing at the first view that
      // was not found.
      id = R.id.iv_dialog_player_youth_vipl;
      ImageView ivDialogPlayerYouthVipl = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogPlayerYouthVipl == null) {
        break missingId;
      }

      id = R.id.rlv_dialog_player_youth_vipl;
      RecyclerView rlvDialogPlayerYouthVipl = ViewBindings.findChildViewById(rootView, id);
      if (rlvDialogPlayerYouthVipl == null) {
        break missingId;
      }

      id = R.id.tv_dialog_player_youth_vipl;
      TextView tvDialogPlayerYouthVipl = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPlayerYouthVipl == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after all three
      // lookups succeed.
      return new DialogPlayerYouthVipLBinding((LinearLayout) rootView, ivDialogPlayerYouthVipl,
          rlvDialogPlayerYouthVipl, tvDialogPlayerYouthVipl);
    }
    // If the list is missing, the message ends with
    // "com.zenlavex.magnetotaku:id/rlv_dialog_player_youth_vipl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
