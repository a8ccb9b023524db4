/*
 * Binds the activity_web_site_multi_tags layout, which has a RelativeLayout root and fifteen
 * children of five view types, among them a RecyclerView. Either inflate overload builds the tree
 * and passes its root to bind. bind looks up every child by ID in a fixed order and stops at the
 * first one not found, throwing with that ID's resource name. Otherwise it hands all fifteen to
 * the private constructor. The resulting fields are final, so the binding is fixed to the view
 * tree it was made from.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ActivityWebSiteMultiTagsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the View given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBarLay;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final ImageView browseEmptyImg;

  @NonNull
  public final LinearLayout browseEmptyTag;

  @NonNull
  public final TextView browseEmptyTv;

  @NonNull
  public final LinearLayout browseNewTag;

  @NonNull
  public final LinearLayout browseStatus;

  @NonNull
  public final RelativeLayout cleanPlaceholderLay;

  @NonNull
  public final RelativeLayout emptyLay;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView openTraceTv;

  @NonNull
  public final RecyclerView tagsRv;

  /**
   * Only bind calls this, after all fifteen lookups succeed. Arguments are matched by position,
   * and many share a type: four LinearLayouts, four TextViews, three ImageViews and three
   * RelativeLayouts besides the root. Reordering parameters or arguments can compile yet bind the
   * wrong views, so the order must match the field assignments below.
   */
  private ActivityWebSiteMultiTagsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBarLay, @NonNull TextView actionTitle, @NonNull ImageView back,
      @NonNull LinearLayout bottomLay, @NonNull ImageView browseEmptyImg,
      @NonNull LinearLayout browseEmptyTag, @NonNull TextView browseEmptyTv,
      @NonNull LinearLayout browseNewTag, @NonNull LinearLayout browseStatus,
      @NonNull RelativeLayout cleanPlaceholderLay, @NonNull RelativeLayout emptyLay,
      @NonNull TextView emptyTv, @NonNull ImageView img, @NonNull TextView openTraceTv,
      @NonNull RecyclerView tagsRv) {
    this.rootView = rootView;
    this.actionBarLay = actionBarLay;
    this.actionTitle = actionTitle;
    this.back = back;
    this.bottomLay = bottomLay;
    this.browseEmptyImg = browseEmptyImg;
    this.browseEmptyTag = browseEmptyTag;
    this.browseEmptyTv = browseEmptyTv;
    this.browseNewTag = browseNewTag;
    this.browseStatus = browseStatus;
    this.cleanPlaceholderLay = cleanPlaceholderLay;
    this.emptyLay = emptyLay;
    this.emptyTv = emptyTv;
    this.img = img;
    this.openTraceTv = openTraceTv;
    this.tagsRv = tagsRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebSiteMultiTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller must add getRoot() to a hierarchy and
    // may need to set layout params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebSiteMultiTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so the inflater can create fitting layout params. Attachment happens in
    // the addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_site_multi_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebSiteMultiTagsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each step assigns id before its lookup and breaks out on null. Example: if
    // the first six views are found but browse_empty_tv is not, the break runs with id =
    // R.id.browse_empty_tv. Later lookups such as tags_rv never run, and the message names
    // browse_empty_tv.
    missingId: {
      id = R.id.action_bar_lay;
      RelativeLayout actionBarLay = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLay == null) {
        break missingId;
      }

      id = R.id.action_title;
      TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_lay;
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.browse_empty_img;
      ImageView browseEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (browseEmptyImg == null) {
        break missingId;
      }

      id = R.id.browse_empty_tag;
      LinearLayout browseEmptyTag = ViewBindings.findChildViewById(rootView, id);
      if (browseEmptyTag == null) {
        break missingId;
      }

      id = R.id.browse_empty_tv;
      TextView browseEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (browseEmptyTv == null) {
        break missingId;
      }

      id = R.id.browse_new_tag;
      LinearLayout browseNewTag = ViewBindings.findChildViewById(rootView, id);
      if (browseNewTag == null) {
        break missingId;
      }

      id = R.id.browse_status;
      LinearLayout browseStatus = ViewBindings.findChildViewById(rootView, id);
      if (browseStatus == null) {
        break missingId;
      }

      id = R.id.clean_placeholder_lay;
      RelativeLayout cleanPlaceholderLay = ViewBindings.findChildViewById(rootView, id);
      if (cleanPlaceholderLay == null) {
        break missingId;
      }

      id = R.id.empty_lay;
      RelativeLayout emptyLay = ViewBindings.findChildViewById(rootView, id);
      if (emptyLay == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.open_trace_tv;
      TextView openTraceTv = ViewBindings.findChildViewById(rootView, id);
      if (openTraceTv == null) {
        break missingId;
      }

      id = R.id.tags_rv;
      RecyclerView tagsRv = ViewBindings.findChildViewById(rootView, id);
      if (tagsRv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other root type throws ClassCastException
      // here, after all the lookups have succeeded.
      return new ActivityWebSiteMultiTagsBinding((RelativeLayout) rootView, actionBarLay,
          actionTitle, back, bottomLay, browseEmptyImg, browseEmptyTag, browseEmptyTv,
          browseNewTag, browseStatus, cleanPlaceholderLay, emptyLay, emptyTv, img, openTraceTv,
          tagsRv);
    }
    // Reached only through a break. getResourceName converts the numeric ID stored in id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
