/*
 * Gives typed access to the item_help_center_layout layout: a RelativeLayout root with a title
 * text view and two image views. bind resolves doc_title, entry_icon2 and right_img in that order.
 * It either returns a fully populated binding or throws NullPointerException naming the first id
 * it did not find, so no field is left null.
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

public final class ItemHelpCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView docTitle;

  @NonNull
  public final ImageView entryIcon2;

  @NonNull
  public final ImageView rightImg;

  private ItemHelpCenterLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView docTitle,
      @NonNull ImageView entryIcon2, @NonNull ImageView rightImg) {
    this.rootView = rootView;
    this.docTitle = docTitle;
    this.entryIcon2 = entryIcon2;
    this.rightImg = rightImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than parent. The optional
    // addView afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_help_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpCenterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the constructor and lands on the throw with id set to the failed lookup.
    // For example, an absent right_img yields a message built from right_img's resource name.
    missingId: {
      id = R.id.doc_title;
      TextView docTitle = ViewBindings.findChildViewById(rootView, id);
      if (docTitle == null) {
        break missingId;
      }

      id = R.id.entry_icon2;
      ImageView entryIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (entryIcon2 == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      return new ItemHelpCenterLayoutBinding((RelativeLayout) rootView, docTitle, entryIcon2,
          rightImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
