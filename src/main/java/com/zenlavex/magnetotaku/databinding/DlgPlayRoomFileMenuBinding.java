/*
 * Holds typed references to the views of the dlg_play_room_file_menu layout: one image, two linear
 * layouts and a recycler view under a LinearLayout root. Both inflate methods end in bind, which
 * can also be handed a root inflated elsewhere. bind looks up every required child by id and
 * throws on the first one it cannot find, so any instance it returns has all fields set.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class DlgPlayRoomFileMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dissmissBtn;

  @NonNull
  public final LinearLayout listLay;

  @NonNull
  public final RecyclerView sortRecycleView;

  @NonNull
  public final LinearLayout tileLay;

  private DlgPlayRoomFileMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView dissmissBtn,
      @NonNull LinearLayout listLay, @NonNull RecyclerView sortRecycleView,
      @NonNull LinearLayout tileLay) {
    this.rootView = rootView;
    this.dissmissBtn = dissmissBtn;
    this.listLay = listLay;
    this.sortRecycleView = sortRecycleView;
    this.tileLay = tileLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgPlayRoomFileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgPlayRoomFileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters; attachment is left to
    // the next step, so inflate returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.dlg_play_room_file_menu, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgPlayRoomFileMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dissmiss_btn;
      ImageView dissmissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dissmissBtn == null) {
        break missingId;
      }

      id = R.id.list_lay;
      LinearLayout listLay = ViewBindings.findChildViewById(rootView, id);
      if (listLay == null) {
        break missingId;
      }

      id = R.id.sort_recycle_view;
      RecyclerView sortRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (sortRecycleView == null) {
        break missingId;
      }

      id = R.id.tile_lay;
      LinearLayout tileLay = ViewBindings.findChildViewById(rootView, id);
      if (tileLay == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new DlgPlayRoomFileMenuBinding((LinearLayout) rootView, dissmissBtn, listLay,
          sortRecycleView, tileLay);
    }
    // id holds the first id, in the lookup order above, that had no view. For example, if
    // dissmiss_btn was found but list_lay was not, the message names list_lay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
