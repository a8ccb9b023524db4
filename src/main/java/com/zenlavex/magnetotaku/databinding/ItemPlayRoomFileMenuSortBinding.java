/*
 * Keeps typed references to an item_play_room_file_menu_sort tree: its root RelativeLayout, two
 * TextViews and an ImageView. Both inflate overloads inflate the layout and pass the root to bind,
 * which also accepts a tree inflated elsewhere. bind takes fileLay from the root by cast, then
 * searches below the root for line, sort_img and sort_item_tv in that order. It builds the holder
 * only when all three are found.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ItemPlayRoomFileMenuSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout fileLay;

  @NonNull
  public final TextView line;

  @NonNull
  public final ImageView sortImg;

  @NonNull
  public final TextView sortItemTv;

  private ItemPlayRoomFileMenuSortBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fileLay, @NonNull TextView line, @NonNull ImageView sortImg,
      @NonNull TextView sortItemTv) {
    this.rootView = rootView;
    this.fileLay = fileLay;
    this.line = line;
    this.sortImg = sortImg;
    this.sortItemTv = sortItemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayRoomFileMenuSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayRoomFileMenuSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_play_room_file_menu_sort, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayRoomFileMenuSortBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still held in id.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a RelativeLayout throws a ClassCastException
      // before a missing child is noticed.
      RelativeLayout fileLay = (RelativeLayout) rootView;

      // With line found and sort_img absent, id ends as R.id.sort_img, and sort_item_tv is never
      // checked.
      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sort_img;
      ImageView sortImg = ViewBindings.findChildViewById(rootView, id);
      if (sortImg == null) {
        break missingId;
      }

      id = R.id.sort_item_tv;
      TextView sortItemTv = ViewBindings.findChildViewById(rootView, id);
      if (sortItemTv == null) {
        break missingId;
      }

      return new ItemPlayRoomFileMenuSortBinding((RelativeLayout) rootView, fileLay, line, sortImg,
          sortItemTv);
    }
    // getResourceName gives the full package:type/entry name of the id that stopped the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
