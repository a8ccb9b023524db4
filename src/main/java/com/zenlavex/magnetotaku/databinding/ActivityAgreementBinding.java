/*
 * Binds the activity_agreement layout, whose LinearLayout root doubles as the activityAgreement
 * field, and adds an AlignTextView and a TextView found by id below it. inflate creates the tree
 * and passes its root to bind; bind casts the root first, then looks up the two ids in order and
 * throws a NullPointerException naming the first one missing.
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

import com.m7.imkfsdk.view.AlignTextView;
import com.zenlavex.magnetotaku.R;

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout activityAgreement;

  @NonNull
  public final AlignTextView agreementTv;

  @NonNull
  public final TextView versonalcodeTv;

  private ActivityAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityAgreement, @NonNull AlignTextView agreementTv,
      @NonNull TextView versonalcodeTv) {
    this.rootView = rootView;
    this.activityAgreement = activityAgreement;
    this.agreementTv = agreementTv;
    this.versonalcodeTv = versonalcodeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching during inflation; parent only fits the layout params, and addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Cast before any id is set, so a root of another type throws ClassCastException ahead of
      // any lookup.
      LinearLayout activityAgreement = (LinearLayout) rootView;

      id = R.id.agreement_tv;
      AlignTextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.versonalcode_tv;
      TextView versonalcodeTv = ViewBindings.findChildViewById(rootView, id);
      if (versonalcodeTv == null) {
        break missingId;
      }

      return new ActivityAgreementBinding((LinearLayout) rootView, activityAgreement, agreementTv,
          versonalcodeTv);
    }
    // With versonalcode_tv absent the message ends in package:id/versonalcode_tv; agreement_tv is
    // checked first, so it is the one named if both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
