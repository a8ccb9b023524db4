/*
 * Shows a paged list of collected items from the view model and lets the user select and delete
 * them in an edit mode. getWebCollects requests a page, and the collects observer either replaces
 * the list (page 1) or appends to it. The error observer undoes a failed load-more, and a
 * successful delete reloads from page 1. Each bean's selectType decides both what a tap does and
 * whether the delete bar is active. The host WebCollectActivity drives edit mode through
 * selectAll, resetDatas and updateDatas, and receives the selected count through setSelectIndex.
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
import com.zenlavex.web.databinding.FragmentWebCollectBinding

class WebCollectFragment : BaseCommonFragment<FragmentWebCollectBinding, CollectViewlMode>() {

    override val viewModel: CollectViewlMode by viewModels()

    /**
     * Page numbers start at 1, and the value 1 tells the collects observer to replace the list
     * instead of appending to it.
     */
    var pageIndex = 1
    /**
     * Only the load-more listener sets this, so the error observer can tell whether pageIndex was
     * incremented and needs rolling back.
     */
    private var loadingMore = false
    val mCollects = ArrayList<CollectionBean>()
    val adapter = WebColelctAdapter(mCollects)
    override fun onFragmentCreated() {
        mBinding?.collectRecycleView?.adapter = adapter
        mBinding?.collectRecycleView?.layoutManager = LinearLayoutManager(context)
        mBinding?.deleteLay?.setOnClickListener {
            deleteDatas()
        }
        viewModel.getWebCollects(pageIndex, false)
        viewModel.collects.observe(this, Observer {
            mBinding?.collectRefreshLayout?.finishRefresh()
            mBinding?.collectRefreshLayout?.finishLoadMore()
            loadingMore = false
            // A refresh or a delete resets pageIndex to 1, so the old rows are cleared; on
            // load-more with pageIndex 3, the new rows are appended.
            if (pageIndex == 1) {
                mCollects.clear()
            }
            mCollects.addAll(it)
            adapter.notifyDataSetChanged()
            // The empty placeholder depends on the combined list, not on the size of the latest
            // page.
            if (mCollects.isEmpty()) {
                mBinding?.nodataLay?.visibility = View.VISIBLE
            } else {
                mBinding?.nodataLay?.visibility = View.GONE
            }
        })
        viewModel.errorLiveData.observe(this, Observer {
            mBinding?.collectRefreshLayout?.finishRefresh()
            mBinding?.collectRefreshLayout?.finishLoadMore()
            // If load-more moved pageIndex from 2 to 3 and then failed, it goes back to 2, so the
            // next load-more asks for page 3 again.
            if (loadingMore) {
                loadingMore = false
                pageIndex--
            }
        })
        viewModel.delCollect.observe(this, Observer { res ->
            if (res.code == "SUCCESS") {
                // After a successful delete, the list is reloaded from the first page.
                pageIndex = 1
                viewModel.getWebCollects(pageIndex, false)
                // Leaves edit mode in the fragment and tells the host activity the delete
                // finished.
                mBinding?.deleteLay?.visibility = View.GONE
                (activity as? WebCollectActivity)?.delSuccess()
            } else {
                context?.let {
                    ErrorToast.ToastErrorcode(it, res.code)
                }
            }
        })
        // selectType: 0 = normal mode, 1 = selected, 2 = not selected (edit mode)
        adapter.setOnItemClickListener { adapter, view, position ->
            if (mCollects[position].selectType == 0) {
                // In normal mode a tap closes the host activity and then navigates to the item's
                // url.
                activity?.finish()
                ARouterUrl.webCollelctUrlNavigation(mCollects[position].url)
            } else {
                // In edit mode a tap toggles between 1 and 2, and showDelUi then recounts the
                // selection.
                if (mCollects[position].selectType == 1) {
                    mCollects[position].selectType = 2
                } else {
                    mCollects[position].selectType = 1
                }
                adapter.notifyItemChanged(position)
                showDelUi()
            }

        }

        mBinding?.let { bind ->
            bind.collectRefreshLayout.setRefreshHeader(ClassicsHeader(activity))
            bind.collectRefreshLayout.setRefreshFooter(ClassicsFooter(activity))
            bind.collectRefreshLayout.setOnRefreshListener {
                // Refresh and load-more first leave edit mode and reset every selectType to 0, so
                // selections never carry over into reloaded data.
                hideDeleteUIAndData(bind)
                pageIndex = 1
                viewModel.getWebCollects(pageIndex, true)
            }
            bind.collectRefreshLayout.setOnLoadMoreListener {
                hideDeleteUIAndData(bind)
                pageIndex++
                loadingMore = true
                viewModel.getWebCollects(pageIndex, true)
            }
        }
    }

    private fun hideDeleteUIAndData(bind: FragmentWebCollectBinding) {
        (activity as? WebCollectActivity)?.hideDeleteUI()
        resetDatas()
        bind.deleteLay.visibility = View.GONE
    }

    override fun getViewBinding(): FragmentWebCollectBinding {
        return FragmentWebCollectBinding.inflate(layoutInflater)
    }

    /**
     * Keeps edit mode on, marking every item selected (1) or unselected (2), then updates the
     * delete bar state.
     */
    fun selectAll(allSelect: Boolean) {
        for (bean in mCollects) {
            bean.selectType = if (allSelect) 1 else 2
        }
        adapter.notifyDataSetChanged()
        showDelUi()
    }

    /**
     * Returns every item to normal mode (0) and hides the delete bar.
     */
    fun resetDatas() {
        for (bean in mCollects) {
            bean.selectType = 0
        }
        adapter.notifyDataSetChanged()
        mBinding?.deleteLay?.visibility = View.GONE
    }

    /**
     * Enters edit mode with nothing selected and shows the delete bar; showDelUi is not called
     * here.
     */
    fun updateDatas() {
        for (bean in mCollects) {
            bean.selectType = 2
        }
        adapter.notifyDataSetChanged()
        mBinding?.deleteLay?.visibility = View.VISIBLE
    }

    fun showDelUi() {
        // The delete bar is highlighted and clickable only while at least one item is selected;
        // otherwise it is grey and ignores taps.
        if (isShowDelUi()) {
            mBinding?.deleteLay?.isClickable = true
            activity?.resources?.getColor(R.color.cFB7299)?.let { color ->
                mBinding?.deleteLay?.setBackgroundColor(color)
            }
        } else {
            mBinding?.deleteLay?.isClickable = false
            activity?.resources?.getColor(R.color.c999999)?.let { color ->
                mBinding?.deleteLay?.setBackgroundColor(color)
            }
        }
    }

    /**
     * Counts the items with selectType 1 and reports that count to the host activity as a side
     * effect. It returns true when the count is above zero.
     */
    fun isShowDelUi(): Boolean {
        var selectIndex = 0
        var showUi = false
        mCollects.forEach {
            if (it.selectType == 1) {
                selectIndex++
                showUi = true
            }
        }
        (activity as? WebCollectActivity)?.setSelectIndex(selectIndex)
        return showUi
    }

    private fun deleteDatas() {
        val dialog = MessageDialog.Builder(activity)
            .setTitle(getString(R.string.del_collect_title))
            .setMessage(getString(R.string.del_collect_desc))
            .setConfirmListener {
                // Gathers the collection_id of every selected item; the request is sent only when
                // at least one id was found.
                var ids = arrayListOf<Int>()
                ids.clear()
                for (index in 0 until mCollects.size) {
                    if (mCollects[index].selectType == 1) {
                        ids.add(mCollects[index].collection_id)
                    }
                }
                if (ids.isNotEmpty()) {
                    // The ids are sent as one separator-joined string, for example [4, 9] becomes
                    // "4,9".
                    viewModel.delWebCollect(listToString(ids, ","))
                }
            }
            .setCancelListener {
            }
            .create()
        dialog.setBtnConfirmText(getString(R.string.del))
        dialog.show()
    }

    /**
     * With two or more elements, the elements are joined with the separator. A single element is
     * returned through toString alone, for example [7] gives "7". The caller here always passes a
     * non-empty list.
     */
    fun listToString(list: List<*>?, separator: String): String {
        return if (list!!.size > 1) {
            val stringBuilder = StringBuffer()
            if (list.isNotEmpty()) {
                var i = 0
                val j = list.size
                while (i < j) {
                    // Null entries are skipped, and no separator is added for them.
                    if (list[i] == null || list[i] === "") {
                        ++i
                        continue
                    }
                    stringBuilder.append(list[i])
                    // A separator follows every element except the one at the last index.
                    if (i != list.size - 1) {
                        stringBuilder.append(separator)
                    }
                    ++i
                }
            }
            stringBuilder.toString()
        } else list[0].toString()
    }
}
