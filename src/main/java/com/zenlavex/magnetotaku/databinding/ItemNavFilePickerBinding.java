/*
 * Binds the item_nav_file_picker layout: a LinearLayout root with one text view child. With a
 * single required child, bind uses a plain if and throw instead of the labeled block found in the
 * other bindings. The root is exposed twice, as getRoot and as itemNavFilePicker.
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

public final class ItemNavFilePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemNavFilePicker;

  @NonNull
  public final TextView tvBtnNavFilePicker;

  /**
   * itemNavFilePicker and rootView receive the same view from bind.
   */
  private ItemNavFilePickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemNavFilePicker, @NonNull TextView tvBtnNavFilePicker) {
    this.rootView = rootView;
    this.itemNavFilePicker = itemNavFilePicker;
    this.tvBtnNavFilePicker = tvBtnNavFilePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is added to only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_nav_file_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavFilePickerBinding bind(@NonNull View rootView) {
    // This cast runs before the lookup, so a root that is not a LinearLayout throws
    // ClassCastException instead of the missing-id message.
    LinearLayout itemNavFilePicker = (LinearLayout) rootView;

    int id = R.id.tv_btn_nav_file_picker;
    TextView tvBtnNavFilePicker = ViewBindings.findChildViewById(rootView, id);
    if (tvBtnNavFilePicker == null) {
      // getResourceName gives the full package:id/entry name, so the message ends in
      // id/tv_btn_nav_file_picker.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemNavFilePickerBinding((LinearLayout) rootView, itemNavFilePicker,
        tvBtnNavFilePicker);
  }
}
