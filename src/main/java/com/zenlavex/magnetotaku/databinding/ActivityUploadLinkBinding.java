/*
 * Gives typed access to three views of the activity_upload_link layout. The inflate overloads
 * produce a root and pass it to bind, which looks up checkClip, transfer_instructions_tv and
 * up_btih_edit in that order and throws on the first one missing; otherwise all three go with the
 * root to the private constructor.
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

public final class ActivityUploadLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkClip;

  @NonNull
  public final TextView transferInstructionsTv;

  @NonNull
  public final EditText upBtihEdit;

  private ActivityUploadLinkBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkClip, @NonNull TextView transferInstructionsTv,
      @NonNull EditText upBtihEdit) {
    this.rootView = rootView;
    this.checkClip = checkClip;
    this.transferInstructionsTv = transferInstructionsTv;
    this.upBtihEdit = upBtihEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the new root, not parent, is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_upload_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadLinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // A failed check breaks out of this labeled block to the throw below; success returns from
    // inside.
    missingId: {
      // If checkClip and up_btih_edit are both absent, id remains R.id.checkClip and only that
      // name appears in the message.
      id = R.id.checkClip;
      TextView checkClip = ViewBindings.findChildViewById(rootView, id);
      if (checkClip == null) {
        break missingId;
      }

      id = R.id.transfer_instructions_tv;
      TextView transferInstructionsTv = ViewBindings.findChildViewById(rootView, id);
      if (transferInstructionsTv == null) {
        break missingId;
      }

      id = R.id.up_btih_edit;
      EditText upBtihEdit = ViewBindings.findChildViewById(rootView, id);
      if (upBtihEdit == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityUploadLinkBinding((RelativeLayout) rootView, checkClip,
          transferInstructionsTv, upBtihEdit);
    }
    // getResourceName gives the package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
