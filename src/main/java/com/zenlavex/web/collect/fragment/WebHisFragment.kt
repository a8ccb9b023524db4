/*
 * Shows a paged list of browsing-history entries with pull-to-refresh, load-more and a
 * multi-select delete mode. One list, mCollects, backs the adapter, and observers on the view
 * model's history, delete and error streams rebuild it. pageIndex decides whether a page replaces
 * or extends that list. Each entry's selectType drives the mode: 0 means normal browsing, 1
 * selected and 2 unselected while editing. The hosting WebCollectActivity is told the selected
 * count, when editing ends and when a delete succeeds.
 */
package com.zenlavex.web.collect.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.zenlavex.common.dialog.MessageDialog
import com.zenlavex.common.error.ErrorToast
import com.zenlavex.common.model.CollectionBean
import com.zenlavex.common.router.ARouterUrl
import com.zenlavex.commonui.base.BaseCommonFragment
import com.zenlavex.web.R
import com.zenlavex.web.collect.CollectViewlMode
import com.zenlavex.web.collect.WebCollectActivity
import com.zenlavex.web.databinding.FragmentWebHistoryBinding

class WebHisFragment :BaseCommonFragment<FragmentWebHistoryBinding, CollectViewlMode>() {
    override val viewModel: CollectViewlMode by viewModels()
    /**
     * Page 1 results replace the list and later pages are appended to it.
     */
    var pageIndex = 1
    /**
     * Set only by load-more, so an error can undo the page step; for example, a failed request for
     * page 3 puts pageIndex back to 2.
     */
    private var loadingMore = false
    /**
     * Shared with the adapter by reference, so every change here must be followed by a notify
     * call.
     */
    val mCollects = arrayListOf<CollectionBean>()
    val adapter = WebColelctAdapter(mCollects)

    override fun onFragmentCreated() {
        mBinding?.apply {
            historyRecycleView.adapter = adapter
            historyRecycleView.layoutManager = LinearLayoutManager(context)
            deleteLay.setOnClickListener {
                deleteDatas()
            }
        }
        viewModel.getWebHis(pageIndex,false)
        viewModel.historys.observe(this, Observer {
            mBinding?.apply {
                hisRefreshLayout.finishRefresh()
                hisRefreshLayout.finishLoadMore()
            }
            loadingMore = false
            if (pageIndex == 1) {
                mCollects.clear()
            }
            mCollects.addAll(it)
            adapter.notifyDataSetChanged()
            // The empty-state layout appears only when no entries remain after merging the page.
            mBinding?.nodataLay?.visibility = if (mCollects.isEmpty()) View.VISIBLE else View.GONE
        })
        viewModel.delHis.observe(this, Observer {
            // On success the list reloads from page 1 and the delete bar is hidden; any other code
            // is shown as an error toast.
            if (it.code == "SUCCESS") {
                pageIndex = 1
                viewModel.getWebHis(pageIndex,false)
                mBinding?.deleteLay?.visibility = View.GONE
                (activity as? WebCollectActivity)?.delSuccess()
            } else {
                context?.let {c->
                    ErrorToast.ToastErrorcode(c,it.code)
                }
            }
        })
        viewModel.errorLiveData.observe(this, Observer {
            if (loadingMore) {
                loadingMore = false
                pageIndex--
            }
            mBinding?.apply {
                hisRefreshLayout.finishRefresh()
                hisRefreshLayout.finishLoadMore()
            }
        })
        // In normal mode a tap closes the activity and opens the entry's URL. In edit mode it
        // toggles the entry between 1 and 2, then updates the delete button.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (mCollects[position].selectType == 0) {
                activity?.finish()
                ARouterUrl.webCollelctUrlNavigation(mCollects[position].url)
            } else {
                if (mCollects[position].selectType == 1) {
                    mCollects[position].selectType = 2
                } else {
                    mCollects[position].selectType = 1
                }
                adapter.notifyItemChanged(position)
                showDelUi()
            }
        }
        mBinding?.apply {
            hisRefreshLayout.setRefreshHeader(ClassicsHeader(activity))
            hisRefreshLayout.setRefreshFooter(ClassicsFooter(activity))
            hisRefreshLayout.setOnRefreshListener {
                // Refresh and load-more both leave edit mode first, so selections never survive a
                // reload.
                hideDeleteUIAndData(this)
                pageIndex = 1
                viewModel.getWebHis(pageIndex,true)
            }
            hisRefreshLayout.setOnLoadMoreListener {//加载更多
                hideDeleteUIAndData(this)
                pageIndex++
                loadingMore = true
                viewModel.getWebHis(pageIndex,true)
            }
        }
    }

    private fun hideDeleteUIAndData(bind:FragmentWebHistoryBinding){
        (activity as? WebCollectActivity)?.hideDeleteUI()
        resetDatas()
        bind.deleteLay.visibility = View.GONE
    }

    /**
     * The delete button is clickable and uses the cFB7299 colour only while at least one entry is
     * selected. Otherwise it uses c999999 and ignores taps.
     */
    fun showDelUi(){
        if (isShowDelUi()){
            mBinding?.deleteLay?.isClickable = true
            activity?.resources?.run {
                getColor(R.color.cFB7299)
            }?.let {
                mBinding?.deleteLay?.setBackgroundColor(it)
            }
        } else {
            mBinding?.deleteLay?.isClickable = false
            activity?.resources?.run {
                    getColor(R.color.c999999)
            }?.let {
                mBinding?.deleteLay?.setBackgroundColor(it)
            }
        }
    }
    /**
     * Counts entries with selectType 1 and reports that count to the activity as a side effect. It
     * returns true if any entry is selected.
     */
    fun isShowDelUi():Boolean{
        var select = 0
        var showUI = false
        for (mCollect in mCollects) {
            if (mCollect.selectType ==1){
                select = select+1
                showUI = true
            }
        }
        (activity as? WebCollectActivity)?.setSelectIndex(select)
        return showUI
    }

    private fun deleteDatas(){
        var dialog = MessageDialog.Builder(activity).setTitle(getString(R.string.del_his_title)).setMessage(getString(R.string.del_his_desc))
            .setConfirmListener(View.OnClickListener {
                // Collects the history_id of each selected entry. No request is sent when nothing
                // is selected.
                val stringList = mutableListOf<Int>()
                stringList.clear()
                for (x in mCollects.indices) {
                    if (mCollects[x].selectType == 1) {
                        stringList.add(mCollects[x].history_id)
                    }
                }
                // The ids are joined with commas, so ids 4 and 9 become "4,9".
                if (stringList.isNotEmpty()) viewModel.delWebHis(listToString(stringList, ","))
            }).setCancelListener {
            }.create()
        dialog.setBtnConfirmText(getString(R.string.del))
        dialog.show()
    }

    override fun getViewBinding(): FragmentWebHistoryBinding =
        FragmentWebHistoryBinding.inflate(layoutInflater)

    /**
     * Marks every entry 1 or 2, so the list stays in edit mode in both cases.
     */
    fun selectAll(allSelect:Boolean){
        for (mCollect in mCollects) {
            mCollect.selectType = if (allSelect){
                1
            } else 2
        }
        adapter.notifyDataSetChanged()
        showDelUi()
    }
    /**
     * Returns every entry to normal mode and hides the delete bar.
     */
    fun resetDatas(){
        for (mCollect in mCollects) {
            mCollect.selectType = 0
        }
        adapter.notifyDataSetChanged()
        mBinding?.deleteLay?.visibility = View.GONE
    }

    /**
     * Enters edit mode with nothing selected and shows the delete bar.
     */
    fun updateDatas(){
        for (mCollect in mCollects) {
            mCollect.selectType = 2
        }
        adapter.notifyDataSetChanged()
        mBinding?.deleteLay?.visibility = View.VISIBLE
    }

    /**
     * A one-element list is returned through toString() directly. Longer lists skip null elements
     * and put the separator after every index except the last; for example, [4, 9] with "," gives
     * "4,9".
     */
    fun listToString(list: List<*>?, separator: String?): String {
        var stringBuffer: StringBuffer? = null
        if (list!!.size > 1) {
            stringBuffer = StringBuffer()
            if (list != null && list.isNotEmpty()) {
                for (i in list.indices) {
                    if (list[i] != null && list[i] !== "") {
                        stringBuffer.append(list[i])
                        //如果当前数据不是列表的最后一个，后面添加分隔符
                        if (i != list.size - 1) {
                            stringBuffer.append(separator)
                        }
                    }
                }
            }
        } else {
            return list[0].toString()
        }
        return stringBuffer.toString()
    }
}
