/*
 * Gives typed access to the views of the activity_book_search layout, including a pull-to-refresh
 * container from the commonui library and an empty-state include. inflate creates the tree and
 * calls bind. bind checks each required view in turn and returns an instance whose fields are all
 * non-null, or throws NullPointerException for the first missing ID. The empty-state part is bound
 * with ViewBookCollectlistNodataBinding, the same binding class the collect-list screen uses for
 * its empty-state view.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.commonui.refresh.MyPtrClassicFrameLayout;

public final class ActivityBookSearchBinding implements ViewBinding {
  /**
   * Root of the tree; bind also assigns this same object to ctlBookSearchEdit.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlBookSearch;

  /**
   * Not found by ID: bind casts the root view into this field, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout ctlBookSearchEdit;

  @NonNull
  public final ConstraintLayout ctlBookSearchHis;

  @NonNull
  public final EditText etBookSearch;

  @NonNull
  public final ImageView ivBookSearchBack;

  @NonNull
  public final ImageView ivBookSearchDel;

  /**
   * Pull-to-refresh container from the commonui module, typed so callers can use its own methods
   * without casting.
   */
  @NonNull
  public final MyPtrClassicFrameLayout refreshLayoutBookSearch;

  @NonNull
  public final RecyclerView rlvBookSearchBook;

  @NonNull
  public final RecyclerView rlvBookSearchHis;

  @NonNull
  public final TextView tvBookSearchHis;

  /**
   * Nested binding of the included empty-state layout, built with the same class that the
   * collect-list binding uses.
   */
  @NonNull
  public final ViewBookCollectlistNodataBinding viewBookSearchNodata;

  private ActivityBookSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlBookSearch, @NonNull ConstraintLayout ctlBookSearchEdit,
      @NonNull ConstraintLayout ctlBookSearchHis, @NonNull EditText etBookSearch,
      @NonNull ImageView ivBookSearchBack, @NonNull ImageView ivBookSearchDel,
      @NonNull MyPtrClassicFrameLayout refreshLayoutBookSearch,
      @NonNull RecyclerView rlvBookSearchBook, @NonNull RecyclerView rlvBookSearchHis,
      @NonNull TextView tvBookSearchHis,
      @NonNull ViewBookCollectlistNodataBinding viewBookSearchNodata) {
    this.rootView = rootView;
    this.ctlBookSearch = ctlBookSearch;
    this.ctlBookSearchEdit = ctlBookSearchEdit;
    this.ctlBookSearchHis = ctlBookSearchHis;
    this.etBookSearch = etBookSearch;
    this.ivBookSearchBack = ivBookSearchBack;
    this.ivBookSearchDel = ivBookSearchDel;
    this.refreshLayoutBookSearch = refreshLayoutBookSearch;
    this.rlvBookSearchBook = rlvBookSearchBook;
    this.rlvBookSearchHis = rlvBookSearchHis;
    this.tvBookSearchHis = tvBookSearchHis;
    this.viewBookSearchNodata = viewBookSearchNodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result carries no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the optional addView below does it, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_book_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Each step assigns id before searching, so after a break id identifies exactly the view that
    // was not found.
    missingId: {
      id = R.id.ctl_book_search;
      ConstraintLayout ctlBookSearch = ViewBindings.findChildViewById(rootView, id);
      if (ctlBookSearch == null) {
        break missingId;
      }

      // The root itself is used here, since findChildViewById looks only below rootView; a root
      // that is not a ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout ctlBookSearchEdit = (ConstraintLayout) rootView;

      id = R.id.ctl_book_search_his;
      ConstraintLayout ctlBookSearchHis = ViewBindings.findChildViewById(rootView, id);
      if (ctlBookSearchHis == null) {
        break missingId;
      }

      id = R.id.et_book_search;
      EditText etBookSearch = ViewBindings.findChildViewById(rootView, id);
      if (etBookSearch == null) {
        break missingId;
      }

      id = R.id.iv_book_search_back;
      ImageView ivBookSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBookSearchBack == null) {
        break missingId;
      }

      id = R.id.iv_book_search_del;
      ImageView ivBookSearchDel = ViewBindings.findChildViewById(rootView, id);
      if (ivBookSearchDel == null) {
        break missingId;
      }

      id = R.id.refresh_layout_book_search;
      // The generic lookup casts to MyPtrClassicFrameLayout; a view with this ID of another class
      // throws ClassCastException rather than being reported as missing.
      MyPtrClassicFrameLayout refreshLayoutBookSearch = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutBookSearch == null) {
        break missingId;
      }

      id = R.id.rlv_book_search_book;
      RecyclerView rlvBookSearchBook = ViewBindings.findChildViewById(rootView, id);
      if (rlvBookSearchBook == null) {
        break missingId;
      }

      id = R.id.rlv_book_search_his;
      RecyclerView rlvBookSearchHis = ViewBindings.findChildViewById(rootView, id);
      if (rlvBookSearchHis == null) {
        break missingId;
      }

      id = R.id.tv_book_search_his;
      TextView tvBookSearchHis = ViewBindings.findChildViewById(rootView, id);
      if (tvBookSearchHis == null) {
        break missingId;
      }

      id = R.id.view_book_search_nodata;
      View viewBookSearchNodata = ViewBindings.findChildViewById(rootView, id);
      if (viewBookSearchNodata == null) {
        break missingId;
      }
      // Reuses the collect-list empty-state binding, so the included layout must contain the
      // children that binding requires or its own bind throws.
      ViewBookCollectlistNodataBinding viewBookSearchNodata_binding = ViewBookCollectlistNodataBinding.bind(viewBookSearchNodata);

      return new ActivityBookSearchBinding((ConstraintLayout) rootView, ctlBookSearch,
          ctlBookSearchEdit, ctlBookSearchHis, etBookSearch, ivBookSearchBack, ivBookSearchDel,
          refreshLayoutBookSearch, rlvBookSearchBook, rlvBookSearchHis, tvBookSearchHis,
          viewBookSearchNodata_binding);
    }
    // Converts the failing ID to a name for the message, for example one ending in
    // ":id/et_book_search" when the edit field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
