/*
 * Binds a layout with a root RelativeLayout and eight child views: a checkbox, an image view and
 * six text views. inflate produces a detached tree, attaches it only on request, and then passes
 * it to bind. bind looks each id up in a fixed order and throws a NullPointerException naming the
 * first one it cannot find, so a returned binding has no null fields.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

/**
 * Every child field is set exactly once, in the private constructor, and is non-null for the life
 * of the binding.
 */
public final class ActivityLatestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final TextView changeLogin;

  @NonNull
  public final ImageView loginButton;

  @NonNull
  public final TextView loginLawText;

  @NonNull
  public final TextView loginLawText2;

  @NonNull
  public final TextView logintips;

  @NonNull
  public final TextView logintitle;

  @NonNull
  public final TextView maskPhoneTv;

  private ActivityLatestBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox agreementCheckbox, @NonNull TextView changeLogin,
      @NonNull ImageView loginButton, @NonNull TextView loginLawText,
      @NonNull TextView loginLawText2, @NonNull TextView logintips, @NonNull TextView logintitle,
      @NonNull TextView maskPhoneTv) {
    this.rootView = rootView;
    this.agreementCheckbox = agreementCheckbox;
    this.changeLogin = changeLogin;
    this.loginButton = loginButton;
    this.loginLawText = loginLawText;
    this.loginLawText2 = loginLawText2;
    this.logintips = logintips;
    this.logintitle = logintitle;
    this.maskPhoneTv = maskPhoneTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLatestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_latest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLatestBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before each lookup, so after any break it names the view that was not
    // found. The first lookup is agreement_checkbox.
    missingId: {
      id = R.id.agreement_checkbox;
      CheckBox agreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = R.id.change_login;
      TextView changeLogin = ViewBindings.findChildViewById(rootView, id);
      if (changeLogin == null) {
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

      id = R.id.logintips;
      TextView logintips = ViewBindings.findChildViewById(rootView, id);
      if (logintips == null) {
        break missingId;
      }

      id = R.id.logintitle;
      TextView logintitle = ViewBindings.findChildViewById(rootView, id);
      if (logintitle == null) {
        break missingId;
      }

      id = R.id.mask_phone_tv;
      TextView maskPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (maskPhoneTv == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. rootView must be a RelativeLayout, or the cast
      // throws.
      return new ActivityLatestBinding((RelativeLayout) rootView, agreementCheckbox, changeLogin,
          loginButton, loginLawText, loginLawText2, logintips, logintitle, maskPhoneTv);
    }
    // For example, if only mask_phone_tv is missing, the seven earlier lookups pass and the last
    // one breaks with id set to mask_phone_tv, which the message then names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
