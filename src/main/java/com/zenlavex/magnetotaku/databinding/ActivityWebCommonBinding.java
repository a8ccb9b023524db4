/*
 * Binds the activity_web_common layout, whose ConstraintLayout root contains two ImageViews, a
 * RelativeLayout, a TextView, a ProgressBar and a CustomWebView. Either inflate overload creates
 * the tree and delegates to bind. bind resolves each child by ID in a fixed order and passes them
 * to the private constructor. The root is stored twice: as rootView for getRoot and as the public
 * main field. A missing child makes bind throw a NullPointerException naming the first absent ID.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.wedget.CustomWebView;

public final class ActivityWebCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWebCommonBack;

  @NonNull
  public final ImageView ivWebCommonRefresh;

  /**
   * Refers to the same object as rootView and getRoot(). It is a second public name for the root,
   * not a separate view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressWebCommon;

  @NonNull
  public final RelativeLayout titlebarWebCommon;

  @NonNull
  public final TextView tvWebCommonTitle;

  @NonNull
  public final CustomWebView webCommon;

  /**
   * Arguments are matched by position. Swapping ivWebCommonBack and ivWebCommonRefresh, or
   * rootView and main, would still compile.
   */
  private ActivityWebCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWebCommonBack, @NonNull ImageView ivWebCommonRefresh,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressWebCommon,
      @NonNull RelativeLayout titlebarWebCommon, @NonNull TextView tvWebCommonTitle,
      @NonNull CustomWebView webCommon) {
    this.rootView = rootView;
    this.ivWebCommonBack = ivWebCommonBack;
    this.ivWebCommonRefresh = ivWebCommonRefresh;
    this.main = main;
    this.progressWebCommon = progressWebCommon;
    this.titlebarWebCommon = titlebarWebCommon;
    this.tvWebCommonTitle = tvWebCommonTitle;
    this.webCommon = webCommon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params. The caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_web_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_web_common_back;
      ImageView ivWebCommonBack = ViewBindings.findChildViewById(rootView, id);
      if (ivWebCommonBack == null) {
        break missingId;
      }

      id = R.id.iv_web_common_refresh;
      ImageView ivWebCommonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivWebCommonRefresh == null) {
        break missingId;
      }

      // This step needs no lookup and cannot fail, so it leaves id alone. If a later lookup fails,
      // id names that later view, not main.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progress_web_common;
      ProgressBar progressWebCommon = ViewBindings.findChildViewById(rootView, id);
      if (progressWebCommon == null) {
        break missingId;
      }

      id = R.id.titlebar_web_common;
      RelativeLayout titlebarWebCommon = ViewBindings.findChildViewById(rootView, id);
      if (titlebarWebCommon == null) {
        break missingId;
      }

      id = R.id.tv_web_common_title;
      TextView tvWebCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebCommonTitle == null) {
        break missingId;
      }

      id = R.id.web_common;
      CustomWebView webCommon = ViewBindings.findChildViewById(rootView, id);
      if (webCommon == null) {
        break missingId;
      }

      return new ActivityWebCommonBinding((ConstraintLayout) rootView, ivWebCommonBack,
          ivWebCommonRefresh, main, progressWebCommon, titlebarWebCommon, tvWebCommonTitle,
          webCommon);
    }
    // Reached only by a break. id is the first missing child in lookup order; for example, if only
    // web_common is absent, the message names web_common.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
