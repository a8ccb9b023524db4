/*
 * Binds R.layout.activity_my_notice_list: a RelativeLayout root with a header row (back, title and
 * two image actions), an empty-state layout and a RecyclerView inside a pull-to-refresh container.
 * inflate builds the tree and passes its root to bind. bind resolves seven child ids and builds
 * the instance only when all are found. activityMyNoticeList and getRoot refer to the same view.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityMyNoticeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  /**
   * This is not looked up by id; bind stores the root here.
   */
  @NonNull
  public final RelativeLayout activityMyNoticeList;

  @NonNull
  public final ImageView allReadTv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView cleanTv;

  @NonNull
  public final LinearLayout emptyLay;

  @NonNull
  public final RecyclerView noticeRecycleView;

  @NonNull
  public final MyPtrClassicFrameLayout refreshLayout;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so every instance comes from bind with all seven child views
   * already checked as non-null.
   */
  private ActivityMyNoticeListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull RelativeLayout activityMyNoticeList,
      @NonNull ImageView allReadTv, @NonNull ImageView back, @NonNull ImageView cleanTv,
      @NonNull LinearLayout emptyLay, @NonNull RecyclerView noticeRecycleView,
      @NonNull MyPtrClassicFrameLayout refreshLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.activityMyNoticeList = activityMyNoticeList;
    this.allReadTv = allReadTv;
    this.back = back;
    this.cleanTv = cleanTv;
    this.emptyLay = emptyLay;
    this.noticeRecycleView = noticeRecycleView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new root rather than parent. Attachment follows
    // by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNoticeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // action_bar is checked before the root is cast. A missing action_bar is therefore reported
      // as a NullPointerException even when the root has the wrong type.
      id = R.id.action_bar;
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // The root cannot be missing, so id is not updated here. A root that is not a RelativeLayout
      // throws ClassCastException at this line.
      RelativeLayout activityMyNoticeList = (RelativeLayout) rootView;

      id = R.id.all_read_tv;
      ImageView allReadTv = ViewBindings.findChildViewById(rootView, id);
      if (allReadTv == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clean_tv;
      ImageView cleanTv = ViewBindings.findChildViewById(rootView, id);
      if (cleanTv == null) {
        break missingId;
      }

      id = R.id.empty_lay;
      LinearLayout emptyLay = ViewBindings.findChildViewById(rootView, id);
      if (emptyLay == null) {
        break missingId;
      }

      id = R.id.notice_recycle_view;
      RecyclerView noticeRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (noticeRecycleView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      MyPtrClassicFrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as activityMyNoticeList.
      return new ActivityMyNoticeListBinding((RelativeLayout) rootView, actionBar,
          activityMyNoticeList, allReadTv, back, cleanTv, emptyLay, noticeRecycleView, refreshLayout,
          title);
    }
    // Example: if every id up to refresh_layout is found but title is not, id is R.id.title, and
    // that resource name is put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
