/*
 * Inflates the chat time row layout, or wraps a view already made from it, and returns a binding
 * that holds only its root; both inflate overloads end in bind.
 */
package com.m7.imkfsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.m7.imkfsdk.R;

/**
 * The time row that the chat rows include (R.layout.ykfsdk_ykf_chatitem_time). The root is a
 * LinearLayout, and no child views are bound.
 */
public final class YkfsdkYkfChatitemTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private YkfsdkYkfChatitemTimeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YkfsdkYkfChatitemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not made from a parent's.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YkfsdkYkfChatitemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row itself, not the parent; it is then added by
    // hand, so attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ykfsdk_ykf_chatitem_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YkfsdkYkfChatitemTimeBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not check at run time, so a null view fails here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new YkfsdkYkfChatitemTimeBinding((LinearLayout) rootView);
  }
}
