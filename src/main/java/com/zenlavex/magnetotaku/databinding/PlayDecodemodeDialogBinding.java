/*
 * Binds the play_decodemode_dialog views: a RecyclerView and an ImageView found by ID under a
 * RelativeLayout root, with decodeLay being that root. inflate creates the tree and passes it to
 * bind. bind looks up the two children in order and builds the instance only when both exist. A
 * missing child produces a NullPointerException whose message ends in that child's resource name.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class PlayDecodemodeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind gets it by casting the root rather than by ID, so it cannot be
   * reported missing.
   */
  @NonNull
  public final RelativeLayout decodeLay;

  @NonNull
  public final RecyclerView decodeRecycleView;

  @NonNull
  public final ImageView dissmissBtn;

  private PlayDecodemodeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout decodeLay, @NonNull RecyclerView decodeRecycleView,
      @NonNull ImageView dissmissBtn) {
    this.rootView = rootView;
    this.decodeLay = decodeLay;
    this.decodeRecycleView = decodeRecycleView;
    this.dissmissBtn = dissmissBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayDecodemodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the dialog content comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayDecodemodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only; attaching is left to addView, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.play_decodemode_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayDecodemodeDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a miss leaves id naming the missing view.
    int id;
    missingId: {
      // The root must be a RelativeLayout; any other type throws ClassCastException here before
      // any ID check.
      RelativeLayout decodeLay = (RelativeLayout) rootView;

      id = R.id.decode_recycle_view;
      RecyclerView decodeRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (decodeRecycleView == null) {
        break missingId;
      }

      // dissmiss_btn is also used by PlayLeboPushDialogBinding; the lookup searches only under
      // this rootView, so the match comes from this layout.
      id = R.id.dissmiss_btn;
      ImageView dissmissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dissmissBtn == null) {
        break missingId;
      }

      return new PlayDecodemodeDialogBinding((RelativeLayout) rootView, decodeLay, decodeRecycleView,
          dissmissBtn);
    }
    // If decode_recycle_view is missing, id still holds it, giving a name like
    // com.zenlavex.magnetotaku:id/decode_recycle_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
