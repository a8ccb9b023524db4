/*
 * Wraps the item_push_list layout, whose LinearLayout root is exposed twice, as the root and as
 * fileLay, next to one text view that is looked up by id; inflate builds the tree and bind checks
 * that the text view exists before constructing the holder.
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

public final class ItemPushListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView: bind assigns the root itself here, so this field is
   * never looked up and can never be the missing view.
   */
  @NonNull
  public final LinearLayout fileLay;

  @NonNull
  public final TextView pushDeviceNameTv;

  private ItemPushListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fileLay,
      @NonNull TextView pushDeviceNameTv) {
    this.rootView = rootView;
    this.fileLay = fileLay;
    this.pushDeviceNameTv = pushDeviceNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of parent; when
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_push_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout fileLay = (LinearLayout) rootView;

      id = R.id.push_device_name_tv;
      TextView pushDeviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (pushDeviceNameTv == null) {
        break missingId;
      }

      return new ItemPushListBinding((LinearLayout) rootView, fileLay, pushDeviceNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
