/*
 * Binds the miao_circle_progress layout, exposing the RelativeLayout root plus circle_view, text1
 * and try_circle_lay found beneath it. Both inflate methods hand the new root to bind. bind
 * resolves the three ids in that order and throws NullPointerException for the first one that is
 * absent.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.wedget.CustomerView.CircleProgress;

public final class MiaoCircleProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgress circleView;

  @NonNull
  public final TextView text1;

  /**
   * Unlike the root-named fields in the other bindings, this one is found by id beneath the root,
   * so it is a descendant and not the view returned by getRoot().
   */
  @NonNull
  public final RelativeLayout tryCircleLay;

  private MiaoCircleProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgress circleView, @NonNull TextView text1,
      @NonNull RelativeLayout tryCircleLay) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.text1 = text1;
    this.tryCircleLay = tryCircleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiaoCircleProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiaoCircleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned; it is added to parent by hand
    // afterwards, only when attachToParent is true.
    View root = inflater.inflate(R.layout.miao_circle_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiaoCircleProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circle_view;
      CircleProgress circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.try_circle_lay;
      RelativeLayout tryCircleLay = ViewBindings.findChildViewById(rootView, id);
      if (tryCircleLay == null) {
        break missingId;
      }

      // The root cast happens only here, after all three lookups, so a root that is not a
      // RelativeLayout fails with ClassCastException at this point.
      return new MiaoCircleProgressBinding((RelativeLayout) rootView, circleView, text1,
          tryCircleLay);
    }
    // id names the lookup that broke out, for example text1 when circle_view was found but text1
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
