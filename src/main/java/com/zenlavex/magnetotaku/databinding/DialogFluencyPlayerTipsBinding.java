/*
 * Binds the dialog_fluency_player_tips layout, a RelativeLayout root with a single ImageView, to a
 * typed field. inflate builds the tree and calls bind, which finds the image by id and throws
 * NullPointerException with its resource name if it is absent.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class DialogFluencyPlayerTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFluencyPalyerTips;

  /**
   * Only bind constructs this, after confirming the image view exists.
   */
  private DialogFluencyPlayerTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFluencyPalyerTips) {
    this.rootView = rootView;
    this.ivFluencyPalyerTips = ivFluencyPalyerTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFluencyPlayerTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the tree without a parent, so no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFluencyPlayerTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding by hand after inflate keeps attachment to one place; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_fluency_player_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFluencyPlayerTipsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here can only mean iv_fluency_palyer_tips was not found
    // beneath the root.
    missingId: {
      id = R.id.iv_fluency_palyer_tips;
      ImageView ivFluencyPalyerTips = ViewBindings.findChildViewById(rootView, id);
      if (ivFluencyPalyerTips == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException.
      return new DialogFluencyPlayerTipsBinding((RelativeLayout) rootView, ivFluencyPalyerTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
