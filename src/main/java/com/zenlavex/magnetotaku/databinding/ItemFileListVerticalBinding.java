/*
 * Binds the item_file_list_vertical layout, whose root is a LinearLayout, to ten public view
 * fields. inflate creates the tree and hands it to bind. bind checks the required children one by
 * one in a fixed order, reuses the root as fileLay, and either returns a complete binding or
 * throws a NullPointerException naming the first child it could not find.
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

public final class ItemFileListVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final TextView createTime;

  /**
   * Same object as the root. It is taken by a cast in bind, so the layout needs no separate child
   * for it.
   */
  @NonNull
  public final LinearLayout fileLay;

  @NonNull
  public final TextView filename;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivFileCanplay;

  @NonNull
  public final TextView labelText;

  /**
   * Held as an ImageView here, unlike the RelativeLayout of the same id in the horizontal list
   * item. The layout's more_lay view must therefore be an ImageView for bind to work.
   */
  @NonNull
  public final ImageView moreLay;

  @NonNull
  public final ImageView offlineImg;

  @NonNull
  public final ImageView tumble;

  private ItemFileListVerticalBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkImg,
      @NonNull TextView createTime, @NonNull LinearLayout fileLay, @NonNull TextView filename,
      @NonNull ImageView img, @NonNull ImageView ivFileCanplay, @NonNull TextView labelText,
      @NonNull ImageView moreLay, @NonNull ImageView offlineImg, @NonNull ImageView tumble) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.createTime = createTime;
    this.fileLay = fileLay;
    this.filename = filename;
    this.img = img;
    this.ivFileCanplay = ivFileCanplay;
    this.labelText = labelText;
    this.moreLay = moreLay;
    this.offlineImg = offlineImg;
    this.tumble = tumble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileListVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileListVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so bind always sees this layout's root. A true
    // attachToParent with a null parent reaches addView on null and throws.
    View root = inflater.inflate(R.layout.item_file_list_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileListVerticalBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    // The order of checks decides which id is reported. If create_time and offline_img are both
    // missing, id is left at R.id.create_time, because check_img passed and create_time is checked
    // next.
    missingId: {
      id = R.id.check_img;
      ImageView checkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      // Placed after the create_time check but needs no lookup, so it cannot break out. Its cast
      // still fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout fileLay = (LinearLayout) rootView;

      id = R.id.filename;
      TextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_file_canplay;
      ImageView ivFileCanplay = ViewBindings.findChildViewById(rootView, id);
      if (ivFileCanplay == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.more_lay;
      ImageView moreLay = ViewBindings.findChildViewById(rootView, id);
      if (moreLay == null) {
        break missingId;
      }

      id = R.id.offline_img;
      ImageView offlineImg = ViewBindings.findChildViewById(rootView, id);
      if (offlineImg == null) {
        break missingId;
      }

      id = R.id.tumble;
      ImageView tumble = ViewBindings.findChildViewById(rootView, id);
      if (tumble == null) {
        break missingId;
      }

      // By this point every lookup has returned a non-null view, so the binding holds no null
      // fields.
      return new ItemFileListVerticalBinding((LinearLayout) rootView, checkImg, createTime, fileLay,
          filename, img, ivFileCanplay, labelText, moreLay, offlineImg, tumble);
    }
    // Runs only after a break. id still holds the failed lookup, and getResourceName turns it into
    // a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
