/*
 * Binds the activity_add_new_link layout, whose RelativeLayout root must contain a LinearLayout
 * with id activity_my_diary_detail plus EditTexts edit_content and edit_title, the same ids
 * ActivityAddNewDiaryBinding requires. inflate creates the tree and hands its root to bind; bind
 * looks the three up below the root in that order and either returns the filled binding or throws
 * a NullPointerException naming the first id it could not find.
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

public final class ActivityAddNewLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A separate descendant LinearLayout, not the root, which bind casts to RelativeLayout.
   */
  @NonNull
  public final LinearLayout activityMyDiaryDetail;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editTitle;

  private ActivityAddNewLinkBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityAddNewLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, letting parent shape only the layout params; attachment happens
    // in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_new_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewLinkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // findChildViewById skips rootView itself, so this id must be on a descendant; a root
      // carrying it would be reported missing.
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

      id = R.id.edit_title;
      EditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      // A wrong root type passes all three lookups and only then fails this cast with
      // ClassCastException.
      return new ActivityAddNewLinkBinding((RelativeLayout) rootView, activityMyDiaryDetail,
          editContent, editTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
