/*
 * Binds the activity_pick_folder layout and gives typed access to seven children of its
 * RelativeLayout root, among them a RecyclerView and two LinearLayouts besides emptyLay. Both
 * inflate overloads inflate the layout without attaching it, optionally add it to the parent, and
 * pass the root to bind. bind resolves the seven ids in field declaration order and builds the
 * binding only if all are found. Otherwise it throws with the first missing id.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ActivityPickFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirmFilePicker;

  @NonNull
  public final LinearLayout creatFolder;

  /**
   * R.id.empty_lay is also looked up by ActivityNetBinding. Because findChildViewById searches
   * only under the root it is given, the two layouts do not interfere.
   */
  @NonNull
  public final LinearLayout emptyLay;

  /**
   * Declared as a TextView, so the line element in the layout must be a TextView or subclass for
   * bind's cast to succeed.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout moveOk;

  @NonNull
  public final RecyclerView moveRecycleView;

  @NonNull
  public final RelativeLayout tabLay;

  private ActivityPickFolderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnConfirmFilePicker, @NonNull LinearLayout creatFolder,
      @NonNull LinearLayout emptyLay, @NonNull TextView line, @NonNull LinearLayout moveOk,
      @NonNull RecyclerView moveRecycleView, @NonNull RelativeLayout tabLay) {
    this.rootView = rootView;
    this.btnConfirmFilePicker = btnConfirmFilePicker;
    this.creatFolder = creatFolder;
    this.emptyLay = emptyLay;
    this.line = line;
    this.moveOk = moveOk;
    this.moveRecycleView = moveRecycleView;
    this.tabLay = tabLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root instead of the parent, while the
    // parent still supplies layout params. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_pick_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickFolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so a break leaves it on the view that was not found.
    // Example: if move_ok is missing, the four lookups before it succeed and the thrown message
    // names the move_ok resource.
    missingId: {
      id = R.id.btn_confirm_file_picker;
      TextView btnConfirmFilePicker = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmFilePicker == null) {
        break missingId;
      }

      id = R.id.creat_folder;
      LinearLayout creatFolder = ViewBindings.findChildViewById(rootView, id);
      if (creatFolder == null) {
        break missingId;
      }

      id = R.id.empty_lay;
      LinearLayout emptyLay = ViewBindings.findChildViewById(rootView, id);
      if (emptyLay == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.move_ok;
      LinearLayout moveOk = ViewBindings.findChildViewById(rootView, id);
      if (moveOk == null) {
        break missingId;
      }

      id = R.id.move_recycle_view;
      RecyclerView moveRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (moveRecycleView == null) {
        break missingId;
      }

      id = R.id.tab_lay;
      RelativeLayout tabLay = ViewBindings.findChildViewById(rootView, id);
      if (tabLay == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast of rootView throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityPickFolderBinding((RelativeLayout) rootView, btnConfirmFilePicker,
          creatFolder, emptyLay, line, moveOk, moveRecycleView, tabLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
