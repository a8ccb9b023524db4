/*
 * Keeps typed references to an item_play_room_file_list_vertical tree: its root LinearLayout, two
 * TextViews and an ImageView. Both inflate overloads inflate that layout and pass the root to
 * bind, which also accepts a tree inflated elsewhere. bind searches below the root for
 * create_time, filename and thumble, and takes fileLay from the root by cast. The field set
 * matches ItemPlayRoomFileListBinding, but the inflated layout differs.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ItemPlayRoomFileListVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createTime;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout fileLay;

  @NonNull
  public final TextView filename;

  @NonNull
  public final ImageView thumble;

  private ItemPlayRoomFileListVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createTime, @NonNull LinearLayout fileLay, @NonNull TextView filename,
      @NonNull ImageView thumble) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.fileLay = fileLay;
    this.filename = filename;
    this.thumble = thumble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayRoomFileListVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayRoomFileListVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_play_room_file_list_vertical, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayRoomFileListVerticalBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still held in id.
    int id;
    missingId: {
      // Checks go create_time, filename, thumble. For example, if filename is absent, id stays
      // R.id.filename and thumble is never searched for.
      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      // Comes after the first lookup, so a missing create_time is reported before a root that is
      // not a LinearLayout throws a ClassCastException.
      LinearLayout fileLay = (LinearLayout) rootView;

      id = R.id.filename;
      TextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.thumble;
      ImageView thumble = ViewBindings.findChildViewById(rootView, id);
      if (thumble == null) {
        break missingId;
      }

      return new ItemPlayRoomFileListVerticalBinding((LinearLayout) rootView, createTime, fileLay,
          filename, thumble);
    }
    // getResourceName yields the full package:type/entry name of the id that stopped the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
