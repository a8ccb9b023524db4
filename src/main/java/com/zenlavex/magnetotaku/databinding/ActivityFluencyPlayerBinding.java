/*
 * Binds the activity_fluency_player layout and gives typed access to its ConstraintLayout root and
 * nineteen exposed fields. Seventeen of them are children looked up by ID, one is the root again
 * as main, and one is a ViewFluencyPlayerLoadfailBinding built from an included view. Both inflate
 * methods end in bind. bind walks the IDs in constructor-parameter order, stops at the first
 * absent one and reports it through a NullPointerException. The nested binding is created inside
 * that walk, so it exists before the last four lookups run and goes unused if one of them fails.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.ui.fluency.FluencyPlayButton;
import com.zenlavex.magnetotaku.ui.fluencyplayer.bottomcontrol.BDPlayerBottomControl;
import com.zenlavex.magnetotaku.ui.fluencyplayer.view.FluencyListView;
import com.zenlavex.magnetotaku.ui.fluencyplayer.view.FluencyLoadingView;
import com.zenlavex.magnetotaku.ui.fluencyplayer.view.FluencyNextView;
import com.zenlavex.magnetotaku.ui.fluencyplayer.view.FluencyPlayControlView;
import com.zenlavex.magnetotaku.ui.fluencyplayer.view.FluencyPlayTouchlView;
import com.zenlavex.magnetotaku.ui.fluencyplayer.view.FluencyPlayView;
import com.zenlavex.magnetotaku.ui.fluencyplayer.view.FluencyPlayVoicelView;
import com.zenlavex.magnetotaku.ui.fluencyplayer.view.PlayerLoadingView;

public final class ActivityFluencyPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consFluencyPlayerTitlebar;

  @NonNull
  public final BDPlayerBottomControl fbcFluencyPlayerBottomControl;

  @NonNull
  public final FluencyListView flvFluencyPlayerList;

  @NonNull
  public final FluencyNextView fnvFluencyPlayer;

  @NonNull
  public final FluencyPlayControlView fpcFluencyPlayerControl;

  @NonNull
  public final FluencyPlayView fpvFluencyPlayer;

  @NonNull
  public final ImageView ivFluencyPlayerBack;

  @NonNull
  public final FluencyPlayButton ivFluencyPlayerFluencyRes;

  @NonNull
  public final ImageView ivFluencyPlayerRight;

  @NonNull
  public final LottieAnimationView lottieFluencyAnima;

  /**
   * This is the same object as rootView, filled by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final PlayerLoadingView plvFluencyPlayer;

  @NonNull
  public final TextView tvFluencyPlayerTitleTop;

  @NonNull
  public final TextView tvFluencyPlayerUpspeed;

  /**
   * This field holds a binding object, not a view, created from the view found under
   * R.id.view_fluency_player_loadfail.
   */
  @NonNull
  public final ViewFluencyPlayerLoadfailBinding viewFluencyPlayerLoadfail;

  @NonNull
  public final FluencyLoadingView viewFluencyPlayerLoading;

  @NonNull
  public final FluencyPlayTouchlView viewFluencyPlayerTouch;

  @NonNull
  public final FrameLayout viewHolder;

  @NonNull
  public final FluencyPlayVoicelView voiceFluencyPlayer;

  private ActivityFluencyPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consFluencyPlayerTitlebar,
      @NonNull BDPlayerBottomControl fbcFluencyPlayerBottomControl,
      @NonNull FluencyListView flvFluencyPlayerList, @NonNull FluencyNextView fnvFluencyPlayer,
      @NonNull FluencyPlayControlView fpcFluencyPlayerControl,
      @NonNull FluencyPlayView fpvFluencyPlayer, @NonNull ImageView ivFluencyPlayerBack,
      @NonNull FluencyPlayButton ivFluencyPlayerFluencyRes, @NonNull ImageView ivFluencyPlayerRight,
      @NonNull LottieAnimationView lottieFluencyAnima, @NonNull ConstraintLayout main,
      @NonNull PlayerLoadingView plvFluencyPlayer, @NonNull TextView tvFluencyPlayerTitleTop,
      @NonNull TextView tvFluencyPlayerUpspeed,
      @NonNull ViewFluencyPlayerLoadfailBinding viewFluencyPlayerLoadfail,
      @NonNull FluencyLoadingView viewFluencyPlayerLoading,
      @NonNull FluencyPlayTouchlView viewFluencyPlayerTouch, @NonNull FrameLayout viewHolder,
      @NonNull FluencyPlayVoicelView voiceFluencyPlayer) {
    this.rootView = rootView;
    this.consFluencyPlayerTitlebar = consFluencyPlayerTitlebar;
    this.fbcFluencyPlayerBottomControl = fbcFluencyPlayerBottomControl;
    this.flvFluencyPlayerList = flvFluencyPlayerList;
    this.fnvFluencyPlayer = fnvFluencyPlayer;
    this.fpcFluencyPlayerControl = fpcFluencyPlayerControl;
    this.fpvFluencyPlayer = fpvFluencyPlayer;
    this.ivFluencyPlayerBack = ivFluencyPlayerBack;
    this.ivFluencyPlayerFluencyRes = ivFluencyPlayerFluencyRes;
    this.ivFluencyPlayerRight = ivFluencyPlayerRight;
    this.lottieFluencyAnima = lottieFluencyAnima;
    this.main = main;
    this.plvFluencyPlayer = plvFluencyPlayer;
    this.tvFluencyPlayerTitleTop = tvFluencyPlayerTitleTop;
    this.tvFluencyPlayerUpspeed = tvFluencyPlayerUpspeed;
    this.viewFluencyPlayerLoadfail = viewFluencyPlayerLoadfail;
    this.viewFluencyPlayerLoading = viewFluencyPlayerLoading;
    this.viewFluencyPlayerTouch = viewFluencyPlayerTouch;
    this.viewHolder = viewHolder;
    this.voiceFluencyPlayer = voiceFluencyPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFluencyPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFluencyPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind needs in order
    // to cast it to ConstraintLayout; parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_fluency_player, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFluencyPlayerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // If the titlebar is missing, id holds cons_fluency_player_titlebar when the break fires,
      // and none of the later IDs is searched.
      id = R.id.cons_fluency_player_titlebar;
      // The search covers the root's children and their descendants, not the root itself; a view
      // with this ID but another type throws ClassCastException at this assignment.
      ConstraintLayout consFluencyPlayerTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (consFluencyPlayerTitlebar == null) {
        break missingId;
      }

      id = R.id.fbc_fluency_player_bottom_control;
      BDPlayerBottomControl fbcFluencyPlayerBottomControl = ViewBindings.findChildViewById(rootView, id);
      if (fbcFluencyPlayerBottomControl == null) {
        break missingId;
      }

      id = R.id.flv_fluency_player_list;
      FluencyListView flvFluencyPlayerList = ViewBindings.findChildViewById(rootView, id);
      if (flvFluencyPlayerList == null) {
        break missingId;
      }

      id = R.id.fnv_fluency_player;
      FluencyNextView fnvFluencyPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fnvFluencyPlayer == null) {
        break missingId;
      }

      id = R.id.fpc_fluency_player_control;
      FluencyPlayControlView fpcFluencyPlayerControl = ViewBindings.findChildViewById(rootView, id);
      if (fpcFluencyPlayerControl == null) {
        break missingId;
      }

      id = R.id.fpv_fluency_player;
      FluencyPlayView fpvFluencyPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fpvFluencyPlayer == null) {
        break missingId;
      }

      id = R.id.iv_fluency_player_back;
      ImageView ivFluencyPlayerBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFluencyPlayerBack == null) {
        break missingId;
      }

      id = R.id.iv_fluency_player_fluency_res;
      FluencyPlayButton ivFluencyPlayerFluencyRes = ViewBindings.findChildViewById(rootView, id);
      if (ivFluencyPlayerFluencyRes == null) {
        break missingId;
      }

      id = R.id.iv_fluency_player_right;
      ImageView ivFluencyPlayerRight = ViewBindings.findChildViewById(rootView, id);
      if (ivFluencyPlayerRight == null) {
        break missingId;
      }

      id = R.id.lottie_fluency_anima;
      LottieAnimationView lottieFluencyAnima = ViewBindings.findChildViewById(rootView, id);
      if (lottieFluencyAnima == null) {
        break missingId;
      }

      // This cast sits between the lottie and plv lookups. A root that is not a ConstraintLayout
      // throws ClassCastException only after the first ten lookups succeed, and not at all if one
      // of those ten is missing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.plv_fluency_player;
      PlayerLoadingView plvFluencyPlayer = ViewBindings.findChildViewById(rootView, id);
      if (plvFluencyPlayer == null) {
        break missingId;
      }

      id = R.id.tv_fluency_player_title_top;
      TextView tvFluencyPlayerTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvFluencyPlayerTitleTop == null) {
        break missingId;
      }

      id = R.id.tv_fluency_player_upspeed;
      TextView tvFluencyPlayerUpspeed = ViewBindings.findChildViewById(rootView, id);
      if (tvFluencyPlayerUpspeed == null) {
        break missingId;
      }

      id = R.id.view_fluency_player_loadfail;
      // This view is looked up as a plain View and passed to the nested binding's bind in the next
      // statement.
      View viewFluencyPlayerLoadfail = ViewBindings.findChildViewById(rootView, id);
      if (viewFluencyPlayerLoadfail == null) {
        break missingId;
      }
      // This runs before the loading, touch, holder and voice lookups, so anything
      // ViewFluencyPlayerLoadfailBinding.bind throws comes ahead of a report for any of those
      // four.
      ViewFluencyPlayerLoadfailBinding binding_viewFluencyPlayerLoadfail = ViewFluencyPlayerLoadfailBinding.bind(viewFluencyPlayerLoadfail);

      id = R.id.view_fluency_player_loading;
      FluencyLoadingView viewFluencyPlayerLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewFluencyPlayerLoading == null) {
        break missingId;
      }

      id = R.id.view_fluency_player_touch;
      FluencyPlayTouchlView viewFluencyPlayerTouch = ViewBindings.findChildViewById(rootView, id);
      if (viewFluencyPlayerTouch == null) {
        break missingId;
      }

      id = R.id.view_holder;
      FrameLayout viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      id = R.id.voice_fluency_player;
      FluencyPlayVoicelView voiceFluencyPlayer = ViewBindings.findChildViewById(rootView, id);
      if (voiceFluencyPlayer == null) {
        break missingId;
      }

      // The root is cast again here, but the same object already passed the cast at main, so this
      // cast cannot fail.
      return new ActivityFluencyPlayerBinding((ConstraintLayout) rootView,
          consFluencyPlayerTitlebar, fbcFluencyPlayerBottomControl, flvFluencyPlayerList,
          fnvFluencyPlayer, fpcFluencyPlayerControl, fpvFluencyPlayer, ivFluencyPlayerBack,
          ivFluencyPlayerFluencyRes, ivFluencyPlayerRight, lottieFluencyAnima, main,
          plvFluencyPlayer, tvFluencyPlayerTitleTop, tvFluencyPlayerUpspeed,
          binding_viewFluencyPlayerLoadfail, viewFluencyPlayerLoading, viewFluencyPlayerTouch,
          viewHolder, voiceFluencyPlayer);
    }
    // Example: if only voice_fluency_player is absent, the seventeen earlier lookups and the
    // nested bind succeed, id holds R.id.voice_fluency_player, and the message ends in
    // id/voice_fluency_player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
