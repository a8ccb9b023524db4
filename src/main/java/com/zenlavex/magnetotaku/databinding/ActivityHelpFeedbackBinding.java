/*
 * Builds a typed holder for the help and feedback layout, which has a RelativeLayout root and
 * eight child views: a button, a RecyclerView, two image views, a title text view and three layout
 * containers. inflate creates the view tree detached, optionally adds it to a parent, and then
 * hands it to bind. bind checks each id in a fixed order and throws at the first one that is
 * absent, so a binding never holds a null view.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

/**
 * All eight child fields are final and non-null once built, so callers can use them without null
 * checks.
 */
public final class ActivityHelpFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button csBtn;

  @NonNull
  public final RecyclerView docsRecycle;

  @NonNull
  public final ImageView entryIcon2;

  @NonNull
  public final ImageView entryIcon3;

  @NonNull
  public final TextView helpTitle;

  @NonNull
  public final RelativeLayout privilegeDetailsLay;

  @NonNull
  public final LinearLayout topLay;

  @NonNull
  public final RelativeLayout userGuide;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private ActivityHelpFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull Button csBtn,
      @NonNull RecyclerView docsRecycle, @NonNull ImageView entryIcon2,
      @NonNull ImageView entryIcon3, @NonNull TextView helpTitle,
      @NonNull RelativeLayout privilegeDetailsLay, @NonNull LinearLayout topLay,
      @NonNull RelativeLayout userGuide) {
    this.rootView = rootView;
    this.csBtn = csBtn;
    this.docsRecycle = docsRecycle;
    this.entryIcon2 = entryIcon2;
    this.entryIcon3 = entryIcon3;
    this.helpTitle = helpTitle;
    this.privilegeDetailsLay = privilegeDetailsLay;
    this.topLay = topLay;
    this.userGuide = userGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the layout root as the return value, which bind needs. Attaching
    // happens manually afterwards.
    View root = inflater.inflate(R.layout.activity_help_feedback, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go from cs_btn to user_guide. The first null breaks out, leaving id set to that
    // view's id for the error below.
    missingId: {
      id = R.id.cs_btn;
      Button csBtn = ViewBindings.findChildViewById(rootView, id);
      if (csBtn == null) {
        break missingId;
      }

      id = R.id.docs_recycle;
      RecyclerView docsRecycle = ViewBindings.findChildViewById(rootView, id);
      if (docsRecycle == null) {
        break missingId;
      }

      id = R.id.entry_icon2;
      ImageView entryIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (entryIcon2 == null) {
        break missingId;
      }

      id = R.id.entry_icon3;
      ImageView entryIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (entryIcon3 == null) {
        break missingId;
      }

      id = R.id.help_title;
      TextView helpTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTitle == null) {
        break missingId;
      }

      id = R.id.privilege_details_lay;
      RelativeLayout privilegeDetailsLay = ViewBindings.findChildViewById(rootView, id);
      if (privilegeDetailsLay == null) {
        break missingId;
      }

      id = R.id.top_lay;
      LinearLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.user_guide;
      RelativeLayout userGuide = ViewBindings.findChildViewById(rootView, id);
      if (userGuide == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, which throws if the layout root is of another type.
      return new ActivityHelpFeedbackBinding((RelativeLayout) rootView, csBtn, docsRecycle,
          entryIcon2, entryIcon3, helpTitle, privilegeDetailsLay, topLay, userGuide);
    }
    // If, say, entry_icon3 is missing, id still holds R.id.entry_icon3 at this point. The thrown
    // message names that resource, and later views such as help_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
