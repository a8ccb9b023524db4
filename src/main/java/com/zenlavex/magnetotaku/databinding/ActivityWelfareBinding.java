/*
 * Wraps the welfare screen layout so callers reach its three required child views through final
 * fields instead of repeated lookups. Callers get an instance only through inflate or bind,
 * because the constructor is private. inflate builds the view tree and hands it to bind, which
 * looks up each child and either returns a complete binding or throws. The root and its children
 * are fixed at construction, so the binding stays valid for as long as that view tree lives.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.commonui.TitleBarSelect;
import com.zenlavex.magnetotaku.R;

public final class ActivityWelfareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWelfareChoujiang;

  @NonNull
  public final ImageView ivWelfareYaoqianshu;

  @NonNull
  public final TitleBarSelect titleFileVedio;

  private ActivityWelfareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWelfareChoujiang, @NonNull ImageView ivWelfareYaoqianshu,
      @NonNull TitleBarSelect titleFileVedio) {
    this.rootView = rootView;
    this.ivWelfareChoujiang = ivWelfareChoujiang;
    this.ivWelfareYaoqianshu = ivWelfareYaoqianshu;
    this.titleFileVedio = titleFileVedio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching happens
    // in the explicit addView below, which throws a NullPointerException if attachToParent is true
    // while parent is null.
    final View root = inflater.inflate(R.layout.activity_welfare, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("deprecation")
  @NonNull
  public static ActivityWelfareBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // Each id is stored before its lookup, so after a break it names the first missing view. For
      // example, a missing iv_welfare_yaoqianshu produces a message ending in
      // ":id/iv_welfare_yaoqianshu".
      id = R.id.iv_welfare_choujiang;
      ImageView ivWelfareChoujiang = ViewBindings.findChildViewById(rootView, id);
      if(ivWelfareChoujiang == null) {
        break missingId;
      }

      id = R.id.iv_welfare_yaoqianshu;
      ImageView ivWelfareYaoqianshu = ViewBindings.findChildViewById(rootView, id);
      if(ivWelfareYaoqianshu == null) {
        break missingId;
      }

      id = R.id.title_file_vedio;
      TitleBarSelect titleFileVedio = ViewBindings.findChildViewById(rootView, id);
      if(titleFileVedio == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityWelfareBinding((LinearLayout) rootView, ivWelfareChoujiang,
          ivWelfareYaoqianshu, titleFileVedio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
