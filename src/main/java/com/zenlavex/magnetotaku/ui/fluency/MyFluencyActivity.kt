/*
 * Shows a pageable, pull-to-refresh list of fluency items loaded from the backend and opens a
 * player for the item the user taps. getFluencyList handles both a full reload and load-more. Both
 * paths share mDatas, the list the adapter displays, and offYSet, the offset of the next page. A
 * tap may first request storage permissions. It then reports an event, asks the server for play
 * data and hands either the reply or the item's own fields to jumpToFluencyPlayer as JSON Intent
 * extras. A LiveDataBus event or a successful delete reloads everything. Back navigation returns
 * to FluencyPlayerActivity when that screen opened this list.
 */
package com.zenlavex.magnetotaku.ui.fluency

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.m7.imkfsdk.utils.statusbar.StatusBarUtils
import com.zenlavex.common.extensions.toGson
import com.zenlavex.common.model.BaseData
import com.zenlavex.common.model.BaseErrorData
import com.zenlavex.common.permission.PermissionManager
import com.zenlavex.common.permission.PermissionType
import com.zenlavex.common.utils.http.CommonNetUtils
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.app.Api
import com.zenlavex.magnetotaku.dataCache.Cache
import com.zenlavex.magnetotaku.databinding.ActivityMyFluencyBinding
import com.zenlavex.magnetotaku.model.fluencyplay.Fluency
import com.zenlavex.magnetotaku.model.fluencyplay.FluencyBean
import com.zenlavex.magnetotaku.model.fluencyplay.GetFluencysVo
import com.zenlavex.magnetotaku.model.fluencyplay.LCBEventReporthVO
import com.zenlavex.magnetotaku.model.response.GetFilesBean
import com.zenlavex.magnetotaku.model.utilsBean.VideoInfo
import com.zenlavex.magnetotaku.ui.base.BaseActivity
import com.zenlavex.magnetotaku.ui.fluency.utils.FluencyPlayNetUtils
import com.zenlavex.magnetotaku.ui.fluencyplayer.FluencyPlayerActivity
import com.zenlavex.magnetotaku.ui.fluencyplayer.FluencyPlayerCache
import com.zenlavex.magnetotaku.ui.fluencyplayer.FluencyPlayerUtils
import com.zenlavex.magnetotaku.utils.LiveDataBus
import com.zenlavex.common.utils.MOCipher
import com.zenlavex.magnetotaku.utils.MyLog
import com.zenlavex.magnetotaku.utils.OkHttpCommonUtils
import com.zenlavex.common.utils.PermissionUtil
import com.zenlavex.magnetotaku.webplayer.OpenFluencyPlayCommon
import com.zenlavex.magnetotaku.webplayer.OpenFluencyPlayRes
import com.zenlavex.magnetotaku.webplayer.OpenFluencyPlayVO
import com.zenlavex.magnetotaku.webplayer.VideoDoc
import com.zenlavex.magnetotaku.webplayer.VideoItem
import com.zenlavex.magnetotaku.wedget.dialog.PlayListMoreDialog
import com.zhy.changeskin.SkinManager
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

class MyFluencyActivity : BaseActivity(), BaseActivity.ActionBarCallbacks {


    /**
     * Inflated in onCreate before initAdapter runs, because the adapter setup and every network
     * callback reach views through it.
     */
    lateinit var binding: ActivityMyFluencyBinding
    val TAG = "MyFluencyActivity"
    /**
     * The same list object is passed to FluencyAdapter and is changed in place, followed by
     * notifyDataSetChanged. Click positions index straight into it.
     */
    private val mDatas = ArrayList<Fluency>()
    private lateinit var adapter: FluencyAdapter
    /**
     * Offset sent in GetFluencysVo. It is reset to 0 on refresh and set to mDatas.size after each
     * successful page, so it always equals the number of rows already shown.
     */
    private var  offYSet = 0

    /**
     * Order matters here: binding first, then the adapter and the bus observer, then the first
     * load, whose callback needs the lateinit adapter to exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyFluencyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.setColor(this, resources.getColor(R.color.white))

        SkinManager.getInstance().register(this)

        binding.fluencyTitleBar.actionBarTitle.setText(getString(R.string.fluency_title_bar))
        binding.fluencyTitleBar.actionBarBack.setOnClickListener(View.OnClickListener {
            onBackPressed()
        })
        initAdapter()
        initLiveBus()
        getFluencyList(true)


    }


    private fun initAdapter() {
        adapter = FluencyAdapter(mDatas, this)
        binding.collectRecycleView.layoutManager = LinearLayoutManager(this)
        adapter.setGridSpanSizeLookup { gridLayoutManager, viewType, position ->
            if (Cache.getCache().roomFileListArrange == 1) 2 else 1
        }
        binding.collectRecycleView.adapter = adapter
        binding.refreshLayout.setDurationToCloseHeader(300)
        // The recycler view is checked instead of the passed content view, so a pull starts a
        // refresh only when the list is scrolled to its top.
        binding.refreshLayout.setPtrHandler(object : PtrHandler{
            override fun checkCanDoRefresh(
                frame: PtrFrameLayout,
                content: View,
                header: View
            ): Boolean {
                return PtrDefaultHandler.checkContentCanBePulledDown(
                    frame,
                    binding.collectRecycleView,
                    header
                )
            }

            // A pull reloads from offset 0. refreshComplete is called in both the success and the
            // error callback, so the header always closes.
            override fun onRefreshBegin(frame: PtrFrameLayout) {
              getFluencyList(true)
            }
        })
        // Load-more keeps the current rows and requests the next page at offYSet.
        adapter.loadMoreModule.setOnLoadMoreListener { getFluencyList(false) }

        // Only taps on the more_lay child open the options dialog for that row.
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            if(view.id == R.id.more_lay){
                if (view.id == R.id.more_lay) {
                    showMoreDialog(mDatas[position])
                }
            }
        }

        // If PermissionUtil reports missing permissions and the cached isHasPermission flag is
        // false, storage permissions are requested and the item opens from the callback, which
        // also sets the flag. With the flag set, later taps open the item directly even when the
        // check fails.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            if (!PermissionUtil.checkPermissionOnlyCheck(this)) {
                if (!Cache.getCache().isHasPermission) {
                    PermissionManager.request(
                        PermissionType.VIDEOPLAYER,
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        this,
                        { token, code -> getFluencyPlayUrl(
                            mDatas[position],
                            mDatas[position].play_id
                        )
                            Cache.getCache().isHasPermission = true
                            null})
                } else {
                    getFluencyPlayUrl(mDatas[position], mDatas[position].play_id)
                }
            } else {
                getFluencyPlayUrl(
                    mDatas[position],
                    mDatas[position].play_id
                )
            }

        }
    }

    /**
     * Called on every resume. onBackPressed posts the matching portrait event when it returns to
     * the player.
     */
    override fun onResume() {
        super.onResume()
        FluencyPlayerUtils.postFluencyPlayerOrientationLandEvent()
    }
    /**
     * The observer is tied to this activity's lifecycle. A true value reloads from offset 0, and a
     * false value is ignored.
     */
    private fun initLiveBus() {
        val liveDataGetFluencys =
            LiveDataBus.get().with(Api.BUS_GET_FLUENCYS, Boolean::class.java)
        liveDataGetFluencys.observe(this, androidx.lifecycle.Observer { aBoolean: Boolean? ->
            if (aBoolean!!) {
                getFluencyList(true)
            }
        } as Observer<in Boolean>)
    }


   /**
    * The request body is the JSON of GetFluencysVo(offYSet) passed through MOCipher.encrypt.
    * isfresh picks between replacing the list and appending to it.
    */
   private fun getFluencyList(isfresh: Boolean) {
       if(isfresh){
           offYSet= 0
       }
       OkHttpCommonUtils.GetDataFromBacken(
           MOCipher.encrypt(
               Gson().toJson(
                   GetFluencysVo(offYSet)
               )
           ), object : OkHttpCommonUtils.ResponseCallBack(){
           override fun onSuccess(responsStr: String) {
               MyLog.i(TAG,responsStr)
               val bean = Gson().fromJson(responsStr,FluencyBean::class.java)
               binding.refreshLayout.refreshComplete()
               if(isfresh){
                   mDatas.clear()
                   // The loading dialog is dismissed only on the refresh path.
                   dismissLoadingDialog()
               }
               bean.data?.let { mDatas.addAll(it) }
               // Example: 20 rows shown and a page of 10 arrives, so the next load-more sends
               // offset 30.
               offYSet =  mDatas.size
               adapter.notifyDataSetChanged()
               // The empty-state view is shown only when no rows remain after this response.
               if (mDatas.size == 0) {
                   binding.nodataLay.visibility = View.VISIBLE
               } else {
                   binding.nodataLay.visibility = View.GONE
               }
               // An empty page ends paging; a non-empty page allows loading more
               if (mDatas.size == 0 || bean.data == null || bean.data!!.size != 0) {
                   // Traced cases: 30 rows and a page of 10 call loadMoreComplete. 30 rows and an
                   // empty page call loadMoreEnd. An empty list or a null data field calls
                   // neither, so the load-more state stays as it was.
                   if (mDatas.size != 0 && bean.data != null && bean.data!!.size != 0) {
                       adapter.loadMoreModule.loadMoreComplete()
                   }
               } else {
                   adapter.loadMoreModule.loadMoreEnd()
               }

           }

           // Ends both the refresh and the load-more spinners. Rows and offset are unchanged, so
           // the next load-more asks for the same offset again.
           override fun onError(code: String, responsStr: String) {
               super.onError(code, responsStr)
               MyLog.i(TAG,responsStr)
               binding.refreshLayout.refreshComplete()
               adapter.loadMoreModule.loadMoreComplete()
           }
       })
    }



    /**
     * Wraps the item as a GetFilesBean.Files with filetype "fluency_play" so PlayListMoreDialog
     * can show it. Only the 删除 action is acted on, and it deletes by play_id.
     */
    private fun showMoreDialog(item: Fluency) {

        val files = GetFilesBean.Files()
        files.fid = item.play_id
        files.filename = item.play_title
        files.filetype = "fluency_play"
        files.create_time = item.create_time
        val playListMoreDialog: PlayListMoreDialog = PlayListMoreDialog(
            this@MyFluencyActivity,
            files,
            "fluency",
            0
        ) { s ->
            if (s == "删除") {
                delFluencyPlay(item.play_id)
            }
            null
        }
        playListMoreDialog.show()

    }

    /**
     * On success the whole list is reloaded from offset 0 so the deleted row disappears. Errors
     * are only logged, and the list is left as it is.
     */
    private fun delFluencyPlay(playId: Int) {
        FluencyPlayNetUtils.delFluencyPlay(playId,object : FluencyPlayNetUtils.FluencyNetCallback{
            override fun onSuccess(responsStr: String) {
                MyLog.i(TAG,"delFluencyPlay onSuccess responsStr=" + responsStr)
                getFluencyList(true)
            }

            override fun onError(code: String, responsStr: String) {
                MyLog.i(TAG,"delFluencyPlay onError code=" + code + " responsStr" + responsStr)
            }

        })
    }
    /**
     * Sends the report without waiting for it, then shows the loading dialog and posts the item's
     * title, page_url and play_url. Success and server error both open the player, and the error
     * path passes errorData along. An exception only dismisses the dialog and does not navigate.
     */
    private fun getFluencyPlayUrl(fluency: Fluency,palyId:Int) {
        reportOpenFluencFolder(Gson().toJson(fluency))
        showLoadingDialog()
        CommonNetUtils.httpRequest(
            OpenFluencyPlayVO(
                fluency.play_title,
                fluency.page_url,
                fluency.play_url,
                ""
            ).toGson(),
            object :
                CommonNetUtils.ACommonHttpCallback<OpenFluencyPlayRes>() {
                override fun onSuccess(
                    responseStr: String?,
                    data: BaseData<OpenFluencyPlayRes>
                ) {
                    val data = data!!.data
                    jumpToFluencyPlayer(fluency, data, null,palyId)
                }

                override fun onError(code: String?, errorData: BaseErrorData?) {
                    jumpToFluencyPlayer(fluency, null, errorData,palyId)
                }


                override fun onException(throwable: Throwable?) {
                    dismissLoadingDialog()
                }
            }
        )
    }

    /**
     * Sends an "open_folder_report" event with the item's JSON as ext. Only a success is logged,
     * errors and exceptions are ignored, and the play request does not depend on it.
     */
    fun reportOpenFluencFolder(ext:String) {
        MyLog.i(TAG, "lcbEventReport reportOpenFluencFolder")
        CommonNetUtils.httpRequest(
            LCBEventReporthVO("open_folder_report",ext).toGson(),
            object :
                CommonNetUtils.ACommonHttpCallback<OpenFluencyPlayRes>() {
                override fun onSuccess(
                    responseStr: String?,
                    data: BaseData<OpenFluencyPlayRes>
                ) {
                    MyLog.i(TAG, "lcbEventReport onSuccess responseStr=" + responseStr)
                }

                override fun onError(code: String?, errorData: BaseErrorData?) {
                }


                override fun onException(throwable: Throwable?) {
                }
            }
        )
    }

    /**
     * Dismisses the loading dialog started by getFluencyPlayUrl.
     */
    fun jumpToFluencyPlayer(fluency:Fluency,successData: OpenFluencyPlayRes?, errorData: BaseErrorData?,playId:Int) {
        dismissLoadingDialog()
        val intent = Intent(this@MyFluencyActivity, FluencyPlayerActivity::class.java)
        var videoInfo :VideoInfo? = null
        if (successData != null) {
            val video_doc: VideoDoc = successData.video_doc
            val videoItem: VideoItem =
                successData.video_item.get(0)
            // Title joins the doc title and the first video item's title with a space, for example
            // "Show" and "Ep 1" give "Show Ep 1".
            videoInfo = VideoInfo(
                video_doc.title + " " + videoItem.title,
                videoItem.source_playurl,
                videoItem.source_url,
            )
            val openFluencyPlayCommon = OpenFluencyPlayCommon(successData, videoInfo)
            intent.putExtra(
                "bundle_key_fluencylist_click_success",
                Gson().toJson(openFluencyPlayCommon)
            )
        }else{
            // Without server data the item's own fields are used instead, in the order play_title,
            // play_url, page_url.
            videoInfo =VideoInfo( fluency.play_title, fluency.play_url, fluency.page_url)
        }
        MyLog.i(TAG, "videoInfo=" + videoInfo)
        if (errorData != null) {
            intent.putExtra(
                "bundle_key_fluencylist_click_error",
                Gson().toJson(errorData)
            )
        }
        // "data" is always set, whether it comes from the server reply or from the item.
        intent.putExtra(
            "data",
            Gson().toJson(videoInfo)
        )
        intent.putExtra(
            "bundle_key_player_from",
            "bundle_key_player_from_fluencylist"
        )
        // If a FluencyPlayerActivity is already in the task, it is brought to the front instead of
        // a new one being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent)
    }

    /**
     * The title bar back button also lands here. Only when the launch extra
     * bundle_key_fluency_list_from equals the player value does this screen restart the player and
     * finish. Otherwise the default back behaviour runs.
     */
    override fun onBackPressed() {
        val bundleKeyFluencyFromValue = intent.getStringExtra("bundle_key_fluency_list_from")
        val bundleKeyFluencyListFromListValue = "bundle_key_fluency_list_from_player"
        if(!TextUtils.isEmpty(bundleKeyFluencyFromValue)){
            if(bundleKeyFluencyFromValue!! == bundleKeyFluencyListFromListValue){
                FluencyPlayerUtils.postFluencyPlayerOrientationPortraitEvent()
                val intent = Intent(this, FluencyPlayerActivity::class.java)
                 // With cached history, the first cached entry's play data and video info are
                 // passed, the same extras jumpToFluencyPlayer sets. Without a cache, only the
                 // back flag is sent.
                 if (FluencyPlayerCache.isHasCache()) {
                     val openFluencyPlayCommon = FluencyPlayerCache.mCachehisDatas.get(0)
                     intent.putExtra(
                         "bundle_key_fluencylist_click_success",
                         Gson().toJson(openFluencyPlayCommon)
                     )
                     intent.putExtra(
                         "data",
                         Gson().toJson(openFluencyPlayCommon.videoInfo)
                     )
                     intent.putExtra(
                         "bundle_key_player_from",
                         "bundle_key_player_from_fluencylist"
                     )
                }
                intent.putExtra("bundle_key_player_from_back",true)
                startActivity(intent)
                finish()
            }else{
                super.onBackPressed()
            }
         }else{
            super.onBackPressed()
        }
    }

    /**
     * Returns false. The other action bar callbacks do nothing, because this screen's own title
     * bar back button is wired in onCreate.
     */
    override fun onActionBarBackClicked(back: View?): Boolean {
        return false
    }

    override fun onActionBarCreated(actionBar: View?, back: ImageView?, title: TextView?, menu: View?) {
    }

    override fun onCreateActionBarMenu(): View? {
        return null
    }

}
