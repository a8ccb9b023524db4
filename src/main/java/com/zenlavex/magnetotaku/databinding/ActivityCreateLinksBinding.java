/*
 * Gives typed access to the four child views of the activity_create_links layout: a checkbox, an
 * edit field and two text views under a RelativeLayout root. inflate builds the tree and calls
 * bind. bind looks each child up in order and returns a binding only when all four exist;
 * otherwise it throws NullPointerException naming the first missing ID.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ActivityCreateLinksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CheckBox, so callers can read and set its checked state directly.
   */
  @NonNull
  public final CheckBox agreeCheckbox;

  @NonNull
  public final TextView checkClip;

  /**
   * Edit field found by the up_btih_edit ID; the name is used as it stands.
   */
  @NonNull
  public final EditText upBtihEdit;

  @NonNull
  public final TextView uploadBtn;

  private ActivityCreateLinksBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox agreeCheckbox, @NonNull TextView checkClip, @NonNull EditText upBtihEdit,
      @NonNull TextView uploadBtn) {
    this.rootView = rootView;
    this.agreeCheckbox = agreeCheckbox;
    this.checkClip = checkClip;
    this.upBtihEdit = upBtihEdit;
    this.uploadBtn = uploadBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent only supplies layout parameters; attaching is a separate
    // step and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_create_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateLinksBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Any failed lookup breaks out with id set to that view's ID, so checkClip is not searched if
    // agree_checkbox is absent.
    missingId: {
      id = R.id.agree_checkbox;
      // The lookup casts to CheckBox; a view of another type with this ID throws
      // ClassCastException rather than being reported as missing.
      CheckBox agreeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckbox == null) {
        break missingId;
      }

      id = R.id.checkClip;
      TextView checkClip = ViewBindings.findChildViewById(rootView, id);
      if (checkClip == null) {
        break missingId;
      }

      id = R.id.up_btih_edit;
      EditText upBtihEdit = ViewBindings.findChildViewById(rootView, id);
      if (upBtihEdit == null) {
        break missingId;
      }

      id = R.id.upload_btn;
      TextView uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityCreateLinksBinding((RelativeLayout) rootView, agreeCheckbox, checkClip,
          upBtihEdit, uploadBtn);
    }
    // Gives the resource name of the failed ID, e.g. a message ending in ":id/upload_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
