/*
 * Binds the activity_file_search layout: a caller inflates it through an inflate method or hands
 * an existing root to bind, and gets back one object holding thirteen typed child views plus the
 * root. bind checks the children one at a time in a fixed order and stops at the first missing
 * one, so later ids are not checked once one fails. Because the constructor runs only after every
 * lookup succeeds, no field is ever left null. All fields are final and set once, so the binding
 * always points at the tree it was built from.
 */
package com.zenlavex.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.zenlavex.commonui.NoDataFile;
import com.zenlavex.commonui.TitleFileSearch;
import com.zenlavex.commonui.refresh.MyPtrClassicFrameLayout;
import com.zenlavex.file.R;
import com.zenlavex.file.ui.view.FileAllListView;
import com.zenlavex.file.ui.view.FileEditView;
import com.zenlavex.file.ui.view.FileLabelView;

public final class ActivityFileSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlFileSearchHis;

  @NonNull
  public final FileAllListView falvFileVedioAll;

  @NonNull
  public final FileEditView fevFileSearch;

  @NonNull
  public final FileLabelView flvFileVideo;

  @NonNull
  public final ImageView ivFileSearchDel;

  @NonNull
  public final MyPtrClassicFrameLayout refreshFileVedio;

  @NonNull
  public final RecyclerView rlvBookSearchHis;

  @NonNull
  public final RecyclerView rlvFileVedio;

  @NonNull
  public final NoDataFile stubFileSearch;

  @NonNull
  public final CommonTabLayout tabFileSearch;

  @NonNull
  public final TitleFileSearch tfsFileSearch;

  @NonNull
  public final TextView tvFileSearchHis;

  @NonNull
  public final View viewUnClick;

  private ActivityFileSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlFileSearchHis, @NonNull FileAllListView falvFileVedioAll,
      @NonNull FileEditView fevFileSearch, @NonNull FileLabelView flvFileVideo,
      @NonNull ImageView ivFileSearchDel, @NonNull MyPtrClassicFrameLayout refreshFileVedio,
      @NonNull RecyclerView rlvBookSearchHis, @NonNull RecyclerView rlvFileVedio,
      @NonNull NoDataFile stubFileSearch, @NonNull CommonTabLayout tabFileSearch,
      @NonNull TitleFileSearch tfsFileSearch, @NonNull TextView tvFileSearchHis,
      @NonNull View viewUnClick) {
    this.rootView = rootView;
    this.ctlFileSearchHis = ctlFileSearchHis;
    this.falvFileVedioAll = falvFileVedioAll;
    this.fevFileSearch = fevFileSearch;
    this.flvFileVideo = flvFileVideo;
    this.ivFileSearchDel = ivFileSearchDel;
    this.refreshFileVedio = refreshFileVedio;
    this.rlvBookSearchHis = rlvBookSearchHis;
    this.rlvFileVedio = rlvFileVedio;
    this.stubFileSearch = stubFileSearch;
    this.tabFileSearch = tabFileSearch;
    this.tfsFileSearch = tfsFileSearch;
    this.tvFileSearchHis = tvFileSearchHis;
    this.viewUnClick = viewUnClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the root's layout attributes are
    // then not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root; if true were
    // passed, it would return parent and bind would search the wrong tree. A non-null parent with
    // attachToParent false still lets the inflater apply the root's layout attributes without
    // attaching it.
    View root = inflater.inflate(R.layout.activity_file_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null check breaks out of this block, skipping the constructor, and leaves id at the id
    // that was just tried. Example: if the first five views are found but refresh_file_vedio is
    // not, id equals R.id.refresh_file_vedio when control reaches the error path below.
    missingId: {
      id = R.id.ctl_file_search_his;
      ConstraintLayout ctlFileSearchHis = ViewBindings.findChildViewById(rootView, id);
      if (ctlFileSearchHis == null) {
        break missingId;
      }

      id = R.id.falv_file_vedio_all;
      FileAllListView falvFileVedioAll = ViewBindings.findChildViewById(rootView, id);
      if (falvFileVedioAll == null) {
        break missingId;
      }

      id = R.id.fev_file_search;
      FileEditView fevFileSearch = ViewBindings.findChildViewById(rootView, id);
      if (fevFileSearch == null) {
        break missingId;
      }

      id = R.id.flv_file_video;
      FileLabelView flvFileVideo = ViewBindings.findChildViewById(rootView, id);
      if (flvFileVideo == null) {
        break missingId;
      }

      id = R.id.iv_file_search_del;
      ImageView ivFileSearchDel = ViewBindings.findChildViewById(rootView, id);
      if (ivFileSearchDel == null) {
        break missingId;
      }

      id = R.id.refresh_file_vedio;
      MyPtrClassicFrameLayout refreshFileVedio = ViewBindings.findChildViewById(rootView, id);
      if (refreshFileVedio == null) {
        break missingId;
      }

      id = R.id.rlv_book_search_his;
      RecyclerView rlvBookSearchHis = ViewBindings.findChildViewById(rootView, id);
      if (rlvBookSearchHis == null) {
        break missingId;
      }

      id = R.id.rlv_file_vedio;
      RecyclerView rlvFileVedio = ViewBindings.findChildViewById(rootView, id);
      if (rlvFileVedio == null) {
        break missingId;
      }

      id = R.id.stub_file_search;
      NoDataFile stubFileSearch = ViewBindings.findChildViewById(rootView, id);
      if (stubFileSearch == null) {
        break missingId;
      }

      id = R.id.tab_file_search;
      CommonTabLayout tabFileSearch = ViewBindings.findChildViewById(rootView, id);
      if (tabFileSearch == null) {
        break missingId;
      }

      id = R.id.tfs_file_search;
      TitleFileSearch tfsFileSearch = ViewBindings.findChildViewById(rootView, id);
      if (tfsFileSearch == null) {
        break missingId;
      }

      id = R.id.tv_file_search_his;
      TextView tvFileSearchHis = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSearchHis == null) {
        break missingId;
      }

      id = R.id.view_un_click;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // so every id here must belong to a child.
      View viewUnClick = ViewBindings.findChildViewById(rootView, id);
      if (viewUnClick == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityFileSearchBinding((ConstraintLayout) rootView, ctlFileSearchHis,
          falvFileVedioAll, fevFileSearch, flvFileVideo, ivFileSearchDel, refreshFileVedio,
          rlvBookSearchHis, rlvFileVedio, stubFileSearch, tabFileSearch, tfsFileSearch,
          tvFileSearchHis, viewUnClick);
    }
    // getResourceName gives the "package:type/name" form of the failed id, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
