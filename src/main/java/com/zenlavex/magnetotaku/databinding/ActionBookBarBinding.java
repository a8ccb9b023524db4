/*
 * View binding for the action_book_bar layout. inflate builds the tree and bind looks up three
 * ImageViews and three TextViews by id under a RelativeLayout root. It throws a
 * NullPointerException naming the first id not found, so a binding is never returned with a
 * missing view. The root is exposed both through getRoot() and as activityBaseActionBar.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

@SuppressWarnings("all")
public final class ActionBookBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityBaseActionBar;

  @NonNull
  public final ImageView ivBookAll;

  @NonNull
  public final ImageView ivBookBack;

  @NonNull
  public final ImageView ivBookClose;

  @NonNull
  public final TextView tvBookAll;

  @NonNull
  public final TextView tvBookEdit;

  @NonNull
  public final TextView tvBookTitle;

  private ActionBookBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityBaseActionBar, @NonNull ImageView ivBookAll,
      @NonNull ImageView ivBookBack, @NonNull ImageView ivBookClose, @NonNull TextView tvBookAll,
      @NonNull TextView tvBookEdit, @NonNull TextView tvBookTitle) {
    this.rootView = rootView;
    this.activityBaseActionBar = activityBaseActionBar;
    this.ivBookAll = ivBookAll;
    this.ivBookBack = ivBookBack;
    this.ivBookClose = ivBookClose;
    this.tvBookAll = tvBookAll;
    this.tvBookEdit = tvBookEdit;
    this.tvBookTitle = tvBookTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBookBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBookBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.action_book_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBookBarBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of the wrong type fails with
    // ClassCastException before any missing-id error can be reported.
    RelativeLayout activityBaseActionBar = (RelativeLayout) rootView;

    int id;
    // Each step records its id and then searches. A null result breaks out of the labelled block
    // with that id still set.
    missingId: {
      // Lookups run in a fixed order. If both iv_book_all and tv_book_title are missing, only
      // iv_book_all is reported, because the search stops at the first gap.
      id = R.id.iv_book_all;
      ImageView ivBookAll = ViewBindings.findChildViewById(rootView, id);
      if (ivBookAll == null) {
        break missingId;
      }

      id = R.id.iv_book_back;
      ImageView ivBookBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBookBack == null) {
        break missingId;
      }

      id = R.id.iv_book_close;
      ImageView ivBookClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBookClose == null) {
        break missingId;
      }

      id = R.id.tv_book_all;
      TextView tvBookAll = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAll == null) {
        break missingId;
      }

      id = R.id.tv_book_edit;
      TextView tvBookEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvBookEdit == null) {
        break missingId;
      }

      id = R.id.tv_book_title;
      TextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      // This point is reached only when all six lookups returned non-null views.
      return new ActionBookBarBinding((RelativeLayout) rootView, activityBaseActionBar, ivBookAll,
          ivBookBack, ivBookClose, tvBookAll, tvBookEdit, tvBookTitle);
    }
    // getResourceName turns the numeric id into a readable name, for example
    // com.zenlavex.magnetotaku:id/tv_book_edit, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
