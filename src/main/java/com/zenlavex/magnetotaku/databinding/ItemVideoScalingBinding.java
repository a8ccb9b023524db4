/*
 * Binds the item_video_scaling layout, a LinearLayout root with one text view, to typed fields.
 * Either inflate path ends in bind. bind casts the root for fileLay and then requires scaling_tv,
 * throwing a NullPointerException that names it if absent.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ItemVideoScalingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fileLay;

  @NonNull
  public final TextView scalingTv;

  private ItemVideoScalingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fileLay,
      @NonNull TextView scalingTv) {
    this.rootView = rootView;
    this.fileLay = fileLay;
    this.scalingTv = scalingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoScalingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoScalingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and only added to parent when attachToParent is true. That
    // branch needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_scaling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoScalingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the lookup, so a non-LinearLayout root fails here rather than reporting a
      // missing scaling_tv.
      LinearLayout fileLay = (LinearLayout) rootView;

      id = R.id.scaling_tv;
      TextView scalingTv = ViewBindings.findChildViewById(rootView, id);
      if (scalingTv == null) {
        break missingId;
      }

      return new ItemVideoScalingBinding((LinearLayout) rootView, fileLay, scalingTv);
    }
    // id can only be scaling_tv here, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
