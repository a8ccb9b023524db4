/*
 * Shows the files under one path as a pull-to-refresh, load-more list where the user can select,
 * delete, download, rename, sort and open them. onActivityCreated wires the callbacks, observes
 * the view model's LiveData and requests the first page. Later loads also go through
 * getFilesByPath with the current orderBy and orderMode. Results arrive through the files
 * observer, which merges them into datas, the list the adapter is built on. Each FileListDetail in
 * datas carries its own selection flag, and clearDataSelect and resetListData keep the adapter,
 * title bar and edit bar in step with it.
 */
package com.zenlavex.file.ui.folder

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlavex.common.dialog.MessageDialogManager
import com.zenlavex.common.event.EventFileManager
import com.zenlavex.common.model.FileListDetail
import com.zenlavex.common.permission.PermissionManager
import com.zenlavex.common.permission.PermissionType
import com.zenlavex.common.router.ARouterFile
import com.zenlavex.common.utils.MyLog
import com.zenlavex.common.utils.PermissionUtil
import com.zenlavex.common.utils.StatusBarUtils
import com.zenlavex.common.utils.toastShort
import com.zenlavex.commonui.TitleBarSelect
import com.zenlavex.commonui.base.BaseCommonActivity
import com.zenlavex.file.R
import com.zenlavex.file.databinding.ActivityFileBinding
import com.zenlavex.file.ui.FileSearchViewMode
import com.zenlavex.file.ui.adapter.FileDetailAdapter
import com.zenlavex.file.ui.view.FileDelDialog
import com.zenlavex.file.ui.view.FileEditView
import com.zenlavex.file.ui.view.FileSortPop
import com.zenlavex.file.ui.view.ReNameDialog
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

class FileDetailActivity : BaseCommonActivity<ActivityFileBinding, FileSearchViewMode>() {

    lateinit var binding: ActivityFileBinding
    override val viewModel: FileSearchViewMode by viewModels()
    private lateinit var adapter: FileDetailAdapter
    var fileSortPop: FileSortPop? = null
    val TAG = "FileDetailActivity"

    /**
     * Overwritten from the intent extra BUNDLE_KEY_FILE_PATH by the ARouter injector and keeps "/"
     * when no extras exist. It is sent with every getFilesByPath call and to dealItemClick.
     */
    @JvmField
    var path: String = "/"

    /**
     * Set the same way from BUNDLE_KEY_FILE_NAME and used only as the title, so an empty value
     * leaves the layout's title unchanged.
     */
    @JvmField
    var pathName: String = ""

    private val nameFilter = ""
    /**
     * Backing list for FileDetailAdapter. Each item holds its own isSelect flag, which is read to
     * decide whether the edit bar shows.
     */
    private val datas = ArrayList<FileListDetail>()
    /**
     * Current sort field and direction, sent with every fetch and to the sort popup so it opens on
     * the current choice; a sort pick replaces both together.
     */
    private var orderBy: String = "filename"
    private var orderMode: String = "asc"
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        StatusBarUtils.setColor(this, resources.getColor(R.color.white))
        binding = mBinding!!
        initCallback()
        viewModel.renameFile.observe(this, Observer {
            // Only a SUCCESS code reloads from the first page and posts a file-update event; any
            // other result leaves the list as it is.
            if (it?.code?.equals("SUCCESS") == true) {
                //重命名 需要重新加载
                loadRefreshOrMoreData(true)
                EventFileManager.postFileUpdate()
            }
        })
        viewModel.files.observe(this, Observer {
            updateNodata(it)
        })
        // Reacts to every value posted on delFile without inspecting it: reload from the start,
        // drop all selection, toast, then post both update events.
        viewModel.delFile.observe(this, Observer {
            loadRefreshOrMoreData(true)
            clearDataSelect(false, false)
            getString(R.string.del_complete).toastShort(this)
            EventFileManager.postFileUpdate()
            EventFileManager.postFileSearchUpdate()
        })
        // Closes both the pull header and the load-more footer so neither indicator is left
        // running after a failed request.
        viewModel.errorLiveData.observe(this, Observer {
            binding.refreshFileVedio.refreshComplete()
            adapter.loadMoreModule.loadMoreComplete()
        })
        viewModel.loading.observe(this, Observer {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
        if (!TextUtils.isEmpty(pathName)) {
            binding.titleFileVedio.setTitle(pathName)
        }
        // The adapter is created before the first request so it exists when results reach the
        // files observer.
        initAdapter()
        viewModel.getFilesByPath(
            path,
            orderBy,
            orderMode,
            true
        )
    }

    /**
     * 清除数据选择
     */
    private fun clearDataSelect(isSelect: Boolean, isShowSelect: Boolean) {
        // Sets every item to the same isSelect value and forwards isShowSelect to
        // updateAdapterData, e.g. (true, true) for select-all and (false, false) when leaving edit
        // mode.
        datas.forEach {
            it.isSelect = isSelect
        }
        adapter.updateAdapterData(isShowSelect)
    }

    /**
     * Used by pull-to-refresh, load-more, rename and delete. Only a refresh empties datas; both
     * paths also leave selection mode by hiding the edit bar and the select title before fetching.
     */
    private fun loadRefreshOrMoreData(isRefresh: Boolean) {
        if (isRefresh) {
            datas.clear()
        }
        adapter.updateAdapterData(false)
        binding.fevFileVideo.hideEdit()
        binding.titleFileVedio.hideSelect()
        viewModel.getFilesByPath(
            path,
            orderBy,
            orderMode,
            isRefresh
        )
    }

    private fun initCallback() {
        binding.titleFileVedio.setSelectCallback(object : TitleBarSelect.TitleBarSelectCallback {
            override fun eixtEdit() {
                clearDataSelect(false, false)
            }

            override fun back() {
                finish()
            }

            // Marks every item selected or unselected, keeps the selection marks shown, then shows
            // or hides the edit bar depending on whether anything is now selected.
            override fun allSelectClick(isAllSelect: Boolean) {
                clearDataSelect(isAllSelect, true)
                showOrHideFileEdit()
            }
        })
        binding.includeSearchNeedclick.root.setOnClickListener {
            // Opens search with the fixed type "video", whatever path this screen shows.
            ARouterFile.fileSearchNavigation("video")
        }
        binding.fevFileVideo.addCallback(object : FileEditView.FileEditCallback {
            override fun onDel(delData: ArrayList<FileListDetail>) {
                MyLog.i(TAG, "onDel")
                // Deletion starts only after confirming the dialog; the outcome comes back through
                // the delFile observer.
                FileDelDialog(this@FileDetailActivity)
                    .surelClick {
                        viewModel.delFiles(delData)
                    }
                    .show()
            }

            override fun onDown(downData: ArrayList<FileListDetail>) {
                val ss = arrayOf<String>(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                // If the storage check fails, a granted request checks again: still failing shows
                // the permission dialog, passing starts the download. A denied request does
                // nothing.
                if (!PermissionUtil.checkPermissionOnlyCheck(this@FileDetailActivity)) {
                    PermissionManager.request(PermissionType.DOWNLOAD, ss, this@FileDetailActivity) { _, it ->
                        if (it) {
                            if (!PermissionUtil.checkPermissionOnlyCheck(this@FileDetailActivity)) {
                                MessageDialogManager.showPermissionDialog(this@FileDetailActivity)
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
                // Selection is cleared and the dialog dismissed before fileRename is sent; the
                // list reloads only once renameFile reports SUCCESS.
                ReNameDialog(this@FileDetailActivity, detail)
                    .addRenameCallback { name, detail, popupView ->
                        resetListData()
                        popupView.dismiss()
                        viewModel.fileRename(detail.fid.toString(), name)
                    }
                    .show()
            }
        })
        binding.fsvFileVideo.setOnClickListener {
            // The popup is created on the first click and reused; its sort listener is set again
            // on each click.
            if (fileSortPop == null) {
                fileSortPop = FileSortPop(this, it)
            }
            fileSortPop?.showFileSortPop(orderBy, orderMode, it)
            fileSortPop?.setFileSortPopClickListener_2(object : FileSortPop.FileSortPopClickListener {
                override fun sortClick(orderBy: String, orderMode: String) {
                    this@FileDetailActivity.orderBy = orderBy
                    this@FileDetailActivity.orderMode = orderMode
                    // A new sort drops loaded items and fetches again from the start, with the
                    // sort view updated to the chosen order.
                    datas.clear()
                    binding.fsvFileVideo.updateCurrentSortType(orderBy, orderMode)
                    viewModel.getFilesByPath(
                        path,
                        orderBy,
                        orderMode,
                        true
                    )
                }
            })
        }
    }

    private fun startDownload(downData: ArrayList<FileListDetail>) {
        // Leaves selection mode first, then hands the chosen items to EventFileManager as a
        // download event.
        resetListData()
        getString(R.string.has_add_download).toastShort(this)
        EventFileManager.postFileDownload(downData)
    }

    private fun resetListData() {
        clearDataSelect(false, false)
        binding.titleFileVedio.hideSelect()
        binding.fevFileVideo.hideEdit()
    }

    private fun showOrHideFileEdit() {
        // The edit bar receives datas whenever isHasSelect reports at least one selected item, and
        // is hidden otherwise.
        if (viewModel.isHasSelect(datas)) {
            binding.fevFileVideo.showEdit(datas)
        } else {
            binding.fevFileVideo.hideEdit()
        }
    }

    private fun initAdapter() {
        adapter = FileDetailAdapter(datas)
        binding.rlvFileVedio.layoutManager = LinearLayoutManager(this)
        binding.rlvFileVedio.adapter = this.adapter

        // The pull check tests the RecyclerView instead of the content view passed in, so a pull
        // refreshes only when the list is scrolled to its top.
        binding.refreshFileVedio.setDurationToCloseHeader(300)
        binding.refreshFileVedio.setPtrHandler(object : PtrHandler {
            override fun checkCanDoRefresh(
                frame: PtrFrameLayout,
                content: View,
                header: View
            ): Boolean {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, binding.rlvFileVedio, header)
            }

            override fun onRefreshBegin(frame: PtrFrameLayout) {
                loadRefreshOrMoreData(true)
            }
        })
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadRefreshOrMoreData(false)
        }

        // In selection mode, a tap refreshes the row at the index given by getAdapterUpdateIndex
        // and then updates the select-all state and the edit bar.
        adapter.setOnItemClickListener { adapter, view, i ->
            if (binding.titleFileVedio.isShowSelect) {
                adapter?.notifyItemChanged(viewModel.getAdapterUpdateIndex(datas, i))
                binding.titleFileVedio.setAllSelect_2(viewModel.isAllSelect(datas))
                showOrHideFileEdit()
            } else {
                // Without storage permission, a granted request goes on to dealItemClick.
                if (!PermissionUtil.checkPermissionOnlyCheck(this)) {
                    PermissionManager.requestStoragePermission(PermissionType.VIDEOPLAYER, this) { _, boolean ->
                        if (boolean) {
                            viewModel.dealItemClick(datas[i], getString(R.string.doc_preview), this.path, datas[i].filename)
                        }
                    }
                } else {
                    viewModel.dealItemClick(datas[i], getString(R.string.doc_preview), this.path, datas[i].filename)
                }
            }
        }
        // A long press enters selection mode but selects no item itself; returning true consumes
        // the event.
        adapter.setOnItemLongClickListener { adapter, view, i ->
            binding.titleFileVedio.showSelect()
            this.adapter.updateAdapterData(true)
            true
        }
    }

    /**
     * Example: at offset 0 with an empty page, the no-data view shows and datas is untouched. At
     * offset 0 with 20 items, datas is replaced by those 20. At a later offset, items are
     * appended. A null list only closes the refresh header.
     */
    private fun updateNodata(it: ArrayList<FileListDetail>?) {
        binding.refreshFileVedio.refreshComplete()
        if (it != null) {
            if (viewModel.offset == 0 && it.isEmpty()) {
                binding.stubFileVedio.showNodata()
            } else {
                binding.stubFileVedio.hideNodata()
                if (viewModel.offset == 0) {
                    datas.clear()
                }
                datas.addAll(it)
                adapter.notifyDataSetChanged()
                // Reached only when offset is not 0 or the page is non-empty, so a non-empty datas
                // with an empty page means no further pages; load-more is ended.
                if (datas.size != 0 && it.size == 0) {
                    //上拉加载数据全部加载完成了
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    override fun getViewBinding(): ActivityFileBinding {
        return ActivityFileBinding.inflate(layoutInflater)
    }

    override fun isArouterInject(): Boolean {
        return true
    }
}
