/*
 * Wraps the skip_view_layout layout, whose LinearLayout root is also exposed as skipLay and which
 * contains an upload_finish_btn TextView. Both inflate methods inflate the layout and call bind.
 * bind reuses the root for skipLay and looks up the TextView by ID, throwing with its resource
 * name if it is absent.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class SkipViewLayoutBinding implements ViewBinding {
/**
 * LinearLayout root, the same object as skipLay.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final LinearLayout skipLay;

@NonNull
public final TextView uploadFinishBtn;

private SkipViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout skipLay,
    @NonNull TextView uploadFinishBtn) {
  this.rootView = rootView;
  this.skipLay = skipLay;
  this.uploadFinishBtn = uploadFinishBtn;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static SkipViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
  // No parent and no attach; the caller decides where getRoot goes.
  return inflate(inflater, null, false);
}

@NonNull
public static SkipViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent gives only layout params; addView attaches when attachToParent is true, and then
  // the parent must be non-null.
  View root = inflater.inflate(R.layout.skip_view_layout, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static SkipViewLayoutBinding bind(@NonNull View rootView) {
  // Set only for the upload_finish_btn lookup, the one step that can break.
  int id;
  missingId: {
    // Taken from the root by cast, not by ID. A root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout skipLay = (LinearLayout) rootView;

    id = R.id.upload_finish_btn;
    TextView uploadFinishBtn = ViewBindings.findChildViewById(rootView, id);
    if (uploadFinishBtn == null) {
      break missingId;
    }

    return new SkipViewLayoutBinding((LinearLayout) rootView, skipLay, uploadFinishBtn);
  }
  // Reached only if upload_finish_btn is absent; the resource name makes the failure readable.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
