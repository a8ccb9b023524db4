/*
 * Binds the dlg_alert_rose_common layout, a FrameLayout root holding a RecyclerView and an image,
 * to final fields. inflate creates the tree and passes it to bind, which finds btn_listview and
 * img by id and throws naming the first one absent. dialogLay is not looked up at all: it is the
 * root itself.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class DlgAlertRoseCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView btnListview;

  @NonNull
  public final FrameLayout dialogLay;

  @NonNull
  public final ImageView img;

  private DlgAlertRoseCommonBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView btnListview, @NonNull FrameLayout dialogLay, @NonNull ImageView img) {
    this.rootView = rootView;
    this.btnListview = btnListview;
    this.dialogLay = dialogLay;
    this.img = img;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgAlertRoseCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgAlertRoseCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_alert_rose_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgAlertRoseCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_listview;
      RecyclerView btnListview = ViewBindings.findChildViewById(rootView, id);
      if (btnListview == null) {
        break missingId;
      }

      // Set to the root view itself, so dialogLay and getRoot() return the same object; no lookup
      // is done, since findChildViewById searches only the root's children and would not match the
      // root's own id.
      FrameLayout dialogLay = (FrameLayout) rootView;

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Both root arguments are the same FrameLayout; a root of another type has already failed at
      // the cast above.
      return new DlgAlertRoseCommonBinding((FrameLayout) rootView, btnListview, dialogLay, img);
    }
    // id is btn_listview or img here, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
