package com.zenlavex.magnetotaku.ui.skeleton.welcome

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.google.gson.Gson
import com.zenlavex.common.manager.BaiduAdManager
import com.zenlavex.common.manager.OaidManager
import com.zenlavex.common.manager.OnekeyResponseManager
import com.zenlavex.common.model.GetSDKIntRes
import com.zenlavex.common.model.PublicVoManager
import com.zenlavex.commonui.base.BaseCommonActivity
import com.zenlavex.magnetotaku.R
import com.zenlavex.magnetotaku.app.FunctionApi
import com.zenlavex.magnetotaku.dataCache.Cache
import com.zenlavex.magnetotaku.databinding.ActivityWelcomeBinding
import com.zenlavex.magnetotaku.glide.ImageLoader
import com.zenlavex.magnetotaku.model.request.PublicVo
import com.zenlavex.magnetotaku.onekeylogin.OneKeyLoginManager
import com.zenlavex.magnetotaku.openinstall.OpenIntallManager
import com.zenlavex.magnetotaku.push.JPushManager
import com.zenlavex.magnetotaku.ui.guide.GuideActivity
import com.zenlavex.magnetotaku.ui.skeleton.MainActivity
import com.zenlavex.magnetotaku.utils.MyLog
import com.zenlavex.magnetotaku.utils.PhoneInfo
import com.zenlavex.magnetotaku.utils.UserStatusUtils
import com.zenlavex.magnetotaku.wedget.dialog.PermissionMessageDialog
import com.zenlavex.magnetotaku.wedget.dialog.PermissionMessageDialog2
import kotlinx.coroutines.Job

/**
 * Splash screen, the launcher. On first run it asks for consent to the privacy terms. Then it runs
 * the start-up requests one after another (OAID certificate, SDK keys, activation, start ad), shows
 * the start ad with a skip button, and goes on to the guide (first run), the main screen (signed in)
 * or sign-in. Each request goes on to the next when it ends, whether it succeeded or not.
 */
class WelcomeActivity : BaseCommonActivity<ActivityWelcomeBinding, WelcomeViewModel>() {
    override val viewModel: WelcomeViewModel by viewModels()
    private val TAG = "WelcomeActivity"

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Set once the next screen is opened, so the skip button and the ad timer cannot both do it.
     */
    private var isGone = false

    /**
     * Seconds left on the start ad; the skip button shows them.
     */
    private var adSecondsLeft = 0

    override fun getViewBinding(): ActivityWelcomeBinding = ActivityWelcomeBinding.inflate(layoutInflater)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        mBinding?.tvSkip?.visibility = View.GONE
        mBinding?.tvGoVipCenter?.visibility = View.GONE
        mBinding?.checkClip?.visibility = View.GONE
        mBinding?.adImg?.visibility = View.GONE
        mBinding?.tvSkip?.setOnClickListener { goNext() }

        if (Cache.getCache().isShowFirstPermissionGuide) {
            startUp()
        } else {
            showPrivacyDialog()
        }
    }

    /**
     * First-run consent. Declining shows a second notice: agreeing there returns to the first
     * dialog, declining again closes the app.
     */
    private fun showPrivacyDialog() {
        PermissionMessageDialog.Builder(this)
            .setMessage(R.string.string_register_item)
            .setConfirmListener {
                Cache.getCache().setShowFirstPermissionGuide(true)
                startUp()
            }
            .setCancelListener {
                PermissionMessageDialog2.Builder(this)
                    .setMessage(R.string.string_register_item2)
                    .setConfirmListener { showPrivacyDialog() }
                    .setCancelListener { finish() }
                    .create().show()
            }
            .create().show()
    }

    /**
     * Runs only after consent: the SDKs that collect device data start here, then the requests.
     */
    private fun startUp() {
        PhoneInfo.getInstance().savePhoneInfo(applicationContext)
        BaiduAdManager.initAfterAgreePrivacy(applicationContext)
        JPushManager.init(applicationContext)
        OpenIntallManager.openInstallinit(applicationContext)
        then(viewModel.getOaidCertificateVo()) { onOaidCertificate() }
    }

    private fun onOaidCertificate() {
        val certificate = viewModel.oaidCertificateLiveData.value?.certificate
        if (!TextUtils.isEmpty(certificate)) {
            // The OAID may come later or never (device without the service); requests go on
            // without it and carry it once known.
            OaidManager.getOaid(applicationContext, certificate!!) { oaid ->
                PublicVo.setOaid(oaid)
                PublicVoManager.oaid1 = oaid
                BaiduAdManager.setOaid(oaid)
            }
        }
        then(viewModel.getSDKInit()) { onSdkInit() }
    }

    /**
     * Keeps the one-key sign-in provider and the pay app ids, and starts the one-key SDK when its
     * provider is chosen.
     */
    private fun onSdkInit() {
        viewModel.sdkInitLiveData.value?.let { responseStr ->
            val provider = OnekeyResponseManager.dealResponseSecky(responseStr)
            Cache.getCache().setOneKeyLogin(provider)
            val res = Gson().fromJson(responseStr, GetSDKIntRes::class.java)
            res.wxAppid?.let { Cache.getCache().setweixinpayAppid(it) }
            res.aliAppid?.let { Cache.getCache().setALipayAppid(it) }
            if (provider == OnekeyResponseManager.LIANLU_SOURCE) {
                OneKeyLoginManager.init(applicationContext, object : OneKeyLoginManager.InitCallback {
                    override fun success() {
                        MyLog.i(TAG, "OneKeyLoginManager init success")
                    }

                    override fun fail(code: Int, result: String) {
                        MyLog.i(TAG, "OneKeyLoginManager init fail code=$code")
                    }
                })
            }
        }
        then(viewModel.active(readClipboard())) { onActive() }
    }

    private fun onActive() {
        viewModel.activeLiveData.value?.let {
            PublicVo.setRoute(it.route)
            PublicVoManager.route1 = it.route
        }
        then(viewModel.startAds()) { onStartAds() }
    }

    /**
     * Shows the start ad's image when there is one; otherwise asks for the launch ad and shows
     * its image, and with neither goes straight on.
     */
    private fun onStartAds() {
        val startAd = viewModel.startAdsImgLiveData.value
        if (startAd != null && !TextUtils.isEmpty(startAd.media_url)) {
            showAd(startAd.media_url!!, startAd.display_time ?: 3)
            return
        }
        then(viewModel.getAd()) {
            val adv = viewModel.adLiveData.value?.adv
            if (adv != null && !TextUtils.isEmpty(adv.adv_img_url)) {
                showAd(adv.adv_img_url!!, 3)
            } else {
                goNext()
            }
        }
    }

    private fun showAd(url: String, seconds: Int) {
        mBinding?.let {
            it.adImg.visibility = View.VISIBLE
            ImageLoader.loadImg(this, it.adImg, url)
            it.tvSkip.visibility = View.VISIBLE
        }
        adSecondsLeft = seconds
        countDown()
    }

    private fun countDown() {
        if (isGone) return
        if (adSecondsLeft <= 0) {
            goNext()
            return
        }
        mBinding?.tvSkip?.text = "跳过 $adSecondsLeft"
        adSecondsLeft--
        handler.postDelayed({ countDown() }, 1000)
    }

    /**
     * The guide on first run, the main screen when signed in, sign-in otherwise. The intent's
     * data (a deep link) goes on with it.
     */
    private fun goNext() {
        if (isGone || isFinishing) return
        isGone = true
        handler.removeCallbacksAndMessages(null)
        when {
            !Cache.getCache().isShowFirstGuide -> {
                startActivity(Intent(this, GuideActivity::class.java).setData(intent.data))
                finish()
            }
            UserStatusUtils.isLogin() -> {
                startActivity(Intent(this, MainActivity::class.java).setData(intent.data))
                finish()
            }
            // getLoginAccount finishes this activity once it opens the sign-in screen.
            else -> FunctionApi.getLoginAccount(this, intent)
        }
    }

    /**
     * Sent with the activation request; empty when the clipboard holds no text.
     */
    private fun readClipboard(): String {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = clipboard.primaryClip
        if (clip == null || clip.itemCount == 0) return ""
        return clip.getItemAt(0).coerceToText(this)?.toString() ?: ""
    }

    /**
     * Runs next on the main thread once the request's coroutine has ended, after its LiveData was
     * set; also when it failed, so the start never stops at one request.
     */
    private fun then(job: Job, next: () -> Unit) {
        job.invokeOnCompletion {
            handler.post {
                if (!isFinishing && !isDestroyed) next()
            }
        }
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
