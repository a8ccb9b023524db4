/*
 * Inflates the view_fluency_play_touch layout and holds twelve child views besides the root:
 * brightness, volume and fast-forward indicator groups, each with its container and labels, a
 * TopSpeedView and a plain View. Either inflate overload hands the inflated root to bind, which
 * resolves the twelve ids one after another and passes them in the same order to the private
 * constructor. The first failed lookup stops the sequence and throws with that id's resource name,
 * so no partly filled instance can exist. Fields are final and set once; the class keeps no other
 * state.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.videoPlayer.TopSpeedView;

public final class ViewFluencyPlayTouchBinding implements ViewBinding {
    /**
     * The root is private and returned by getRoot as a ConstraintLayout, so bind's cast to that
     * type is what getRoot relies on.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Brightness group: a text, its LinearLayout container and an icon.
     */
    @NonNull
    public final TextView appVideoBrightness;

    @NonNull
    public final LinearLayout appVideoBrightnessBox;

    @NonNull
    public final ImageView appVideoBrightnessIcon;

    /**
     * Fast-forward group: three TextViews and their LinearLayout container.
     */
    @NonNull
    public final TextView appVideoFastForward;

    @NonNull
    public final TextView appVideoFastForwardAll;

    @NonNull
    public final LinearLayout appVideoFastForwardBox;

    @NonNull
    public final TextView appVideoFastForwardTarget;

    /**
     * Volume group, laid out like the brightness group: text, LinearLayout container and icon.
     */
    @NonNull
    public final TextView appVideoVolume;

    @NonNull
    public final LinearLayout appVideoVolumeBox;

    @NonNull
    public final ImageView appVideoVolumeIcon;

    /**
     * Typed as TopSpeedView, so the view with this id in the layout must be that class or a
     * subclass.
     */
    @NonNull
    public final TopSpeedView speedViewFluencyPlayer;

    @NonNull
    public final View viewFluencyPlayerTouch;

    /**
     * Five parameters are TextViews and three are LinearLayouts, so reordering same-typed
     * arguments at the call in bind would compile and silently bind the wrong views.
     */
    private ViewFluencyPlayTouchBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull TextView appVideoBrightness,
                                        @NonNull LinearLayout appVideoBrightnessBox,
                                        @NonNull ImageView appVideoBrightnessIcon,
                                        @NonNull TextView appVideoFastForward,
                                        @NonNull TextView appVideoFastForwardAll,
                                        @NonNull LinearLayout appVideoFastForwardBox,
                                        @NonNull TextView appVideoFastForwardTarget,
                                        @NonNull TextView appVideoVolume,
                                        @NonNull LinearLayout appVideoVolumeBox,
                                        @NonNull ImageView appVideoVolumeIcon,
                                        @NonNull TopSpeedView speedViewFluencyPlayer,
                                        @NonNull View viewFluencyPlayerTouch) {
        this.rootView = rootView;
        this.appVideoBrightness = appVideoBrightness;
        this.appVideoBrightnessBox = appVideoBrightnessBox;
        this.appVideoBrightnessIcon = appVideoBrightnessIcon;
        this.appVideoFastForward = appVideoFastForward;
        this.appVideoFastForwardAll = appVideoFastForwardAll;
        this.appVideoFastForwardBox = appVideoFastForwardBox;
        this.appVideoFastForwardTarget = appVideoFastForwardTarget;
        this.appVideoVolume = appVideoVolume;
        this.appVideoVolumeBox = appVideoVolumeBox;
        this.appVideoVolumeIcon = appVideoVolumeIcon;
        this.speedViewFluencyPlayer = speedViewFluencyPlayer;
        this.viewFluencyPlayerTouch = viewFluencyPlayerTouch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFluencyPlayTouchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root's layout_* attributes unresolved; the caller supplies
        // params when adding it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFluencyPlayTouchBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; attach is false so the returned
        // view is the layout root that bind expects, not the parent.
        View root = inflater.inflate(R.layout.view_fluency_play_touch, parent, false);
        // A true attachToParent requires a non-null parent, which receives the root through
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Costs up to twelve child searches; each lookup's declared type is applied as a cast, so a
     * view of the wrong class under one of these ids throws ClassCastException rather than the
     * missing-id exception.
     */
    @NonNull
    public static ViewFluencyPlayTouchBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.app_video_brightness;
            TextView appVideoBrightness = ViewBindings.findChildViewById(rootView, id);
            if (appVideoBrightness == null) {
                break missingId;
            }

            id = R.id.app_video_brightness_box;
            LinearLayout appVideoBrightnessBox = ViewBindings.findChildViewById(rootView, id);
            if (appVideoBrightnessBox == null) {
                break missingId;
            }

            id = R.id.app_video_brightness_icon;
            ImageView appVideoBrightnessIcon = ViewBindings.findChildViewById(rootView, id);
            if (appVideoBrightnessIcon == null) {
                break missingId;
            }

            // The fastForward ids mix camel case and underscores, so renaming in the layout must
            // keep these exact names.
            id = R.id.app_video_fastForward;
            TextView appVideoFastForward = ViewBindings.findChildViewById(rootView, id);
            if (appVideoFastForward == null) {
                break missingId;
            }

            id = R.id.app_video_fastForward_all;
            TextView appVideoFastForwardAll = ViewBindings.findChildViewById(rootView, id);
            if (appVideoFastForwardAll == null) {
                break missingId;
            }

            id = R.id.app_video_fastForward_box;
            LinearLayout appVideoFastForwardBox = ViewBindings.findChildViewById(rootView, id);
            if (appVideoFastForwardBox == null) {
                break missingId;
            }

            id = R.id.app_video_fastForward_target;
            TextView appVideoFastForwardTarget = ViewBindings.findChildViewById(rootView, id);
            if (appVideoFastForwardTarget == null) {
                break missingId;
            }

            id = R.id.app_video_volume;
            TextView appVideoVolume = ViewBindings.findChildViewById(rootView, id);
            if (appVideoVolume == null) {
                break missingId;
            }

            id = R.id.app_video_volume_box;
            LinearLayout appVideoVolumeBox = ViewBindings.findChildViewById(rootView, id);
            if (appVideoVolumeBox == null) {
                break missingId;
            }

            id = R.id.app_video_volume_icon;
            ImageView appVideoVolumeIcon = ViewBindings.findChildViewById(rootView, id);
            if (appVideoVolumeIcon == null) {
                break missingId;
            }

            // A missing TopSpeedView is reported only when all ten earlier ids were found, as the
            // checks run strictly in sequence.
            id = R.id.speed_view_fluency_player;
            TopSpeedView speedViewFluencyPlayer = ViewBindings.findChildViewById(rootView, id);
            if (speedViewFluencyPlayer == null) {
                break missingId;
            }

            id = R.id.view_fluency_player_touch;
            View viewFluencyPlayerTouch = ViewBindings.findChildViewById(rootView, id);
            if (viewFluencyPlayerTouch == null) {
                break missingId;
            }

            // Cast happens after every lookup succeeds; a root that is not a ConstraintLayout
            // therefore fails only once the whole id sequence has passed.
            return new ViewFluencyPlayTouchBinding((ConstraintLayout) rootView, appVideoBrightness,
                    appVideoBrightnessBox, appVideoBrightnessIcon, appVideoFastForward,
                    appVideoFastForwardAll, appVideoFastForwardBox, appVideoFastForwardTarget,
                    appVideoVolume, appVideoVolumeBox, appVideoVolumeIcon, speedViewFluencyPlayer,
                    viewFluencyPlayerTouch);
        }
        // With, say, app_video_volume_box and view_fluency_player_touch both absent, the message
        // names only app_video_volume_box, since it is checked earlier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
