/*
 * Wraps the item_upload layout so callers reach its views through typed final fields. Both inflate
 * methods build the view tree and pass its root to bind. bind can also be called on a root
 * inflated elsewhere. It looks up each required child by ID, then hands them to the private
 * constructor. The binding keeps only these references and never re-queries the tree.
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

public final class ItemUploadBinding implements ViewBinding {
  /**
   * Returned by getRoot. upLay holds this same object, because bind passes the one cast root for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLay;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final ImageView icUploadAgain;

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
   * Not looked up by ID. bind assigns the root itself here, so it is the row container, not a
   * child.
   */
  @NonNull
  public final LinearLayout upLay;

  private ItemUploadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLay,
      @NonNull TextView fileSize, @NonNull ImageView icUploadAgain, @NonNull ImageView img,
      @NonNull ProgressBar myProgress, @NonNull TextView name, @NonNull ImageView photo,
      @NonNull TextView speed, @NonNull TextView status, @NonNull LinearLayout upLay) {
    this.rootView = rootView;
    this.contentLay = contentLay;
    this.fileSize = fileSize;
    this.icUploadAgain = icUploadAgain;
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
  public static ItemUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block, leaving id set to the missing view. If both
    // name and speed were absent, only name is reported, because it is checked first.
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

      id = R.id.ic_upload_again;
      ImageView icUploadAgain = ViewBindings.findChildViewById(rootView, id);
      if (icUploadAgain == null) {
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

      // The root is cast rather than searched, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view error.
      LinearLayout upLay = (LinearLayout) rootView;

      return new ItemUploadBinding((LinearLayout) rootView, contentLay, fileSize, icUploadAgain,
          img, myProgress, name, photo, speed, status, upLay);
    }
    // Turns the numeric ID into its resource name. A missing file_size, for example, gives a
    // message ending in "<package>:id/file_size".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
