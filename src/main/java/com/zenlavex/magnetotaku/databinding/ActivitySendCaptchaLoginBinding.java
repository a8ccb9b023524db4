/*
 * Gives typed access to the views of the activity_send_captcha_login layout. Both inflate
 * overloads produce a root and pass it to bind, which searches for thirteen child views by id, one
 * after another, and throws at the first missing one with its resource name. Once all are found,
 * bind passes them with the root to the private constructor, so every field of an instance is
 * non-null and fixed.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ActivitySendCaptchaLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only CheckBox bound; public, final and set once by the constructor, like every view field
   * here.
   */
  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final RelativeLayout captchalay;

  @NonNull
  public final TextView changeLoginPass;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ImageView loginButton;

  @NonNull
  public final EditText loginCheckEdit;

  @NonNull
  public final TextView loginLawText;

  @NonNull
  public final TextView loginLawText2;

  @NonNull
  public final EditText loginPhoneEdit;

  @NonNull
  public final RelativeLayout loginTypeLay;

  @NonNull
  public final TextView logintitle;

  @NonNull
  public final RelativeLayout phonelay;

  @NonNull
  public final TextView sendCaptcha;

  /**
   * Private constructor: instances come only from bind, after every view has passed its null
   * check.
   */
  private ActivitySendCaptchaLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox agreementCheckbox, @NonNull RelativeLayout captchalay,
      @NonNull TextView changeLoginPass, @NonNull TextView leftText, @NonNull ImageView loginButton,
      @NonNull EditText loginCheckEdit, @NonNull TextView loginLawText,
      @NonNull TextView loginLawText2, @NonNull EditText loginPhoneEdit,
      @NonNull RelativeLayout loginTypeLay, @NonNull TextView logintitle,
      @NonNull RelativeLayout phonelay, @NonNull TextView sendCaptcha) {
    this.rootView = rootView;
    this.agreementCheckbox = agreementCheckbox;
    this.captchalay = captchalay;
    this.changeLoginPass = changeLoginPass;
    this.leftText = leftText;
    this.loginButton = loginButton;
    this.loginCheckEdit = loginCheckEdit;
    this.loginLawText = loginLawText;
    this.loginLawText2 = loginLawText2;
    this.loginPhoneEdit = loginPhoneEdit;
    this.loginTypeLay = loginTypeLay;
    this.logintitle = logintitle;
    this.phonelay = phonelay;
    this.sendCaptcha = sendCaptcha;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendCaptchaLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from a container; use the
    // three-argument form to supply one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendCaptchaLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the new root, not parent; a
    // non-null parent still gives the root fitting LayoutParams.
    View root = inflater.inflate(R.layout.activity_send_captcha_login, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendCaptchaLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // The labeled block lets each null check jump to the shared throw below; a complete pass
    // returns from inside and never reaches it.
    missingId: {
      // agreement_checkbox is checked first, so if the layout lacks both it and send_captcha, only
      // agreement_checkbox is named in the error.
      id = R.id.agreement_checkbox;
      CheckBox agreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = R.id.captchalay;
      RelativeLayout captchalay = ViewBindings.findChildViewById(rootView, id);
      if (captchalay == null) {
        break missingId;
      }

      id = R.id.change_login_pass;
      TextView changeLoginPass = ViewBindings.findChildViewById(rootView, id);
      if (changeLoginPass == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.login_button;
      ImageView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_check_edit;
      EditText loginCheckEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckEdit == null) {
        break missingId;
      }

      id = R.id.login_law_text;
      TextView loginLawText = ViewBindings.findChildViewById(rootView, id);
      if (loginLawText == null) {
        break missingId;
      }

      // login_law_text2 is a separate id from login_law_text; each must be present for bind to
      // succeed.
      id = R.id.login_law_text2;
      TextView loginLawText2 = ViewBindings.findChildViewById(rootView, id);
      if (loginLawText2 == null) {
        break missingId;
      }

      id = R.id.login_phone_edit;
      EditText loginPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneEdit == null) {
        break missingId;
      }

      id = R.id.login_type_lay;
      RelativeLayout loginTypeLay = ViewBindings.findChildViewById(rootView, id);
      if (loginTypeLay == null) {
        break missingId;
      }

      id = R.id.logintitle;
      TextView logintitle = ViewBindings.findChildViewById(rootView, id);
      if (logintitle == null) {
        break missingId;
      }

      id = R.id.phonelay;
      RelativeLayout phonelay = ViewBindings.findChildViewById(rootView, id);
      if (phonelay == null) {
        break missingId;
      }

      id = R.id.send_captcha;
      TextView sendCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (sendCaptcha == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups are non-null; casting rootView here throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivitySendCaptchaLoginBinding((RelativeLayout) rootView, agreementCheckbox,
          captchalay, changeLoginPass, leftText, loginButton, loginCheckEdit, loginLawText,
          loginLawText2, loginPhoneEdit, loginTypeLay, logintitle, phonelay, sendCaptcha);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind throws instead of returning null, a caller never holds a binding with some
    // views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
