/*
 * Binds the dlg_upload_link layout, a RelativeLayout root holding one ImageView and three
 * TextViews, to typed fields. The inflate methods create the root and pass it to bind, which
 * resolves each child by id in a fixed order. Either bind returns an instance with every view
 * present, or it throws naming the first one missing.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class DlgUploadLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dlgAlertCancel;

  @NonNull
  public final TextView dlgAlertMessage;

  @NonNull
  public final TextView dlgAlertOk;

  @NonNull
  public final TextView dlgAlertTitle;

  private DlgUploadLinkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dlgAlertCancel, @NonNull TextView dlgAlertMessage,
      @NonNull TextView dlgAlertOk, @NonNull TextView dlgAlertTitle) {
    this.rootView = rootView;
    this.dlgAlertCancel = dlgAlertCancel;
    this.dlgAlertMessage = dlgAlertMessage;
    this.dlgAlertOk = dlgAlertOk;
    this.dlgAlertTitle = dlgAlertTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgUploadLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller owns where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgUploadLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the dialog root itself, which bind
    // needs, while the parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.dlg_upload_link, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a bind failure leaves the root already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgUploadLinkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dlg_alert_cancel;
      ImageView dlgAlertCancel = ViewBindings.findChildViewById(rootView, id);
      if (dlgAlertCancel == null) {
        break missingId;
      }

      id = R.id.dlg_alert_message;
      TextView dlgAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (dlgAlertMessage == null) {
        break missingId;
      }

      id = R.id.dlg_alert_ok;
      TextView dlgAlertOk = ViewBindings.findChildViewById(rootView, id);
      if (dlgAlertOk == null) {
        break missingId;
      }

      id = R.id.dlg_alert_title;
      TextView dlgAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (dlgAlertTitle == null) {
        break missingId;
      }

      // Every child was found; the cast requires the root to be a RelativeLayout.
      return new DlgUploadLinkBinding((RelativeLayout) rootView, dlgAlertCancel, dlgAlertMessage,
          dlgAlertOk, dlgAlertTitle);
    }
    // Only a break lands here, with id set to the child that was missing, such as dlg_alert_ok
    // when cancel and message were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
