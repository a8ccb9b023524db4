/*
 * Binds R.layout.item_decode_mode, whose LinearLayout root contains one TextView found by id.
 * fileLay is not a child: bind sets it to the root view itself, so only decode_tv can make bind
 * fail. inflate creates the tree and passes its root to bind.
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

public final class ItemDecodeModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView decodeTv;

  /**
   * The same object as the root returned by getRoot().
   */
  @NonNull
  public final LinearLayout fileLay;

  private ItemDecodeModeBinding(@NonNull LinearLayout rootView, @NonNull TextView decodeTv,
      @NonNull LinearLayout fileLay) {
    this.rootView = rootView;
    this.decodeTv = decodeTv;
    this.fileLay = fileLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecodeModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecodeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root is returned and can be cast in bind.
    View root = inflater.inflate(R.layout.item_decode_mode, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecodeModeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // decode_tv is the only lookup, so every missing-view message from this class names it.
      id = R.id.decode_tv;
      TextView decodeTv = ViewBindings.findChildViewById(rootView, id);
      if (decodeTv == null) {
        break missingId;
      }

      // Taken from rootView by a cast rather than looked up, so it cannot be missing; a root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout fileLay = (LinearLayout) rootView;

      return new ItemDecodeModeBinding((LinearLayout) rootView, decodeTv, fileLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
