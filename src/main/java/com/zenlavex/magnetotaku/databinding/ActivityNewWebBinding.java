/*
 * Binds the activity_new_web layout: a RelativeLayout root holding an actionBar RelativeLayout,
 * two ImageViews, a title TextView and a FrameLayout. Either inflate overload inflates the layout
 * and passes the root to bind. bind resolves the five children in declaration order and stops at
 * the first one missing. The private constructor is reached only from bind, so every public field
 * is non-null once a binding exists.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ActivityNewWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final FrameLayout webFrameLayout;

  private ActivityNewWebBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull ImageView back, @NonNull ImageView refresh,
      @NonNull TextView titleTv, @NonNull FrameLayout webFrameLayout) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.back = back;
    this.refresh = refresh;
    this.titleTv = titleTv;
    this.webFrameLayout = webFrameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's own root rather than the parent, and
    // bind always receives that root. Attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.activity_new_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id before searching, so a break leaves id on the missing view.
    // Example: if title_tv is absent, action_bar, back and refresh are found, the break happens
    // with id equal to R.id.title_tv, and the message names that resource.
    missingId: {
      id = R.id.action_bar;
      // The result is cast to the declared type on assignment. A view with the right id but a
      // different class throws ClassCastException instead of breaking out.
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.web_frame_layout;
      FrameLayout webFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (webFrameLayout == null) {
        break missingId;
      }

      return new ActivityNewWebBinding((RelativeLayout) rootView, actionBar, back, refresh,
          titleTv, webFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
