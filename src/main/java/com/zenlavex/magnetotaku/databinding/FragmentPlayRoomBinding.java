/*
 * Holds typed references to the children of the fragment_play_room layout: headerLay, nodataLay,
 * playRoomFileMenu, playRoomRecycleView and the MyPtrClassicFrameLayout refreshLayout, all under a
 * RelativeLayout root. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves every child by id and returns a fully filled binding, or throws a NullPointerException
 * that names the first absent view. Once built, the binding only hands out these references and
 * keeps no other state.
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
import com.zenlavex.commonui.refresh.MyPtrClassicFrameLayout;

public final class FragmentPlayRoomBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot. Its type matches the cast in bind, so the layout's root
   * must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headerLay;

  @NonNull
  public final LinearLayout nodataLay;

  @NonNull
  public final ImageView playRoomFileMenu;

  @NonNull
  public final RecyclerView playRoomRecycleView;

  @NonNull
  public final MyPtrClassicFrameLayout refreshLayout;

  private FragmentPlayRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerLay, @NonNull LinearLayout nodataLay,
      @NonNull ImageView playRoomFileMenu, @NonNull RecyclerView playRoomRecycleView,
      @NonNull MyPtrClassicFrameLayout refreshLayout) {
    this.rootView = rootView;
    this.headerLay = headerLay;
    this.nodataLay = nodataLay;
    this.playRoomFileMenu = playRoomFileMenu;
    this.playRoomRecycleView = playRoomRecycleView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is returned
    // unattached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params of the parent's
    // type. Attaching is left to the next step because inflating with attach set to true would
    // return the parent instead of the new root, which bind could not use.
    View root = inflater.inflate(R.layout.fragment_play_room, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both nodata_lay and
      // refresh_layout are absent, only nodata_lay is reported and the later ids are never
      // searched.
      id = R.id.header_lay;
      // findChildViewById searches the root's children and their descendants, not the root view
      // itself.
      RelativeLayout headerLay = ViewBindings.findChildViewById(rootView, id);
      if (headerLay == null) {
        break missingId;
      }

      id = R.id.nodata_lay;
      LinearLayout nodataLay = ViewBindings.findChildViewById(rootView, id);
      if (nodataLay == null) {
        break missingId;
      }

      id = R.id.play_room_file_menu;
      ImageView playRoomFileMenu = ViewBindings.findChildViewById(rootView, id);
      if (playRoomFileMenu == null) {
        break missingId;
      }

      id = R.id.play_room_recycle_view;
      RecyclerView playRoomRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (playRoomRecycleView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      MyPtrClassicFrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views. A root that is not a
      // RelativeLayout throws ClassCastException here.
      return new FragmentPlayRoomBinding((RelativeLayout) rootView, headerLay, nodataLay,
          playRoomFileMenu, playRoomRecycleView, refreshLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
