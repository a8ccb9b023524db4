/*
 * Searches the user's files by name and shows the results in one of two modes: a grouped overview
 * of all types (`falvFileVedioAll`), or a single tab's paged list held in `datas`. Typing, history
 * taps, tab switches, pull-to-refresh and load-more each call the view model with `nameFilter` and
 * a tab index. The view model's LiveData observers then fill `datas` or the overview and toggle
 * the history panel, the tab label and the no-data view. A long press enters selection mode, where
 * item taps change selection and the edit bar offers delete, download and rename. Their results
 * come back through `delFile` and `renameFile`, which reload the visible list and post a file
 * update. Every shared operation decides which data source to use through `isShowAllList`, which
 * reads the overview's visibility.
 */
package com.zenlavex.file.ui.search

import android.Manifest
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zenlavex.common.dialog.MessageDialogManager
import com.zenlavex.common.event.EventFileManager
import com.zenlavex.common.extensions.hideSoftInput
import com.zenlavex.common.extensions.showSoftInput
import com.zenlavex.common.model.FileListDetail
import com.zenlavex.common.model.getDatas
import com.zenlavex.common.permission.PermissionManager
import com.zenlavex.common.permission.PermissionManagerCallback
import com.zenlavex.common.permission.PermissionType
import com.zenlavex.common.uploadevent.UmengFileSearchManager
import com.zenlavex.common.utils.FileTypeUtils
import com.zenlavex.common.utils.MyLog
import com.zenlavex.common.utils.PermissionUtil
import com.zenlavex.common.utils.StatusBarUtils
import com.zenlavex.common.utils.toastShort
import com.zenlavex.commonui.TitleFileSearch
import com.zenlavex.commonui.base.BaseCommonActivity
import com.zenlavex.file.R
import com.zenlavex.file.databinding.ActivityFileSearchBinding
import com.zenlavex.file.ui.FileSearchViewMode
import com.zenlavex.file.ui.adapter.BaseFileAdapter
import com.zenlavex.file.ui.adapter.FileAudioAdapter
import com.zenlavex.file.ui.adapter.FileDocAdapter
import com.zenlavex.file.ui.adapter.FileFolderAdapter
import com.zenlavex.file.ui.adapter.FileImgAdapter
import com.zenlavex.file.ui.adapter.FileSearchHisAdapter
import com.zenlavex.file.ui.adapter.FileVedioAdapter
import com.zenlavex.file.ui.adapter.FileZipAdapter
import com.zenlavex.file.ui.view.DeleteTipDialog
import com.zenlavex.file.ui.view.FileAllListItemView
import com.zenlavex.file.ui.view.FileDelDialog
import com.zenlavex.file.ui.view.FileEditView
import com.zenlavex.file.ui.view.MyLayoutManager
import com.zenlavex.file.ui.view.ReNameDialog
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// 文件搜索界面
class FileSearchActivity : BaseCommonActivity<ActivityFileSearchBinding,FileSearchViewMode>() {

    /**
     * Cast from `mBinding` at the start of `onActivityCreated`; every later setup step reads it,
     * so it must stay first.
     */
    lateinit var binding : ActivityFileSearchBinding
    override val viewModel : FileSearchViewMode by viewModels()

    val TAG = "FileSearchActivity"

    // 过滤条件
    private var nameFilter : String = ""

    /**
     * The list passed to each adapter that `initAdapter` builds. Code here clears it or appends to
     * it and then notifies the adapter. It is cleared on a new search, a refresh and a tab switch,
     * and grows by one page per `files` answer.
     */
    private val datas = arrayListOf<FileListDetail>()


    /**
     * Rebuilt on every tab switch, with the adapter class chosen from the current tab index.
     */
    private lateinit var adapter: BaseFileAdapter
    lateinit var adapterSearchHis: FileSearchHisAdapter

    // 从 全部查看跳过来的
    @JvmField
    var bundleFileType: String = ""

    /**
     * Set by the first `showAllListData` call; after that the history panel stays hidden whenever
     * the overview is shown again.
     */
    var isHasLoadSearchHis = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        StatusBarUtils.setColor(this, resources.getColor(R.color.white))

        binding = mBinding as ActivityFileSearchBinding

        // The tab titles arrive through `filesTabs` and fill `tabDatas`, which `tabSelect` indexes
        // by position.
        viewModel.initTabData(this)
        initCallback()

        initObsever()

        // Must run before the requests below: the `errorLiveData` and `files` observers use the
        // lateinit adapter, which throws if they fire before it is assigned.
        initAdapter()
        // Loads the overview for the current filter; the `filesAll` observer then decides between
        // opening a tab and showing the overview.
        viewModel.getAllFiles(nameFilter)

        viewModel.getSearchHistory()


        UmengFileSearchManager.uploadFileSearchOpen(this)
    }

    private fun initObsever() {
        // Each answer is appended to `datas`; callers that want a fresh list clear `datas` before
        // making the request.
        viewModel.files.observe(this) { updateFiledata(it) }

        viewModel.renameFile.observe(this) {
            // Only a `SUCCESS` code counts; any other code, or a null value, leaves the screen
            // unchanged.
            if (it?.code == "SUCCESS") {
                getString(R.string.rename_complete).toastShort(this)
                // 重命名之后刷新列表，如果在全部界面，要重新刷新
                if (isShowAllList()) {
                    viewModel.getAllFiles(nameFilter)
                } else {
                    loadRefreshOrMoreData(true)
                    clearDataSelect(false,false)
                }

                EventFileManager.postFileUpdate()
            }
        }

        // The edit bar and the selection header are hidden before the reload, so the reloaded list
        // appears without selection state.
        viewModel.delFile.observe(this) {
            getString(R.string.del_complete).toastShort(this)
            binding.fevFileSearch.hideEdit()
            binding.tfsFileSearch.hideSelect()
            if (isShowAllList()) {
                viewModel.getAllFiles(nameFilter)
            } else {
                clearDataSelect(false,false)
                // 删除之后，刷新列表
                loadRefreshOrMoreData(true)
            }

            EventFileManager.postFileUpdate()
        }

        viewModel.subfilesShow.observe(this) {
            binding.refreshFileVedio.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.subfilesNoData.observe(this) {
            binding.flvFileVideo.visibility = if (it)
                View.GONE
            else
                View.VISIBLE

            // The no-data view is given the current search-box text and a click listener that does
            // nothing.
            if (it) binding.stubFileSearch.showNodataFileSearch(getString(R.string.search_result_null_change), binding.tfsFileSearch.getEdittextCoontent(), allNetSearchClickListener)
             else
                binding.stubFileSearch.hideNodata()
        }

        viewModel.filesSearchHis.observe(this) {
            // Appends rather than replaces, so each emission adds to the terms already held.
            searchHis.addAll(it)
            adapterSearchHis.notifyDataSetChanged()
        }

        viewModel.filesTabs.observe(this) {
            // Also appends; the tab positions used elsewhere index this list.
            tabDatas.addAll(it)
            binding.tabFileSearch.setTabData(tabDatas)
        }

        viewModel.errorLiveData.observe(this) {
            // Stops both the pull-to-refresh header and the load-more footer, so a failed request
            // leaves neither one spinning.
            binding.refreshFileVedio.refreshComplete()
            adapter.loadMoreModule.loadMoreComplete()
        }

        viewModel.filesAll.observe(this) {
            binding.falvFileVedioAll.updateAllDatas(it)

            // `isOnCreate` is true only until the end of the first `filesAll` answer. The keyboard
            // pop-up and the `bundleFileType` jump therefore happen once, and later overview
            // reloads (search, rename, delete) always take the `showAllListData` branch.
            if (isOnCreate) binding.tfsFileSearch.getEdittextView().showSoftInput()

            // 判断是否是从全部界面过来的
            if (!bundleFileType.isEmpty() && isOnCreate) {
                val dealLookMoreTabIndex = viewModel.dealLookMoreTabIndex(bundleFileType)
                binding.tabFileSearch.currentTab = dealLookMoreTabIndex
                // Called directly because the tab-select listener is not what loads the list here.
                tabSelect(dealLookMoreTabIndex)
            } else {
                showAllListData()
            }

            // Reports 0 when `viewModel.isAllEmpty` says the overview has no files, otherwise 1.
            UmengFileSearchManager.uploadFileSearchResult(this, if (viewModel.isAllEmpty(it)) 0 else 1)
            isOnCreate = false
        }

        viewModel.allfilesNoData.observe(this) {
            // The tab label is hidden here whether or not there is data.
            binding.flvFileVideo.visibility = View.GONE
            if (it) binding.stubFileSearch.showNodata()
            else
                binding.stubFileSearch.hideNodata()
        }

        viewModel.allfilesShow.observe(this) {
            binding.falvFileVedioAll.visibility = if(it) View.VISIBLE else View.GONE
        }

        viewModel.loading.observe(this) {
            if (it) showLoading()
            else {
                hideLoading()
            }
        }
    }

    private fun initCallback() {
        // 消费点击事件
        binding.viewUnClick.setOnClickListener { }

        binding.tfsFileSearch.setFileSearchCallback(object : TitleFileSearch.TitleSearchCallback {
            override fun editContent(content: String) {
                nameFilter = content
                // 重置数据
                datas.clear()
                viewModel.getFileBySearch(nameFilter,binding.tabFileSearch.currentTab)

                UmengFileSearchManager.uploadFileSearch(this@FileSearchActivity)
            }

            override fun back() {
                finish()
            }

            // 全选，如果edit 已经显示了，就要改变 edit 中的数据
            override fun allSelectClick(isAllSelect: Boolean) {
                // This is a new ArrayList, but in the tab case it holds the same `FileListDetail`
                // objects as `datas`. The `isSelect` values written by `clearDataSelect` below
                // therefore show up in the counts computed from it.
                val currentDatas = getCurrentDatas()
                // 更改 文件列表界面
                // 判断数据是全部列表，还是相应的列表
                if (isShowAllList()) {
                    binding.falvFileVedioAll.selectAll(isAllSelect)
                } else {
                    // 更改 datas 是否是全选
                    clearDataSelect(isAllSelect,true)
                }
                // 更改 更多操作界面数据
                binding.tfsFileSearch.setAllSelect(viewModel.selectCount(currentDatas), viewModel.isAllSelect(currentDatas))
                // Shows the edit bar after select-all and hides it after deselect-all, following
                // `viewModel.isHasSelect`.
                showOrHideFileEdit()

            }

            override fun eixtEdit() {
                resetListData()
            }
        })

        binding.ivFileSearchDel.setOnClickListener {
            DeleteTipDialog(this, R.layout.dialog_file_tip_del_his)
                    .surelClick{
                        binding.ctlFileSearchHis.visibility = View.GONE
                        // Runs only on confirm; cancel leaves both the panel and the history as
                        // they are.
                        viewModel.clearFileSearchHis()

                    }
                    .cancelClick {

                    }
                    .show()
        }

        // tab 切换
        binding.tabFileSearch.setOnTabSelectListener(object :OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                UmengFileSearchManager.uploadFileSearchTabClick(this@FileSearchActivity,position)
                binding.tfsFileSearch.hideSoftInput()
                // Switching tabs always clears `datas` and reloads, and a reselect does the same
                // for the current tab.
                tabSelect(position)
            }

            override fun onTabReselect(position: Int) {
                binding.tfsFileSearch.hideSoftInput()
                tabSelect(position)
            }
        })

        // item 查看更多
        binding.falvFileVedioAll.addCallback(object : FileAllListItemView.FileAllItemnClickListener{
            override fun lookMore(type: String) {
                // The same path `bundleFileType` takes: map the type to an index, set the current
                // tab, then load it.
                val dealLookMoreTabIndex = viewModel.dealLookMoreTabIndex(type)
                binding.tabFileSearch.currentTab = dealLookMoreTabIndex
                tabSelect(dealLookMoreTabIndex)
            }

            override fun onItemClick(position: Int, detail: FileListDetail) {
                // In selection mode a tap updates that item in the overview and recomputes the
                // header counts from the overview data; otherwise it opens the file.
                if (binding.tfsFileSearch.isShowSelect) {
                    binding.falvFileVedioAll.updateItem(true,position,detail)
                    val currentDatas = binding.falvFileVedioAll.datas.getDatas()
                    binding.tfsFileSearch.setAllSelect(viewModel.selectCount(currentDatas), viewModel.isAllSelect(currentDatas))
                    showOrHideFileEdit()
                } else {
                    dealItemClick(detail,getString(R.string.doc_preview))
                }
            }
        })


        // 文件编辑部分
        binding.fevFileSearch.addCallback(object : FileEditView.FileEditCallback{
            override fun onDel(delData: ArrayList<FileListDetail>) {
                MyLog.i(TAG,"onDel")
                 FileDelDialog(this@FileSearchActivity)
                        .surelClick {
                            // Only a confirmed delete lowers the tap blocker; the list reloads
                            // when `delFile` posts.
                            binding.viewUnClick.visibility = View.GONE
                            viewModel.delFiles(delData)
                        }.show()

            }

            override fun onDown(downData: ArrayList<FileListDetail>) {
                MyLog.i(TAG,"onDown")
                val ss =
                   arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                if (!PermissionUtil.checkPermissionOnlyCheck(this@FileSearchActivity)) {
                    PermissionManager.request(PermissionType.DOWNLOAD, ss, this@FileSearchActivity) { permissionArray, isResult ->
                        if (isResult) {
                            // Permission is checked again after the request, so `isResult` alone
                            // doesn't start the download. If storage access is still missing, the
                            // permission dialog is shown; a false `isResult` does nothing.
                            if (!PermissionUtil.checkPermissionOnlyCheck(this@FileSearchActivity)) {
                                MessageDialogManager.showPermissionDialog(this@FileSearchActivity)
                            } else {
                                startDownload(downData)
                            }
                        }
                    }
                } else {
                    startDownload(downData)
                }

            }

            override fun onRename(detail: FileListDetail) {

                MyLog.i(TAG,"onRename")
                // The lambda's `detail` shadows the outer one. The requested name is `s` with
                // `FileTypeUtils.getLastName(detail.filename)` appended.
                ReNameDialog(this@FileSearchActivity, detail).addRenameCallback { s, detail,dialog ->
                    // 重置列表状态
                    resetListData()
                    binding.viewUnClick.visibility = View.GONE
                    // The list is reset and the dialog closed before the rename request; the
                    // `renameFile` observer then reloads.
                    dialog.dismiss()
                    // 开始重命名

                       viewModel.fileRename(detail.fid.toString(), s.plus(FileTypeUtils.getLastName(detail.filename)))
                }.show()
            }

        })
    }

    private fun startDownload(downData: ArrayList<FileListDetail>) {
        // Leaves selection mode and passes the chosen files on through
        // `EventFileManager.postFileDownload`.
        getString(R.string.has_add_download).toastShort(this)
        resetListData()
        EventFileManager.postFileDownload(downData)
    }

    /**
     * 重置上面列表的状态
     */
    private fun resetListData() {
        // Leaves selection mode on whichever list is showing: the tap blocker, the item
        // checkboxes, the header and the edit bar.
        binding.viewUnClick.visibility = View.GONE
        if (isShowAllList()) {
            binding.falvFileVedioAll .resetAdapterData()
        } else {
            clearDataSelect(false,false)
        }

        binding.tfsFileSearch.hideSelect()
        binding.fevFileSearch.hideEdit()
    }


    /**
     * 根据数据选择判断是否显示 edit
     *
     * 如果 edit 已经显示，判断是否显示
     */
    private fun showOrHideFileEdit() {
        val currentDatas = getCurrentDatas()
        // The edit bar follows the current list's selection, so it closes when the last selected
        // item is deselected.
        if (viewModel.isHasSelect(currentDatas)) {
            binding.fevFileSearch.showEdit(currentDatas)
        } else {
            binding.fevFileSearch.hideEdit()

        }
    }

    private fun getCurrentDatas():ArrayList<FileListDetail> {
        val currentDatas  = arrayListOf<FileListDetail>()
        // The overview's data or `datas`, picked by the same visibility test used everywhere else.
        if (isShowAllList()) {
            currentDatas.addAll(binding.falvFileVedioAll.datas.getDatas())
        } else {
            currentDatas.addAll(datas)
        }
        return currentDatas
    }

    private fun isShowAllList() : Boolean {
        // The overview's visibility is set by the `allfilesShow` observer and is the single switch
        // between overview mode and tab mode.
        return binding.falvFileVedioAll.visibility == View.VISIBLE
    }


    /**
     * item 点击事件
     */
    private fun dealItemClick(detail: FileListDetail, title: String) {
        // Without storage permission it asks first and opens the file only when `isResult` is
        // true. Both branches pass the `doc_preview` string rather than the `title` parameter.
        if (!PermissionUtil.checkPermissionOnlyCheck(this)) {
            PermissionManager.requestStoragePermission(PermissionType.VIDEOPLAYER,this, object : PermissionManagerCallback {
                override fun onCall(permissionArray: Array<out String>, isResult: Boolean) {
                    if (isResult) {
                        viewModel.dealItemClick(detail,getString(R.string.doc_preview),detail.path,detail.filename)
                    }
                }
            })
        } else {
            viewModel.dealItemClick(detail,getString(R.string.doc_preview),detail.path,detail.filename)
        }
    }


    /**
     * 根据当前的 tab索引 初始化显示的数据
     */
    private fun initAdapter() {

        initSearchHisAdapter()

        // Indexes 0 and 1 both use the video adapter. An index outside 0 to 6 assigns nothing, so
        // the previous adapter stays in use.
        when(binding.tabFileSearch.currentTab) {
            0,1 -> {
                adapter = FileVedioAdapter(datas)
            }
            2 -> {
                adapter = FileFolderAdapter(datas)
            }
            3 -> {
                adapter = FileImgAdapter(datas)
            }
            4 -> {
                adapter = FileDocAdapter(datas)
            }
            5 -> {
                adapter = FileAudioAdapter(datas)
            }
            6 -> {
                adapter = FileZipAdapter(datas)

            }
        }

        // Only tab 3 (images) uses a three-column grid; every other tab is a vertical list.
        if (binding.tabFileSearch.currentTab != 3) {
            binding.rlvFileVedio.layoutManager = LinearLayoutManager(this)
        } else {
            binding.rlvFileVedio.layoutManager = GridLayoutManager(this,3)

        }
        binding.rlvFileVedio.adapter = adapter
        binding.refreshFileVedio.setDurationToCloseHeader(300)
        binding.refreshFileVedio.setPtrHandler(object : PtrHandler {
            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                // A pull-down starts a refresh only when the recycler is already scrolled to its
                // top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, binding.rlvFileVedio, header)
            }

            override fun onRefreshBegin(frame: PtrFrameLayout) {
                loadRefreshOrMoreData(true)
            }
        })

        // The listeners are attached to the newly built adapter each time, since the old adapter
        // is dropped on a tab switch.
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadRefreshOrMoreData(false)
        }

        adapter.setOnItemClickListener { adapter, view, pso ->
            if (binding.tfsFileSearch.isShowSelect) {
                // The view model returns the position to redraw after the tap, and the header
                // counts are then recomputed from `datas`.
                adapter?.notifyItemChanged(viewModel.getAdapterUpdateIndex(datas,pso))
                binding.tfsFileSearch.setAllSelect(viewModel.selectCount(datas), viewModel.isAllSelect(datas))
                showOrHideFileEdit()
            } else {
                // The adapter position indexes `datas` directly, because the adapter was built
                // over that list.
                val detail = datas[pso]
                dealItemClick(detail,getString(R.string.doc_preview))
            }
        }

        // Enters selection mode: hides the keyboard, shows the header selection, raises the tap
        // blocker and switches the adapter to checkbox display. Returning true consumes the press,
        // so no click follows.
        adapter.setOnItemLongClickListener { adapter, view, pso ->
            binding.tfsFileSearch.hideSoftInput()
            binding.tfsFileSearch.showSelect()
            binding.viewUnClick.visibility = View.VISIBLE
            this@FileSearchActivity.adapter.updateAdapterData(true)
            true

        }

        // The same selection-mode entry for the overview list.
        binding.falvFileVedioAll.setOnItemLongClick { adapter, view, pso ->
            binding.tfsFileSearch.hideSoftInput()
            binding.viewUnClick.visibility = View.VISIBLE
            binding.tfsFileSearch.showSelect()
            binding.falvFileVedioAll.updateAdapterData(true)

            true
        }

        adapter.notifyDataSetChanged()
    }

    /**
     * Filled by the `filesTabs` observer; its indexes match the tab positions.
     */
    var tabDatas = arrayListOf<CustomTabEntity>()

    private fun initSearchHisAdapter() {
        adapterSearchHis = FileSearchHisAdapter(searchHis)
        val manager = MyLayoutManager()
        manager.isAutoMeasureEnabled = true

        binding.rlvBookSearchHis.layoutManager = manager
        binding.rlvBookSearchHis.adapter = adapterSearchHis
        // A tap copies the term into the search box and searches with it under the current tab.
        adapterSearchHis.setOnItemClickListener { adapter, view, position ->
            binding.tfsFileSearch.setEdittextCoontent(searchHis[position])
            nameFilter = searchHis[position]
            viewModel.getFileBySearch(nameFilter,binding.tabFileSearch.currentTab)
        }
    }

    /**
     * Shared by the history adapter and its click handler; the `filesSearchHis` observer appends
     * to it.
     */
    var searchHis = arrayListOf<String>()

    /**
     * 没点击tab 时，需要显示的界面
     */
    private fun showAllListData() {
        if (!isHasLoadSearchHis) {
            // On the first call the panel shows only if there is history; any later call hides it.
            binding.ctlFileSearchHis.visibility = if (searchHis.isEmpty()) View.GONE else View.VISIBLE
        } else {
            binding.ctlFileSearchHis.visibility = View.GONE

        }
        isHasLoadSearchHis = true

        binding.flvFileVideo.visibility = View.GONE
        binding.stubFileSearch.hideNodata()
    }



    private fun loadRefreshOrMoreData(isRefresh: Boolean) {
        // Both refresh and load-more leave selection mode first. Refresh clears `datas` and calls
        // `getFileByRefresh`, while load-more keeps `datas` and calls `getFiles` for the next
        // page.
        resetListData()
        when(isRefresh) {
            // 刷新
            true -> {
                datas.clear()

                viewModel.getFileByRefresh(nameFilter,binding.tabFileSearch.currentTab)
            }
            false -> {
                viewModel.getFiles(nameFilter,binding.tabFileSearch.currentTab)
            }
        }
    }


    private fun updateFiledata(it: java.util.ArrayList<FileListDetail>?) {
        // The refresh header ends on every answer, including null; a null list changes nothing
        // else.
        binding.refreshFileVedio.refreshComplete()
        it?.let {
            UmengFileSearchManager.uploadFileSearchResult(this, if (it.isEmpty()) 0 else 1)

            binding.flvFileVideo.visibility = View.VISIBLE
            // For example, pages of 20, 20 and then 7 leave 47 items, and the 7-item page ends
            // load-more.
            datas.addAll(it)
            adapter.notifyDataSetChanged()
            // Checked after addAll. A page with fewer files than asked (FileListVO's limit, 20),
            // on a non-empty list, is the last one and ends load-more, so no load-more follows by
            // itself (its answer, arriving after a new search reset the shared offset, would hide
            // the search's no-data view). If both are empty, it just completes and the no-data
            // view handles the display.
            if (datas.size != 0 && it.size < 20) {
                adapter.loadMoreModule.loadMoreEnd(false)
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
    }



    private fun clearDataSelect(isSelect: Boolean,isShowSelect : Boolean) {
        // Writes the same flag to every item. `isShowSelect` tells the adapter whether to show
        // checkboxes, so passing false twice clears the selection and leaves selection mode.
        datas.forEach { it.isSelect = isSelect }
        adapter.updateAdapterData(isShowSelect)
    }


    /**
     * Leaves selection mode, empties `datas`, hides the history panel, sets the tab label,
     * rebuilds the adapter for the tab type and requests that tab's list. For example, position 3
     * shows `tabDatas[3]`'s title and uses `FileImgAdapter` in a grid.
     */
    private fun tabSelect(position: Int) {
        binding.fevFileSearch.hideEdit()
        binding.tfsFileSearch.hideSelect()

        // 刷新列表
        datas.clear()

        binding.ctlFileSearchHis.visibility = View.GONE

        // Tab 0 gets no label.
        if (position != 0) {
            binding.flvFileVideo.visibility = View.VISIBLE
            binding.flvFileVideo.setLabel(tabDatas[position].tabTitle)
        } else {
            binding.flvFileVideo.visibility = View.GONE
        }

        // `initAdapter` reads `binding.tabFileSearch.currentTab`, not `position`. Callers set the
        // current tab first, or the tab layout has already switched before its listener runs.
        initAdapter()
        viewModel.getFileByTab(nameFilter,position)

    }

    /**
     * Cleared at the end of the first `filesAll` answer.
     */
    var isOnCreate : Boolean = true

    val allNetSearchClickListener = View.OnClickListener {

    }

    override fun getViewBinding(): ActivityFileSearchBinding {
        return ActivityFileSearchBinding.inflate(layoutInflater)
    }

    /**
     * Reacts only to `E_FILE_UPDATE_SEARCH`, on the main thread. In overview mode it reloads the
     * overview; otherwise it empties `datas` and refreshes the current tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateFileSearchList(event: EventFileManager.FileEvent) {
        if (event.eventMsg == "E_FILE_UPDATE_SEARCH") {
            if (isShowAllList()) {
                viewModel.getAllFiles(nameFilter)
            } else {
                datas.clear()
                viewModel.getFileByRefresh(nameFilter,binding.tabFileSearch.currentTab)
            }
        }
    }

    override fun isArouterInject(): Boolean {
        return true
    }

    /**
     * Returning true is what lets `updateFileSearchList` receive events.
     */
    override fun isRegsitEventBus(): Boolean {
        return true
    }
}
