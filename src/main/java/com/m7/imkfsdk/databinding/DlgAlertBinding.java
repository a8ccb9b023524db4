/*
 * Inflates or wraps the dlg_alert layout and keeps typed references to its root LinearLayout, one
 * plain View and four TextViews. Both inflate overloads end in bind, which looks up each required
 * child by id. It builds the object only when all five are found; otherwise it throws a
 * NullPointerException naming the first missing id. The fields are final, so callers read them
 * directly once bind returns.
 */
package com.m7.imkfsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m7.imkfsdk.R;

public final class DlgAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dlgAlertBtnDivider;

  @NonNull
  public final TextView dlgAlertCancel;

  @NonNull
  public final TextView dlgAlertMessage;

  @NonNull
  public final TextView dlgAlertOk;

  @NonNull
  public final TextView dlgAlertTitle;

  private DlgAlertBinding(@NonNull LinearLayout rootView, @NonNull View dlgAlertBtnDivider,
      @NonNull TextView dlgAlertCancel, @NonNull TextView dlgAlertMessage,
      @NonNull TextView dlgAlertOk, @NonNull TextView dlgAlertTitle) {
    this.rootView = rootView;
    this.dlgAlertBtnDivider = dlgAlertBtnDivider;
    this.dlgAlertCancel = dlgAlertCancel;
    this.dlgAlertMessage = dlgAlertMessage;
    this.dlgAlertOk = dlgAlertOk;
    this.dlgAlertTitle = dlgAlertTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so attachToParent must stay false here, and the root's own layout params
    // are not applied until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the layout root rather than the parent, while a
    // non-null parent still supplies layout params. Passing attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.dlg_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgAlertBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id still holding that view's id, which the code after the
    // block reports.
    missingId: {
      id = R.id.dlg_alert_btn_divider;
      View dlgAlertBtnDivider = ViewBindings.findChildViewById(rootView, id);
      if (dlgAlertBtnDivider == null) {
        break missingId;
      }

      id = R.id.dlg_alert_cancel;
      TextView dlgAlertCancel = ViewBindings.findChildViewById(rootView, id);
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

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DlgAlertBinding((LinearLayout) rootView, dlgAlertBtnDivider, dlgAlertCancel,
          dlgAlertMessage, dlgAlertOk, dlgAlertTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
