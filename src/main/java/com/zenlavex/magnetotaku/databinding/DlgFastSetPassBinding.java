/*
 * Binds the dlg_fast_set_pass layout, a LinearLayout root holding four text views, a plain divider
 * View and two EditTexts, to final fields. inflate creates the tree and hands it to bind; bind
 * looks up all seven children by id in order and throws naming the first one missing, so no field
 * of a returned binding is null. The two EditTexts are separate views, and nothing here compares
 * their contents.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class DlgFastSetPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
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

  /**
   * fastEditPass and fastEditPassAgain are two distinct EditTexts, and each holds its own text.
   */
  @NonNull
  public final EditText fastEditPass;

  @NonNull
  public final EditText fastEditPassAgain;

  /**
   * Private; reached only from bind once every lookup has returned a non-null view.
   */
  private DlgFastSetPassBinding(@NonNull LinearLayout rootView,
      @NonNull View dlgAlertBtnDivider, @NonNull TextView dlgAlertCancel,
      @NonNull TextView dlgAlertMessage, @NonNull TextView dlgAlertOk,
      @NonNull TextView dlgAlertTitle, @NonNull EditText fastEditPass,
      @NonNull EditText fastEditPassAgain) {
    this.rootView = rootView;
    this.dlgAlertBtnDivider = dlgAlertBtnDivider;
    this.dlgAlertCancel = dlgAlertCancel;
    this.dlgAlertMessage = dlgAlertMessage;
    this.dlgAlertOk = dlgAlertOk;
    this.dlgAlertTitle = dlgAlertTitle;
    this.fastEditPass = fastEditPass;
    this.fastEditPassAgain = fastEditPassAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgFastSetPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgFastSetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false gives the root layout params from that parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.dlg_fast_set_pass, parent, false);
    // Adding happens only here, and it requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgFastSetPassBinding bind(@NonNull View rootView) {
    int id;
    // dlg_alert_btn_divider is checked first; if it and fast_edit_pass are both missing, the
    // exception names only the divider.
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

      id = R.id.fast_edit_pass;
      EditText fastEditPass = ViewBindings.findChildViewById(rootView, id);
      if (fastEditPass == null) {
        break missingId;
      }

      id = R.id.fast_edit_pass_again;
      EditText fastEditPassAgain = ViewBindings.findChildViewById(rootView, id);
      if (fastEditPassAgain == null) {
        break missingId;
      }

      // All seven views were found; the cast throws if the layout root is not a LinearLayout.
      return new DlgFastSetPassBinding((LinearLayout) rootView, dlgAlertBtnDivider, dlgAlertCancel,
          dlgAlertMessage, dlgAlertOk, dlgAlertTitle, fastEditPass, fastEditPassAgain);
    }
    // Resolves the id left in id to its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
