/*
 * Holds typed references to the inflated activity_diary layout: its RelativeLayout root, the same
 * root again as activityMyDiary, and four required children. Both inflate methods end in bind, and
 * bind can also be called on a view that was inflated elsewhere. bind reaches the constructor only
 * after every lookup has returned non-null, so each field of a returned binding is set.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.commonui.refresh.MyPtrClassicFrameLayout;

public final class ActivityDiaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout activityMyDiary;

  @NonNull
  public final TextView diaryCountTv;

  @NonNull
  public final RecyclerView diaryRecycleView;

  @NonNull
  public final LinearLayout emptyLay;

  @NonNull
  public final MyPtrClassicFrameLayout refreshLayout;

  private ActivityDiaryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMyDiary, @NonNull TextView diaryCountTv,
      @NonNull RecyclerView diaryRecycleView, @NonNull LinearLayout emptyLay,
      @NonNull MyPtrClassicFrameLayout refreshLayout) {
    this.rootView = rootView;
    this.activityMyDiary = activityMyDiary;
    this.diaryCountTv = diaryCountTv;
    this.diaryRecycleView = diaryRecycleView;
    this.emptyLay = emptyLay;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not parent;
    // a given parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_diary, parent, false);
    // Attaching is done by hand, so parent must be non-null when attachToParent is true, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any child is
      // looked up.
      RelativeLayout activityMyDiary = (RelativeLayout) rootView;

      id = R.id.diary_count_tv;
      // The search runs through the root's children, so the root itself never matches; a view with
      // this ID but of another type throws ClassCastException at this assignment.
      TextView diaryCountTv = ViewBindings.findChildViewById(rootView, id);
      if (diaryCountTv == null) {
        break missingId;
      }

      id = R.id.diary_recycle_view;
      RecyclerView diaryRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (diaryRecycleView == null) {
        break missingId;
      }

      id = R.id.empty_lay;
      LinearLayout emptyLay = ViewBindings.findChildViewById(rootView, id);
      if (emptyLay == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      MyPtrClassicFrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityDiaryBinding((RelativeLayout) rootView, activityMyDiary, diaryCountTv,
          diaryRecycleView, emptyLay, refreshLayout);
    }
    // Only a break reaches this line, and id still holds the failed ID; for example, a missing
    // empty_lay gives a message ending in id/empty_lay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
