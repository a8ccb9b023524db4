/*
 * Gives typed access to the views of the activity_setting layout. Each inflate overload builds the
 * tree and hands its root to bind, which looks up thirteen child views by id in a fixed order and
 * stops with an exception at the first absent one. When all are found they go with the root to the
 * private constructor, so an instance never holds a null or reassignable view field.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout accountLay;

  @NonNull
  public final RelativeLayout cleanLay;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout nettyLay;

  @NonNull
  public final ImageView showAdImg;

  @NonNull
  public final ImageView showAdIntercept;

  @NonNull
  public final ImageView showUseNetty;

  @NonNull
  public final ImageView showVideoImg;

  @NonNull
  public final ImageView showVideoTime;

  @NonNull
  public final TextView totalFileSize;

  @NonNull
  public final TextView tvIcpNumber;

  @NonNull
  public final TextView tvQueryUrl;

  @NonNull
  public final RelativeLayout userinfoLay;

  /**
   * Private, so every instance is built by bind with views that already passed their null checks.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout accountLay, @NonNull RelativeLayout cleanLay, @NonNull ImageView img,
      @NonNull RelativeLayout nettyLay, @NonNull ImageView showAdImg,
      @NonNull ImageView showAdIntercept, @NonNull ImageView showUseNetty,
      @NonNull ImageView showVideoImg, @NonNull ImageView showVideoTime,
      @NonNull TextView totalFileSize, @NonNull TextView tvIcpNumber, @NonNull TextView tvQueryUrl,
      @NonNull RelativeLayout userinfoLay) {
    this.rootView = rootView;
    this.accountLay = accountLay;
    this.cleanLay = cleanLay;
    this.img = img;
    this.nettyLay = nettyLay;
    this.showAdImg = showAdImg;
    this.showAdIntercept = showAdIntercept;
    this.showUseNetty = showUseNetty;
    this.showVideoImg = showVideoImg;
    this.showVideoTime = showVideoTime;
    this.totalFileSize = totalFileSize;
    this.tvIcpNumber = tvIcpNumber;
    this.tvQueryUrl = tvQueryUrl;
    this.userinfoLay = userinfoLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Declared as RelativeLayout, narrowing the View return type of ViewBinding so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root, which bind needs; passing parent still
    // lets the root take LayoutParams suited to it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Each failed check breaks out of this labeled block to the throw that follows it; success
    // returns from inside.
    missingId: {
      // Ids are tried from account_lay down to userinfo_lay; e.g. with clean_lay and tv_query_url
      // both absent, id is left at R.id.clean_lay and only that name is reported.
      id = R.id.account_lay;
      RelativeLayout accountLay = ViewBindings.findChildViewById(rootView, id);
      if (accountLay == null) {
        break missingId;
      }

      id = R.id.clean_lay;
      RelativeLayout cleanLay = ViewBindings.findChildViewById(rootView, id);
      if (cleanLay == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.netty_lay;
      RelativeLayout nettyLay = ViewBindings.findChildViewById(rootView, id);
      if (nettyLay == null) {
        break missingId;
      }

      id = R.id.show_ad_img;
      ImageView showAdImg = ViewBindings.findChildViewById(rootView, id);
      if (showAdImg == null) {
        break missingId;
      }

      id = R.id.show_ad_intercept;
      ImageView showAdIntercept = ViewBindings.findChildViewById(rootView, id);
      if (showAdIntercept == null) {
        break missingId;
      }

      id = R.id.show_use_netty;
      ImageView showUseNetty = ViewBindings.findChildViewById(rootView, id);
      if (showUseNetty == null) {
        break missingId;
      }

      id = R.id.show_video_img;
      ImageView showVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (showVideoImg == null) {
        break missingId;
      }

      id = R.id.show_video_time;
      ImageView showVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (showVideoTime == null) {
        break missingId;
      }

      // total_file_size must resolve to a TextView; a view of another class under that id fails at
      // this assignment with ClassCastException.
      id = R.id.total_file_size;
      TextView totalFileSize = ViewBindings.findChildViewById(rootView, id);
      if (totalFileSize == null) {
        break missingId;
      }

      id = R.id.tv_icp_number;
      TextView tvIcpNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIcpNumber == null) {
        break missingId;
      }

      id = R.id.tv_query_url;
      TextView tvQueryUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryUrl == null) {
        break missingId;
      }

      id = R.id.userinfo_lay;
      RelativeLayout userinfoLay = ViewBindings.findChildViewById(rootView, id);
      if (userinfoLay == null) {
        break missingId;
      }

      // All thirteen views are non-null here; the cast of rootView throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ActivitySettingBinding((RelativeLayout) rootView, accountLay, cleanLay, img,
          nettyLay, showAdImg, showAdIntercept, showUseNetty, showVideoImg, showVideoTime,
          totalFileSize, tvIcpNumber, tvQueryUrl, userinfoLay);
    }
    // getResourceName converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
