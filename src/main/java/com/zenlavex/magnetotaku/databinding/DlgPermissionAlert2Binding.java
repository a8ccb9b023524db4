/*
 * Gives typed access to the dlg_permission_alert2 layout: six TextViews under a LinearLayout root.
 * Either inflate overload builds the layout and passes the root to bind. bind looks up the six
 * views in a fixed order and passes them to the private constructor. A binding therefore holds
 * every view non-null, or bind throws a NullPointerException naming the first id not found.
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

public final class DlgPermissionAlert2Binding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout; bind casts the given root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dlgAlertCancel;

  @NonNull
  public final TextView dlgAlertMessage;

  @NonNull
  public final TextView dlgAlertOk;

  @NonNull
  public final TextView dlgAlertTitle;

  @NonNull
  public final TextView loginLawText;

  @NonNull
  public final TextView loginLawText2;

  /**
   * Private, so only bind builds a binding, once all six views are found.
   */
  private DlgPermissionAlert2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView dlgAlertCancel, @NonNull TextView dlgAlertMessage,
      @NonNull TextView dlgAlertOk, @NonNull TextView dlgAlertTitle,
      @NonNull TextView loginLawText, @NonNull TextView loginLawText2) {
    this.rootView = rootView;
    this.dlgAlertCancel = dlgAlertCancel;
    this.dlgAlertMessage = dlgAlertMessage;
    this.dlgAlertOk = dlgAlertOk;
    this.dlgAlertTitle = dlgAlertTitle;
    this.loginLawText = loginLawText;
    this.loginLawText2 = loginLawText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgPermissionAlert2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgPermissionAlert2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false in the inflater call so it returns the layout root for bind; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.dlg_permission_alert2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgPermissionAlert2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break exits with id set to the lookup that returned null, skipping the return below.
    missingId: {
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

      id = R.id.login_law_text;
      TextView loginLawText = ViewBindings.findChildViewById(rootView, id);
      if (loginLawText == null) {
        break missingId;
      }

      // If login_law_text is present but login_law_text2 is not, the error names login_law_text2.
      id = R.id.login_law_text2;
      TextView loginLawText2 = ViewBindings.findChildViewById(rootView, id);
      if (loginLawText2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all lookups have
      // passed.
      return new DlgPermissionAlert2Binding((LinearLayout) rootView, dlgAlertCancel,
          dlgAlertMessage, dlgAlertOk, dlgAlertTitle, loginLawText, loginLawText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
