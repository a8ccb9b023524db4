/*
 * Gives typed access to the item_list_file_picker layout: a RelativeLayout root holding a
 * checkbox, a radio button, an icon image and three text views. Both inflate methods produce the
 * root view and pass it to bind, which can also be called directly on a view already inflated
 * elsewhere. bind looks up the six children by id and throws if any is missing. Besides these
 * children, one extra field is filled from the root view itself, so two fields of each instance
 * refer to the same object.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ItemListFilePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbListFilePicker;

  /**
   * Always the same object as rootView and the value getRoot returns; it is filled by a cast in
   * bind, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout itemListFilePicker;

  @NonNull
  public final ImageView ivIconListFilePicker;

  @NonNull
  public final RadioButton rbListFilePicker;

  @NonNull
  public final TextView tvListFilePicker;

  @NonNull
  public final TextView tvListFileSizePicker;

  @NonNull
  public final TextView tvListFileTimePicker;

  /**
   * Arguments are positional and three of them are TextViews in a row, so swapping two at a call
   * site would compile and silently bind the wrong text views.
   */
  private ItemListFilePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbListFilePicker, @NonNull RelativeLayout itemListFilePicker,
      @NonNull ImageView ivIconListFilePicker, @NonNull RadioButton rbListFilePicker,
      @NonNull TextView tvListFilePicker, @NonNull TextView tvListFileSizePicker,
      @NonNull TextView tvListFileTimePicker) {
    this.rootView = rootView;
    this.cbListFilePicker = cbListFilePicker;
    this.itemListFilePicker = itemListFilePicker;
    this.ivIconListFilePicker = ivIconListFilePicker;
    this.rbListFilePicker = rbListFilePicker;
    this.tvListFilePicker = tvListFilePicker;
    this.tvListFileSizePicker = tvListFileSizePicker;
    this.tvListFileTimePicker = tvListFileTimePicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added by hand so the binding is
    // built the same way whether or not it is attached.
    View root = inflater.inflate(R.layout.item_list_file_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFilePickerBinding bind(@NonNull View rootView) {
    // Resolve each required child; the first missing one breaks out with its id.
    int id;
    // The checkbox is checked before the root cast, so when cb_list_file_picker is missing the
    // caller gets the missing-id message even if the root is not a RelativeLayout.
    missingId: {
      id = R.id.cb_list_file_picker;
      CheckBox cbListFilePicker = ViewBindings.findChildViewById(rootView, id);
      if (cbListFilePicker == null) {
        break missingId;
      }

      // Taken from the root directly because the child search looks only below the root, so an id
      // placed on the root itself would not be found by it.
      RelativeLayout itemListFilePicker = (RelativeLayout) rootView;

      id = R.id.iv_icon_list_file_picker;
      ImageView ivIconListFilePicker = ViewBindings.findChildViewById(rootView, id);
      if (ivIconListFilePicker == null) {
        break missingId;
      }

      id = R.id.rb_list_file_picker;
      RadioButton rbListFilePicker = ViewBindings.findChildViewById(rootView, id);
      if (rbListFilePicker == null) {
        break missingId;
      }

      id = R.id.tv_list_file_picker;
      TextView tvListFilePicker = ViewBindings.findChildViewById(rootView, id);
      if (tvListFilePicker == null) {
        break missingId;
      }

      id = R.id.tv_list_file_size_picker;
      TextView tvListFileSizePicker = ViewBindings.findChildViewById(rootView, id);
      if (tvListFileSizePicker == null) {
        break missingId;
      }

      id = R.id.tv_list_file_time_picker;
      TextView tvListFileTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (tvListFileTimePicker == null) {
        break missingId;
      }

      // rootView is passed both as the root and as itemListFilePicker, which keeps the two fields
      // identical.
      return new ItemListFilePickerBinding((RelativeLayout) rootView, cbListFilePicker,
          itemListFilePicker, ivIconListFilePicker, rbListFilePicker, tvListFilePicker,
          tvListFileSizePicker, tvListFileTimePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
