/*
 * Binds web_error_connect: a ConstraintLayout root containing the btn_web_err_refresh button, the
 * iv_web_err image and the tv_web_err_content text view. inflate creates the view tree and hands
 * it to bind. bind resolves the three children by ID in order and throws at the first one it
 * cannot find, so a binding is returned only with all three set.
 */
package com.zenlavex.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.web.R;

public final class WebErrorConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnWebErrRefresh;

  @NonNull
  public final ImageView ivWebErr;

  @NonNull
  public final TextView tvWebErrContent;

  private WebErrorConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnWebErrRefresh, @NonNull ImageView ivWebErr,
      @NonNull TextView tvWebErrContent) {
    this.rootView = rootView;
    this.btnWebErrRefresh = btnWebErrRefresh;
    this.ivWebErr = ivWebErr;
    this.tvWebErrContent = tvWebErrContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebErrorConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebErrorConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false, so the ConstraintLayout root is returned while still getting
    // layout params from parent. addView performs the attach and requires parent to be non-null.
    View root = inflater.inflate(R.layout.web_error_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebErrorConnectBinding bind(@NonNull View rootView) {
    int id;
    // id follows the lookup sequence; on a break it holds the ID of the child that was not found.
    missingId: {
      id = R.id.btn_web_err_refresh;
      // The lookup is typed as Button, so a view of an incompatible type at this ID fails with
      // ClassCastException, not with the missing-view exception.
      Button btnWebErrRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnWebErrRefresh == null) {
        break missingId;
      }

      id = R.id.iv_web_err;
      ImageView ivWebErr = ViewBindings.findChildViewById(rootView, id);
      if (ivWebErr == null) {
        break missingId;
      }

      id = R.id.tv_web_err_content;
      TextView tvWebErrContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWebErrContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new WebErrorConnectBinding((ConstraintLayout) rootView, btnWebErrRefresh, ivWebErr,
          tvWebErrContent);
    }
    // Turns the failing integer ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
