/*
 * Binds the item_video_loop layout, a LinearLayout holding one text view, to typed fields. inflate
 * creates the tree and bind resolves loopTv by ID. fileLay is the root itself.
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

public final class ItemVideoLoopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fileLay;

  @NonNull
  public final TextView loopTv;

  private ItemVideoLoopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fileLay,
      @NonNull TextView loopTv) {
    this.rootView = rootView;
    this.fileLay = fileLay;
    this.loopTv = loopTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLoopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. When attachToParent is true, attaching happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_loop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLoopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, so a root of the wrong type throws ClassCastException before
      // loop_tv is looked up.
      LinearLayout fileLay = (LinearLayout) rootView;

      id = R.id.loop_tv;
      TextView loopTv = ViewBindings.findChildViewById(rootView, id);
      if (loopTv == null) {
        break missingId;
      }

      return new ItemVideoLoopBinding((LinearLayout) rootView, fileLay, loopTv);
    }
    // Reached only when loop_tv is missing, since that is the only ID looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
