/*
 * Binds the item_single_choise_list_file_picker layout. inflate builds the tree, and bind resolves
 * an icon, a radio button and a text view by id. It returns a holder, or throws with the id of the
 * first view that is missing. The RelativeLayout root is also exposed as itemListFilePicker.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ItemSingleChoiseListFilePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns the root here, so this field needs no lookup and cannot
   * be reported missing.
   */
  @NonNull
  public final RelativeLayout itemListFilePicker;

  @NonNull
  public final ImageView ivIconListFilePicker;

  @NonNull
  public final RadioButton rbListFilePicker;

  @NonNull
  public final TextView tvListFilePicker;

  private ItemSingleChoiseListFilePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemListFilePicker, @NonNull ImageView ivIconListFilePicker,
      @NonNull RadioButton rbListFilePicker, @NonNull TextView tvListFilePicker) {
    this.rootView = rootView;
    this.itemListFilePicker = itemListFilePicker;
    this.ivIconListFilePicker = ivIconListFilePicker;
    this.rbListFilePicker = rbListFilePicker;
    this.tvListFilePicker = tvListFilePicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleChoiseListFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleChoiseListFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, so bind receives
    // the right view; parent still provides layout params.
    View root = inflater.inflate(R.layout.item_single_choise_list_file_picker, parent, false);
    // With attachToParent true, a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleChoiseListFilePickerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the missing view. For
    // example, if the icon is found but rb_list_file_picker is not, the message names that radio
    // button's id.
    int id;
    missingId: {
      RelativeLayout itemListFilePicker = (RelativeLayout) rootView;

      id = R.id.iv_icon_list_file_picker;
      ImageView ivIconListFilePicker = ViewBindings.findChildViewById(rootView, id);
      if (ivIconListFilePicker == null) {
        break missingId;
      }

      id = R.id.rb_list_file_picker;
      // A view with this id that is not a RadioButton fails here with a ClassCastException rather
      // than the missing-view error.
      RadioButton rbListFilePicker = ViewBindings.findChildViewById(rootView, id);
      if (rbListFilePicker == null) {
        break missingId;
      }

      id = R.id.tv_list_file_picker;
      TextView tvListFilePicker = ViewBindings.findChildViewById(rootView, id);
      if (tvListFilePicker == null) {
        break missingId;
      }

      return new ItemSingleChoiseListFilePickerBinding((RelativeLayout) rootView,
          itemListFilePicker, ivIconListFilePicker, rbListFilePicker, tvListFilePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
