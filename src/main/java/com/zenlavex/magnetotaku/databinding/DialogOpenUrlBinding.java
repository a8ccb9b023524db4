/*
 * Gives typed access to the open-URL dialog layout, a LinearLayout root holding five TextViews.
 * Both inflate overloads end in bind, which finds every child by its ID and then builds the
 * binding or throws. The constructor is private and called only from bind with views that were
 * found, so no field is ever null.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class DialogOpenUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOpenUrlCancel;

  @NonNull
  public final TextView tvOpenUrlContent;

  @NonNull
  public final TextView tvOpenUrlIntro;

  @NonNull
  public final TextView tvOpenUrlSure;

  @NonNull
  public final TextView tvOpenUrlTitle;

  private DialogOpenUrlBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOpenUrlCancel,
      @NonNull TextView tvOpenUrlContent, @NonNull TextView tvOpenUrlIntro,
      @NonNull TextView tvOpenUrlSure, @NonNull TextView tvOpenUrlTitle) {
    this.rootView = rootView;
    this.tvOpenUrlCancel = tvOpenUrlCancel;
    this.tvOpenUrlContent = tvOpenUrlContent;
    this.tvOpenUrlIntro = tvOpenUrlIntro;
    this.tvOpenUrlSure = tvOpenUrlSure;
    this.tvOpenUrlTitle = tvOpenUrlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout parameters for the root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters and the addView
    // below does the attaching. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_open_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenUrlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that was not found. For
      // example, if only tv_open_url_content is absent, the cancel lookup succeeds, id becomes the
      // content ID, and the message names tv_open_url_content.
      id = R.id.tv_open_url_cancel;
      TextView tvOpenUrlCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenUrlCancel == null) {
        break missingId;
      }

      id = R.id.tv_open_url_content;
      TextView tvOpenUrlContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenUrlContent == null) {
        break missingId;
      }

      id = R.id.tv_open_url_intro;
      TextView tvOpenUrlIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenUrlIntro == null) {
        break missingId;
      }

      id = R.id.tv_open_url_sure;
      TextView tvOpenUrlSure = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenUrlSure == null) {
        break missingId;
      }

      id = R.id.tv_open_url_title;
      TextView tvOpenUrlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenUrlTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a LinearLayout.
      return new DialogOpenUrlBinding((LinearLayout) rootView, tvOpenUrlCancel, tvOpenUrlContent,
          tvOpenUrlIntro, tvOpenUrlSure, tvOpenUrlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
