/*
 * Gives typed access to the pay-fail dialog layout, a LinearLayout root with one TextView. inflate
 * builds the tree and passes it to bind, which either returns a binding with both fields set or
 * throws, so neither field is ever null.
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

public final class DialogPayFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPayFailSure;

  private DialogPayFailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPayFailSure) {
    this.rootView = rootView;
    this.tvPayFailSure = tvPayFailSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so parent only supplies layout parameters. addView attaches
    // it, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pay_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayFailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the failure path below can name it.
      id = R.id.tv_pay_fail_sure;
      TextView tvPayFailSure = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFailSure == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogPayFailBinding((LinearLayout) rootView, tvPayFailSure);
    }
    // getResourceName yields the full "package:type/entry" form. For example, the message ends
    // with "com.zenlavex.magnetotaku:id/tv_pay_fail_sure".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
