/*
 * Gives typed access to the dlg_permission_alert layout: six TextViews and a ScrollView under a
 * LinearLayout root. inflate builds the layout and calls bind, which finds the seven views by id
 * in a fixed order and passes them to the private constructor. It uses the same ids as the
 * dlg_permission_alert2 binding, plus scroll_permission_dialog. A missing id ends in a
 * NullPointerException that names it.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class DlgPermissionAlertBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind requires it to be a LinearLayout.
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

  @NonNull
  public final ScrollView scrollPermissionDialog;

  /**
   * Called only from bind, with every argument already checked non-null.
   */
  private DlgPermissionAlertBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dlgAlertCancel, @NonNull TextView dlgAlertMessage,
      @NonNull TextView dlgAlertOk, @NonNull TextView dlgAlertTitle,
      @NonNull TextView loginLawText, @NonNull TextView loginLawText2,
      @NonNull ScrollView scrollPermissionDialog) {
    this.rootView = rootView;
    this.dlgAlertCancel = dlgAlertCancel;
    this.dlgAlertMessage = dlgAlertMessage;
    this.dlgAlertOk = dlgAlertOk;
    this.dlgAlertTitle = dlgAlertTitle;
    this.loginLawText = loginLawText;
    this.loginLawText2 = loginLawText2;
    this.scrollPermissionDialog = scrollPermissionDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgPermissionAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgPermissionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to parent happens after inflation, so the view passed to bind is the layout root and
    // not parent.
    View root = inflater.inflate(R.layout.dlg_permission_alert, parent, false);
    // When this flag is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgPermissionAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return; execution resumes at the error code with id
    // naming the absent view.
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

      id = R.id.login_law_text2;
      TextView loginLawText2 = ViewBindings.findChildViewById(rootView, id);
      if (loginLawText2 == null) {
        break missingId;
      }

      // Checked last, so when it is the only view missing, the six TextViews have all been found
      // before the error is raised.
      id = R.id.scroll_permission_dialog;
      ScrollView scrollPermissionDialog = ViewBindings.findChildViewById(rootView, id);
      if (scrollPermissionDialog == null) {
        break missingId;
      }

      return new DlgPermissionAlertBinding((LinearLayout) rootView, dlgAlertCancel, dlgAlertMessage,
          dlgAlertOk, dlgAlertTitle, loginLawText, loginLawText2, scrollPermissionDialog);
    }
    // Converts id into its resource name so the exception reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
