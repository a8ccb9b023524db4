/*
 * Binds the play_lebo_push_dialog views: an ImageView, a RecyclerView, a GifImageView from the
 * pl.droidsonroids.gif library, two TextViews and a LinearLayout found by ID, plus speedLay, which
 * is the RelativeLayout root. inflate builds the tree and hands it to bind. bind resolves the six
 * children in a fixed order. It constructs the binding only if every one is found and otherwise
 * throws a NullPointerException naming the first missing ID.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

import pl.droidsonroids.gif.GifImageView;

public final class PlayLeboPushDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dissmissBtn;

  @NonNull
  public final RecyclerView pushRecycleView;

  @NonNull
  public final GifImageView pushloading;

  /**
   * Same instance as rootView and getRoot(); it is the root itself, so it has no lookup of its
   * own.
   */
  @NonNull
  public final RelativeLayout speedLay;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tipsTitle;

  @NonNull
  public final LinearLayout tipsTitleLay;

  private PlayLeboPushDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dissmissBtn, @NonNull RecyclerView pushRecycleView,
      @NonNull GifImageView pushloading, @NonNull RelativeLayout speedLay, @NonNull TextView tips,
      @NonNull TextView tipsTitle, @NonNull LinearLayout tipsTitleLay) {
    this.rootView = rootView;
    this.dissmissBtn = dissmissBtn;
    this.pushRecycleView = pushRecycleView;
    this.pushloading = pushloading;
    this.speedLay = speedLay;
    this.tips = tips;
    this.tipsTitle = tipsTitle;
    this.tipsTitleLay = tipsTitleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayLeboPushDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller places getRoot() into the dialog or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayLeboPushDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards means the root is attached
    // once at most; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.play_lebo_push_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayLeboPushDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a miss leaves id naming the missing view.
    int id;
    missingId: {
      // dissmiss_btn is shared with PlayDecodemodeDialogBinding's layout; lookups search under
      // this rootView only, so the two bindings never pick up each other's button.
      id = R.id.dissmiss_btn;
      ImageView dissmissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dissmissBtn == null) {
        break missingId;
      }

      id = R.id.push_recycle_view;
      RecyclerView pushRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (pushRecycleView == null) {
        break missingId;
      }

      id = R.id.pushloading;
      // Declared as GifImageView; the generic findChildViewById returns it with that type, so the
      // XML view must be that class.
      GifImageView pushloading = ViewBindings.findChildViewById(rootView, id);
      if (pushloading == null) {
        break missingId;
      }

      // The cast sits between lookups and does not set id; a non-RelativeLayout root throws
      // ClassCastException here, after the first three lookups have passed.
      RelativeLayout speedLay = (RelativeLayout) rootView;

      // tips, tips_title and tips_title_lay are checked in that order, so with tips_title and
      // tips_title_lay both absent, only tips_title is reported.
      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      id = R.id.tips_title_lay;
      LinearLayout tipsTitleLay = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitleLay == null) {
        break missingId;
      }

      // rootView appears twice, as the root and as speedLay, so both refer to one RelativeLayout.
      return new PlayLeboPushDialogBinding((RelativeLayout) rootView, dissmissBtn, pushRecycleView,
          pushloading, speedLay, tips, tipsTitle, tipsTitleLay);
    }
    // getResourceName converts the last assigned id, e.g. into
    // com.zenlavex.magnetotaku:id/pushloading, to end the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
