/*
 * Binds the eight required child views of the write-off layout to final fields of one immutable
 * object: two edit fields, three text views, an image view and two relative layouts. inflate
 * builds the tree without attaching it, adds it to the parent if asked, and then defers to bind.
 * bind checks the children one by one in a fixed order and stops at the first one that is absent.
 * Either every field is non-null or no binding exists, so callers can use the fields without null
 * checks.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ActivityWriteOffBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout captchalay;

  @NonNull
  public final EditText checkEdit;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ImageView loginButton;

  @NonNull
  public final TextView logintitle;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final RelativeLayout phonelay;

  @NonNull
  public final TextView sendCaptcha;

  private ActivityWriteOffBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout captchalay, @NonNull EditText checkEdit, @NonNull TextView leftText,
      @NonNull ImageView loginButton, @NonNull TextView logintitle, @NonNull EditText phoneEdit,
      @NonNull RelativeLayout phonelay, @NonNull TextView sendCaptcha) {
    this.rootView = rootView;
    this.captchalay = captchalay;
    this.checkEdit = checkEdit;
    this.leftText = leftText;
    this.loginButton = loginButton;
    this.logintitle = logintitle;
    this.phoneEdit = phoneEdit;
    this.phonelay = phonelay;
    this.sendCaptcha = sendCaptcha;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteOffBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated with no layout params derived from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(R.layout.activity_write_off, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("deprecation")
  @NonNull
  public static ActivityWriteOffBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: captchalay, check_edit, left_text, login_button, logintitle,
    // phone_edit, phonelay, send_captcha. Only the first missing view is reported, and the views
    // after it are not searched.
    missingId:
    {
      // findChildViewById searches beneath the root rather than the root itself, so none of these
      // ids can be satisfied by the root view.
      id = R.id.captchalay;
      RelativeLayout captchalay = ViewBindings.findChildViewById(rootView, id);
      if(captchalay == null) {
        break missingId;
      }

      id = R.id.check_edit;
      EditText checkEdit = ViewBindings.findChildViewById(rootView, id);
      if(checkEdit == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if(leftText == null) {
        break missingId;
      }

      id = R.id.login_button;
      ImageView loginButton = ViewBindings.findChildViewById(rootView, id);
      if(loginButton == null) {
        break missingId;
      }

      id = R.id.logintitle;
      TextView logintitle = ViewBindings.findChildViewById(rootView, id);
      if(logintitle == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if(phoneEdit == null) {
        break missingId;
      }

      id = R.id.phonelay;
      RelativeLayout phonelay = ViewBindings.findChildViewById(rootView, id);
      if(phonelay == null) {
        break missingId;
      }

      id = R.id.send_captcha;
      TextView sendCaptcha = ViewBindings.findChildViewById(rootView, id);
      if(sendCaptcha == null) {
        break missingId;
      }

      return new ActivityWriteOffBinding((RelativeLayout) rootView, captchalay, checkEdit, leftText,
          loginButton, logintitle, phoneEdit, phonelay, sendCaptcha);
    }
    // getResourceName turns the numeric id into "package:id/name" text. A missing send_captcha
    // therefore yields "Missing required view with ID: <package>:id/send_captcha", and the
    // exception propagates to whoever called inflate or bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
