/*
 * Binds the activity_add_new_diary layout, whose RelativeLayout root must contain three
 * descendants: a LinearLayout and two EditTexts. inflate creates the tree and passes its root to
 * bind, which finds the three views by id below the root and builds the binding only if all exist;
 * otherwise it throws a NullPointerException with the first missing id.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ActivityAddNewDiaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A descendant found by id, not the root: rootView is a RelativeLayout and this is a separate
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout activityMyDiaryDetail;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editTitle;

  private ActivityAddNewDiaryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityMyDiaryDetail, @NonNull EditText editContent,
      @NonNull EditText editTitle) {
    this.rootView = rootView;
    this.activityMyDiaryDetail = activityMyDiaryDetail;
    this.editContent = editContent;
    this.editTitle = editTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only informs the root's layout params, and
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_add_new_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewDiaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.activity_my_diary_detail;
      LinearLayout activityMyDiaryDetail = ViewBindings.findChildViewById(rootView, id);
      if (activityMyDiaryDetail == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      // The last lookup; edit_title is checked after edit_content, so if both are missing the
      // error names edit_content.
      id = R.id.edit_title;
      EditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      // The root is cast after all lookups, so a non-RelativeLayout root carrying all three ids
      // fails here with ClassCastException rather than with the missing-view error.
      return new ActivityAddNewDiaryBinding((RelativeLayout) rootView, activityMyDiaryDetail,
          editContent, editTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
