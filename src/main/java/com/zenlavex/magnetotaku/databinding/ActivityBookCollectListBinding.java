/*
 * Gives typed access to the views of the activity_book_collect_list layout, so callers do not
 * repeat ID lookups. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each required child by ID, wraps the title bar and the empty-state include in their own
 * bindings, and returns an instance whose fields are all non-null. If any child is missing, bind
 * throws a NullPointerException that names that ID, so a partly filled binding is never returned.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ActivityBookCollectListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot(); bind stores the same object in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBookBarBinding bookTitleBar;

  /**
   * Not looked up by ID: bind casts the root view into this field, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rlvBookCollectList;

  @NonNull
  public final TextView tvBookCollectDel;

  /**
   * Binding for the included empty-state layout rather than its bare view, so its own children are
   * reachable through it.
   */
  @NonNull
  public final ViewBookCollectlistNodataBinding viewBookCollectlistNodata;

  private ActivityBookCollectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBookBarBinding bookTitleBar, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rlvBookCollectList, @NonNull TextView tvBookCollectDel,
      @NonNull ViewBookCollectlistNodataBinding viewBookCollectlistNodata) {
    this.rootView = rootView;
    this.bookTitleBar = bookTitleBar;
    this.main = main;
    this.rlvBookCollectList = rlvBookCollectList;
    this.tvBookCollectDel = tvBookCollectDel;
    this.viewBookCollectlistNodata = viewBookCollectlistNodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view; attaching is done separately below, and attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_book_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookCollectListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the first missing view,
    // and the views after it are not searched.
    missingId: {
      id = R.id.book_title_bar;
      View bookTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bookTitleBar == null) {
        break missingId;
      }
      ActionBookBarBinding bookTitleBar_binding = ActionBookBarBinding.bind(bookTitleBar);

      // The root is cast rather than found by ID because findChildViewById searches beneath
      // rootView; a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rlv_book_collect_list;
      RecyclerView rlvBookCollectList = ViewBindings.findChildViewById(rootView, id);
      if (rlvBookCollectList == null) {
        break missingId;
      }

      id = R.id.tv_book_collect_del;
      TextView tvBookCollectDel = ViewBindings.findChildViewById(rootView, id);
      if (tvBookCollectDel == null) {
        break missingId;
      }

      id = R.id.view_book_collectlist_nodata;
      View viewBookCollectlistNodata = ViewBindings.findChildViewById(rootView, id);
      if (viewBookCollectlistNodata == null) {
        break missingId;
      }
      ViewBookCollectlistNodataBinding viewBookCollectlistNodata_binding = ViewBookCollectlistNodataBinding.bind(viewBookCollectlistNodata);

      return new ActivityBookCollectListBinding((ConstraintLayout) rootView, bookTitleBar_binding,
          main, rlvBookCollectList, tvBookCollectDel, viewBookCollectlistNodata_binding);
    }
    // Turns the numeric ID into its resource name; for example, a missing tv_book_collect_del
    // gives a message ending in ":id/tv_book_collect_del".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
