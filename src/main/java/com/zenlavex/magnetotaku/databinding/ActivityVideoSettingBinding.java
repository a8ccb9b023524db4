/*
 * Binds the activity_video_setting layout into one object that holds four buttons, an ImageView,
 * five EditText fields, the root LinearLayout and a nested title-bar binding. inflate turns the
 * layout into a view tree and hands its root to bind, which resolves each view by ID in a fixed
 * order. bind either calls the private constructor with every view found or throws a
 * NullPointerException naming the first missing ID. Because of this, no looked-up field of a
 * returned binding is null.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ActivityVideoSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpenWxmini;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSaveWxcode;

  @NonNull
  public final Button btnTestDialog;

  /**
   * Holds a nested binding, not a view; the title bar's own views are reached through this object.
   */
  @NonNull
  public final ActionBarBinding fluencyTitleBar;

  @NonNull
  public final ImageView ivTestWxqrcode;

  @NonNull
  public final LinearLayout main;

  /**
   * Each of the five EditText fields comes from its own ID lookup. The binding keeps only the
   * references and neither reads nor writes their text.
   */
  @NonNull
  public final EditText tvMaxCache;

  @NonNull
  public final EditText tvMaxData;

  @NonNull
  public final EditText tvMaxTance;

  @NonNull
  public final EditText tvStartPlay;

  @NonNull
  public final EditText tvStartPlayTime;

  private ActivityVideoSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnOpenWxmini,
      @NonNull Button btnSave, @NonNull Button btnSaveWxcode, @NonNull Button btnTestDialog,
      @NonNull ActionBarBinding fluencyTitleBar, @NonNull ImageView ivTestWxqrcode,
      @NonNull LinearLayout main, @NonNull EditText tvMaxCache, @NonNull EditText tvMaxData,
      @NonNull EditText tvMaxTance, @NonNull EditText tvStartPlay, @NonNull EditText tvStartPlayTime) {
    this.rootView = rootView;
    this.btnOpenWxmini = btnOpenWxmini;
    this.btnSave = btnSave;
    this.btnSaveWxcode = btnSaveWxcode;
    this.btnTestDialog = btnTestDialog;
    this.fluencyTitleBar = fluencyTitleBar;
    this.ivTestWxqrcode = ivTestWxqrcode;
    this.main = main;
    this.tvMaxCache = tvMaxCache;
    this.tvMaxData = tvMaxData;
    this.tvMaxTance = tvMaxTance;
    this.tvStartPlay = tvStartPlay;
    this.tvStartPlayTime = tvStartPlayTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller places getRoot into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; the attach is
    // done by addView below. A caller passing attachToParent true must therefore supply a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_video_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSettingBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id left on that ID, skipping the return. Buttons are
    // checked first, then the title bar, the image and the text fields, so if btn_save and
    // tv_max_cache are both absent, the message names btn_save.
    missingId: {
      id = R.id.btn_open_wxmini;
      // findChildViewById is generic, so this assignment casts the result. A view of another class
      // under this ID throws ClassCastException instead of taking the missing-ID path.
      Button btnOpenWxmini = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenWxmini == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_save_wxcode;
      Button btnSaveWxcode = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveWxcode == null) {
        break missingId;
      }

      id = R.id.btn_test_dialog;
      Button btnTestDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnTestDialog == null) {
        break missingId;
      }

      id = R.id.fluency_title_bar;
      View fluencyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (fluencyTitleBar == null) {
        break missingId;
      }
      // Built only once fluencyTitleBar is known to be non-null.
      ActionBarBinding binding_fluencyTitleBar = ActionBarBinding.bind(fluencyTitleBar);

      id = R.id.iv_test_wxqrcode;
      ImageView ivTestWxqrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivTestWxqrcode == null) {
        break missingId;
      }

      // main is the root itself, obtained by cast rather than lookup. A root that is not a
      // LinearLayout throws ClassCastException here, after the first six lookups have already
      // passed.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_max_cache;
      EditText tvMaxCache = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCache == null) {
        break missingId;
      }

      id = R.id.tv_max_data;
      EditText tvMaxData = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxData == null) {
        break missingId;
      }

      id = R.id.tv_max_tance;
      EditText tvMaxTance = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTance == null) {
        break missingId;
      }

      id = R.id.tv_start_play;
      EditText tvStartPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPlay == null) {
        break missingId;
      }

      id = R.id.tv_start_play_time;
      EditText tvStartPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPlayTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for rootView, so rootView
      // and main hold the same view.
      return new ActivityVideoSettingBinding((LinearLayout) rootView, btnOpenWxmini, btnSave,
          btnSaveWxcode, btnTestDialog, binding_fluencyTitleBar, ivTestWxqrcode, main, tvMaxCache,
          tvMaxData, tvMaxTance, tvStartPlay, tvStartPlayTime);
    }
    // getResourceName returns package:type/entry, e.g. "Missing required view with ID:
    // <package>:id/tv_max_data" when that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
