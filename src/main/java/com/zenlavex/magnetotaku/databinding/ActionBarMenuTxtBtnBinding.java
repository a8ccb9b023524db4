/*
 * View binding for the action_bar_menu_txt_btn layout, whose root is a single TextView. bind makes
 * no child lookups and exposes that one view twice, through getRoot() and as actionBarMenuTextBtn.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlavex.magnetotaku.R;

@SuppressWarnings("all")
public final class ActionBarMenuTxtBtnBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView actionBarMenuTextBtn;

  private ActionBarMenuTxtBtnBinding(@NonNull TextView rootView,
      @NonNull TextView actionBarMenuTextBtn) {
    this.rootView = rootView;
    this.actionBarMenuTextBtn = actionBarMenuTextBtn;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarMenuTxtBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarMenuTxtBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added to parent by hand, so a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.action_bar_menu_txt_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarMenuTxtBtnBinding bind(@NonNull View rootView) {
    // With no id lookups to fail on, this check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a TextView. Both fields then
    // refer to the same object.
    TextView actionBarMenuTextBtn = (TextView) rootView;

    return new ActionBarMenuTxtBtnBinding((TextView) rootView, actionBarMenuTextBtn);
  }
}
