/*
 * Gives typed access to the dlg_first_web_guide layout, which has no child views bound by id. bind
 * only checks and casts the root, and both rootView and lay hold that same RelativeLayout.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlavex.magnetotaku.R;

public final class DlgFirstWebGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lay;

  private DlgFirstWebGuideBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout lay) {
    this.rootView = rootView;
    this.lay = lay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgFirstWebGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgFirstWebGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so bind gets the layout root rather than parent.
    View root = inflater.inflate(R.layout.dlg_first_web_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgFirstWebGuideBinding bind(@NonNull View rootView) {
    // With no id lookups, a null root is the only case checked here; a root that is not a
    // RelativeLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout lay = (RelativeLayout) rootView;

    return new DlgFirstWebGuideBinding((RelativeLayout) rootView, lay);
  }
}
