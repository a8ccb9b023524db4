/*
 * Binds the dlg_alert_feed_video layout, a LinearLayout root with title, message, OK and cancel
 * text views, a divider and a RecyclerView, to public final fields. inflate creates the tree and
 * passes it to bind. bind resolves the six children in a fixed order and throws, naming the first
 * absent one, so a returned binding has no null field.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class DlgAlertFeedVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so bind accepts any view class under dlg_alert_btn_divider.
   */
  @NonNull
  public final View dlgAlertBtnDivider;

  @NonNull
  public final TextView dlgAlertCancel;

  @NonNull
  public final TextView dlgAlertMessage;

  @NonNull
  public final TextView dlgAlertOk;

  @NonNull
  public final TextView dlgAlertTitle;

  @NonNull
  public final RecyclerView feedBackRecycle;

  private DlgAlertFeedVideoBinding(@NonNull LinearLayout rootView,
      @NonNull View dlgAlertBtnDivider, @NonNull TextView dlgAlertCancel,
      @NonNull TextView dlgAlertMessage, @NonNull TextView dlgAlertOk,
      @NonNull TextView dlgAlertTitle, @NonNull RecyclerView feedBackRecycle) {
    this.rootView = rootView;
    this.dlgAlertBtnDivider = dlgAlertBtnDivider;
    this.dlgAlertCancel = dlgAlertCancel;
    this.dlgAlertMessage = dlgAlertMessage;
    this.dlgAlertOk = dlgAlertOk;
    this.dlgAlertTitle = dlgAlertTitle;
    this.feedBackRecycle = feedBackRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root gets no LayoutParams from a container until one adds it.
   */
  @NonNull
  public static DlgAlertFeedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. The root is added here when attachToParent is true, which
   * requires a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static DlgAlertFeedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_alert_feed_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgAlertFeedVideoBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    // Each null lookup breaks to the throw below. If dlg_alert_cancel and dlg_alert_ok are both
    // absent, dlg_alert_cancel is named, since it is checked first.
    missingId: {
      id = R.id.dlg_alert_btn_divider;
      View dlgAlertBtnDivider = ViewBindings.findChildViewById(rootView, id);
      if (dlgAlertBtnDivider == null) {
        break missingId;
      }

      id = R.id.dlg_alert_cancel;
      TextView dlgAlertCancel = ViewBindings.findChildViewById(rootView, id);
      if (dlgAlertCancel == null) {
        break missingId;
      }

      id = R.id.dlg_alert_message;
      TextView dlgAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (dlgAlertMessage == null) {
        break missingId;
      }

      id = R.id.dlg_alert_ok;
      TextView dlgAlertOk = ViewBindings.findChildViewById(rootView, id);
      if (dlgAlertOk == null) {
        break missingId;
      }

      id = R.id.dlg_alert_title;
      TextView dlgAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (dlgAlertTitle == null) {
        break missingId;
      }

      id = R.id.feed_back_recycle;
      // A feed_back_recycle of a class other than RecyclerView throws ClassCastException on this
      // assignment, not the missing-id error.
      RecyclerView feedBackRecycle = ViewBindings.findChildViewById(rootView, id);
      if (feedBackRecycle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed.
      return new DlgAlertFeedVideoBinding((LinearLayout) rootView, dlgAlertBtnDivider,
          dlgAlertCancel, dlgAlertMessage, dlgAlertOk, dlgAlertTitle, feedBackRecycle);
    }
    // An absent feed_back_recycle, for example, yields "Missing required view with ID:
    // com.zenlavex.magnetotaku:id/feed_back_recycle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
