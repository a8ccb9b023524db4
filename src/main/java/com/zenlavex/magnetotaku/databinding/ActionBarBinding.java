/*
 * View binding for the action_bar layout. inflate builds the view tree and hands the root to bind,
 * which finds the back image, menu stub and title by id and fails at once if any one is absent.
 * The root RelativeLayout is exposed both through getRoot() and as activityBaseActionBar.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

@SuppressWarnings("all")
public final class ActionBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionBarBack;

  @NonNull
  public final ViewStub actionBarMenuStub;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final RelativeLayout activityBaseActionBar;

  private ActionBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actionBarBack,
      @NonNull ViewStub actionBarMenuStub, @NonNull TextView actionBarTitle,
      @NonNull RelativeLayout activityBaseActionBar) {
    this.rootView = rootView;
    this.actionBarBack = actionBarBack;
    this.actionBarMenuStub = actionBarMenuStub;
    this.actionBarTitle = actionBarTitle;
    this.activityBaseActionBar = activityBaseActionBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only supplies layout params, then added by
    // hand. If attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labelled block leaves the
    // failing id in id for the error message.
    missingId: {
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

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout activityBaseActionBar = (RelativeLayout) rootView;

      return new ActionBarBinding((RelativeLayout) rootView, actionBarBack, actionBarMenuStub,
          actionBarTitle, activityBaseActionBar);
    }
    // getResourceName gives the full name, for example
    // com.zenlavex.magnetotaku:id/action_bar_title, so the exception names the missing view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
