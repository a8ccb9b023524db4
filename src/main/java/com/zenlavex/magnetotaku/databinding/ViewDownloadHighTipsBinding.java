/*
 * Binds view_download_high_tips: a LinearLayout root carrying a Button btnDownloadHighTips and a
 * TextView tvDownloadHighTips. llDownloadHighTips is the root itself cast to LinearLayout, so it
 * and getRoot return the same object. bind looks up btn_download_high_tips, takes the root, then
 * looks up tv_download_high_tips. If either lookup fails, the block ends and bind throws with that
 * id's resource name.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ViewDownloadHighTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDownloadHighTips;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout llDownloadHighTips;

  @NonNull
  public final TextView tvDownloadHighTips;

  private ViewDownloadHighTipsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDownloadHighTips, @NonNull LinearLayout llDownloadHighTips,
      @NonNull TextView tvDownloadHighTips) {
    this.rootView = rootView;
    this.btnDownloadHighTips = btnDownloadHighTips;
    this.llDownloadHighTips = llDownloadHighTips;
    this.tvDownloadHighTips = tvDownloadHighTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDownloadHighTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDownloadHighTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_download_high_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDownloadHighTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_download_high_tips;
      Button btnDownloadHighTips = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadHighTips == null) {
        break missingId;
      }

      // Assigned between the two lookups but needs no id and no null check; id keeps the button's
      // id until the next line replaces it.
      LinearLayout llDownloadHighTips = (LinearLayout) rootView;

      id = R.id.tv_download_high_tips;
      TextView tvDownloadHighTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadHighTips == null) {
        break missingId;
      }

      // Takes the root twice, once as the typed root and once as llDownloadHighTips.
      return new ViewDownloadHighTipsBinding((LinearLayout) rootView, btnDownloadHighTips,
          llDownloadHighTips, tvDownloadHighTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
