/*
 * Gives typed, final references to the views of the activity_file layout so callers can use them
 * without repeated id lookups. Both inflate methods end in bind, and a caller can also pass an
 * already inflated root straight to bind. bind finds each required child in a fixed order and
 * wraps the included search view in its own binding. Only after every lookup succeeds does it
 * build the object, so an instance always refers to one complete view tree. The first missing
 * child stops the process with an exception naming that id.
 */
package com.zenlavex.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.commonui.FileSortView;
import com.zenlavex.commonui.NoDataFile;
import com.zenlavex.commonui.TitleBarSelect;
import com.zenlavex.commonui.databinding.ViewSearchNeedclickBinding;
import com.zenlavex.commonui.refresh.MyPtrClassicFrameLayout;
import com.zenlavex.file.R;
import com.zenlavex.file.ui.view.FileEditView;

public final class ActivityFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FileEditView fevFileVideo;

  @NonNull
  public final FileSortView fsvFileVideo;

  @NonNull
  public final ViewSearchNeedclickBinding includeSearchNeedclick;

  @NonNull
  public final MyPtrClassicFrameLayout refreshFileVedio;

  @NonNull
  public final RecyclerView rlvFileVedio;

  @NonNull
  public final NoDataFile stubFileVedio;

  @NonNull
  public final TitleBarSelect titleFileVedio;

  private ActivityFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FileEditView fevFileVideo, @NonNull FileSortView fsvFileVideo,
      @NonNull ViewSearchNeedclickBinding includeSearchNeedclick,
      @NonNull MyPtrClassicFrameLayout refreshFileVedio, @NonNull RecyclerView rlvFileVedio,
      @NonNull NoDataFile stubFileVedio, @NonNull TitleBarSelect titleFileVedio) {
    this.rootView = rootView;
    this.fevFileVideo = fevFileVideo;
    this.fsvFileVideo = fsvFileVideo;
    this.includeSearchNeedclick = includeSearchNeedclick;
    this.refreshFileVedio = refreshFileVedio;
    this.rlvFileVedio = rlvFileVedio;
    this.stubFileVedio = stubFileVedio;
    this.titleFileVedio = titleFileVedio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container against which to resolve the root's layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's root rather than the
    // parent, which is what bind needs. Attaching is done separately below. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block past the constructor, and id still holds
    // the id that failed. Example: if fev_file_video is found but fsv_file_video is not, id is
    // R.id.fsv_file_video at the break, and that is the id reported.
    missingId: {
      id = R.id.fev_file_video;
      FileEditView fevFileVideo = ViewBindings.findChildViewById(rootView, id);
      if (fevFileVideo == null) {
        break missingId;
      }

      id = R.id.fsv_file_video;
      FileSortView fsvFileVideo = ViewBindings.findChildViewById(rootView, id);
      if (fsvFileVideo == null) {
        break missingId;
      }

      id = R.id.include_search_needclick;
      View includeSearchNeedclick = ViewBindings.findChildViewById(rootView, id);
      if (includeSearchNeedclick == null) {
        break missingId;
      }
      // The included view is bound here, before the remaining lookups, so the nested binding
      // already exists when the constructor runs.
      ViewSearchNeedclickBinding binding_includeSearchNeedclick = ViewSearchNeedclickBinding.bind(includeSearchNeedclick);

      id = R.id.refresh_file_vedio;
      MyPtrClassicFrameLayout refreshFileVedio = ViewBindings.findChildViewById(rootView, id);
      if (refreshFileVedio == null) {
        break missingId;
      }

      id = R.id.rlv_file_vedio;
      RecyclerView rlvFileVedio = ViewBindings.findChildViewById(rootView, id);
      if (rlvFileVedio == null) {
        break missingId;
      }

      id = R.id.stub_file_vedio;
      NoDataFile stubFileVedio = ViewBindings.findChildViewById(rootView, id);
      if (stubFileVedio == null) {
        break missingId;
      }

      id = R.id.title_file_vedio;
      TitleBarSelect titleFileVedio = ViewBindings.findChildViewById(rootView, id);
      if (titleFileVedio == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new ActivityFileBinding((ConstraintLayout) rootView, fevFileVideo, fsvFileVideo,
          binding_includeSearchNeedclick, refreshFileVedio, rlvFileVedio, stubFileVedio,
          titleFileVedio);
    }
    // getResourceName turns the numeric id into a readable "package:type/name" string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
