/*
 * Gives typed access to the item_guide layout: a RelativeLayout root with three image views and
 * one text view. Every inflate path ends in bind, which checks the four children in a fixed order.
 * It stops at the first one it cannot find and reports that id's resource name in a
 * NullPointerException. The binding keeps only these references.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ItemGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView guidImg;

  @NonNull
  public final ImageView guidImgBg;

  @NonNull
  public final ImageView guidImgTpis;

  @NonNull
  public final TextView guidText;

  private ItemGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView guidImg,
      @NonNull ImageView guidImgBg, @NonNull ImageView guidImgTpis, @NonNull TextView guidText) {
    this.rootView = rootView;
    this.guidImg = guidImg;
    this.guidImgBg = guidImgBg;
    this.guidImgTpis = guidImgTpis;
    this.guidText = guidText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is guid_img, guid_img_bg, guid_img_tpis, guid_text. If the first two exist
    // but guid_img_tpis does not, id still holds guid_img_tpis when the block is exited, and the
    // guid_text check never runs.
    missingId: {
      id = R.id.guid_img;
      ImageView guidImg = ViewBindings.findChildViewById(rootView, id);
      if (guidImg == null) {
        break missingId;
      }

      id = R.id.guid_img_bg;
      ImageView guidImgBg = ViewBindings.findChildViewById(rootView, id);
      if (guidImgBg == null) {
        break missingId;
      }

      id = R.id.guid_img_tpis;
      ImageView guidImgTpis = ViewBindings.findChildViewById(rootView, id);
      if (guidImgTpis == null) {
        break missingId;
      }

      id = R.id.guid_text;
      TextView guidText = ViewBindings.findChildViewById(rootView, id);
      if (guidText == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null. The root must also be a
      // RelativeLayout for this cast to succeed.
      return new ItemGuideBinding((RelativeLayout) rootView, guidImg, guidImgBg, guidImgTpis,
          guidText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
