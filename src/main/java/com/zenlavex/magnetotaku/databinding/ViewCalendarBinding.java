/*
 * Binds view_calendar: a ConstraintLayout root holding an ImageView ivCalendarBg and two
 * TextViews, tvCalendarDate and tvCalendarDay. inflate builds the tree and hands the root to bind.
 * bind resolves iv_calendar_bg, tv_calendar_date and tv_calendar_day in that order, keeping the
 * last id tried in a local so the failure message can name it. Nothing here sets text or images;
 * callers write to the exposed fields.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ViewCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCalendarBg;

  @NonNull
  public final TextView tvCalendarDate;

  @NonNull
  public final TextView tvCalendarDay;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ViewCalendarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCalendarBg,
      @NonNull TextView tvCalendarDate, @NonNull TextView tvCalendarDay) {
    this.rootView = rootView;
    this.ivCalendarBg = ivCalendarBg;
    this.tvCalendarDate = tvCalendarDate;
    this.tvCalendarDay = tvCalendarDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup searches the descendants of rootView, so the id must sit inside this layout's
      // tree.
      id = R.id.iv_calendar_bg;
      ImageView ivCalendarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarBg == null) {
        break missingId;
      }

      id = R.id.tv_calendar_date;
      TextView tvCalendarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarDate == null) {
        break missingId;
      }

      // The last lookup; if only this view is absent, the message names tv_calendar_day.
      id = R.id.tv_calendar_day;
      TextView tvCalendarDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarDay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewCalendarBinding((ConstraintLayout) rootView, ivCalendarBg, tvCalendarDate,
          tvCalendarDay);
    }
    // id is whichever lookup returned null, because each lookup sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
