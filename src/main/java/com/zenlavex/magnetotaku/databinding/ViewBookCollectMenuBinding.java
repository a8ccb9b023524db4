/*
 * Holds typed references to the views of the view_book_collect_menu layout: a ConstraintLayout
 * root, four BookCollectItemView children, and a nested no-data section wrapped in its own
 * ViewBookCollectNodataBinding. Both inflate overloads end in bind, and callers may also hand an
 * existing root to bind directly. bind looks up each child by id in a fixed order and throws on
 * the first one missing, so a returned instance has every field non-null. The fields are final and
 * set once, so the object reflects the view tree only as it was at bind time.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.ui.book.BookCollectItemView;

public final class ViewBookCollectMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BookCollectItemView bcivBookCollect1;

  @NonNull
  public final BookCollectItemView bcivBookCollect2;

  @NonNull
  public final BookCollectItemView bcivBookCollect3;

  @NonNull
  public final BookCollectItemView bcivBookCollect4;

  @NonNull
  public final ViewBookCollectNodataBinding viewBookCollectNodata;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ViewBookCollectMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull BookCollectItemView bcivBookCollect1, @NonNull BookCollectItemView bcivBookCollect2,
      @NonNull BookCollectItemView bcivBookCollect3,
      @NonNull BookCollectItemView bcivBookCollect4,
      @NonNull ViewBookCollectNodataBinding viewBookCollectNodata) {
    this.rootView = rootView;
    this.bcivBookCollect1 = bcivBookCollect1;
    this.bcivBookCollect2 = bcivBookCollect2;
    this.bcivBookCollect3 = bcivBookCollect3;
    this.bcivBookCollect4 = bcivBookCollect4;
    this.viewBookCollectNodata = viewBookCollectNodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookCollectMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach fixed to false and the root is added by hand below, so the
   * parent only supplies layout params during inflation. If attachToParent is true, parent must be
   * non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ViewBookCollectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_book_collect_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookCollectMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bciv_book_collect_1;
      BookCollectItemView bcivBookCollect1 = ViewBindings.findChildViewById(rootView, id);
      if (bcivBookCollect1 == null) {
        break missingId;
      }

      id = R.id.bciv_book_collect_2;
      BookCollectItemView bcivBookCollect2 = ViewBindings.findChildViewById(rootView, id);
      if (bcivBookCollect2 == null) {
        break missingId;
      }

      id = R.id.bciv_book_collect_3;
      BookCollectItemView bcivBookCollect3 = ViewBindings.findChildViewById(rootView, id);
      if (bcivBookCollect3 == null) {
        break missingId;
      }

      id = R.id.bciv_book_collect_4;
      BookCollectItemView bcivBookCollect4 = ViewBindings.findChildViewById(rootView, id);
      if (bcivBookCollect4 == null) {
        break missingId;
      }

      // The no-data section is found as a plain View because its own binding does the typing.
      id = R.id.view_book_collect_nodata;
      View viewBookCollectNodata = ViewBindings.findChildViewById(rootView, id);
      if (viewBookCollectNodata == null) {
        break missingId;
      }
      // ViewBookCollectNodataBinding.bind casts this view to LinearLayout, so a different view
      // type under this id throws ClassCastException.
      ViewBookCollectNodataBinding binding__viewBookCollectNodata = ViewBookCollectNodataBinding.bind(viewBookCollectNodata);

      // The cast assumes rootView is this layout's ConstraintLayout root; any other root type
      // throws ClassCastException here, even after every lookup has succeeded.
      return new ViewBookCollectMenuBinding((ConstraintLayout) rootView, bcivBookCollect1,
          bcivBookCollect2, bcivBookCollect3, bcivBookCollect4, binding__viewBookCollectNodata);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. For
    // example, if only the fourth item is absent, the message names bciv_book_collect_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
