/*
 * Binds the pandent_view_layout views: a TextView and an ImageView found by ID, plus pandentLay,
 * which is the LinearLayout root itself. inflate builds the tree and passes it to bind. bind
 * resolves the two children in order and constructs the binding only when both are found.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class PandentViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView and getRoot(); bind obtains it by casting the root, not by ID
   * lookup.
   */
  @NonNull
  public final LinearLayout pandentLay;

  @NonNull
  public final TextView pendantSecondsLeft;

  @NonNull
  public final ImageView pendantThumb;

  private PandentViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pandentLay,
      @NonNull TextView pendantSecondsLeft, @NonNull ImageView pendantThumb) {
    this.rootView = rootView;
    this.pandentLay = pandentLay;
    this.pendantSecondsLeft = pendantSecondsLeft;
    this.pendantThumb = pendantThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PandentViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PandentViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so that addView below does the attach;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.pandent_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PandentViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a miss leaves id naming the missing view.
    int id;
    missingId: {
      // The root cast sets no id and cannot break to missingId; a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout pandentLay = (LinearLayout) rootView;

      // pendant_seconds_left is checked before pendant_thumb, so if both are absent the error
      // names pendant_seconds_left.
      id = R.id.pendant_seconds_left;
      TextView pendantSecondsLeft = ViewBindings.findChildViewById(rootView, id);
      if (pendantSecondsLeft == null) {
        break missingId;
      }

      id = R.id.pendant_thumb;
      ImageView pendantThumb = ViewBindings.findChildViewById(rootView, id);
      if (pendantThumb == null) {
        break missingId;
      }

      return new PandentViewLayoutBinding((LinearLayout) rootView, pandentLay, pendantSecondsLeft,
          pendantThumb);
    }
    // getResourceName gives e.g. com.zenlavex.magnetotaku:id/pendant_thumb when the image view is
    // the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
