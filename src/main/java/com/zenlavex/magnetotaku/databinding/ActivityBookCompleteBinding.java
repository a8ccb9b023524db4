/*
 * Gives typed access to the eleven child views of the activity_book_complete layout, whose root is
 * a LinearLayout. inflate builds the tree and hands it to bind. bind looks up each child in a
 * fixed order and binds the title include through ActionBookCompleteBarBinding. It returns a fully
 * populated instance or, if any lookup fails, throws NullPointerException naming the first missing
 * ID. Callers then reach the views through the public fields, without further lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ActivityBookCompleteBinding implements ViewBinding {
  /**
   * Root view; bind casts the passed root to LinearLayout, so a different root type fails with
   * ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctlBookCompleteNoda;

  @NonNull
  public final ImageView ivBookCompleteChange;

  @NonNull
  public final LinearLayout llBookCompleteAdd;

  @NonNull
  public final LinearLayout llBookCompleteGocase;

  @NonNull
  public final RecyclerView rlvBookCompleteRemand;

  @NonNull
  public final TextView tvBookCompleteAdd;

  @NonNull
  public final TextView tvBookCompleteChange;

  @NonNull
  public final TextView tvBookCompleteGocase;

  @NonNull
  public final TextView tvBookCompleteLike;

  /**
   * Kept as a plain View because bind looks it up without a narrower type; only View methods are
   * available on it.
   */
  @NonNull
  public final View viewBookCompleteIn;

  /**
   * Binding for the included title bar; its children are reached through this object, not through
   * fields on this class.
   */
  @NonNull
  public final ActionBookCompleteBarBinding viewBookCompleteTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityBookCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctlBookCompleteNoda, @NonNull ImageView ivBookCompleteChange,
      @NonNull LinearLayout llBookCompleteAdd, @NonNull LinearLayout llBookCompleteGocase,
      @NonNull RecyclerView rlvBookCompleteRemand, @NonNull TextView tvBookCompleteAdd,
      @NonNull TextView tvBookCompleteChange, @NonNull TextView tvBookCompleteGocase,
      @NonNull TextView tvBookCompleteLike, @NonNull View viewBookCompleteIn,
      @NonNull ActionBookCompleteBarBinding viewBookCompleteTitle) {
    this.rootView = rootView;
    this.ctlBookCompleteNoda = ctlBookCompleteNoda;
    this.ivBookCompleteChange = ivBookCompleteChange;
    this.llBookCompleteAdd = llBookCompleteAdd;
    this.llBookCompleteGocase = llBookCompleteGocase;
    this.rlvBookCompleteRemand = rlvBookCompleteRemand;
    this.tvBookCompleteAdd = tvBookCompleteAdd;
    this.tvBookCompleteChange = tvBookCompleteChange;
    this.tvBookCompleteGocase = tvBookCompleteGocase;
    this.tvBookCompleteLike = tvBookCompleteLike;
    this.viewBookCompleteIn = viewBookCompleteIn;
    this.viewBookCompleteTitle = viewBookCompleteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides layout parameters; adding to parent happens in
    // the next step, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_book_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first missing view: each check breaks out of the labelled block, skipping
   * construction and reaching the throw at the end.
   */
  @NonNull
  public static ActivityBookCompleteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      // The lookup order sets which ID is reported when several views are missing; only the first
      // absent one in this sequence is named.
      id = R.id.ctl_book_complete_noda;
      // findChildViewById casts to the declared type, so a view with this ID but another class
      // throws ClassCastException instead of returning null.
      ConstraintLayout ctlBookCompleteNoda = ViewBindings.findChildViewById(rootView, id);
      if (ctlBookCompleteNoda == null) {
        break missingId;
      }

      id = R.id.iv_book_complete_change;
      ImageView ivBookCompleteChange = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCompleteChange == null) {
        break missingId;
      }

      id = R.id.ll_book_complete_add;
      LinearLayout llBookCompleteAdd = ViewBindings.findChildViewById(rootView, id);
      if (llBookCompleteAdd == null) {
        break missingId;
      }

      id = R.id.ll_book_complete_gocase;
      LinearLayout llBookCompleteGocase = ViewBindings.findChildViewById(rootView, id);
      if (llBookCompleteGocase == null) {
        break missingId;
      }

      id = R.id.rlv_book_complete_remand;
      RecyclerView rlvBookCompleteRemand = ViewBindings.findChildViewById(rootView, id);
      if (rlvBookCompleteRemand == null) {
        break missingId;
      }

      id = R.id.tv_book_complete_add;
      TextView tvBookCompleteAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvBookCompleteAdd == null) {
        break missingId;
      }

      id = R.id.tv_book_complete_change;
      TextView tvBookCompleteChange = ViewBindings.findChildViewById(rootView, id);
      if (tvBookCompleteChange == null) {
        break missingId;
      }

      id = R.id.tv_book_complete_gocase;
      TextView tvBookCompleteGocase = ViewBindings.findChildViewById(rootView, id);
      if (tvBookCompleteGocase == null) {
        break missingId;
      }

      id = R.id.tv_book_complete_like;
      TextView tvBookCompleteLike = ViewBindings.findChildViewById(rootView, id);
      if (tvBookCompleteLike == null) {
        break missingId;
      }

      id = R.id.view_book_complete_in;
      View viewBookCompleteIn = ViewBindings.findChildViewById(rootView, id);
      if (viewBookCompleteIn == null) {
        break missingId;
      }

      id = R.id.view_book_complete_title;
      View viewBookCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewBookCompleteTitle == null) {
        break missingId;
      }
      // The included view is wrapped only after it is found, so the nested bind runs its own
      // checks on that subtree and can throw its own missing-view error.
      ActionBookCompleteBarBinding viewBookCompleteTitle_binding = ActionBookCompleteBarBinding.bind(viewBookCompleteTitle);

      return new ActivityBookCompleteBinding((LinearLayout) rootView, ctlBookCompleteNoda,
          ivBookCompleteChange, llBookCompleteAdd, llBookCompleteGocase, rlvBookCompleteRemand,
          tvBookCompleteAdd, tvBookCompleteChange, tvBookCompleteGocase, tvBookCompleteLike,
          viewBookCompleteIn, viewBookCompleteTitle_binding);
    }
    // getResourceName gives a readable name such as "<package>:id/view_book_complete_title" for
    // the message; id still holds the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
