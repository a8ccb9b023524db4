/*
 * Gives typed access to the views of the activity_reset_pass layout. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up eleven child views by id in a fixed order
 * and throws at the first one that is absent, naming its resource. Only when every lookup succeeds
 * does bind hand the root and the eleven views to the private constructor, so an instance always
 * holds a complete set of non-null, final references.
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

public final class ActivityResetPassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields are final and set once by the constructor; each refers to a view that
   * bind found beneath rootView.
   */
  @NonNull
  public final RelativeLayout captchalay;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ImageView loginButton;

  @NonNull
  public final EditText loginCheckEdit;

  @NonNull
  public final EditText loginPhoneEdit;

  @NonNull
  public final TextView logintitle;

  @NonNull
  public final ImageView passHide;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final RelativeLayout passwordlay;

  @NonNull
  public final RelativeLayout phonelay;

  @NonNull
  public final TextView sendCaptcha;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityResetPassBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout captchalay, @NonNull TextView leftText,
      @NonNull ImageView loginButton, @NonNull EditText loginCheckEdit,
      @NonNull EditText loginPhoneEdit, @NonNull TextView logintitle, @NonNull ImageView passHide,
      @NonNull EditText passwordEdit, @NonNull RelativeLayout passwordlay,
      @NonNull RelativeLayout phonelay, @NonNull TextView sendCaptcha) {
    this.rootView = rootView;
    this.captchalay = captchalay;
    this.leftText = leftText;
    this.loginButton = loginButton;
    this.loginCheckEdit = loginCheckEdit;
    this.loginPhoneEdit = loginPhoneEdit;
    this.logintitle = logintitle;
    this.passHide = passHide;
    this.passwordEdit = passwordEdit;
    this.passwordlay = passwordlay;
    this.phonelay = phonelay;
    this.sendCaptcha = sendCaptcha;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the new root instead of parent, which
    // bind needs; parent, when given, still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_reset_pass, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below it; a full pass
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      // Order decides the report: if captchalay is found but left_text is not, id holds
      // R.id.left_text on exit and only that view is named, even when later views are missing too.
      id = R.id.captchalay;
      RelativeLayout captchalay = ViewBindings.findChildViewById(rootView, id);
      if (captchalay == null) {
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

      id = R.id.login_phone_edit;
      EditText loginPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneEdit == null) {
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

      id = R.id.password_edit;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.passwordlay;
      RelativeLayout passwordlay = ViewBindings.findChildViewById(rootView, id);
      if (passwordlay == null) {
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

      // The cast of rootView is the last step, reached only after all eleven lookups; a root of
      // another type fails here with a ClassCastException.
      return new ActivityResetPassBinding((RelativeLayout) rootView, captchalay, leftText,
          loginButton, loginCheckEdit, loginPhoneEdit, logintitle, passHide, passwordEdit,
          passwordlay, phonelay, sendCaptcha);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or either inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
