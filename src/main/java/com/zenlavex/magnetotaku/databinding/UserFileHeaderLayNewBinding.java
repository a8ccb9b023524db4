/*
 * Binds user_file_header_lay_new, whose LinearLayout root contains one included layout. bind finds
 * the include by id and wraps it in the nested ViewSearchNeedclickBinding, so callers reach the
 * include's views through includeSearchNeedclick rather than through fields here.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.commonui.databinding.ViewSearchNeedclickBinding;
import com.zenlavex.magnetotaku.R;

public final class UserFileHeaderLayNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included layout; its own fields come from
   * ViewSearchNeedclickBinding.bind.
   */
  @NonNull
  public final ViewSearchNeedclickBinding includeSearchNeedclick;

  private UserFileHeaderLayNewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewSearchNeedclickBinding includeSearchNeedclick) {
    this.rootView = rootView;
    this.includeSearchNeedclick = includeSearchNeedclick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFileHeaderLayNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFileHeaderLayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only sets layout parameters; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.user_file_header_lay_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFileHeaderLayNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.include_search_needclick;
      // Typed as a plain View and handed unchanged to the nested bind below.
      View includeSearchNeedclick = ViewBindings.findChildViewById(rootView, id);
      if (includeSearchNeedclick == null) {
        break missingId;
      }
      ViewSearchNeedclickBinding binding_includeSearchNeedclick = ViewSearchNeedclickBinding.bind(includeSearchNeedclick);

      // A missing include is the only failure this method reports itself; anything about the
      // include's own children is left to the nested bind call above.
      return new UserFileHeaderLayNewBinding((LinearLayout) rootView, binding_includeSearchNeedclick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
