/*
 * Inflates or wraps the ykfsdk_dialog_quickquit layout and keeps typed references to its root
 * RelativeLayout, the ll_quickbtn LinearLayout and three TextViews. Each inflate path ends in
 * bind, which checks the four children in order. It either returns a fully filled, immutable
 * object or throws a NullPointerException naming the first id it could not find.
 */
package com.m7.imkfsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m7.imkfsdk.R;

public final class YkfsdkDialogQuickquitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llQuickbtn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvKeepText;

  @NonNull
  public final TextView tvSure;

  private YkfsdkDialogQuickquitBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llQuickbtn, @NonNull TextView tvCancel, @NonNull TextView tvKeepText,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.llQuickbtn = llQuickbtn;
    this.tvCancel = tvCancel;
    this.tvKeepText = tvKeepText;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YkfsdkDialogQuickquitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YkfsdkDialogQuickquitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root, not the parent, is returned and passed to bind. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.ykfsdk_dialog_quickquit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YkfsdkDialogQuickquitBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_quickbtn;
      // findChildViewById takes its result type from this variable, so a view of another type
      // under ll_quickbtn fails with ClassCastException rather than giving null.
      LinearLayout llQuickbtn = ViewBindings.findChildViewById(rootView, id);
      if (llQuickbtn == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_keep_text;
      TextView tvKeepText = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepText == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a RelativeLayout for this
      // cast.
      return new YkfsdkDialogQuickquitBinding((RelativeLayout) rootView, llQuickbtn, tvCancel,
          tvKeepText, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
