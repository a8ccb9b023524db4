/*
 * Binds video_play_speed_pop_lay, a RelativeLayout root holding five TextViews. inflate builds the
 * tree and delegates to bind, which resolves the five children by id in declaration order and
 * builds the holder only if all are found, throwing a NullPointerException that names the first
 * missing id otherwise.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class VideoPlaySpeedPopLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView speedx05;

  @NonNull
  public final TextView speedx075;

  @NonNull
  public final TextView speedx1;

  @NonNull
  public final TextView speedx15;

  @NonNull
  public final TextView speedx20;

  private VideoPlaySpeedPopLayBinding(@NonNull RelativeLayout rootView, @NonNull TextView speedx05,
      @NonNull TextView speedx075, @NonNull TextView speedx1, @NonNull TextView speedx15,
      @NonNull TextView speedx20) {
    this.rootView = rootView;
    this.speedx05 = speedx05;
    this.speedx075 = speedx075;
    this.speedx1 = speedx1;
    this.speedx15 = speedx15;
    this.speedx20 = speedx20;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlaySpeedPopLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlaySpeedPopLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation; attaching happens afterward via
    // addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.video_play_speed_pop_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlaySpeedPopLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go speedx05, speedx075, speedx1, speedx15, speedx20; if speedx1 is the first absent
    // one, id holds R.id.speedx1 at the break and the message names it.
    missingId: {
      id = R.id.speedx05;
      TextView speedx05 = ViewBindings.findChildViewById(rootView, id);
      if (speedx05 == null) {
        break missingId;
      }

      id = R.id.speedx075;
      TextView speedx075 = ViewBindings.findChildViewById(rootView, id);
      if (speedx075 == null) {
        break missingId;
      }

      id = R.id.speedx1;
      TextView speedx1 = ViewBindings.findChildViewById(rootView, id);
      if (speedx1 == null) {
        break missingId;
      }

      id = R.id.speedx15;
      TextView speedx15 = ViewBindings.findChildViewById(rootView, id);
      if (speedx15 == null) {
        break missingId;
      }

      id = R.id.speedx20;
      TextView speedx20 = ViewBindings.findChildViewById(rootView, id);
      if (speedx20 == null) {
        break missingId;
      }

      // All five children are TextViews, so passing them in a different order would still
      // type-check and bind each field to the wrong view.
      return new VideoPlaySpeedPopLayBinding((RelativeLayout) rootView, speedx05, speedx075,
          speedx1, speedx15, speedx20);
    }
    // Only reachable by a break out of the labeled block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
