/*
 * Binds view_web_browser_his: a LinearLayout root with the clear_histry image, the search_now_lay
 * container and two RecyclerViews, one for search_result_history_rv and one for
 * search_result_now_rv. inflate builds the tree from the layout and passes the root to bind. bind
 * checks the four IDs in order and either returns a binding that holds all of them or throws an
 * exception naming the first absent ID.
 */
package com.zenlavex.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.web.R;

public final class ViewWebBrowserHisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearHistry;

  @NonNull
  public final LinearLayout searchNowLay;

  @NonNull
  public final RecyclerView searchResultHistoryRv;

  @NonNull
  public final RecyclerView searchResultNowRv;

  private ViewWebBrowserHisBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearHistry,
      @NonNull LinearLayout searchNowLay, @NonNull RecyclerView searchResultHistoryRv,
      @NonNull RecyclerView searchResultNowRv) {
    this.rootView = rootView;
    this.clearHistry = clearHistry;
    this.searchNowLay = searchNowLay;
    this.searchResultHistoryRv = searchResultHistoryRv;
    this.searchResultNowRv = searchResultNowRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebBrowserHisBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebBrowserHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with the attach flag false yields the LinearLayout root with
    // parent-derived params. addView then adds it when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_web_browser_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebBrowserHisBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its ID, so the exception after the block always refers to the
    // lookup that broke out.
    missingId: {
      id = R.id.clear_histry;
      ImageView clearHistry = ViewBindings.findChildViewById(rootView, id);
      if (clearHistry == null) {
        break missingId;
      }

      id = R.id.search_now_lay;
      LinearLayout searchNowLay = ViewBindings.findChildViewById(rootView, id);
      if (searchNowLay == null) {
        break missingId;
      }

      id = R.id.search_result_history_rv;
      // Both RecyclerView fields are looked up separately. One being present does not stand in for
      // the other, and either one missing aborts the bind.
      RecyclerView searchResultHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultHistoryRv == null) {
        break missingId;
      }

      id = R.id.search_result_now_rv;
      RecyclerView searchResultNowRv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultNowRv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose root is another type fails here with
      // ClassCastException.
      return new ViewWebBrowserHisBinding((LinearLayout) rootView, clearHistry, searchNowLay,
          searchResultHistoryRv, searchResultNowRv);
    }
    // Example: if search_result_now_rv alone is absent, the first three lookups succeed and the
    // message names search_result_now_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
