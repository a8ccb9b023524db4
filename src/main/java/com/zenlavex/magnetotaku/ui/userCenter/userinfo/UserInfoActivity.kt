/*
 * Shows the signed-in user's account details. MineViewModel holds the data, and this activity only
 * binds it to the layout. The title bar and back button are set first. Observers on userInfo and
 * loading then fill the five info rows and toggle the loading indicator. The fetch starts last,
 * after both observers are attached.
 */
package com.zenlavex.magnetotaku.ui.userCenter.userinfo

import android.os.Bundle
import androidx.activity.viewModels
import com.m7.imkfsdk.utils.statusbar.StatusBarUtils
import com.zenlavex.commonui.base.BaseCommonActivity
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.databinding.ActivityUserInfoBinding
import com.zenlavex.magnetotaku.ui.userCenter.MineViewModel

class UserInfoActivity : BaseCommonActivity<ActivityUserInfoBinding,MineViewModel>() {
    override val viewModel: MineViewModel by viewModels()
    /**
     * The status bar is set to white with dark text so its icons stay visible against the white
     * background.
     */
    override fun setStatusBarColor() {
        StatusBarUtils.setColor(this, resources.getColor(R.color.white))
        StatusBarUtils.setTextDark(this,true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        mBinding?.userinfoMenuTitleBar?.actionBarTitle?.text = getString(R.string.user_account_title)

        mBinding?.userinfoMenuTitleBar?.actionBarBack?.setOnClickListener {
            onBackPressed()
        }

        // Each userInfo emission rewrites all five rows, so a later fetch replaces the displayed
        // values rather than adding to them.
        viewModel.userInfo.observe(this) {
            mBinding?.menuUserinfoHead?.loadHeadImg(it.headicon)
            mBinding?.menuUserinfoTel?.setContent(it.phone)
            mBinding?.menuUserinfoSex?.setContent(it.sex)
            mBinding?.menuUserinfoRegist?.setContent(it.regist_time)
            mBinding?.menuUserinfoChannel?.setContent(it.channel)
        }
        viewModel.loading.observe(this){
            if(it)
                showLoading()
            else
                hideLoading()
        }
        // Called after both observers are registered, so the loading flag and the returned user
        // info both reach the screen.
        viewModel.getUserInfo_2()
    }

    override fun getViewBinding(): ActivityUserInfoBinding = ActivityUserInfoBinding.inflate(layoutInflater)
}
