/*
 * Binds the dialog_login_tips layout to typed fields: a CardView, two ImageViews, a TextView and a
 * LinearLayout. inflate builds the tree and calls bind, which resolves the ids in order before the
 * private constructor runs. The llLoginTips field is not looked up by id, so getRoot() and
 * llLoginTips return the same object. The first absent id makes bind throw NullPointerException
 * with that id's resource name.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class DialogLoginTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardLoginTips;

  @NonNull
  public final ImageView ivLoginTips;

  @NonNull
  public final ImageView ivLoginTipsClose;

  @NonNull
  public final LinearLayout llLoginTips;

  @NonNull
  public final TextView tvLoginTips;

  /**
   * Only bind invokes this; rootView and llLoginTips receive the same LinearLayout instance.
   */
  private DialogLoginTipsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardLoginTips,
      @NonNull ImageView ivLoginTips, @NonNull ImageView ivLoginTipsClose,
      @NonNull LinearLayout llLoginTips, @NonNull TextView tvLoginTips) {
    this.rootView = rootView;
    this.cardLoginTips = cardLoginTips;
    this.ivLoginTips = ivLoginTips;
    this.ivLoginTipsClose = ivLoginTipsClose;
    this.llLoginTips = llLoginTips;
    this.tvLoginTips = tvLoginTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to addView below so it happens once; attachToParent true with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.dialog_login_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginTipsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the last id tried; since llLoginTips is taken from the root and never
    // assigned to id, it can never be the one reported.
    missingId: {
      id = R.id.card_login_tips;
      CardView cardLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (cardLoginTips == null) {
        break missingId;
      }

      id = R.id.iv_login_tips;
      ImageView ivLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginTips == null) {
        break missingId;
      }

      id = R.id.iv_login_tips_close;
      ImageView ivLoginTipsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginTipsClose == null) {
        break missingId;
      }

      // The root layout doubles as llLoginTips.
      LinearLayout llLoginTips = (LinearLayout) rootView;

      // tv_login_tips is checked after the root is taken as llLoginTips, so it is reported only
      // when the three earlier lookups succeeded.
      id = R.id.tv_login_tips;
      TextView tvLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTips == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the same cast backs both the root argument and
      // llLoginTips.
      return new DialogLoginTipsBinding((LinearLayout) rootView, cardLoginTips, ivLoginTips,
          ivLoginTipsClose, llLoginTips, tvLoginTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
