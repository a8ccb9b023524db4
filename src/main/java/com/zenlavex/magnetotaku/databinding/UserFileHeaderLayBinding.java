/*
 * Wraps the user_file_header_lay tree: a LinearLayout root holding a search bar with an EditText
 * and two ImageViews. inflate produces the tree and passes it to bind, which looks up four
 * children by id and constructs the holder only if each one is present, otherwise throwing with
 * the missing id's name.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class UserFileHeaderLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final RelativeLayout searchBarLay;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchImg;

  private UserFileHeaderLayBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImg,
      @NonNull RelativeLayout searchBarLay, @NonNull EditText searchEdit,
      @NonNull ImageView searchImg) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.searchBarLay = searchBarLay;
    this.searchEdit = searchEdit;
    this.searchImg = searchImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFileHeaderLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFileHeaderLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters; when attachToParent is true the root is added
    // by addView, so parent must not be null then.
    View root = inflater.inflate(R.layout.user_file_header_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFileHeaderLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is close_img, search_bar_lay, search_edit, search_img, and id tracks the current one,
    // so a tree lacking both search_edit and search_img reports search_edit.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.search_bar_lay;
      // The returned view is cast to the declared type, so the view with id search_bar_lay must be
      // a RelativeLayout or a ClassCastException follows.
      RelativeLayout searchBarLay = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLay == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      return new UserFileHeaderLayBinding((LinearLayout) rootView, closeImg, searchBarLay,
          searchEdit, searchImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
