/*
 * Wraps the invite-code layout's root RelativeLayout and five child views: an edit text, two text
 * views, a nested RelativeLayout and an image view. bind looks up these five ids in order and
 * fails fast on the first one missing. The inflate overloads only create the tree, and attach it
 * if asked, before delegating to bind.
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

/**
 * Fields keep their names as the ids give them, such as submintButton from submint_button.
 * Renaming a field alone breaks callers, since names come from the layout ids.
 */
public final class ActivityInviteCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText inviteEdit;

  @NonNull
  public final TextView inviteSkip;

  @NonNull
  public final TextView logintitle;

  @NonNull
  public final RelativeLayout phonelay;

  @NonNull
  public final ImageView submintButton;

  private ActivityInviteCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText inviteEdit, @NonNull TextView inviteSkip, @NonNull TextView logintitle,
      @NonNull RelativeLayout phonelay, @NonNull ImageView submintButton) {
    this.rootView = rootView;
    this.inviteEdit = inviteEdit;
    this.inviteSkip = inviteSkip;
    this.logintitle = logintitle;
    this.phonelay = phonelay;
    this.submintButton = submintButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the return value is the layout root. If attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteCodeBinding bind(@NonNull View rootView) {
    int id;
    // Order is invite_edit, invite_skip, logintitle, phonelay, submint_button. Only the first
    // missing id is reported, because the break skips the rest.
    missingId: {
      id = R.id.invite_edit;
      EditText inviteEdit = ViewBindings.findChildViewById(rootView, id);
      if (inviteEdit == null) {
        break missingId;
      }

      id = R.id.invite_skip;
      TextView inviteSkip = ViewBindings.findChildViewById(rootView, id);
      if (inviteSkip == null) {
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

      id = R.id.submint_button;
      ImageView submintButton = ViewBindings.findChildViewById(rootView, id);
      if (submintButton == null) {
        break missingId;
      }

      // All five views were found. The root still has to be a RelativeLayout for this cast to
      // succeed.
      return new ActivityInviteCodeBinding((RelativeLayout) rootView, inviteEdit, inviteSkip,
          logintitle, phonelay, submintButton);
    }
    // The id left over from the failed step is turned into its resource name. For example, a
    // layout lacking phonelay throws with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
