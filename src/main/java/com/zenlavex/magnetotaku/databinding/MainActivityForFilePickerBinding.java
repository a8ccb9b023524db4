/*
 * Binds the main_activity_for_file_picker layout: a bar with back, title and select-all controls,
 * a path row, a confirm button, a navigation list, and a file list inside a swipe-to-refresh
 * container. Callers either inflate, which builds the tree and passes it to bind, or call bind on
 * a tree they already have. bind fills eleven fields by id lookup and one by casting the root, and
 * the private constructor stores them all as final references. A missing id stops bind with a
 * NullPointerException that names that id, so no instance is ever built with a null view.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.wedget.filepicker.widget.RecyclerViewFilePicker;

public final class MainActivityForFilePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmFilePicker;

  @NonNull
  public final ImageView btnGoBackFilePicker;

  @NonNull
  public final TextView btnSelectedAllFilePicker;

  @NonNull
  public final RelativeLayout choosePathLay;

  /**
   * Not looked up: bind casts the root into this field, so it is the same object as rootView and
   * the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clFileBrowserFilePicker;

  @NonNull
  public final RelativeLayout llToolBarFilePicker;

  @NonNull
  public final TextView pickPath;

  /**
   * Typed as the app's own RecyclerViewFilePicker, so the view under rv_list_file_picker must be
   * that class. Otherwise bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RecyclerViewFilePicker rvListFilePicker;

  /**
   * A plain RecyclerView, separate from the file list above, with its own id and lookup.
   */
  @NonNull
  public final RecyclerView rvNavFilePicker;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvToolbarTitleFilePicker;

  private MainActivityForFilePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmFilePicker, @NonNull ImageView btnGoBackFilePicker,
      @NonNull TextView btnSelectedAllFilePicker, @NonNull RelativeLayout choosePathLay,
      @NonNull ConstraintLayout clFileBrowserFilePicker,
      @NonNull RelativeLayout llToolBarFilePicker, @NonNull TextView pickPath,
      @NonNull RecyclerViewFilePicker rvListFilePicker, @NonNull RecyclerView rvNavFilePicker,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView text1,
      @NonNull TextView tvToolbarTitleFilePicker) {
    this.rootView = rootView;
    this.btnConfirmFilePicker = btnConfirmFilePicker;
    this.btnGoBackFilePicker = btnGoBackFilePicker;
    this.btnSelectedAllFilePicker = btnSelectedAllFilePicker;
    this.choosePathLay = choosePathLay;
    this.clFileBrowserFilePicker = clFileBrowserFilePicker;
    this.llToolBarFilePicker = llToolBarFilePicker;
    this.pickPath = pickPath;
    this.rvListFilePicker = rvListFilePicker;
    this.rvNavFilePicker = rvNavFilePicker;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.text1 = text1;
    this.tvToolbarTitleFilePicker = tvToolbarTitleFilePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityForFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityForFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching happens below. That way the method
    // returns this layout's root rather than the parent, and bind can cast that root to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.main_activity_for_file_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityForFilePickerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Twelve fields come from eleven lookups, running from btn_confirm_file_picker first to
    // tv_toolbar_title_file_picker last. The first null found ends the block with id still set to
    // it.
    missingId: {
      id = R.id.btn_confirm_file_picker;
      Button btnConfirmFilePicker = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmFilePicker == null) {
        break missingId;
      }

      id = R.id.btn_go_back_file_picker;
      ImageView btnGoBackFilePicker = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBackFilePicker == null) {
        break missingId;
      }

      id = R.id.btn_selected_all_file_picker;
      TextView btnSelectedAllFilePicker = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectedAllFilePicker == null) {
        break missingId;
      }

      id = R.id.choose_path_lay;
      RelativeLayout choosePathLay = ViewBindings.findChildViewById(rootView, id);
      if (choosePathLay == null) {
        break missingId;
      }

      // Needs no id or null check because it reuses the root itself. The cast throws a
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clFileBrowserFilePicker = (ConstraintLayout) rootView;

      id = R.id.ll_tool_bar_file_picker;
      RelativeLayout llToolBarFilePicker = ViewBindings.findChildViewById(rootView, id);
      if (llToolBarFilePicker == null) {
        break missingId;
      }

      id = R.id.pick_path;
      TextView pickPath = ViewBindings.findChildViewById(rootView, id);
      if (pickPath == null) {
        break missingId;
      }

      id = R.id.rv_list_file_picker;
      RecyclerViewFilePicker rvListFilePicker = ViewBindings.findChildViewById(rootView, id);
      if (rvListFilePicker == null) {
        break missingId;
      }

      id = R.id.rv_nav_file_picker;
      RecyclerView rvNavFilePicker = ViewBindings.findChildViewById(rootView, id);
      if (rvNavFilePicker == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // If text1 and tv_toolbar_title_file_picker are both absent, id stops at text1, so only
      // text1 appears in the message.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title_file_picker;
      TextView tvToolbarTitleFilePicker = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitleFilePicker == null) {
        break missingId;
      }

      return new MainActivityForFilePickerBinding((ConstraintLayout) rootView, btnConfirmFilePicker,
          btnGoBackFilePicker, btnSelectedAllFilePicker, choosePathLay, clFileBrowserFilePicker,
          llToolBarFilePicker, pickPath, rvListFilePicker, rvNavFilePicker, swipeRefreshLayout,
          text1, tvToolbarTitleFilePicker);
    }
    // Reached only through a break. The message uses the full resource name, so it ends in
    // id/pick_path if that view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
