/*
 * Binds the activity_base layout: a LinearLayout root, also exposed as baseRootLayout, with six
 * required descendants found by id, among them a ViewStub, a RelativeLayout and a FrameLayout.
 * inflate builds the tree and passes its root to bind, which looks up five ids, casts the root,
 * looks up the last id and returns a binding only if every view exists. The first missing id
 * becomes the message of a NullPointerException.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionBarBack;

  /**
   * ViewStub.inflate removes the stub from its parent, so bind must run before the stub is
   * inflated; afterwards this field points at a detached stub, and a new bind finds either nothing
   * or a view that is not a ViewStub under this id and throws.
   */
  @NonNull
  public final ViewStub actionBarMenuStub;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final RelativeLayout activityBaseActionBar;

  @NonNull
  public final FrameLayout activityBaseContentFrame;

  /**
   * Same object as rootView, taken from the root cast inside bind rather than from a lookup.
   */
  @NonNull
  public final LinearLayout baseRootLayout;

  @NonNull
  public final ImageView holderBarImg;

  private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionBarBack,
      @NonNull ViewStub actionBarMenuStub, @NonNull TextView actionBarTitle,
      @NonNull RelativeLayout activityBaseActionBar,
      @NonNull FrameLayout activityBaseContentFrame, @NonNull LinearLayout baseRootLayout,
      @NonNull ImageView holderBarImg) {
    this.rootView = rootView;
    this.actionBarBack = actionBarBack;
    this.actionBarMenuStub = actionBarMenuStub;
    this.actionBarTitle = actionBarTitle;
    this.activityBaseActionBar = activityBaseActionBar;
    this.activityBaseContentFrame = activityBaseContentFrame;
    this.baseRootLayout = baseRootLayout;
    this.holderBarImg = holderBarImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only shapes the root's layout params, and attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null; with action_bar_title and
      // holder_bar_img both absent, only action_bar_title is named.
      id = R.id.action_bar_back;
      ImageView actionBarBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBack == null) {
        break missingId;
      }

      id = R.id.action_bar_menu_stub;
      ViewStub actionBarMenuStub = ViewBindings.findChildViewById(rootView, id);
      if (actionBarMenuStub == null) {
        break missingId;
      }

      id = R.id.action_bar_title;
      TextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.activity_base_action_bar;
      RelativeLayout activityBaseActionBar = ViewBindings.findChildViewById(rootView, id);
      if (activityBaseActionBar == null) {
        break missingId;
      }

      id = R.id.activity_base_content_frame;
      FrameLayout activityBaseContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (activityBaseContentFrame == null) {
        break missingId;
      }

      // This cast sits between lookups: a root that is not a LinearLayout fails here with
      // ClassCastException after the first five ids are found and before holder_bar_img is
      // checked.
      LinearLayout baseRootLayout = (LinearLayout) rootView;

      id = R.id.holder_bar_img;
      ImageView holderBarImg = ViewBindings.findChildViewById(rootView, id);
      if (holderBarImg == null) {
        break missingId;
      }

      return new ActivityBaseBinding((LinearLayout) rootView, actionBarBack, actionBarMenuStub,
          actionBarTitle, activityBaseActionBar, activityBaseContentFrame, baseRootLayout,
          holderBarImg);
    }
    // id holds the last value assigned before the break, which is always the failed lookup, since
    // the cast above assigns no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
