/*
 * Gives typed access to the views of the activity_change_phone_number layout, whose root is a
 * RelativeLayout. inflate produces the tree and passes it to bind. bind looks up nine children in
 * a fixed order: the two input fields, their containers, the send and confirm texts and three
 * labels. It returns an instance with every field set, or throws NullPointerException naming the
 * first ID it could not find.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ActivityChangePhoneNumberBinding implements ViewBinding {
  /**
   * Root view returned by getRoot(); it is not among the public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Container that holds the captcha input, looked up as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout captchalay;

  @NonNull
  public final TextView changeButton;

  @NonNull
  public final EditText changeCheckEdit;

  @NonNull
  public final EditText changePhoneEdit;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final RelativeLayout phonelay;

  /**
   * Looked up as a TextView, so callers get only TextView behaviour from it.
   */
  @NonNull
  public final TextView sendCaptcha;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tips2;

  /**
   * Private, so every instance is built by bind after all nine lookups have succeeded.
   */
  private ActivityChangePhoneNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout captchalay, @NonNull TextView changeButton,
      @NonNull EditText changeCheckEdit, @NonNull EditText changePhoneEdit,
      @NonNull TextView leftText, @NonNull RelativeLayout phonelay, @NonNull TextView sendCaptcha,
      @NonNull TextView tips, @NonNull TextView tips2) {
    this.rootView = rootView;
    this.captchalay = captchalay;
    this.changeButton = changeButton;
    this.changeCheckEdit = changeCheckEdit;
    this.changePhoneEdit = changePhoneEdit;
    this.leftText = leftText;
    this.phonelay = phonelay;
    this.sendCaptcha = sendCaptcha;
    this.tips = tips;
    this.tips2 = tips2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so callers add the root view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent provide layout parameters only; the addView below attaches it
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // The labelled block lets any failed lookup jump past construction to the single error path,
    // with id still set to the failing ID.
    missingId: {
      // Lookup order decides the reported ID: if captchalay and tips are both absent, only
      // captchalay is named.
      id = R.id.captchalay;
      RelativeLayout captchalay = ViewBindings.findChildViewById(rootView, id);
      if (captchalay == null) {
        break missingId;
      }

      id = R.id.change_button;
      TextView changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.change_check_edit;
      // The lookup casts to EditText; a plain TextView with this ID throws ClassCastException
      // rather than counting as missing.
      EditText changeCheckEdit = ViewBindings.findChildViewById(rootView, id);
      if (changeCheckEdit == null) {
        break missingId;
      }

      id = R.id.change_phone_edit;
      EditText changePhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneEdit == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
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

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips2;
      TextView tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a different root type fails only after all
      // children have been found.
      return new ActivityChangePhoneNumberBinding((RelativeLayout) rootView, captchalay,
          changeButton, changeCheckEdit, changePhoneEdit, leftText, phonelay, sendCaptcha, tips,
          tips2);
    }
    // Resolves the numeric ID to its name for the message, e.g. one ending in ":id/send_captcha".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
