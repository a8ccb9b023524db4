package com.zenlavex.magnetotaku.wedget.CustomerView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zenlavex.magnetotaku.databinding.AdNativeAdViewBinding;

/**
 * Box of a native (express) ad: the drawer's ad and the play ad dialog's. The ad would be rendered
 * into rlExpressAd by the ad SDK; this build has no native ad SDK, so no ad is ever filled and the
 * box stays hidden.
 */
public class AdNativeAdView extends LinearLayout {

    private final AdNativeAdViewBinding binding;

    public AdNativeAdView(Context context) {
        this(context, null);
    }

    public AdNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = AdNativeAdViewBinding.inflate(LayoutInflater.from(context), this, true);
        setVisibility(GONE);
    }

    /**
     * Asks for an ad of the position posId ("from" names the screen, owner is the dialog that holds
     * the box, or null). Without an ad SDK there is no ad: the box is emptied and hidden.
     */
    public void loadAd(Activity activity, String posId, String from, Dialog owner) {
        binding.rlExpressAd.removeAllViews();
        setVisibility(GONE);
    }
}
