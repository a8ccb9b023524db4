/*
 * Wraps an inflated play menu dialog layout in typed, final references to its views, so callers
 * reach them without repeated lookups. Either inflate overload inflates
 * R.layout.play_menu_dialog_new and hands the root to bind. bind finds each required child by id
 * and builds the binding only if all of them are present. A missing child stops binding with a
 * NullPointerException naming that id, so a partly filled binding is never returned. Callers read
 * the public fields and use getRoot as the view to show.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class PlayMenuDialogNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is typed RelativeLayout because bind
   * casts the passed view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView decodeRecycleView;

  @NonNull
  public final RelativeLayout lay1;

  @NonNull
  public final RelativeLayout lay3;

  @NonNull
  public final RelativeLayout lay4;

  @NonNull
  public final RelativeLayout lay5;

  @NonNull
  public final SeekBar lightSeekBar;

  @NonNull
  public final TextView playHomeHide;

  @NonNull
  public final TextView playHomeShow;

  @NonNull
  public final RecyclerView playLoopModeRecycleView;

  @NonNull
  public final RecyclerView scalingRecycleView;

  @NonNull
  public final ImageView screenLightImg1;

  @NonNull
  public final ImageView screenLightImg2;

  @NonNull
  public final RelativeLayout screenLightLay;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextView tips3;

  @NonNull
  public final TextView tips4;

  @NonNull
  public final RelativeLayout titleLay;

  @NonNull
  public final ImageView volumeLightImg1;

  @NonNull
  public final ImageView volumeLightImg2;

  @NonNull
  public final RelativeLayout volumeLightLay;

  @NonNull
  public final SeekBar volumeSeekBar;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * view argument for null. The constructor itself only stores them.
   */
  private PlayMenuDialogNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView decodeRecycleView, @NonNull RelativeLayout lay1,
      @NonNull RelativeLayout lay3, @NonNull RelativeLayout lay4, @NonNull RelativeLayout lay5,
      @NonNull SeekBar lightSeekBar, @NonNull TextView playHomeHide, @NonNull TextView playHomeShow,
      @NonNull RecyclerView playLoopModeRecycleView, @NonNull RecyclerView scalingRecycleView,
      @NonNull ImageView screenLightImg1, @NonNull ImageView screenLightImg2,
      @NonNull RelativeLayout screenLightLay, @NonNull TextView tips, @NonNull TextView tips1,
      @NonNull TextView tips2, @NonNull TextView tips3, @NonNull TextView tips4,
      @NonNull RelativeLayout titleLay, @NonNull ImageView volumeLightImg1,
      @NonNull ImageView volumeLightImg2, @NonNull RelativeLayout volumeLightLay,
      @NonNull SeekBar volumeSeekBar) {
    this.rootView = rootView;
    this.decodeRecycleView = decodeRecycleView;
    this.lay1 = lay1;
    this.lay3 = lay3;
    this.lay4 = lay4;
    this.lay5 = lay5;
    this.lightSeekBar = lightSeekBar;
    this.playHomeHide = playHomeHide;
    this.playHomeShow = playHomeShow;
    this.playLoopModeRecycleView = playLoopModeRecycleView;
    this.scalingRecycleView = scalingRecycleView;
    this.screenLightImg1 = screenLightImg1;
    this.screenLightImg2 = screenLightImg2;
    this.screenLightLay = screenLightLay;
    this.tips = tips;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips3 = tips3;
    this.tips4 = tips4;
    this.titleLay = titleLay;
    this.volumeLightImg1 = volumeLightImg1;
    this.volumeLightImg2 = volumeLightImg2;
    this.volumeLightLay = volumeLightLay;
    this.volumeSeekBar = volumeSeekBar;
  }

  /**
   * Returns the same object bind received, so callers add this view to a dialog or window rather
   * than any child.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Same as
   * inflate(inflater, null, false).
   */
  @NonNull
  public static PlayMenuDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it directly.
   */
  @NonNull
  public static PlayMenuDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root from it. attachToRoot
    // is false so that attaching happens below and the returned view is always the layout root,
    // not the parent.
    View root = inflater.inflate(R.layout.play_menu_dialog_new, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout's own root, which bind needs
      // to cast to RelativeLayout.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order inside the labeled block, and the first null breaks out with id
   * still set to that view's id, skipping the constructor. For example, if lay3 is absent,
   * decode_recycle_view and lay1 are found and id becomes R.id.lay3. The message then names lay3
   * even if later views are missing too.
   */
  @NonNull
  public static PlayMenuDialogNewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.decode_recycle_view;
      // findChildViewById searches below rootView and returns null when no descendant has the id.
      // That null is the only signal of a missing view here.
      RecyclerView decodeRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (decodeRecycleView == null) {
        break missingId;
      }

      id = R.id.lay1;
      RelativeLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay3;
      RelativeLayout lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.lay4;
      RelativeLayout lay4 = ViewBindings.findChildViewById(rootView, id);
      if (lay4 == null) {
        break missingId;
      }

      id = R.id.lay5;
      RelativeLayout lay5 = ViewBindings.findChildViewById(rootView, id);
      if (lay5 == null) {
        break missingId;
      }

      id = R.id.light_seekBar;
      SeekBar lightSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (lightSeekBar == null) {
        break missingId;
      }

      id = R.id.play_home_hide;
      TextView playHomeHide = ViewBindings.findChildViewById(rootView, id);
      if (playHomeHide == null) {
        break missingId;
      }

      id = R.id.play_home_show;
      TextView playHomeShow = ViewBindings.findChildViewById(rootView, id);
      if (playHomeShow == null) {
        break missingId;
      }

      id = R.id.play_loop_mode_recycle_view;
      RecyclerView playLoopModeRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (playLoopModeRecycleView == null) {
        break missingId;
      }

      id = R.id.scaling_recycle_view;
      RecyclerView scalingRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (scalingRecycleView == null) {
        break missingId;
      }

      id = R.id.screen_light_img1;
      ImageView screenLightImg1 = ViewBindings.findChildViewById(rootView, id);
      if (screenLightImg1 == null) {
        break missingId;
      }

      id = R.id.screen_light_img2;
      ImageView screenLightImg2 = ViewBindings.findChildViewById(rootView, id);
      if (screenLightImg2 == null) {
        break missingId;
      }

      id = R.id.screen_light_lay;
      RelativeLayout screenLightLay = ViewBindings.findChildViewById(rootView, id);
      if (screenLightLay == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips1;
      TextView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      TextView tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.tips3;
      TextView tips3 = ViewBindings.findChildViewById(rootView, id);
      if (tips3 == null) {
        break missingId;
      }

      id = R.id.tips4;
      TextView tips4 = ViewBindings.findChildViewById(rootView, id);
      if (tips4 == null) {
        break missingId;
      }

      id = R.id.title_lay;
      RelativeLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.volume_light_img1;
      ImageView volumeLightImg1 = ViewBindings.findChildViewById(rootView, id);
      if (volumeLightImg1 == null) {
        break missingId;
      }

      id = R.id.volume_light_img2;
      ImageView volumeLightImg2 = ViewBindings.findChildViewById(rootView, id);
      if (volumeLightImg2 == null) {
        break missingId;
      }

      id = R.id.volume_light_lay;
      RelativeLayout volumeLightLay = ViewBindings.findChildViewById(rootView, id);
      if (volumeLightLay == null) {
        break missingId;
      }

      id = R.id.volume_seekBar;
      SeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout, so bind also requires the layout root to be one.
      return new PlayMenuDialogNewBinding((RelativeLayout) rootView, decodeRecycleView, lay1, lay3,
          lay4, lay5, lightSeekBar, playHomeHide, playHomeShow, playLoopModeRecycleView,
          scalingRecycleView, screenLightImg1, screenLightImg2, screenLightLay, tips, tips1, tips2,
          tips3, tips4, titleLay, volumeLightImg1, volumeLightImg2, volumeLightLay, volumeSeekBar);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding, so a layout missing any required view fails at bind
    // time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
