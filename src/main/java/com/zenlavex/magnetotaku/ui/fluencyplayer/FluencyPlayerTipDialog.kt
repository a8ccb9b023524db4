/*
 * Shows full-screen tip overlays for the fluency player and remembers which ones were tapped away.
 * The init block loads the cached JSON list of tip flags and indexes it by type. When the cache
 * yields nothing, it builds one unseen entry per type instead. show() displays the dialog only for
 * an unseen type; each tap marks that type seen and then either advances to the next player tip or
 * dismisses. dismiss() writes the list back, so flags persist only then, and the companion reads
 * or resets that same cached JSON.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.dataCache.Cache
import com.zenlavex.magnetotaku.databinding.DialogFluencyPlayerTipsBinding
import com.zenlavex.magnetotaku.utils.MyLog

class FluencyPlayerTipDialog(ctx: Context, type: FluencyPlayerType) : Dialog(ctx, R.style.dialog_custom_full) {

    /**
     * Created in onCreate, which runs on the first super.show(); it stays null if the tip was
     * already seen, so show() then installs no tap listener.
     */
    var binding: DialogFluencyPlayerTipsBinding? = null

    enum class FluencyPlayerType {
        HOME,
        HOT,
        PLAYER,
        PLAYER_ITEM,
        PLAYER_HIS,
        PLAYER_ROATE,
        PLAYER_LAND_FLOAT,
    }

    /**
     * One persisted flag per tip type; Gson converts a list of these to and from the cache string.
     */
    data class FluencyPlayerTips(val type: FluencyPlayerType, var isShow: Boolean)

    /**
     * Reassigned by the tap handler as player tips advance, so it can differ from the constructor
     * argument.
     */
    var type = type;

    /**
     * Holds the same objects as the values of mTipMaps, so setting isShow through either one is
     * seen in both.
     */
    val mTips = ArrayList<FluencyPlayerTips>()

    val mTipTypes = arrayListOf<FluencyPlayerType>(
        FluencyPlayerType.HOME,
        FluencyPlayerType.HOT,
        FluencyPlayerType.PLAYER,
        FluencyPlayerType.PLAYER_ITEM,
        FluencyPlayerType.PLAYER_HIS,
        FluencyPlayerType.PLAYER_ROATE,
        FluencyPlayerType.PLAYER_LAND_FLOAT,
    )
    val mTipMaps = HashMap<FluencyPlayerType, FluencyPlayerTips>()

    val TAG = "FluencyPlayerTipDialog"

    init {
        try {
            if (!TextUtils.isEmpty(Cache.getCache().fluencyTipps)) {
                mTips.addAll(
                    Gson().fromJson<ArrayList<FluencyPlayerTips>>(
                            Cache.getCache().fluencyTipps,
                            object :
                                TypeToken<ArrayList<FluencyPlayerTips>>() {}.type
                        )
                )

                MyLog.i(TAG, "mTips size=" + mTips.size)
            }
            // Reached with an empty list when the cache string is empty or holds no entries; if
            // parsing fails, the catch runs instead, both collections stay empty and show()
            // displays nothing.
            if (mTips.isEmpty()) {

                MyLog.i(TAG, "isEmpty add")
                for (type in mTipTypes) {
                    val e = FluencyPlayerTips(type, false)
                    mTips.add(e)
                    mTipMaps.put(type, e)
                }
            } else {
                MyLog.i(TAG, "isNotEmpty add")
                // A type missing from the cached list gets no map entry and is never shown; for a
                // duplicated type, the map keeps the last entry.
                for (tips in mTips) {
                    val type = tips.type
                    mTipMaps.put(type, tips)
                }
            }
        } catch (e: Throwable) {
        }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before setContentView, because Window.requestFeature has to precede adding
        // content.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutInflater.from(context)
            .inflate(
                R.layout.dialog_fluency_player_tips,
                null
            )
        setContentView(view)

        getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        getWindow()?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        binding = DialogFluencyPlayerTipsBinding.bind(view)
        setImageRes(binding?.ivFluencyPalyerTips, type)


    }

    override fun show() {

        // A missing entry or an already-seen tip leaves the dialog hidden.
        val tips = mTipMaps.get(type)
        if (tips != null) {
            MyLog.i(TAG, "show isShow=" + tips.isShow + " type=" + tips.type)
            if (!tips.isShow) {

                super.show()
            }
        }

        // Set after super.show() because binding only exists once onCreate has run.
        binding?.root?.setOnClickListener {
            val tips = mTipMaps.get(this.type)
            if (tips != null) {

                // The new flag is saved only when dismiss() runs.
                for (t in mTips) {
                    if (tips.type == t.type) {
                        t.isShow=true
                    }
                }

                // Player tips form a chain PLAYER → PLAYER_ITEM → PLAYER_HIS → PLAYER_ROATE, each
                // tap swapping the image in the open dialog, and a tap on PLAYER_ROATE or any
                // other type dismisses; a later tip appears even if marked seen before, since
                // show()'s check is not repeated.
                if (tips.type == FluencyPlayerType.PLAYER) {
                    type = FluencyPlayerType.PLAYER_ITEM
                    setImageRes(binding?.ivFluencyPalyerTips, type)
                } else if (tips.type == FluencyPlayerType.PLAYER_ITEM) {
                    type = FluencyPlayerType.PLAYER_HIS
                    setImageRes(binding?.ivFluencyPalyerTips, type)
                } else if (tips.type == FluencyPlayerType.PLAYER_HIS) {
                    type = FluencyPlayerType.PLAYER_ROATE
                    setImageRes(binding?.ivFluencyPalyerTips, type)
                } else {
                    dismiss()
                }
            }
        }


    }

    // Shows the tip image that belongs to the given type.
    private fun setImageRes(iv: ImageView?, type: FluencyPlayerType) {

        if (iv != null)
            when (type) {
                FluencyPlayerType.HOME -> {
                    iv.setImageResource(R.drawable.icon_fluency_palyer_home_tips)
                }
                FluencyPlayerType.HOT -> {
                    iv.setImageResource(R.drawable.icon_fluency_palyer_hot_tips)
                }
                FluencyPlayerType.PLAYER -> {
                    iv.setImageResource(R.drawable.icon_fluency_palyer_first_tips)
                }
                FluencyPlayerType.PLAYER_ITEM -> {
                    iv.setImageResource(R.drawable.icon_fluency_palyer_videoitem_tips)
                }
                FluencyPlayerType.PLAYER_HIS -> {
                    iv.setImageResource(R.drawable.icon_fluency_palyer_his_tips)
                }
                FluencyPlayerType.PLAYER_ROATE -> {
                    iv.setImageResource(R.drawable.icon_fluency_palyer_rorate_tips)

                }
                FluencyPlayerType.PLAYER_LAND_FLOAT -> {
                    iv.setImageResource(R.drawable.icon_fluency_palyer_speed_tips)
                }
                else -> {
                    iv.setImageResource(R.drawable.icon_fluency_palyer_home_tips)
                }
            }
    }

    override fun dismiss() {
        // Saves every entry, including ones untouched in this session.
        Cache.getCache().fluencyTipps = Gson().toJson(mTips)
        super.dismiss()
    }

    companion object {
        /**
         * Reads the cache afresh, so it sees only flags saved by dismiss(); returns the first
         * matching entry's flag, or false when parsing fails, no list results or the type is
         * absent.
         */
        fun isHasShowTips(type: FluencyPlayerType): Boolean {
            try {
                val list = Gson().fromJson<ArrayList<FluencyPlayerTips>>(
                        Cache.getCache().fluencyTipps,
                        object :
                            TypeToken<ArrayList<FluencyPlayerTips>>() {}.type
                    )
                if (list == null || list.isEmpty()) {
                    return false
                }
                for (tips in list) {
                    if (type == tips.type) {
                        return tips.isShow
                    }
                }
            } catch (e: Throwable) {
            }
            return false
        }

        /**
         * Clears the four player-chain flags so those tips appear again, leaving HOME, HOT and
         * PLAYER_LAND_FLOAT as they are; nothing is written when no list is parsed.
         */
        fun resetPlayerTipShow() {
            val list = Gson().fromJson<ArrayList<FluencyPlayerTips>>(
                    Cache.getCache().fluencyTipps,
                    object :
                        TypeToken<ArrayList<FluencyPlayerTips>>() {}.type
                )
            if (list != null && !list.isEmpty()) {
                for (tips in list) {
                    if (tips.type == FluencyPlayerType.PLAYER || tips.type == FluencyPlayerType.PLAYER_HIS ||
                        tips.type ==
                        FluencyPlayerType.PLAYER_ITEM ||
                        tips.type ==
                        FluencyPlayerType.PLAYER_ROATE
                    ) {


                        tips.isShow = false
                    }
                }

            }
            if (list != null) Cache.getCache().fluencyTipps = Gson().toJson(list)

        }
    }


}
