/*
 * Inflates or wraps the ykfsdk_dialog_timer_quit layout and holds its root RelativeLayout with the
 * tv_close_session and tv_timer_text TextViews. bind checks the two ids in that order, so if both
 * are absent only tv_close_session appears in the thrown message.
 */
package com.m7.imkfsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.m7.imkfsdk.R;

public final class YkfsdkDialogTimerQuitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCloseSession;

  @NonNull
  public final TextView tvTimerText;

  private YkfsdkDialogTimerQuitBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCloseSession, @NonNull TextView tvTimerText) {
    this.rootView = rootView;
    this.tvCloseSession = tvCloseSession;
    this.tvTimerText = tvTimerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YkfsdkDialogTimerQuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YkfsdkDialogTimerQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ykfsdk_dialog_timer_quit, parent, false);
    // Attaching happens here, after an unattached inflate, so that root is the inflated layout;
    // this branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YkfsdkDialogTimerQuitBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_close_session;
      TextView tvCloseSession = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseSession == null) {
        break missingId;
      }

      id = R.id.tv_timer_text;
      TextView tvTimerText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerText == null) {
        break missingId;
      }

      return new YkfsdkDialogTimerQuitBinding((RelativeLayout) rootView, tvCloseSession,
          tvTimerText);
    }
    // The id left by the failed lookup becomes its full resource name for the exception text,
    // ending in id/tv_timer_text when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
