/*
 * Binds the views of the activity_lebo_panel layout to typed final fields, so callers reach each
 * control without their own lookups. Both inflate overloads build the view tree from that layout
 * and hand its root to bind. bind looks up every required child in a fixed order, casts the root
 * to RelativeLayout and then calls the private constructor once with all of them. A binding exists
 * only when every child was found; otherwise bind throws before any object is created.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ActivityLeboPanelBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(); it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView durationTime;

  @NonNull
  public final TextView filename;

  @NonNull
  public final RelativeLayout headerLay;

  @NonNull
  public final ImageView headerLayBg;

  @NonNull
  public final ImageView ibtnBack;

  @NonNull
  public final ProgressBar myProgress;

  @NonNull
  public final TextView positionTime;

  @NonNull
  public final ImageView pushChangeBtn;

  @NonNull
  public final ImageView pushPlayBtn;

  @NonNull
  public final ImageView pushStopBtn;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout timeLay;

  @NonNull
  public final TextView tips;

  /**
   * Only bind calls this, after every lookup succeeded, so each argument is a non-null view from
   * the same tree. The parameter order must match the argument list in bind, because several
   * parameters share a type and a swap would still compile.
   */
  private ActivityLeboPanelBinding(@NonNull RelativeLayout rootView, @NonNull TextView deviceName,
      @NonNull TextView durationTime, @NonNull TextView filename,
      @NonNull RelativeLayout headerLay, @NonNull ImageView headerLayBg,
      @NonNull ImageView ibtnBack, @NonNull ProgressBar myProgress, @NonNull TextView positionTime,
      @NonNull ImageView pushChangeBtn, @NonNull ImageView pushPlayBtn,
      @NonNull ImageView pushStopBtn, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout timeLay, @NonNull TextView tips) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.durationTime = durationTime;
    this.filename = filename;
    this.headerLay = headerLay;
    this.headerLayBg = headerLayBg;
    this.ibtnBack = ibtnBack;
    this.myProgress = myProgress;
    this.positionTime = positionTime;
    this.pushChangeBtn = pushChangeBtn;
    this.pushPlayBtn = pushPlayBtn;
    this.pushStopBtn = pushStopBtn;
    this.rlBack = rlBack;
    this.timeLay = timeLay;
    this.tips = tips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeboPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned tree is detached and the caller installs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeboPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which is what
    // bind needs, while a non-null parent still supplies the root's layout params. Attaching is
    // then done by hand.
    View root = inflater.inflate(R.layout.activity_lebo_panel, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeboPanelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource ID.
    int id;
    // Each step assigns id before its lookup, so when a break leaves the labeled block, id still
    // holds the ID that failed. Example: if only tips is absent, the thirteen earlier lookups
    // succeed, id becomes R.id.tips, the null check breaks out, and the message ends in the
    // resource name such as <package>:id/tips.
    missingId: {
      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.duration_time;
      TextView durationTime = ViewBindings.findChildViewById(rootView, id);
      if (durationTime == null) {
        break missingId;
      }

      id = R.id.filename;
      TextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.header_lay;
      RelativeLayout headerLay = ViewBindings.findChildViewById(rootView, id);
      if (headerLay == null) {
        break missingId;
      }

      id = R.id.header_lay_bg;
      ImageView headerLayBg = ViewBindings.findChildViewById(rootView, id);
      if (headerLayBg == null) {
        break missingId;
      }

      id = R.id.ibtn_back;
      ImageView ibtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtnBack == null) {
        break missingId;
      }

      id = R.id.my_progress;
      ProgressBar myProgress = ViewBindings.findChildViewById(rootView, id);
      if (myProgress == null) {
        break missingId;
      }

      id = R.id.position_time;
      TextView positionTime = ViewBindings.findChildViewById(rootView, id);
      if (positionTime == null) {
        break missingId;
      }

      id = R.id.push_change_btn;
      ImageView pushChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (pushChangeBtn == null) {
        break missingId;
      }

      id = R.id.push_play_btn;
      ImageView pushPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (pushPlayBtn == null) {
        break missingId;
      }

      id = R.id.push_stop_btn;
      ImageView pushStopBtn = ViewBindings.findChildViewById(rootView, id);
      if (pushStopBtn == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.time_lay;
      RelativeLayout timeLay = ViewBindings.findChildViewById(rootView, id);
      if (timeLay == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a RelativeLayout, which ties bind to layouts whose root has that type.
      return new ActivityLeboPanelBinding((RelativeLayout) rootView, deviceName, durationTime,
          filename, headerLay, headerLayBg, ibtnBack, myProgress, positionTime, pushChangeBtn,
          pushPlayBtn, pushStopBtn, rlBack, timeLay, tips);
    }
    // getResourceName turns the numeric ID into package:type/name text, so the message names the
    // view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
