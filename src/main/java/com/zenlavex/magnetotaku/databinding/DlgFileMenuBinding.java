/*
 * Gives typed access to the views of the dlg_file_menu layout. The inflate overloads build the
 * layout and pass its root to bind. bind looks up eight child views by id, from choose_img to
 * tile_lay, and passes them with the root to the private constructor. Fields are final and set
 * once, so a binding never exists with a view missing; the first absent id stops the lookups and
 * is reported in a NullPointerException.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class DlgFileMenuBinding implements ViewBinding {
  /**
   * Kept private; getRoot hands it out as a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chooseImg;

  @NonNull
  public final ImageView dissmissBtn;

  @NonNull
  public final ImageView listImg;

  @NonNull
  public final LinearLayout listLay;

  @NonNull
  public final RelativeLayout multipleChoiceLay;

  @NonNull
  public final RecyclerView sortRecycleView;

  @NonNull
  public final ImageView tileImg;

  @NonNull
  public final LinearLayout tileLay;

  /**
   * Only bind calls this, after each argument has been checked for null.
   */
  private DlgFileMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView chooseImg,
      @NonNull ImageView dissmissBtn, @NonNull ImageView listImg, @NonNull LinearLayout listLay,
      @NonNull RelativeLayout multipleChoiceLay, @NonNull RecyclerView sortRecycleView,
      @NonNull ImageView tileImg, @NonNull LinearLayout tileLay) {
    this.rootView = rootView;
    this.chooseImg = chooseImg;
    this.dissmissBtn = dissmissBtn;
    this.listImg = listImg;
    this.listLay = listLay;
    this.multipleChoiceLay = multipleChoiceLay;
    this.sortRecycleView = sortRecycleView;
    this.tileImg = tileImg;
    this.tileLay = tileLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgFileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without layout params from a container and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgFileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so the returned view is the layout root; with
    // attach true the inflater would return parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.dlg_file_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgFileMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break jumps past the return to the error code below, with id naming the view that was
    // missing.
    missingId: {
      id = R.id.choose_img;
      ImageView chooseImg = ViewBindings.findChildViewById(rootView, id);
      if (chooseImg == null) {
        break missingId;
      }

      id = R.id.dissmiss_btn;
      ImageView dissmissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dissmissBtn == null) {
        break missingId;
      }

      id = R.id.list_img;
      ImageView listImg = ViewBindings.findChildViewById(rootView, id);
      if (listImg == null) {
        break missingId;
      }

      id = R.id.list_lay;
      LinearLayout listLay = ViewBindings.findChildViewById(rootView, id);
      if (listLay == null) {
        break missingId;
      }

      id = R.id.multiple_choice_lay;
      RelativeLayout multipleChoiceLay = ViewBindings.findChildViewById(rootView, id);
      if (multipleChoiceLay == null) {
        break missingId;
      }

      id = R.id.sort_recycle_view;
      RecyclerView sortRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (sortRecycleView == null) {
        break missingId;
      }

      id = R.id.tile_img;
      ImageView tileImg = ViewBindings.findChildViewById(rootView, id);
      if (tileImg == null) {
        break missingId;
      }

      id = R.id.tile_lay;
      LinearLayout tileLay = ViewBindings.findChildViewById(rootView, id);
      if (tileLay == null) {
        break missingId;
      }

      // Reached only if all eight lookups returned non-null; a root that is not a LinearLayout
      // fails here with a ClassCastException.
      return new DlgFileMenuBinding((LinearLayout) rootView, chooseImg, dissmissBtn, listImg,
          listLay, multipleChoiceLay, sortRecycleView, tileImg, tileLay);
    }
    // getResourceName maps the int id to its package:id/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
