/*
 * View binding for the action_bar_menu_frame layout, whose only bound view is its root
 * FrameLayout. bind therefore does no child lookups, and the same object is returned by getRoot()
 * and held as activityBaseActionBarMenuFrame.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlavex.magnetotaku.R;

@SuppressWarnings("all")
public final class ActionBarMenuFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activityBaseActionBarMenuFrame;

  private ActionBarMenuFrameBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityBaseActionBarMenuFrame) {
    this.rootView = rootView;
    this.activityBaseActionBarMenuFrame = activityBaseActionBarMenuFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarMenuFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarMenuFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since the root is added to it by hand
    // after inflation.
    View root = inflater.inflate(R.layout.action_bar_menu_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarMenuFrameBinding bind(@NonNull View rootView) {
    // Without child lookups, nothing else would reject a null root, so the check is explicit here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a FrameLayout. The same
    // reference is used for both fields.
    FrameLayout activityBaseActionBarMenuFrame = (FrameLayout) rootView;

    return new ActionBarMenuFrameBinding((FrameLayout) rootView, activityBaseActionBarMenuFrame);
  }
}
