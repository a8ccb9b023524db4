/*
 * Gives typed access to the dlg_loading layout: a ProgressWheel and two TextViews below a
 * LinearLayout root. The inflate overloads build the layout and call bind. bind finds the three
 * views by id in order and hands them to the private constructor, or throws a NullPointerException
 * naming the first id it could not find.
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
import com.zenlavex.magnetotaku.wedget.dialog.ProgressWheel;

public final class DlgLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressWheel dlgLoadingProgress;

  @NonNull
  public final TextView dlgLoadingText;

  @NonNull
  public final TextView offlineBtn;

  /**
   * Private; reached only from bind with all three views found.
   */
  private DlgLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressWheel dlgLoadingProgress, @NonNull TextView dlgLoadingText,
      @NonNull TextView offlineBtn) {
    this.rootView = rootView;
    this.dlgLoadingProgress = dlgLoadingProgress;
    this.dlgLoadingText = dlgLoadingText;
    this.offlineBtn = offlineBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only; adding is done separately so the returned view stays
    // the layout root.
    View root = inflater.inflate(R.layout.dlg_loading, parent, false);
    // Requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which id is reported when several are absent:
    // dlg_loading_progress first, offline_btn last.
    missingId: {
      id = R.id.dlg_loading_progress;
      ProgressWheel dlgLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (dlgLoadingProgress == null) {
        break missingId;
      }

      id = R.id.dlg_loading_text;
      TextView dlgLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (dlgLoadingText == null) {
        break missingId;
      }

      id = R.id.offline_btn;
      TextView offlineBtn = ViewBindings.findChildViewById(rootView, id);
      if (offlineBtn == null) {
        break missingId;
      }

      return new DlgLoadingBinding((LinearLayout) rootView, dlgLoadingProgress, dlgLoadingText,
          offlineBtn);
    }
    // id holds the last id tried, the one that was null; getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
