/*
 * Gives typed access to a small overlay layout: a RelativeLayout root, exposed both as the root
 * and as moreLay, plus one image view. inflate builds the tree from R.layout.view_more_lay and
 * passes it to bind. bind looks up only the image view by id, so it is the only view that can
 * cause the missing-view exception.
 */
package com.zenlavex.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.commonui.R;

public final class ViewMoreLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout moreLay;

  @NonNull
  public final ImageView playMoreImg;

  private ViewMoreLayBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout moreLay,
      @NonNull ImageView playMoreImg) {
    this.rootView = rootView;
    this.moreLay = moreLay;
    this.playMoreImg = playMoreImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; the view is attached below only on request, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_more_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreLayBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // moreLay is the root itself rather than a looked-up child, so getRoot() and moreLay are the
      // same object. A root that is not a RelativeLayout throws ClassCastException here, before
      // any lookup.
      RelativeLayout moreLay = (RelativeLayout) rootView;

      // This is the only lookup, so play_more_img is the only name the error message can contain.
      id = R.id.play_more_img;
      ImageView playMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (playMoreImg == null) {
        break missingId;
      }

      // rootView and moreLay are passed from the same view.
      return new ViewMoreLayBinding((RelativeLayout) rootView, moreLay, playMoreImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
