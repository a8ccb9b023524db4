/*
 * Gives typed access to the pull-to-refresh header layout: an icon, a LinearLayout that holds the
 * header text, and a title view. inflate builds the tree from R.layout.my_ptr_classic_header and
 * passes it to bind. bind resolves the three children in a fixed order and either returns a
 * complete binding or throws, naming the first missing id.
 */
package com.zenlavex.commonui.databinding;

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

import com.zenlavex.commonui.R;

public final class MyPtrClassicHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ptrClassicHeaderRoateIcon;

  @NonNull
  public final LinearLayout ptrClassicHeaderRotateViewHeaderText;

  @NonNull
  public final TextView ptrClassicHeaderRotateViewHeaderTitle;

  private MyPtrClassicHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ptrClassicHeaderRoateIcon,
      @NonNull LinearLayout ptrClassicHeaderRotateViewHeaderText,
      @NonNull TextView ptrClassicHeaderRotateViewHeaderTitle) {
    this.rootView = rootView;
    this.ptrClassicHeaderRoateIcon = ptrClassicHeaderRoateIcon;
    this.ptrClassicHeaderRotateViewHeaderText = ptrClassicHeaderRotateViewHeaderText;
    this.ptrClassicHeaderRotateViewHeaderTitle = ptrClassicHeaderRotateViewHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPtrClassicHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPtrClassicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so parent only supplies layout parameters; attaching happens in the
    // next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_ptr_classic_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPtrClassicHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for the error text. For example, if only the title is absent, the icon and
      // container lookups succeed, id is left holding ptr_classic_header_rotate_view_header_title,
      // and that name ends up in the message.
      id = R.id.ptr_classic_header_roate_icon;
      ImageView ptrClassicHeaderRoateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ptrClassicHeaderRoateIcon == null) {
        break missingId;
      }

      id = R.id.ptr_classic_header_rotate_view_header_text;
      // The generic result is checked on assignment, so a view with this id that is not a
      // LinearLayout throws ClassCastException instead of reaching the missing-view path.
      LinearLayout ptrClassicHeaderRotateViewHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (ptrClassicHeaderRotateViewHeaderText == null) {
        break missingId;
      }

      id = R.id.ptr_classic_header_rotate_view_header_title;
      TextView ptrClassicHeaderRotateViewHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (ptrClassicHeaderRotateViewHeaderTitle == null) {
        break missingId;
      }

      return new MyPtrClassicHeaderBinding((LinearLayout) rootView, ptrClassicHeaderRoateIcon,
          ptrClassicHeaderRotateViewHeaderText, ptrClassicHeaderRotateViewHeaderTitle);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
