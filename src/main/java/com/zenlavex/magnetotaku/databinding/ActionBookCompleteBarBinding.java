/*
 * Wraps an inflated action_book_complete_bar tree in an object whose final fields point straight
 * at its views. Both inflate overloads build the tree and hand its root to bind, and bind can also
 * be called alone on a root that already exists. bind casts the root to RelativeLayout, then looks
 * up five descendants by id in a fixed order and constructs the binding only when every one is
 * found. The first lookup that comes back null ends the search and becomes a NullPointerException
 * naming that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ActionBookCompleteBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView: bind fills it by casting the root rather than by an id
   * lookup, so the root itself is this action bar container.
   */
  @NonNull
  public final RelativeLayout activityBaseActionBar;

  @NonNull
  public final ImageView ivBookReadBack;

  @NonNull
  public final ImageView ivBookReadCollect;

  @NonNull
  public final ConstraintLayout titleBarCustom;

  @NonNull
  public final TextView tvBookReadCollect;

  @NonNull
  public final TextView tvBookReadContent;

  /**
   * Private, so every instance comes from bind, which calls this only after all five lookups have
   * returned non-null views.
   */
  private ActionBookCompleteBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityBaseActionBar, @NonNull ImageView ivBookReadBack,
      @NonNull ImageView ivBookReadCollect, @NonNull ConstraintLayout titleBarCustom,
      @NonNull TextView tvBookReadCollect, @NonNull TextView tvBookReadContent) {
    this.rootView = rootView;
    this.activityBaseActionBar = activityBaseActionBar;
    this.ivBookReadBack = ivBookReadBack;
    this.ivBookReadCollect = ivBookReadCollect;
    this.titleBarCustom = titleBarCustom;
    this.tvBookReadCollect = tvBookReadCollect;
    this.tvBookReadContent = tvBookReadContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBookCompleteBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBookCompleteBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent is passed only so the root's
    // layout params fit that parent's type, and attaching is done by hand below. Calling with
    // attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.action_book_complete_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBookCompleteBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast comes before any id is assigned, so a root that is not a RelativeLayout fails
      // here with ClassCastException before any child lookup.
      RelativeLayout activityBaseActionBar = (RelativeLayout) rootView;

      id = R.id.iv_book_read_back;
      ImageView ivBookReadBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBookReadBack == null) {
        break missingId;
      }

      id = R.id.iv_book_read_collect;
      ImageView ivBookReadCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivBookReadCollect == null) {
        break missingId;
      }

      id = R.id.title_bar_custom;
      ConstraintLayout titleBarCustom = ViewBindings.findChildViewById(rootView, id);
      if (titleBarCustom == null) {
        break missingId;
      }

      id = R.id.tv_book_read_collect;
      TextView tvBookReadCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvBookReadCollect == null) {
        break missingId;
      }

      id = R.id.tv_book_read_content;
      TextView tvBookReadContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBookReadContent == null) {
        break missingId;
      }

      return new ActionBookCompleteBarBinding((RelativeLayout) rootView, activityBaseActionBar,
          ivBookReadBack, ivBookReadCollect, titleBarCustom, tvBookReadCollect, tvBookReadContent);
    }
    // Reached only through a break, with id holding the failed lookup: a missing
    // tv_book_read_content gives a message ending in a resource name of the form
    // package:id/tv_book_read_content, and ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
