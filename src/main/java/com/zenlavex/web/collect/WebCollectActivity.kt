package com.zenlavex.web.collect

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.zenlavex.common.router.ARouterBrowser
import com.zenlavex.commonui.base.BaseCommonActivity
import com.zenlavex.web.collect.fragment.WebCollectFragment
import com.zenlavex.web.collect.fragment.WebHisFragment
import com.zenlavex.web.databinding.ActivityWebCollectBinding

/**
 * The browser's favourites (page 0) and history (page 1) in two tabs (route /browser/collect,
 * BUNDLE_KEY_PAGE). The multi-select mark puts the shown list in delete mode; the header then
 * counts the selected entries, selects all, or leaves delete mode.
 */
class WebCollectActivity : BaseCommonActivity<ActivityWebCollectBinding, CollectViewlMode>() {

    override val viewModel: CollectViewlMode by viewModels()

    private val collectFragment = WebCollectFragment()
    private val hisFragment = WebHisFragment()
    private var allSelected = false

    override fun getViewBinding(): ActivityWebCollectBinding = ActivityWebCollectBinding.inflate(layoutInflater)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val binding = mBinding ?: return
        val frags = arrayListOf<Fragment>(collectFragment, hisFragment)
        val titles = arrayOf("收藏", "历史")
        binding.followViewpager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = frags.size
            override fun getItem(position: Int): Fragment = frags[position]
            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        binding.stl.setViewPager(binding.followViewpager)
        binding.followViewpager.currentItem = intent.getIntExtra(ARouterBrowser.BUNDLE_KEY_PAGE, 0)
        binding.back.setOnClickListener { finish() }
        binding.multiSelect.setOnClickListener { showDeleteUI() }
        binding.selectFileOk.setOnClickListener {
            hideDeleteUI()
            if (binding.followViewpager.currentItem == 0) collectFragment.resetDatas() else hisFragment.resetDatas()
        }
        binding.selectFileAll.setOnClickListener {
            allSelected = !allSelected
            if (binding.followViewpager.currentItem == 0) collectFragment.selectAll(allSelected)
            else hisFragment.selectAll(allSelected)
        }
        hideDeleteUI()
    }

    /** Delete mode on the shown list: every entry unselected. */
    private fun showDeleteUI() {
        val binding = mBinding ?: return
        allSelected = false
        binding.headerLay.visibility = View.GONE
        binding.headerSelectFileLay.visibility = View.VISIBLE
        binding.selectFileAll.visibility = View.VISIBLE
        binding.selectFileNum.visibility = View.VISIBLE
        binding.selectFileOk.visibility = View.VISIBLE
        binding.followViewpager.setScanScroll(false)
        setSelectIndex(0)
        if (binding.followViewpager.currentItem == 0) collectFragment.updateDatas() else hisFragment.updateDatas()
    }

    /** Back to browsing: the header and the tabs return. */
    fun hideDeleteUI() {
        val binding = mBinding ?: return
        binding.headerLay.visibility = View.VISIBLE
        binding.headerSelectFileLay.visibility = View.GONE
        binding.selectFileAll.visibility = View.GONE
        binding.selectFileNum.visibility = View.GONE
        binding.selectFileOk.visibility = View.GONE
        binding.followViewpager.setScanScroll(true)
    }

    /** How many entries are selected, shown in the header. */
    fun setSelectIndex(index: Int) {
        mBinding?.selectFileNum?.text = "已选择${index}项"
    }

    /** After a delete the list reloads in browse mode. */
    fun delSuccess() {
        hideDeleteUI()
    }
}
