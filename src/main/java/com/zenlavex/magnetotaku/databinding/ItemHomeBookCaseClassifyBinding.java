/*
 * Gives typed access to the item_home_book_case_classify layout: a LinearLayout root, also exposed
 * as llHomeBookClassify, plus an image view and a text view. bind looks up the image, takes the
 * root as the layout field, then looks up the text. It throws NullPointerException naming the
 * first id it does not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ItemHomeBookCaseClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeBookClassify;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than searching
   * for a child.
   */
  @NonNull
  public final LinearLayout llHomeBookClassify;

  @NonNull
  public final TextView tvHomeBookClassify;

  private ItemHomeBookCaseClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomeBookClassify, @NonNull LinearLayout llHomeBookClassify,
      @NonNull TextView tvHomeBookClassify) {
    this.rootView = rootView;
    this.ivHomeBookClassify = ivHomeBookClassify;
    this.llHomeBookClassify = llHomeBookClassify;
    this.tvHomeBookClassify = tvHomeBookClassify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBookCaseClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBookCaseClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_book_case_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBookCaseClassifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_home_book_classify;
      ImageView ivHomeBookClassify = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBookClassify == null) {
        break missingId;
      }

      // There is no lookup here, so this step never breaks out of the block. The cast fails with
      // ClassCastException if the root is not a LinearLayout, and that happens only after the
      // image view was found.
      LinearLayout llHomeBookClassify = (LinearLayout) rootView;

      id = R.id.tv_home_book_classify;
      TextView tvHomeBookClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeBookClassify == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so getRoot and llHomeBookClassify return
      // the same instance.
      return new ItemHomeBookCaseClassifyBinding((LinearLayout) rootView, ivHomeBookClassify,
          llHomeBookClassify, tvHomeBookClassify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
