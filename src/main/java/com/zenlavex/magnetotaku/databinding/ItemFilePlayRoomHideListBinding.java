/*
 * Binds the item_file_play_room_hide_list layout, a RelativeLayout root, to seven public view
 * fields. The inflate overloads build the tree and pass it to bind. bind reuses the root as
 * fileLay and looks up six children in a fixed order. Any missing child ends the checks with a
 * NullPointerException that carries that child's resource name.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ItemFilePlayRoomHideListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView createTime;

  /**
   * Refers to the root view, obtained by casting in bind rather than by id.
   */
  @NonNull
  public final RelativeLayout fileLay;

  @NonNull
  public final TextView filename;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final RelativeLayout moreLay;

  @NonNull
  public final ImageView playMoreImg;

  @NonNull
  public final ImageView thumble;

  private ItemFilePlayRoomHideListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView createTime, @NonNull RelativeLayout fileLay, @NonNull TextView filename,
      @NonNull LinearLayout lay, @NonNull RelativeLayout moreLay, @NonNull ImageView playMoreImg,
      @NonNull ImageView thumble) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.fileLay = fileLay;
    this.filename = filename;
    this.lay = lay;
    this.moreLay = moreLay;
    this.playMoreImg = playMoreImg;
    this.thumble = thumble;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilePlayRoomHideListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilePlayRoomHideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets this layout's own root. Calling with attachToParent
    // true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_file_play_room_hide_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilePlayRoomHideListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    // Every lookup writes its id first, so a break carries the failing id out of the block. The
    // order of checks, create_time first, decides which absence is reported when several views are
    // missing.
    missingId: {
      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      // The cast needs no lookup and so never breaks. It fails with ClassCastException if the root
      // is not a RelativeLayout.
      RelativeLayout fileLay = (RelativeLayout) rootView;

      id = R.id.filename;
      TextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.more_lay;
      RelativeLayout moreLay = ViewBindings.findChildViewById(rootView, id);
      if (moreLay == null) {
        break missingId;
      }

      id = R.id.play_more_img;
      ImageView playMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (playMoreImg == null) {
        break missingId;
      }

      // The last check. Its success means all six children were found.
      id = R.id.thumble;
      ImageView thumble = ViewBindings.findChildViewById(rootView, id);
      if (thumble == null) {
        break missingId;
      }

      // The root is cast again here, yielding the same object already held in fileLay.
      return new ItemFilePlayRoomHideListBinding((RelativeLayout) rootView, createTime, fileLay,
          filename, lay, moreLay, playMoreImg, thumble);
    }
    // getResourceName converts the failing id into the package:type/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
