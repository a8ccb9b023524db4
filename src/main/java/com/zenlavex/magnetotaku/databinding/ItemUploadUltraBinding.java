/*
 * Binds the item_upload_ultra layout to typed fields. Its children match item_upload without the
 * icUploadAgain image. inflate builds the tree and bind resolves eight children by ID, then uses
 * the root LinearLayout for upLay. A missing child stops bind with a NullPointerException naming
 * the first absent ID.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ItemUploadUltraBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as upLay, since bind passes the same cast view twice.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLay;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ProgressBar myProgress;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView status;

  /**
   * The root, not a child found by ID.
   */
  @NonNull
  public final LinearLayout upLay;

  private ItemUploadUltraBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLay,
      @NonNull TextView fileSize, @NonNull ImageView img, @NonNull ProgressBar myProgress,
      @NonNull TextView name, @NonNull ImageView photo, @NonNull TextView speed,
      @NonNull TextView status, @NonNull LinearLayout upLay) {
    this.rootView = rootView;
    this.contentLay = contentLay;
    this.fileSize = fileSize;
    this.img = img;
    this.myProgress = myProgress;
    this.name = name;
    this.photo = photo;
    this.speed = speed;
    this.status = status;
    this.upLay = upLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadUltraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadUltraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the row is added through parent.addView, which requires a non-null
    // parent. parent also supplies layout params during inflation.
    View root = inflater.inflate(R.layout.item_upload_ultra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadUltraBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out here with id still naming that view. Reaching the return
    // therefore means all eight children were found.
    missingId: {
      id = R.id.content_lay;
      LinearLayout contentLay = ViewBindings.findChildViewById(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.my_progress;
      ProgressBar myProgress = ViewBindings.findChildViewById(rootView, id);
      if (myProgress == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Cast after every lookup succeeds. A non-LinearLayout root passes all ID checks, then
      // throws ClassCastException.
      LinearLayout upLay = (LinearLayout) rootView;

      return new ItemUploadUltraBinding((LinearLayout) rootView, contentLay, fileSize, img,
          myProgress, name, photo, speed, status, upLay);
    }
    // Builds the message from the resource name, e.g. "<package>:id/speed" when speed is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
