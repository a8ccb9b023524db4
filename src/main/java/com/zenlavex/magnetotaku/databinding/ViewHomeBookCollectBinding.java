/*
 * Binds the view_home_book_collect layout, whose root is a LinearLayout, to seven typed child
 * references: three CardViews, two ImageViews and two TextViews. Both inflate overloads end in
 * bind, which fetches the children in a fixed order and builds the binding only when all seven
 * exist. The fields are final and set once in the private constructor, so callers read them
 * directly and cannot reassign them. getRoot hands back the LinearLayout so it can be added to a
 * screen.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ViewHomeBookCollectBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which is typed as LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardBookCollectDefault;

  @NonNull
  public final CardView cardBookCollectLoad;

  @NonNull
  public final CardView cardHomeBookCollect;

  @NonNull
  public final ImageView ivBookCollectLoad;

  @NonNull
  public final ImageView ivHomeBookCollect;

  @NonNull
  public final TextView tvBookCollectMark;

  @NonNull
  public final TextView tvHomeBookCollect;

  private ViewHomeBookCollectBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardBookCollectDefault, @NonNull CardView cardBookCollectLoad,
      @NonNull CardView cardHomeBookCollect, @NonNull ImageView ivBookCollectLoad,
      @NonNull ImageView ivHomeBookCollect, @NonNull TextView tvBookCollectMark,
      @NonNull TextView tvHomeBookCollect) {
    this.rootView = rootView;
    this.cardBookCollectDefault = cardBookCollectDefault;
    this.cardBookCollectLoad = cardBookCollectLoad;
    this.cardHomeBookCollect = cardHomeBookCollect;
    this.ivBookCollectLoad = ivBookCollectLoad;
    this.ivHomeBookCollect = ivHomeBookCollect;
    this.tvBookCollectMark = tvBookCollectMark;
    this.tvHomeBookCollect = tvHomeBookCollect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeBookCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeBookCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root rather than
    // parent, which is what bind needs. The manual addView then attaches the root when requested
    // and throws if parent is null.
    View root = inflater.inflate(R.layout.view_home_book_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeBookCollectBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by resource name.
    int id;
    // A null result jumps past the return to the throw below. For example, if
    // card_book_collect_load is absent, the five later lookups are skipped and id still holds that
    // resource, so the message names it.
    missingId: {
      id = R.id.card_book_collect_default;
      CardView cardBookCollectDefault = ViewBindings.findChildViewById(rootView, id);
      if (cardBookCollectDefault == null) {
        break missingId;
      }

      id = R.id.card_book_collect_load;
      CardView cardBookCollectLoad = ViewBindings.findChildViewById(rootView, id);
      if (cardBookCollectLoad == null) {
        break missingId;
      }

      id = R.id.card_home_book_collect;
      CardView cardHomeBookCollect = ViewBindings.findChildViewById(rootView, id);
      if (cardHomeBookCollect == null) {
        break missingId;
      }

      id = R.id.iv_book_collect_load;
      ImageView ivBookCollectLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCollectLoad == null) {
        break missingId;
      }

      id = R.id.iv_home_book_collect;
      ImageView ivHomeBookCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBookCollect == null) {
        break missingId;
      }

      id = R.id.tv_book_collect_mark;
      TextView tvBookCollectMark = ViewBindings.findChildViewById(rootView, id);
      if (tvBookCollectMark == null) {
        break missingId;
      }

      id = R.id.tv_home_book_collect;
      TextView tvHomeBookCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeBookCollect == null) {
        break missingId;
      }

      return new ViewHomeBookCollectBinding((LinearLayout) rootView, cardBookCollectDefault,
          cardBookCollectLoad, cardHomeBookCollect, ivBookCollectLoad, ivHomeBookCollect,
          tvBookCollectMark, tvHomeBookCollect);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
