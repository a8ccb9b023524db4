/*
 * Binds the skip_extra_view layout: a RelativeLayout root with a cancel text view, a close image,
 * an ok text view and a remember checkbox. inflate builds the tree from the layout resource, and
 * bind locates the four children by ID in a fixed order. A binding is returned only when every
 * child is present; otherwise a NullPointerException names the first ID that is missing.
 */
package com.zenlavex.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.web.R;

public final class SkipExtraViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final CheckBox rememberCheckbox;

  private SkipExtraViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelBtn,
      @NonNull ImageView closeBtn, @NonNull TextView okBtn, @NonNull CheckBox rememberCheckbox) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.okBtn = okBtn;
    this.rememberCheckbox = rememberCheckbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkipExtraViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached instance whose root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkipExtraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attachment happens through addView so that
    // the returned root is the layout's own root. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.skip_extra_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkipExtraViewBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported when several are missing. For example, if
    // both cancel_btn and ok_btn are absent, only cancel_btn is named.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.remember_checkbox;
      CheckBox rememberCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rememberCheckbox == null) {
        break missingId;
      }

      // rememberCheckbox is typed as CheckBox and the root as RelativeLayout. A different view
      // type at these IDs or at the root raises ClassCastException rather than the missing-view
      // error.
      return new SkipExtraViewBinding((RelativeLayout) rootView, cancelBtn, closeBtn, okBtn,
          rememberCheckbox);
    }
    // Builds the error text from the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
