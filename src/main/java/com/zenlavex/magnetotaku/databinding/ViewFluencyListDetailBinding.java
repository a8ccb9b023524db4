/*
 * Gives typed access to each view of the view_fluency_list_detail layout, so callers read fields
 * instead of calling findViewById. Either inflate method turns the layout into a view tree and
 * passes its root to bind. bind looks up every child id in a fixed order and hands the views to
 * the private constructor. getRoot returns the root for adding to a window or parent. All fields
 * are final and set once, so a binding stays tied to the one tree it was built from; inflating
 * again gives a new tree and a new binding.
 */
package com.zenlavex.magnetotaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlavex.commonui.expand.ExpandableTextView;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.ui.fluencyplayer.view.FuencyPlayerMenu;
import com.zenlavex.magnetotaku.ui.fluencyplayer.view.FuencyPlayerYouthCountMenu;

/**
 * Views of view_fluency_list_detail: the fluency player's detail panel (title, description, episodes, history, more, saving to the cloud).
 */
public final class ViewFluencyListDetailBinding implements ViewBinding {
    /**
     * The layout's top view. bind casts whatever view it is given to LinearLayout, so binding a
     * tree whose root is another type throws ClassCastException; outside code reaches it only
     * through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvFluencyPlayerTitle;

    @NonNull
    public final ImageView ivFluencyPlayerTips;

    @NonNull
    public final ImageView ivFluencyAutojump;

    /**
     * Looked up like every other field, from the root's descendants; bind sets no scroll position
     * or listener on it.
     */
    @NonNull
    public final NestedScrollView nesFluencyPlayerDeail;

    @NonNull
    public final ImageView ivFluencyPlayerImg;

    @NonNull
    public final TextView tvFluencyPlayerListTitle;

    @NonNull
    public final TextView tvFluencyPlayerDate;

    @NonNull
    public final TextView tvFluencyPlayerFrom;

    @NonNull
    public final TextView tvFluencyPlayerType;

    /**
     * The type comes from the commonui module, so the layout must declare that class under this id
     * for the lookup in bind to succeed.
     */
    @NonNull
    public final ExpandableTextView tvFluencyPlayerDes;

    @NonNull
    public final ImageView ivFluencyPlayerAds;

    /**
     * bind sets no adapter or layout manager on this or the other two RecyclerViews; callers
     * supply both before anything shows.
     */
    @NonNull
    public final RecyclerView rlvFluencyPlayerList;

    @NonNull
    public final ImageView ivFluencyPlayerListNodata;

    @NonNull
    public final TextView tvFluencyPlayerMore;

    @NonNull
    public final ImageView ivFluencyPlayerMore;

    @NonNull
    public final CardView cardFluencyPlayerBottomMenu;

    /**
     * fpmFluencyPlayerHis and fpmFluencyPlayerRegist share the type FuencyPlayerMenu and differ
     * only by the id bind finds them under.
     */
    @NonNull
    public final FuencyPlayerMenu fpmFluencyPlayerHis;

    @NonNull
    public final FuencyPlayerMenu fpmFluencyPlayerRegist;

    @NonNull
    public final FuencyPlayerYouthCountMenu viewYouthBenefits;

    @NonNull
    public final ConstraintLayout consFluencyPlayerHis;

    @NonNull
    public final TextView tvFluencyPlayerHisNum;

    @NonNull
    public final ImageView ivFluencyPlayerHisClose;

    @NonNull
    public final RecyclerView rlvFluencyPlayerHis;

    @NonNull
    public final ConstraintLayout consFluencyPlayerMore;

    @NonNull
    public final ImageView ivFluencyPlayerMoreClose;

    @NonNull
    public final RecyclerView rlvFluencyPlayerMore;

    /**
     * The save container and the ProgressBar below it are each found from the root, not one from
     * the other, so each needs its own id in the layout.
     */
    @NonNull
    public final LinearLayout llFluencyListSaveProgress;

    @NonNull
    public final ProgressBar progressFluencyListSave;

    @NonNull
    public final ConstraintLayout consFluencyListSaveSuccess;

    @NonNull
    public final TextView tvFluencyListToCloud;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every parameter.
     * The parameter order must match the argument list in bind. Eight parameters are ImageView and
     * eight are TextView, so swapping two of the same type still compiles but wires each field to
     * the other's view.
     */
    private ViewFluencyListDetailBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvFluencyPlayerTitle,
            @NonNull ImageView ivFluencyPlayerTips,
            @NonNull ImageView ivFluencyAutojump,
            @NonNull NestedScrollView nesFluencyPlayerDeail,
            @NonNull ImageView ivFluencyPlayerImg,
            @NonNull TextView tvFluencyPlayerListTitle,
            @NonNull TextView tvFluencyPlayerDate,
            @NonNull TextView tvFluencyPlayerFrom,
            @NonNull TextView tvFluencyPlayerType,
            @NonNull ExpandableTextView tvFluencyPlayerDes,
            @NonNull ImageView ivFluencyPlayerAds,
            @NonNull RecyclerView rlvFluencyPlayerList,
            @NonNull ImageView ivFluencyPlayerListNodata,
            @NonNull TextView tvFluencyPlayerMore,
            @NonNull ImageView ivFluencyPlayerMore,
            @NonNull CardView cardFluencyPlayerBottomMenu,
            @NonNull FuencyPlayerMenu fpmFluencyPlayerHis,
            @NonNull FuencyPlayerMenu fpmFluencyPlayerRegist,
            @NonNull FuencyPlayerYouthCountMenu viewYouthBenefits,
            @NonNull ConstraintLayout consFluencyPlayerHis,
            @NonNull TextView tvFluencyPlayerHisNum,
            @NonNull ImageView ivFluencyPlayerHisClose,
            @NonNull RecyclerView rlvFluencyPlayerHis,
            @NonNull ConstraintLayout consFluencyPlayerMore,
            @NonNull ImageView ivFluencyPlayerMoreClose,
            @NonNull RecyclerView rlvFluencyPlayerMore,
            @NonNull LinearLayout llFluencyListSaveProgress,
            @NonNull ProgressBar progressFluencyListSave,
            @NonNull ConstraintLayout consFluencyListSaveSuccess,
            @NonNull TextView tvFluencyListToCloud) {
        // Plain stores with no copying or checks; the binding holds the same view objects that sit
        // in the tree.
        this.rootView = rootView;
        this.tvFluencyPlayerTitle = tvFluencyPlayerTitle;
        this.ivFluencyPlayerTips = ivFluencyPlayerTips;
        this.ivFluencyAutojump = ivFluencyAutojump;
        this.nesFluencyPlayerDeail = nesFluencyPlayerDeail;
        this.ivFluencyPlayerImg = ivFluencyPlayerImg;
        this.tvFluencyPlayerListTitle = tvFluencyPlayerListTitle;
        this.tvFluencyPlayerDate = tvFluencyPlayerDate;
        this.tvFluencyPlayerFrom = tvFluencyPlayerFrom;
        this.tvFluencyPlayerType = tvFluencyPlayerType;
        this.tvFluencyPlayerDes = tvFluencyPlayerDes;
        this.ivFluencyPlayerAds = ivFluencyPlayerAds;
        this.rlvFluencyPlayerList = rlvFluencyPlayerList;
        this.ivFluencyPlayerListNodata = ivFluencyPlayerListNodata;
        this.tvFluencyPlayerMore = tvFluencyPlayerMore;
        this.ivFluencyPlayerMore = ivFluencyPlayerMore;
        this.cardFluencyPlayerBottomMenu = cardFluencyPlayerBottomMenu;
        this.fpmFluencyPlayerHis = fpmFluencyPlayerHis;
        this.fpmFluencyPlayerRegist = fpmFluencyPlayerRegist;
        this.viewYouthBenefits = viewYouthBenefits;
        this.consFluencyPlayerHis = consFluencyPlayerHis;
        this.tvFluencyPlayerHisNum = tvFluencyPlayerHisNum;
        this.ivFluencyPlayerHisClose = ivFluencyPlayerHisClose;
        this.rlvFluencyPlayerHis = rlvFluencyPlayerHis;
        this.consFluencyPlayerMore = consFluencyPlayerMore;
        this.ivFluencyPlayerMoreClose = ivFluencyPlayerMoreClose;
        this.rlvFluencyPlayerMore = rlvFluencyPlayerMore;
        this.llFluencyListSaveProgress = llFluencyListSaveProgress;
        this.progressFluencyListSave = progressFluencyListSave;
        this.consFluencyListSaveSuccess = consFluencyListSaveSuccess;
        this.tvFluencyListToCloud = tvFluencyListToCloud;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers get the layout's real
     * root type without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attaching, so the root's layout_ attributes are not resolved against
     * any container. The caller must add getRoot() to a parent itself.
     */
    @NonNull
    public static ViewFluencyListDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent,
     * parent.addView throws NullPointerException.
     */
    @NonNull
    public static ViewFluencyListDetailBinding inflate(@NonNull LayoutInflater inflater,
                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching. This way inflate returns
        // the layout's own root rather than parent, and that root is what bind needs to cast. The
        // parent is still passed so the root gets layout params of the parent's type before
        // addView attaches it by hand.
        View root = inflater.inflate(R.layout.view_fluency_list_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any addView, so the view is already in its parent when the lookups
        // run.
        return bind(root);
    }

    /** Finds every view of the layout by id; a missing one throws naming its id. */
    @NonNull
    public static ViewFluencyListDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // view that failed; the code after the block reads it.
        int id;
        // Each failed lookup breaks out to the error code below, and full success returns from
        // inside the block. Reaching the code after the block therefore always means one view was
        // missing.
        missingId: {
            // The lookup order decides which id is reported. Only the first missing view in this
            // order is named, even if later ones are missing too.
            id = R.id.tv_fluency_player_title;
            // findChildViewById searches the descendants of rootView, and the assignment fixes the
            // result type. A view of another class under this id throws ClassCastException, not
            // the missing-view error below.
            TextView tvFluencyPlayerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFluencyPlayerTitle == null) {
                break missingId;
            }

            id = R.id.iv_fluency_player_tips;
            ImageView ivFluencyPlayerTips = ViewBindings.findChildViewById(rootView, id);
            if (ivFluencyPlayerTips == null) {
                break missingId;
            }

            id = R.id.iv_fluency_autojump;
            ImageView ivFluencyAutojump = ViewBindings.findChildViewById(rootView, id);
            if (ivFluencyAutojump == null) {
                break missingId;
            }

            id = R.id.nes_fluency_player_deail;
            NestedScrollView nesFluencyPlayerDeail = ViewBindings.findChildViewById(rootView, id);
            if (nesFluencyPlayerDeail == null) {
                break missingId;
            }

            id = R.id.iv_fluency_player_img;
            ImageView ivFluencyPlayerImg = ViewBindings.findChildViewById(rootView, id);
            if (ivFluencyPlayerImg == null) {
                break missingId;
            }

            id = R.id.tv_fluency_player_list_title;
            TextView tvFluencyPlayerListTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFluencyPlayerListTitle == null) {
                break missingId;
            }

            id = R.id.tv_fluency_player_date;
            TextView tvFluencyPlayerDate = ViewBindings.findChildViewById(rootView, id);
            if (tvFluencyPlayerDate == null) {
                break missingId;
            }

            id = R.id.tv_fluency_player_from;
            TextView tvFluencyPlayerFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvFluencyPlayerFrom == null) {
                break missingId;
            }

            id = R.id.tv_fluency_player_type;
            TextView tvFluencyPlayerType = ViewBindings.findChildViewById(rootView, id);
            if (tvFluencyPlayerType == null) {
                break missingId;
            }

            id = R.id.tv_fluency_player_des;
            ExpandableTextView tvFluencyPlayerDes = ViewBindings.findChildViewById(rootView, id);
            if (tvFluencyPlayerDes == null) {
                break missingId;
            }

            id = R.id.iv_fluency_player_ads;
            ImageView ivFluencyPlayerAds = ViewBindings.findChildViewById(rootView, id);
            if (ivFluencyPlayerAds == null) {
                break missingId;
            }

            id = R.id.rlv_fluency_player_list;
            RecyclerView rlvFluencyPlayerList = ViewBindings.findChildViewById(rootView, id);
            if (rlvFluencyPlayerList == null) {
                break missingId;
            }

            id = R.id.iv_fluency_player_list_nodata;
            ImageView ivFluencyPlayerListNodata = ViewBindings.findChildViewById(rootView, id);
            if (ivFluencyPlayerListNodata == null) {
                break missingId;
            }

            id = R.id.tv_fluency_player_more;
            TextView tvFluencyPlayerMore = ViewBindings.findChildViewById(rootView, id);
            if (tvFluencyPlayerMore == null) {
                break missingId;
            }

            id = R.id.iv_fluency_player_more;
            ImageView ivFluencyPlayerMore = ViewBindings.findChildViewById(rootView, id);
            if (ivFluencyPlayerMore == null) {
                break missingId;
            }

            id = R.id.card_fluency_player_bottom_menu;
            CardView cardFluencyPlayerBottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (cardFluencyPlayerBottomMenu == null) {
                break missingId;
            }

            id = R.id.fpm_fluency_player_his;
            FuencyPlayerMenu fpmFluencyPlayerHis = ViewBindings.findChildViewById(rootView, id);
            if (fpmFluencyPlayerHis == null) {
                break missingId;
            }

            id = R.id.fpm_fluency_player_regist;
            FuencyPlayerMenu fpmFluencyPlayerRegist = ViewBindings.findChildViewById(rootView, id);
            if (fpmFluencyPlayerRegist == null) {
                break missingId;
            }

            // This view uses the type FuencyPlayerYouthCountMenu, unlike the two FuencyPlayerMenu
            // views above it; an id holding one of those would fail the cast here.
            id = R.id.view_youth_benefits;
            FuencyPlayerYouthCountMenu viewYouthBenefits = ViewBindings.findChildViewById(rootView, id);
            if (viewYouthBenefits == null) {
                break missingId;
            }

            id = R.id.cons_fluency_player_his;
            ConstraintLayout consFluencyPlayerHis = ViewBindings.findChildViewById(rootView, id);
            if (consFluencyPlayerHis == null) {
                break missingId;
            }

            id = R.id.tv_fluency_player_his_num;
            TextView tvFluencyPlayerHisNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFluencyPlayerHisNum == null) {
                break missingId;
            }

            id = R.id.iv_fluency_player_his_close;
            ImageView ivFluencyPlayerHisClose = ViewBindings.findChildViewById(rootView, id);
            if (ivFluencyPlayerHisClose == null) {
                break missingId;
            }

            id = R.id.rlv_fluency_player_his;
            RecyclerView rlvFluencyPlayerHis = ViewBindings.findChildViewById(rootView, id);
            if (rlvFluencyPlayerHis == null) {
                break missingId;
            }

            id = R.id.cons_fluency_player_more;
            ConstraintLayout consFluencyPlayerMore = ViewBindings.findChildViewById(rootView, id);
            if (consFluencyPlayerMore == null) {
                break missingId;
            }

            id = R.id.iv_fluency_player_more_close;
            ImageView ivFluencyPlayerMoreClose = ViewBindings.findChildViewById(rootView, id);
            if (ivFluencyPlayerMoreClose == null) {
                break missingId;
            }

            id = R.id.rlv_fluency_player_more;
            RecyclerView rlvFluencyPlayerMore = ViewBindings.findChildViewById(rootView, id);
            if (rlvFluencyPlayerMore == null) {
                break missingId;
            }

            id = R.id.ll_fluency_list_save_progress;
            LinearLayout llFluencyListSaveProgress = ViewBindings.findChildViewById(rootView, id);
            if (llFluencyListSaveProgress == null) {
                break missingId;
            }

            id = R.id.progress_fluency_list_save;
            ProgressBar progressFluencyListSave = ViewBindings.findChildViewById(rootView, id);
            if (progressFluencyListSave == null) {
                break missingId;
            }

            id = R.id.cons_fluency_list_save_success;
            ConstraintLayout consFluencyListSaveSuccess = ViewBindings.findChildViewById(rootView, id);
            if (consFluencyListSaveSuccess == null) {
                break missingId;
            }

            // The last lookup. When it succeeds, every view from the title on has been found, so
            // no constructor argument can be null.
            id = R.id.tv_fluency_list_to_cloud;
            TextView tvFluencyListToCloud = ViewBindings.findChildViewById(rootView, id);
            if (tvFluencyListToCloud == null) {
                break missingId;
            }

            // Casts rootView to LinearLayout only now, after all lookups pass. A wrong root type
            // therefore shows up as ClassCastException only when every id was found.
            return new ViewFluencyListDetailBinding((LinearLayout) rootView, tvFluencyPlayerTitle, ivFluencyPlayerTips, ivFluencyAutojump, nesFluencyPlayerDeail, ivFluencyPlayerImg, tvFluencyPlayerListTitle, tvFluencyPlayerDate, tvFluencyPlayerFrom, tvFluencyPlayerType, tvFluencyPlayerDes, ivFluencyPlayerAds, rlvFluencyPlayerList, ivFluencyPlayerListNodata, tvFluencyPlayerMore, ivFluencyPlayerMore, cardFluencyPlayerBottomMenu, fpmFluencyPlayerHis, fpmFluencyPlayerRegist, viewYouthBenefits, consFluencyPlayerHis, tvFluencyPlayerHisNum, ivFluencyPlayerHisClose, rlvFluencyPlayerHis, consFluencyPlayerMore, ivFluencyPlayerMoreClose, rlvFluencyPlayerMore, llFluencyListSaveProgress, progressFluencyListSave, consFluencyListSaveSuccess, tvFluencyListToCloud);
        }
        // getResourceName gives the full package:type/entry form, for example
        // com.zenlavex.magnetotaku:id/tv_fluency_list_to_cloud when the last lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException whose message is the fixed prefix followed by that resource
        // name; nothing is returned on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
