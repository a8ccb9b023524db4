/*
 * Renders the detail panel of a fluency-play video: the title, poster, metadata, episode lists, a
 * history overlay, a "more" grid overlay and a save-to-cloud progress indicator. The host fills it
 * through updateFluencyListData and gates episode clicks through setIsPlayerPrePare,
 * setIsPlayerError and resetFlag. User actions leave through FluencyListDetailCallback. The three
 * episode adapters share the single mVideoItems list, so selection changes made in dealOnItemClick
 * show in all of them after each is refreshed. Two Timer fields drive background work: timerScroll
 * tracks when scrolling stops, and timer drives the simulated save progress and then the success
 * banner.
 */
package com.zenlavex.magnetotaku.ui.fluencyplayer.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.m7.imkfsdk.utils.ToastUtils
import com.zenlavex.common.utils.glide.GlideUtils
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.dataCache.Cache
import com.zenlavex.magnetotaku.databinding.ViewFluencyListDetailBinding
import com.zenlavex.magnetotaku.eventreport.FluencyEventReportManager
import com.zenlavex.magnetotaku.manager.GlobalThreadManager
import com.zenlavex.magnetotaku.model.fluencyplay.FluencyCountRes
import com.zenlavex.magnetotaku.ui.fluencyplayer.FluencyPlayerCache
import com.zenlavex.magnetotaku.utils.MyLog
import com.zenlavex.magnetotaku.webplayer.OpenFluencyPlayCommon
import com.zenlavex.magnetotaku.webplayer.OpenFluencyPlayRes
import com.zenlavex.magnetotaku.webplayer.VideoDoc
import com.zenlavex.magnetotaku.webplayer.VideoItem
import com.zenlavex.magnetotaku.webplayer.WebPlayerListAdapter
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import kotlin.random.Random

class FluencyListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
     val TAG = "FluencyListView"

    /**
     * Holds whichever save timer is active, first the progress ticker from showSaveProgress and
     * then the one-shot dismiss timer from showSaveSuccess. hideSaveProgress cancels and clears
     * it.
     */
    var timer: Timer? = null
    private var timerTask: TimerTask? = null
    /**
     * Simulated save percentage. It is reset to 0 by each showSaveProgress and only moves upward,
     * because each tick draws its next value starting from the current one.
     */
    private var progress = 0
    /**
     * Elapsed-time counter for the progress simulation. It starts at 200 and gains 300 per tick;
     * once it reaches TIME_MAX (3000) the save counts as finished.
     */
    private var time = 200
    private var TIME_MAX = 1000 * 3

    /**
     * Inflated with no parent so that init can attach the root itself with match_parent sizes.
     */
    var binding: ViewFluencyListDetailBinding =
        ViewFluencyListDetailBinding.bind(
            LayoutInflater.from(getContext()).inflate(R.layout.view_fluency_list_detail, null)
        )

    /**
     * The one backing list shared by adapter, adapterGrid and adapterNoPic. Replacing or
     * reselecting its items affects all three adapters.
     */
    val mVideoItems = ArrayList<VideoItem>()
    lateinit var adapter: WebPlayerListAdapter
    lateinit var adapterGrid: WebPlayerListAdapter
    lateinit var adapterNoPic: BaseQuickAdapter<VideoItem, BaseViewHolder>
    val datasHis = ArrayList<OpenFluencyPlayCommon>()
    lateinit var adapterHis: FluencyCacheAdapter
    var mVideoDoc: VideoDoc? = null

    var callbcak: FluencyListDetailCallback? = null

    /**
     * Together with isPlayerError, this flag gates episode clicks in dealOnItemClick. A click is
     * accepted only if at least one of the two is true.
     */
    var isPlayerPrepare = false
    var isPlayerError = false

    init {
        // initAdapter must run first, because initListener registers a click on adapterHis, which
        // is a lateinit assigned inside initAdapter.
        initAdapter()

        initListener()

        addView(binding.root, -1, -1)
    }

    private fun initListener() {
        // History opens only when FluencyPlayerCache reports entries. It copies the cached list
        // into datasHis, then swaps the bottom menu for the history overlay and asks the host to
        // hide its floating button.
        binding.fpmFluencyPlayerHis.setOnClickListener {
            if (FluencyPlayerCache.isHasCache()) {
                datasHis.clear()
                datasHis.addAll(FluencyPlayerCache.mCachehisDatas!!)
                adapterHis.notifyDataSetChanged()
                binding.consFluencyPlayerHis.visibility = View.VISIBLE
                binding.cardFluencyPlayerBottomMenu.visibility = View.GONE
                callbcak?.showFluencyButton(false)
            }
        }
        binding.fpmFluencyPlayerRegist.setOnClickListener {
            // The tag holds the current video_id set by updateFluencyListData. runCatching keeps
            // any exception from the tag read or from the subscribe callback out of the click
            // handler.
            runCatching {
                val tag = it.tag.toString()
                callbcak?.subscribe(binding.fpmFluencyPlayerRegist.getSubscribeType(), tag)
            }
        }
        binding.tvFluencyPlayerMore.setOnClickListener {
            // The "more" overlay stays closed while the history overlay is showing, so the two
            // overlays never open together.
            if (binding.consFluencyPlayerHis.visibility == View.VISIBLE) {
                return@setOnClickListener
            }
            FluencyEventReportManager.reportFluencyPlayerAll()
            binding.consFluencyPlayerMore.visibility = View.VISIBLE
            binding.cardFluencyPlayerBottomMenu.visibility = View.GONE
            callbcak?.showFluencyButton(false)
        }
        binding.ivFluencyPlayerMore.setOnClickListener {
            if (binding.consFluencyPlayerHis.visibility == View.VISIBLE) {
                return@setOnClickListener
            }
            binding.consFluencyPlayerMore.visibility = View.VISIBLE
            binding.cardFluencyPlayerBottomMenu.visibility = View.GONE
            callbcak?.showFluencyButton(false)
        }

        binding.ivFluencyAutojump.setOnClickListener {
            // Flips the persisted auto-jump preference, then redraws the switch from the stored
            // value so the icon matches what was saved.
            Cache.getCache().fluencyAutoJump = !Cache.getCache().fluencyAutoJump
            binding.ivFluencyAutojump.setImageResource(
                if (Cache.getCache().fluencyAutoJump)
                    R.drawable.ic_switch_on
                else
                    R.drawable.ic_switch_off
            )
        }

        binding.ivFluencyPlayerMoreClose.setOnClickListener {
            binding.cardFluencyPlayerBottomMenu.visibility = View.VISIBLE
            binding.consFluencyPlayerMore.visibility = View.GONE
            callbcak?.showFluencyButton(true)
        }

        binding.ivFluencyPlayerHisClose.setOnClickListener {
            binding.cardFluencyPlayerBottomMenu.visibility = View.VISIBLE
            binding.consFluencyPlayerHis.visibility = View.GONE
            callbcak?.showFluencyButton(true)
        }

        // Hides the history overlay and passes the chosen cached entry to the host. The bottom
        // menu is not restored here.
        adapterHis.setOnItemClickListener { adapter, view, position ->
            binding.consFluencyPlayerHis.visibility = View.GONE
            callbcak?.hisClick(datasHis[position])
        }

        binding.ivFluencyPlayerTips.setOnClickListener {
            callbcak?.tipsClick()
        }
        binding.nesFluencyPlayerDeail.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            lastScrollTime = System.currentTimeMillis()
            // Poll every 300ms; scrolling counts as stopped after 500ms without scroll events
            if (timerScroll == null) {
                timerScroll = Timer()
                timerScroll?.let { scrollTimer ->
                    scrollTimer.schedule(object : TimerTask() {
                        override fun run() {
                            if (System.currentTimeMillis() - lastScrollTime > 500L) {
                                scrollTimer.cancel()
                                timerScroll = null
                                // The TimerTask runs on the timer's background thread, so callback
                                // and view changes are posted to the UI thread.
                                GlobalThreadManager.runInUiThread {
                                    callbcak?.isScrolling(false)
                                    binding.cardFluencyPlayerBottomMenu.visibility = View.VISIBLE
                                }
                            } else {
                                GlobalThreadManager.runInUiThread {
                                    callbcak?.isScrolling(true)
                                    binding.cardFluencyPlayerBottomMenu.visibility = View.GONE
                                }
                            }
                        }
                    }, 0, 300)
                }
            }
        })
        // Forwards the youth-benefits view's count callback to the host as a save-to-cloud
        // request.
        binding.viewYouthBenefits.setYouthCountCallback {
            callbcak?.saveCloud()
        }
    }

    /**
     * Time of the most recent scroll event. The scroll polling task compares it against the
     * current time.
     */
    internal var lastScrollTime = 0L
    /**
     * Non-null only while scroll polling is active. The task itself nulls it once scrolling stops,
     * and hide() also cancels it.
     */
    internal var timerScroll: Timer? = null
    private fun initAdapter() {
        adapter = WebPlayerListAdapter(mVideoItems, false)


        // If any step here throws, the failure is only logged, and adapters assigned after that
        // point stay uninitialized.
        runCatching {
            adapterNoPic = object : BaseQuickAdapter<VideoItem, BaseViewHolder>(
                R.layout.item_fluency_player_select_whtie,
                mVideoItems
            ) {
                override fun convert(holder: BaseViewHolder, item: VideoItem) {
                    // Plain numbered chip. Selection is shown by a background and text-color swap
                    // driven by item.isSelect.
                    holder.setText(R.id.fluency_player_itemstitle, item.number.toString())
                    holder.getView<View>(R.id.cons_fluency_player_items)
                        .setBackgroundResource(
                            if (item.isSelect)
                                R.drawable.bg_rect_cfb7299_8dp
                            else
                                R.drawable.bg_rect_cfff_8dp
                        )
                    holder.setTextColor(
                        R.id.fluency_player_itemstitle,
                        if (item.isSelect) context.getColor(R.color.white) else context.getColor(R.color.c666666)
                    )
                }
            }

            binding.rlvFluencyPlayerList.adapter = adapterNoPic
            binding.rlvFluencyPlayerList.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            adapterGrid =
                WebPlayerListAdapter(mVideoItems, true)

            binding.rlvFluencyPlayerMore.adapter = adapterGrid
            // The "more" overlay lays out the same items in two columns.
            binding.rlvFluencyPlayerMore.layoutManager = GridLayoutManager(context, 2)

            adapterHis = FluencyCacheAdapter(datasHis)
            binding.rlvFluencyPlayerHis.adapter = adapterHis
            binding.rlvFluencyPlayerHis.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        }.onFailure {
            MyLog.i(TAG, it.message)
        }

    }
    


    /**
     * Item-click listeners are registered again on every call so they capture the latest callback.
     * All three delegate to dealOnItemClick, which indexes into mVideoItems.
     */
    fun updateFluencyListData(res: OpenFluencyPlayRes, callback: (vi: VideoItem) -> Unit) {
        adapter.setOnItemClickListener { adapter, view, position ->
            binding.cardFluencyPlayerBottomMenu.visibility = View.VISIBLE
            dealOnItemClick(position, callback)
        }
        adapterGrid.setOnItemClickListener { adapterH, view, position ->
            binding.cardFluencyPlayerBottomMenu.visibility = View.VISIBLE
            dealOnItemClick(position, callback)
        }
        adapterNoPic.setOnItemClickListener { adapterH, view, position ->
            binding.cardFluencyPlayerBottomMenu.visibility = View.VISIBLE
            dealOnItemClick(position, callback)
        }
        // mVideoItems is cleared and refilled in place, not replaced, so the adapters holding this
        // list see the new items.
        mVideoDoc = res.video_doc
        mVideoItems.clear()
        mVideoItems.addAll(res.video_item)
        adapter.updatePlayerList(mVideoDoc)
        adapterGrid.updatePlayerList(mVideoDoc)
        adapterNoPic.notifyDataSetChanged()

        // Each optional field follows one pattern: an empty or null value hides its view, and a
        // non-empty value sets it and makes it visible.
        if (!TextUtils.isEmpty(res.video_doc.poster)) {
            binding.ivFluencyPlayerImg.visibility = View.VISIBLE
            GlideUtils.loadImgNoCenterCrop(
                context,
                res.video_doc.poster,
                R.drawable.img_gallery_default,
                R.drawable.img_gallery_default,
                binding.ivFluencyPlayerImg,
                true
            )
        } else {
            binding.ivFluencyPlayerImg.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(res.occupy_img)) {
            binding.ivFluencyPlayerAds.visibility = View.VISIBLE
            GlideUtils.loadImgNoCenterCrop(
                context,
                res.occupy_img,
                R.drawable.img_gallery_default,
                R.drawable.img_gallery_default,
                binding.ivFluencyPlayerAds,
                true
            )
        } else {
            binding.ivFluencyPlayerAds.visibility = View.GONE
        }
        binding.tvFluencyPlayerListTitle.text = res.video_doc.title
        binding.tvFluencyPlayerDes.setContent(res.video_doc.desc)
        if (!TextUtils.isEmpty(res.video_doc.year)) {
            binding.tvFluencyPlayerDate.text = res.video_doc.year
            binding.tvFluencyPlayerDate.visibility = View.VISIBLE
        } else {
            binding.tvFluencyPlayerDate.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(res.video_doc.area)) {
            binding.tvFluencyPlayerFrom.text = res.video_doc.area
            binding.tvFluencyPlayerFrom.visibility = View.VISIBLE
        } else {
            binding.tvFluencyPlayerFrom.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(res.video_doc.type)) {
            binding.tvFluencyPlayerType.text = res.video_doc.type
            binding.tvFluencyPlayerType.visibility = View.VISIBLE
        } else {
            binding.tvFluencyPlayerType.visibility = View.GONE
        }
        binding.tvFluencyPlayerTitle.text =
            context.getString(R.string.fluency_tmdb_title) + res.video_doc.title
        // The subscribe click handler later reads this tag as the video id.
        binding.fpmFluencyPlayerRegist.tag = res.video_doc.video_id

        // isInvisible hides the button but keeps its layout space, unlike GONE.
        binding.fpmFluencyPlayerRegist.isInvisible = !res.save_cloud.save_float
        if (TextUtils.isEmpty(res.save_cloud.save_float_text)) {
            binding.fpmFluencyPlayerRegist.setTitle(context.getString(R.string.one_key_save_cloud))
        } else {
            binding.fpmFluencyPlayerRegist.setTitle(res.save_cloud.save_float_text)
        }
        binding.ivFluencyAutojump.setImageResource(
            if (Cache.getCache().fluencyAutoJump)
                R.drawable.ic_switch_on
            else
                R.drawable.ic_switch_off
        )
        binding.viewYouthBenefits.setFluencyPlayerSaveVisible(res.save_cloud.save_right)
        // The callback fires only when the menu was actually hidden, so the host is not told to
        // show its button twice.
        if (binding.cardFluencyPlayerBottomMenu.visibility != View.VISIBLE) {
            binding.cardFluencyPlayerBottomMenu.visibility = View.VISIBLE
            callbcak?.showFluencyButton(true)
        }
    }

    /**
     * Clicks are rejected with a toast until the player has either prepared or failed. Otherwise
     * the method clears every isSelect, marks the tapped item, refreshes all three adapters and
     * then hands the item to the caller.
     */
    private fun dealOnItemClick(position: Int, callback: (vi: VideoItem) -> Unit) {
        if (!isPlayerPrepare && !isPlayerError) {
            ToastUtils.showShort(context, "请等待加载结束~")
            return
        }
        binding.consFluencyPlayerMore.visibility = View.GONE
        for (i in mVideoItems) {
            i.isSelect = false
        }

        mVideoItems[position].isSelect = true
        adapter.updatePlayerList(mVideoDoc)
        adapterGrid.updatePlayerList(mVideoDoc)
        adapterNoPic.notifyDataSetChanged()

        callback.invoke(mVideoItems[position])
    }

    /**
     * Replaces the episode items from a cached entry, leaving mVideoDoc unchanged. A null entry or
     * a null openFluencyPlayRes leaves the list as it was.
     */
    fun updateAdapterItem(res: OpenFluencyPlayCommon?) {
        res?.openFluencyPlayRes?.also {
            mVideoItems.clear()
            mVideoItems.addAll(it.video_item)
            adapter.notifyDataSetChanged()
            adapterGrid.notifyDataSetChanged()
            adapterNoPic.notifyDataSetChanged()
        }
    }

    /**
     * The history button is enabled only when cached history exists. A count of zero or less hides
     * the badge.
     */
    fun updateHisNum(num: Int) {
        binding.fpmFluencyPlayerHis.setCanClick(FluencyPlayerCache.isHasCache())
        if (num > 0) {
            binding.tvFluencyPlayerHisNum.visibility = View.VISIBLE
            binding.tvFluencyPlayerHisNum.setText(num.toString())
        } else {
            binding.tvFluencyPlayerHisNum.visibility = View.GONE
        }
    }

    fun show() {
        binding.nesFluencyPlayerDeail.visibility = View.VISIBLE
        binding.ivFluencyPlayerListNodata.visibility = View.GONE
        binding.fpmFluencyPlayerHis.setCanClick(FluencyPlayerCache.isHasCache())
        binding.fpmFluencyPlayerRegist.setCanClick(true)
        binding.viewYouthBenefits.setCanClick(true)
    }

    /**
     * Clears the subscribe tag and disables the action buttons while no detail is shown. It also
     * stops any scroll-polling timer so it cannot redisplay the bottom menu afterward.
     */
    fun hide() {
        binding.nesFluencyPlayerDeail.visibility = View.GONE
        binding.ivFluencyPlayerListNodata.visibility = View.VISIBLE
        binding.fpmFluencyPlayerRegist.tag = null
        binding.fpmFluencyPlayerRegist.setCanClick(false)
        binding.viewYouthBenefits.setCanClick(false)
        binding.fpmFluencyPlayerHis.setCanClick(FluencyPlayerCache.isHasCache())
        timerScroll?.let {
            it.cancel()
            timerScroll = null
        }
    }

    /**
     * Converts dp to pixels using the default display's density and rounds up. For example, 10 dp
     * at density 2.75 gives 27.5, which becomes 28.
     */
    fun dip2px(dpValue: Float): Int {
        val scale = DisplayMetrics()
        (context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(scale)
        return Math.ceil((dpValue * scale.density).toDouble()).toInt()
    }

    /**
     * History rows show only the video title of each cached entry.
     */
    class FluencyCacheAdapter(datas: ArrayList<OpenFluencyPlayCommon>) :
        BaseQuickAdapter<OpenFluencyPlayCommon, BaseViewHolder>(
            R.layout.item_fluency_player_his,
            datas
        ) {
        override fun convert(holder: BaseViewHolder, item: OpenFluencyPlayCommon) {
            holder.setText(R.id.tv_fluency_player_his_title, item.openFluencyPlayRes.video_doc.title)
        }

    }

    fun setFluencyListCallback(callbcak: FluencyListDetailCallback) {
        this.callbcak = callbcak
    }
    fun setIsPlayerPrePare(playerPrepare: Boolean) {
        isPlayerPrepare = playerPrepare
    }

    fun setIsPlayerError(isPlayerError: Boolean) {
        this.isPlayerError = isPlayerError
    }

    /**
     * Clearing both flags blocks episode clicks again until the host reports prepared or error.
     */
    fun resetFlag() {
        isPlayerPrepare = false
        isPlayerError = false
    }

    fun setSubscribeStatus(subscribeStatus: Boolean) {
        if (subscribeStatus) {
            binding.fpmFluencyPlayerRegist.setTitle(context.getString(R.string.fluency_has_subscribe))
        } else {
            binding.fpmFluencyPlayerRegist.setTitle(context.getString(R.string.fluency_subscribe))
        }
    }

    interface FluencyListDetailCallback {
        fun hisClick(item: OpenFluencyPlayCommon)
        fun isScrolling(isScroll: Boolean)
        fun subscribe(subscribeType: String, videoId: String)
        fun showFluencyButton(isShow: Boolean)
        fun saveCloud()
        fun tipsClick()
        fun jumpToCloud()
    }

    /**
     * Disables the subscribe and benefits buttons, shows the progress bar and starts a 300 ms
     * ticker. Starting from 200, time reaches 3200 on the eleventh tick (about 3 s), which is when
     * the bar is set to 100 and the success banner is shown.
     */
    fun showSaveProgress() {
        binding.fpmFluencyPlayerRegist.setCanClick(false)
        binding.viewYouthBenefits.setCanClick(false)
        binding.llFluencyListSaveProgress.visibility = View.VISIBLE
        progress = 0
        time = 200
        timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                GlobalThreadManager.runInUiThread {
                    time += 300
                    // hideSaveProgress cancels this ticker, and showSaveSuccess then puts a new
                    // one-shot timer into the shared timer field.
                    if (time >= TIME_MAX) {
                        binding.progressFluencyListSave.setProgress(100)
                        hideSaveProgress()

                        showSaveSuccess()
                    }
                    // Simulated progress stays below 50 until half of TIME_MAX has passed
                    progress = Random.nextInt(progress, if (time < TIME_MAX / 2) 50 else 100)
                    binding.progressFluencyListSave.setProgress(progress)
                }
            }
        }
        timerTask = task
        timer?.schedule(task, 0, 300)

    }

    /**
     * The "to cloud" link closes the banner and asks the host to navigate. If the link is not
     * tapped, the banner closes on its own after 2 s, and the action buttons are enabled again at
     * the same time.
     */
    fun showSaveSuccess() {
        binding.consFluencyListSaveSuccess.visibility = View.VISIBLE
        binding.tvFluencyListToCloud.setOnClickListener {
            binding.consFluencyListSaveSuccess.visibility = View.GONE
            callbcak?.jumpToCloud()
        }
        timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                GlobalThreadManager.runInUiThread {
                    // Called here to cancel and clear the shared timer field that holds this
                    // one-shot timer.
                    hideSaveProgress()
                    binding.fpmFluencyPlayerRegist.setCanClick(true)
                    binding.viewYouthBenefits.setCanClick(true)
                    binding.consFluencyListSaveSuccess.visibility = View.GONE
                }
            }
        }
        timerTask = task
        timer?.schedule(task, 2000L)

    }

    /**
     * Cancelling through the timer field stops whichever save timer is current. Clearing it lets
     * the next showSaveProgress start fresh.
     */
    fun hideSaveProgress() {
        binding.llFluencyListSaveProgress.visibility = View.GONE
        timer?.cancel()
        timer = null
        timerTask = null
    }

    fun showFluencyCount(fluencyCountRes: FluencyCountRes) {
        binding.viewYouthBenefits.setYouthBenefts(fluencyCountRes)
    }

    /**
     * Runs the history close button's click handler, so the bottom menu and the host's floating
     * button are restored along with the overlay being hidden.
     */
    fun hideHistory() {
        binding.ivFluencyPlayerHisClose.performClick()
    }
}
