/*
 * Wraps the sign_user_status_tips_item layout, whose RelativeLayout root is also exposed as
 * expireDateLay and which holds a title TextView. The inflate methods finish in bind. bind takes
 * expireDateLay from the root by cast, then looks up title by ID, and throws with the resource
 * name if title is absent.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class SignUserStatusTipsItemBinding implements ViewBinding {
/**
 * The root RelativeLayout. It is the same object as expireDateLay, so changes through either field
 * affect one view.
 */
@NonNull
private final RelativeLayout rootView;

@NonNull
public final RelativeLayout expireDateLay;

@NonNull
public final TextView title;

private SignUserStatusTipsItemBinding(@NonNull RelativeLayout rootView,
    @NonNull RelativeLayout expireDateLay, @NonNull TextView title) {
  this.rootView = rootView;
  this.expireDateLay = expireDateLay;
  this.title = title;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static SignUserStatusTipsItemBinding inflate(@NonNull LayoutInflater inflater) {
  // With a null parent, the root is inflated without container layout params and left unattached.
  return inflate(inflater, null, false);
}

@NonNull
public static SignUserStatusTipsItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is false so bind always gets the inflated root. An attachToParent of true needs a
  // non-null parent.
  View root = inflater.inflate(R.layout.sign_user_status_tips_item, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static SignUserStatusTipsItemBinding bind(@NonNull View rootView) {
  // Assigned only before the title lookup, which is the only path that can break, so id is always
  // set when the throw runs.
  int id;
  missingId: {
    // expireDateLay is not searched for: the cast reuses the root, and a root that is not a
    // RelativeLayout fails with ClassCastException.
    RelativeLayout expireDateLay = (RelativeLayout) rootView;

    id = R.id.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      break missingId;
    }

    return new SignUserStatusTipsItemBinding((RelativeLayout) rootView, expireDateLay, title);
  }
  // Reached only when title is missing; the message carries its resource name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
