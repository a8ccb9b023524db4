/*
 * Shows upload records in a pull-to-refresh list, with an empty-state layout when there are none.
 * On creation the fragment builds the adapter, wires the clear button and the refresh handler,
 * then requests records and starts observing the view model. Each emission of the record LiveData
 * replaces the contents of uploadRecords, which the adapter uses as its data list, and redraws the
 * list. Clearing does not empty the list locally; it waits for the clear LiveData and then fetches
 * the records again.
 */
package com.zenlavex.magnetotaku.ui.transfer

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlavex.common.model.GetUploadRecordDetail
import com.zenlavex.commonui.base.BaseCommonFragment
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.dataCache.Cache
import com.zenlavex.magnetotaku.databinding.FragmentUploadNewBinding
import com.zenlavex.magnetotaku.manager.SkinCenterManager
import com.zenlavex.magnetotaku.utils.FileTypeUtils
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

class UploadNewFragment : BaseCommonFragment<FragmentUploadNewBinding, UploadViewModel>() {
    override val viewModel: UploadViewModel by viewModels()
    /**
     * The adapter is built over this same list, so it is updated in place with clear and addAll.
     */
    val uploadRecords = arrayListOf<GetUploadRecordDetail>()
    private lateinit var adapterUploadRecord: BaseQuickAdapter<GetUploadRecordDetail, BaseViewHolder>

    override fun getViewBinding(): FragmentUploadNewBinding {
        return FragmentUploadNewBinding.inflate(layoutInflater)
    }

    override fun onFragmentCreated() {
        // initAdapter must run before initObserver, because the observer calls
        // notifyDataSetChanged on the lateinit adapter.
        initAdapter()
        initListener()
        initObserver()
    }

    private fun initAdapter() {
        adapterUploadRecord = object : BaseQuickAdapter<GetUploadRecordDetail, BaseViewHolder>(
            R.layout.item_upload_new, uploadRecords
        ) {
            override fun convert(holder: BaseViewHolder, item: GetUploadRecordDetail) {
                val fileIconView = holder.getView<ImageView>(R.id.iv_upload_icon)
                fileIconView.visibility = View.VISIBLE
                // Sets the icon from the filename first; for directories the folder bitmap below
                // then overwrites it.
                FileTypeUtils.setTypeImage(
                    context, fileIconView,
                    item.filename, ""
                )
                holder.setText(R.id.tv_upload_filename, item.filename)
                // The folder bitmap name ends with the cached skin value, so a skin of 2 gives
                // skin_file_list_folder_small_2.
                if (item.filetype == "directory") {
                    fileIconView?.setImageBitmap(
                        SkinCenterManager.getBitmapByName(
                            context, "skin_file_list_folder_small_" + Cache.getCache().skin
                        )
                    )
                }

                // Only finished == 1 counts as done; any other value shows the looping animation.
                // Both branches set the visibility of both status views, so a recycled holder
                // never keeps the previous row's state.
                if (item.finished == 1) {
                    holder.setText(R.id.tv_file_upload_parse, "已完成")
                    holder.getView<LottieAnimationView>(R.id.lottie_file_upload_status).visibility =
                        View.GONE
                    holder.getView<ImageView>(R.id.iv_file_upload_status).visibility = View.VISIBLE
                } else {
                    holder.getView<ImageView>(R.id.iv_file_upload_status).visibility = View.GONE
                    holder.getView<LottieAnimationView>(R.id.lottie_file_upload_status)
                        .apply {
                            visibility = View.VISIBLE
                            repeatMode = LottieDrawable.RESTART
                            repeatCount = LottieDrawable.INFINITE
                            playAnimation()
                        }
                    holder.setText(R.id.tv_file_upload_parse, "检测中")
                }
            }
        }
        mBinding?.uploadFinishList?.apply {
            adapter = adapterUploadRecord
            layoutManager = LinearLayoutManager(activity)
        }
    }

    private fun initListener() {
        mBinding?.apply {
            finishClean.setOnClickListener {
                viewModel.clearUploadRecord()
            }
            refreshLayout.setDurationToCloseHeader(300)
            refreshLayout.setPtrHandler(object : PtrHandler {
                // A pull starts a refresh only when nestedScrollView, not the passed content view,
                // is scrolled to its top.
                override fun checkCanDoRefresh(
                    frame: PtrFrameLayout,
                    content: View,
                    header: View
                ) = PtrDefaultHandler.checkContentCanBePulledDown(
                    frame, nestedScrollView, header
                )

                override fun onRefreshBegin(frame: PtrFrameLayout) {
                    viewModel.getUploadRecord()
                    // Closes the header (300 ms) right after the request is issued, without
                    // waiting for the data to arrive.
                    frame.refreshComplete()
                }
            })
        }
    }

    private fun initObserver() {
        viewModel.getUploadRecord()
        viewModel.uploadRecordsLiveData.observe(this) {
            uploadRecords.clear()
            uploadRecords.addAll(it)
            adapterUploadRecord.notifyDataSetChanged()
            // The empty layout is shown or hidden again on every emission, including the one after
            // a clear.
            if (uploadRecords.isEmpty()) {
                mBinding?.nodataLay?.visibility = View.VISIBLE
            } else {
                mBinding?.nodataLay?.visibility = View.GONE
            }
        }
        viewModel.clearUploadRecordsLiveData.observe(this) {
            // The emitted value is ignored; any emission triggers a new fetch, which then updates
            // the list through the observer above.
            viewModel.getUploadRecord()
        }
    }
}
