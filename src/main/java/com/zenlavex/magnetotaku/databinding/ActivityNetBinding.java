/*
 * Inflates or wraps the activity_net layout and keeps typed references to its views, so callers
 * avoid repeated lookups. Both inflate overloads end in bind. bind looks up each required child by
 * id in a fixed order, then either builds the binding or throws with the first id it could not
 * find. The constructor is private and called only from bind after every null check, so each
 * public field of a binding is set and non-null.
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

public final class ActivityNetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView. bind casts the root view itself instead of searching for a child, so
   * both references point to the layout's top RelativeLayout.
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

  private ActivityNetBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, and
    // attaching happens in the next step. Passing true for attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the resource being searched for, so after a break it names the missing view.
    // Example: if empty_lay is absent, the first two lookups succeed, id becomes R.id.empty_lay,
    // and the message ends with a resource name of the form package:id/empty_lay.
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a RelativeLayout.
      RelativeLayout activityMyDiary = (RelativeLayout) rootView;
      id = R.id.diary_count_tv;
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

      return new ActivityNetBinding((RelativeLayout) rootView, activityMyDiary, diaryCountTv,
          diaryRecycleView, emptyLay, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
