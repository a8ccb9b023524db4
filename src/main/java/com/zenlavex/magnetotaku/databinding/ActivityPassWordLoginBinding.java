/*
 * Binds the activity_pass_word_login layout and exposes fourteen typed children of its
 * RelativeLayout root: one CheckBox, three RelativeLayouts, six TextViews, two ImageViews and two
 * EditTexts. Callers use either inflate overload, which inflates and forwards to bind, or call
 * bind directly on a view already inflated from this layout. bind resolves the children one at a
 * time in declaration order. It builds the binding only when all fourteen are found, and otherwise
 * throws with the first missing id.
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

public final class ActivityPassWordLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final RelativeLayout captchalay;

  @NonNull
  public final TextView changeLoginChapter;

  @NonNull
  public final TextView leftText;

  /**
   * Declared as an ImageView, not a Button, so the element with this id in the layout must be an
   * ImageView or subclass for bind's cast to succeed.
   */
  @NonNull
  public final ImageView loginButton;

  @NonNull
  public final TextView loginLawText;

  @NonNull
  public final TextView loginLawText2;

  @NonNull
  public final EditText loginPassEdit;

  @NonNull
  public final EditText loginPhoneEdit;

  @NonNull
  public final RelativeLayout loginTypeLay;

  @NonNull
  public final TextView logintitle;

  @NonNull
  public final ImageView passHide;

  @NonNull
  public final RelativeLayout phonelay;

  @NonNull
  public final TextView resetPass;

  /**
   * Private, so bind is the only way to build a binding. The fourteen child arguments arrive in
   * the same order bind looks them up, and each has already been checked non-null.
   */
  private ActivityPassWordLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox agreementCheckbox, @NonNull RelativeLayout captchalay,
      @NonNull TextView changeLoginChapter, @NonNull TextView leftText,
      @NonNull ImageView loginButton, @NonNull TextView loginLawText,
      @NonNull TextView loginLawText2, @NonNull EditText loginPassEdit,
      @NonNull EditText loginPhoneEdit, @NonNull RelativeLayout loginTypeLay,
      @NonNull TextView logintitle, @NonNull ImageView passHide, @NonNull RelativeLayout phonelay,
      @NonNull TextView resetPass) {
    this.rootView = rootView;
    this.agreementCheckbox = agreementCheckbox;
    this.captchalay = captchalay;
    this.changeLoginChapter = changeLoginChapter;
    this.leftText = leftText;
    this.loginButton = loginButton;
    this.loginLawText = loginLawText;
    this.loginLawText2 = loginLawText2;
    this.loginPassEdit = loginPassEdit;
    this.loginPhoneEdit = loginPhoneEdit;
    this.loginTypeLay = loginTypeLay;
    this.logintitle = logintitle;
    this.passHide = passHide;
    this.phonelay = phonelay;
    this.resetPass = resetPass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassWordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassWordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach is false, so the returned view is the layout
    // root and not the parent. A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_pass_word_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassWordLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for every failed lookup, and each null check breaks here
    // with id still holding the id just searched. Example: if login_pass_edit is missing, the
    // first seven lookups succeed, the eighth fails, and id is left equal to R.id.login_pass_edit.
    missingId: {
      id = R.id.agreement_checkbox;
      // findChildViewById searches below rootView, and the assignment casts to CheckBox. A view
      // with this id but another class throws ClassCastException instead of being reported as
      // missing.
      CheckBox agreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = R.id.captchalay;
      RelativeLayout captchalay = ViewBindings.findChildViewById(rootView, id);
      if (captchalay == null) {
        break missingId;
      }

      id = R.id.change_login_chapter;
      TextView changeLoginChapter = ViewBindings.findChildViewById(rootView, id);
      if (changeLoginChapter == null) {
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

      id = R.id.login_pass_edit;
      EditText loginPassEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginPassEdit == null) {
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

      id = R.id.pass_hide;
      ImageView passHide = ViewBindings.findChildViewById(rootView, id);
      if (passHide == null) {
        break missingId;
      }

      id = R.id.phonelay;
      RelativeLayout phonelay = ViewBindings.findChildViewById(rootView, id);
      if (phonelay == null) {
        break missingId;
      }

      id = R.id.reset_pass;
      TextView resetPass = ViewBindings.findChildViewById(rootView, id);
      if (resetPass == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null. The root cast throws
      // ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivityPassWordLoginBinding((RelativeLayout) rootView, agreementCheckbox,
          captchalay, changeLoginChapter, leftText, loginButton, loginLawText, loginLawText2,
          loginPassEdit, loginPhoneEdit, loginTypeLay, logintitle, passHide, phonelay, resetPass);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message. It throws Resources.NotFoundException if the id is not among the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
