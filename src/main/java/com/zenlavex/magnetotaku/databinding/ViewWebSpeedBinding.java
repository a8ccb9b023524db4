/*
 * Gives typed access to the views of the view_web_speed layout, whose root must be a LinearLayout.
 * inflate builds the layout and passes its root to bind, which finds seven children by id in a
 * fixed order and throws on the first one absent. The private constructor runs only after all
 * seven are found, so every field is non-null in any instance.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ViewWebSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved by an id lookup rather than taken from the root, unlike consWebParet in the player
   * binding.
   */
  @NonNull
  public final LinearLayout llWebPlayerSpeed;

  /**
   * The five TextView fields share a type, so a reordered constructor argument in bind would
   * compile and store a view in the wrong field.
   */
  @NonNull
  public final TextView tvWebPlayerSpeed05;

  @NonNull
  public final TextView tvWebPlayerSpeed075;

  @NonNull
  public final TextView tvWebPlayerSpeed1;

  @NonNull
  public final TextView tvWebPlayerSpeed15;

  @NonNull
  public final TextView tvWebPlayerSpeed2;

  @NonNull
  public final View viewWebSpeed;

  private ViewWebSpeedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWebPlayerSpeed, @NonNull TextView tvWebPlayerSpeed05,
      @NonNull TextView tvWebPlayerSpeed075, @NonNull TextView tvWebPlayerSpeed1,
      @NonNull TextView tvWebPlayerSpeed15, @NonNull TextView tvWebPlayerSpeed2,
      @NonNull View viewWebSpeed) {
    this.rootView = rootView;
    this.llWebPlayerSpeed = llWebPlayerSpeed;
    this.tvWebPlayerSpeed05 = tvWebPlayerSpeed05;
    this.tvWebPlayerSpeed075 = tvWebPlayerSpeed075;
    this.tvWebPlayerSpeed1 = tvWebPlayerSpeed1;
    this.tvWebPlayerSpeed15 = tvWebPlayerSpeed15;
    this.tvWebPlayerSpeed2 = tvWebPlayerSpeed2;
    this.viewWebSpeed = viewWebSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, not the parent; parent only
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_web_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebSpeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup jumps past the return to the error path below, with id naming the view
    // that was not found.
    missingId: {
      id = R.id.ll_web_player_speed;
      LinearLayout llWebPlayerSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llWebPlayerSpeed == null) {
        break missingId;
      }

      // Example: if only tv_web_player_speed_0_5 were absent, the break here leaves id set to it
      // and the exception names that resource.
      id = R.id.tv_web_player_speed_0_5;
      TextView tvWebPlayerSpeed05 = ViewBindings.findChildViewById(rootView, id);
      if (tvWebPlayerSpeed05 == null) {
        break missingId;
      }

      id = R.id.tv_web_player_speed_0_75;
      TextView tvWebPlayerSpeed075 = ViewBindings.findChildViewById(rootView, id);
      if (tvWebPlayerSpeed075 == null) {
        break missingId;
      }

      id = R.id.tv_web_player_speed_1;
      TextView tvWebPlayerSpeed1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWebPlayerSpeed1 == null) {
        break missingId;
      }

      id = R.id.tv_web_player_speed_1_5;
      TextView tvWebPlayerSpeed15 = ViewBindings.findChildViewById(rootView, id);
      if (tvWebPlayerSpeed15 == null) {
        break missingId;
      }

      id = R.id.tv_web_player_speed_2;
      TextView tvWebPlayerSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWebPlayerSpeed2 == null) {
        break missingId;
      }

      id = R.id.view_web_speed;
      View viewWebSpeed = ViewBindings.findChildViewById(rootView, id);
      if (viewWebSpeed == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a LinearLayout throws ClassCastException here, after
      // all seven lookups have passed.
      return new ViewWebSpeedBinding((LinearLayout) rootView, llWebPlayerSpeed, tvWebPlayerSpeed05,
          tvWebPlayerSpeed075, tvWebPlayerSpeed1, tvWebPlayerSpeed15, tvWebPlayerSpeed2,
          viewWebSpeed);
    }
    // getResourceName expands id into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
