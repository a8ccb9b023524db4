/*
 * Gives typed access to the dlg_play_loading layout: four TextViews, an ImageView and an inner
 * LinearLayout below a LinearLayout root. Either inflate overload builds the layout and passes its
 * root to bind. bind finds the six child views by id and hands them to the private constructor.
 * Every field is final and non-null once built, and the first missing id stops bind with a
 * NullPointerException naming it.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class DlgPlayLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView offlineBtn;

  @NonNull
  public final ImageView offlineImg;

  @NonNull
  public final TextView timePogress;

  @NonNull
  public final LinearLayout timePogressBg;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView titleTime;

  /**
   * Private; bind is the only caller.
   */
  private DlgPlayLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView offlineBtn,
      @NonNull ImageView offlineImg, @NonNull TextView timePogress,
      @NonNull LinearLayout timePogressBg, @NonNull TextView tipsTv, @NonNull TextView titleTime) {
    this.rootView = rootView;
    this.offlineBtn = offlineBtn;
    this.offlineImg = offlineImg;
    this.timePogress = timePogress;
    this.timePogressBg = timePogressBg;
    this.tipsTv = tipsTv;
    this.titleTime = titleTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgPlayLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgPlayLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root; parent only shapes layout
    // params, and attaching is done below.
    View root = inflater.inflate(R.layout.dlg_play_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgPlayLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, with offline_btn checked first and title_time last; a
    // break leaves this block with id set to the first view not found.
    missingId: {
      id = R.id.offline_btn;
      TextView offlineBtn = ViewBindings.findChildViewById(rootView, id);
      if (offlineBtn == null) {
        break missingId;
      }

      id = R.id.offline_img;
      ImageView offlineImg = ViewBindings.findChildViewById(rootView, id);
      if (offlineImg == null) {
        break missingId;
      }

      id = R.id.time_pogress;
      TextView timePogress = ViewBindings.findChildViewById(rootView, id);
      if (timePogress == null) {
        break missingId;
      }

      id = R.id.time_pogress_bg;
      LinearLayout timePogressBg = ViewBindings.findChildViewById(rootView, id);
      if (timePogressBg == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_time;
      TextView titleTime = ViewBindings.findChildViewById(rootView, id);
      if (titleTime == null) {
        break missingId;
      }

      // Runs only when all six views exist; a root that is not a LinearLayout fails the cast with
      // ClassCastException.
      return new DlgPlayLoadingBinding((LinearLayout) rootView, offlineBtn, offlineImg, timePogress,
          timePogressBg, tipsTv, titleTime);
    }
    // getResourceName gives the readable name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
