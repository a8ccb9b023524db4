/*
 * Binds the activity_web_check_list layout: a ConstraintLayout root with a ProgressBar and a
 * CustomWebView found by ID. inflate builds the tree and calls bind. bind returns a holder with
 * final fields, or throws with the name of the first ID it could not find.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.wedget.CustomWebView;

public final class ActivityWebCheckListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root instead of searching for it, so it can
   * never be the cause of a failure.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final CustomWebView webVip;

  private ActivityWebCheckListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull ProgressBar myProgressBar,
      @NonNull CustomWebView webVip) {
    this.rootView = rootView;
    this.main = main;
    this.myProgressBar = myProgressBar;
    this.webVip = webVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. It is attached by the addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebCheckListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast rather than looked up. A root of another type throws ClassCastException
      // before either lookup runs.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.myProgressBar;
      ProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      id = R.id.web_vip;
      CustomWebView webVip = ViewBindings.findChildViewById(rootView, id);
      if (webVip == null) {
        break missingId;
      }

      return new ActivityWebCheckListBinding((ConstraintLayout) rootView, main, myProgressBar,
          webVip);
    }
    // id still holds whichever of myProgressBar or web_vip was not found, because each ID is
    // assigned just before its own lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
