package com.zenlavex.magnetotaku.scheme

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import com.zenlavex.common.router.ARouterBrowser
import com.zenlavex.common.router.ARouterFluency
import com.zenlavex.common.router.ARouterMine
import com.zenlavex.common.router.ARouterUser
import com.zenlavex.common.router.ARouterWebVip
import com.zenlavex.magnetotaku.app.Api
import com.zenlavex.magnetotaku.app.App
import com.zenlavex.magnetotaku.constant.ConstantWebVip
import com.zenlavex.magnetotaku.dataCache.Cache
import com.zenlavex.magnetotaku.model.bus.InitBrowerBean
import com.zenlavex.magnetotaku.ui.transfer.TransferActivity
import com.zenlavex.magnetotaku.utils.ExitApplication
import com.zenlavex.magnetotaku.utils.LiveDataBus
import com.zenlavex.magnetotaku.utils.MyLog
import kotlin.text.Charsets

/**
 * Routes deep-link URIs to screens, activities or browser events. A URI is handled only when its
 * host equals the app's package name, and then its scheme, not its path, picks the action in
 * dealSchemePrivate, with query parameters as arguments. dealScheme takes a raw string, while
 * dealOutScheme takes an Intent with scheme OUT_LINK whose action parameter holds a Base64-encoded
 * inner URI, which is decoded and routed the same way. Actions either call router helpers, start
 * an activity from ExitApplication's current activity, or post to LiveDataBus for a browser screen
 * to consume.
 */
object SchemeManager {

  private val TAG = SchemeManager::class.java.simpleName

  private val LINK = "link"//浏览器跳转
  private val LINK_URL = "linkUrl"//浏览器跳转
  private val LINK_URL_OUT = "isOut"//浏览器跳转 是否是跳转外链
  private val FLENCY = "fluency"//高速通道
  private val FLENCY_LIST = "fluencyList"//高速通道列表
  private val USER = "user"//个人中心
  private val USER_ACCOUNT = "userAccount"//个人中心-账号资料
  private val USER_SETTING = "userSetting"//个人中心-偏好设置
  private val TRANSFER = "transfer"//离线下载
  private val TRANSFER_LIST = "transferlist"//离线下载
  private val WEBVIP = "webVip"//会员
  private val MINE_COLLECT = "mineCollect"//首页-我的-我的收藏模块
  private val MINE_WELFARE = "mineWelfare"//首页-我的-福利中心模块
  private val WEB_COLLECT_HIS = "webCollectHis"//浏览器-收藏夹
  private val WEB_COLLECT_HIS_PAGE = "webCollectHisPage"//浏览器-收藏夹
  private val WEB_COLLECT_HIS_PAGE_COLLECT = "collect"//收藏夹列表
  private val WEB_COLLECT_HIS_PAGE_HIS = "history"//浏览器-历史记录列表
  private val BROWSER = "browser"//浏览器-微站跳转
  private val BROWSER_SEARCH_URL = "browserUrl"//浏览器-微站跳转
  private val BROWSER_SEARCH_KEYS = "browserSearchKeys"//浏览器-微站跳转
  private val OTHERAPP = "otherApp"//跳转其他app
  private val OTHERAPP_PKG = "otherAppPkg"//跳转其他app-包名跳转
  private val OTHERAPP_SCHEME = "otherAppScheme"//跳转其他app-scheme跳转
  private val OUT_LINK = "cilizhai"//外部跳转 base64方式传参

  private val MAGNET = "magnet"//磁力工具
  private val MAGNET_KEYS = "content"//磁力工具
  private val OUT_LINK_ACTION = "action"//外部跳转 base64方式传参

  private val PICTURE = "picture"//图片跳转
  private val PICTURE_URL = "picUrl"//图片跳转
  private val PICTURE_LINK_URL = "linkUrl"//图片跳转

  fun dealScheme(schemeStr: String) {
    try {
      val uri = Uri.parse(schemeStr)
      uri?.let {
        MyLog.i(TAG, "scheme=${uri.scheme}")
        MyLog.i(TAG, "schemeStr=$schemeStr")
        MyLog.i(TAG, "host=${uri.host}")
        MyLog.i(TAG, "path=${uri.path}")
        MyLog.i(TAG, "packageName=${App.context.packageName}")
        // A missing host is null and fails this check as well, so the string is dropped.
        if (uri.host != App.context.packageName) {
          return
        }
        dealSchemePrivate(uri)
      }
    } catch (e: Exception) {
      MyLog.i(TAG, "dealScheme Exception")
    }
  }

  private fun dealSchemePrivate(uri: Uri) {
    // The scheme is trimmed before matching. A null or unmatched scheme falls through every branch
    // and does nothing.
    when (uri.scheme?.trim()) {
      LINK -> {//浏览器跳转
        val linkUrl = uri.getQueryParameter(LINK_URL)
        // A missing isOut counts as false. Under Uri's rules, "false" or "0" also read as false,
        // and any other value reads as true.
        val isOut = uri.getBooleanQueryParameter(LINK_URL_OUT, false)
        MyLog.i(TAG, "LINK url=$linkUrl")
        if (!TextUtils.isEmpty(linkUrl)) {
          if (isOut) {//跳转外链
            jumpToDefaultBrowser(linkUrl!!)
          } else {
            LiveDataBus.get()
              .with(Api.CLICK_SEARCH_BUTTON).postValue(InitBrowerBean(linkUrl, ""))
          }

        }
      }

      BROWSER -> {//浏览器跳转
        dealBrowser(uri)
      }

      FLENCY_LIST -> {//高速通道列表
        ARouterFluency.webFluencyListNavigation()
      }

      USER_ACCOUNT -> {//账号信息
        ARouterUser.userInfoSettingNavigation()
      }

      // Starts TransferActivity from whichever activity ExitApplication reports as current.
      TRANSFER -> {//离线下载
        val intent = Intent(
          ExitApplication.getInstance().currentActivity,
          TransferActivity::class.java
        )

        ExitApplication.getInstance().currentActivity
          .startActivity(intent)
      }

      WEBVIP -> {//会员
        ARouterWebVip.webVipNavigation(
          ConstantWebVip.getWebVipUrl(
            ConstantWebVip.WEB_URL_TYPE.MEM_SVIP
          )
        )
      }

      WEB_COLLECT_HIS -> {//浏览器-收藏夹
        val page = uri.getQueryParameter(WEB_COLLECT_HIS_PAGE)
        // An empty or "collect" page opens the favourites list. Any other value, "history" or
        // unknown, opens the history list.
        if (TextUtils.isEmpty(page)) {
          ARouterBrowser.webCollectNavigationCollect()
        } else if (page == WEB_COLLECT_HIS_PAGE_COLLECT) {
          ARouterBrowser.webCollectNavigationCollect()
        } else {
          ARouterBrowser.webCollectNavigationHis()
        }
      }

      MINE_COLLECT -> {//首页-我的-我的收藏模块
        ARouterMine.mineCollectNavigation()
      }

      MINE_WELFARE -> {//首页-我的-福利中心模块
        ARouterMine.mineWelFareNavigation()
      }

      OTHERAPP -> {//跳转其他app
        dealOtherApp(uri)
      }

      MAGNET -> {//磁力工具
        dealMagnet(uri)
      }
      PICTURE -> {//图片跳转
        dealPicture(uri)
      }
    }
  }

  /**
   * The dialog appears only when picUrl and linkUrl are both non-empty and a current activity
   * exists. Otherwise the call just logs.
   */
  private fun dealPicture(uri: Uri) {
    MyLog.i(TAG, "dealPicture uri=$uri")
    val picUrl = uri.getQueryParameter(PICTURE_URL)
    val linkUrl = uri.getQueryParameter(PICTURE_LINK_URL)
    val currentActivity = ExitApplication.getInstance().currentActivity
    if (!TextUtils.isEmpty(picUrl) && currentActivity != null) {
      MyLog.i(TAG, "dealPicture picUrl=$picUrl")
      if (!TextUtils.isEmpty(linkUrl)) {
        SchemePicDialog(currentActivity, picUrl!!, linkUrl!!).show()
      }
    }
  }

  private fun dealMagnet(uri: Uri) {
    MyLog.i(TAG, "dealMagnet uri=$uri")
    // The magnet content is posted as a plain string on its own bus channel.
    val content = uri.getQueryParameter(MAGNET_KEYS)
    if (!TextUtils.isEmpty(content)) {
      LiveDataBus.get()
        .with(Api.E_WEBBROWER_MAGNET)
        .postValue(content)
    }
  }

  /**
   * browserUrl takes precedence. When both parameters are present, only the URL is loaded and
   * searchKeys is ignored.
   */
  private fun dealBrowser(uri: Uri) {
    MyLog.i(TAG, "dealBrowser uri=$uri")
    val searchKeys = uri.getQueryParameter(BROWSER_SEARCH_KEYS)
    val browserUrl = uri.getQueryParameter(BROWSER_SEARCH_URL)
    if (TextUtils.isEmpty(searchKeys) && TextUtils.isEmpty(browserUrl)) {
      return
    }
    if (!TextUtils.isEmpty(browserUrl)) {
      MyLog.i(TAG, "dealBrowser  浏览器跳转 browserUrl=" + browserUrl)
      LiveDataBus.get().with(Api.CLICK_SEARCH_BUTTON)
        .postValue(InitBrowerBean(browserUrl, ""))
    } else if (!TextUtils.isEmpty(searchKeys)) {
      MyLog.i(TAG, "dealBrowser  浏览器跳转传参 searchKeys=" + searchKeys)
      // A search posts an empty URL together with a marker string and the keywords, letting the
      // receiver tell it apart from a URL load.
      LiveDataBus.get().with(Api.CLICK_SEARCH_BUTTON)
        .postValue(InitBrowerBean("", "go_serach_searchkeys", searchKeys))

    }

  }

  /**
   * A non-empty scheme parameter takes priority over pkg. If scheme is set but there is no current
   * activity, nothing happens and pkg is not tried.
   */
  private fun dealOtherApp(uri: Uri) {
    MyLog.i(TAG, "dealOtherApp uri=$uri")
    val scheme = uri.getQueryParameter(OTHERAPP_SCHEME)
    val pkg = uri.getQueryParameter(OTHERAPP_PKG)
    val currentActivity = ExitApplication.getInstance().currentActivity
    if (!TextUtils.isEmpty(scheme)) {
      if (currentActivity != null) {
        MyLog.i(TAG, "dealOtherApp scheme 跳转 scheme=$scheme")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
        currentActivity.startActivity(intent)
      }
    } else {
      if (!TextUtils.isEmpty(pkg)) {
        if (currentActivity != null) {
          MyLog.i(TAG, "dealOtherApp 包名 跳转 pkg=$pkg")
          val packageManager = currentActivity.packageManager

          val appInfo = pkg?.let {
            // getLaunchIntentForPackage returns null for packages with no launchable activity, and
            // in that case nothing starts.
            packageManager.getLaunchIntentForPackage(it)
          }
          if (appInfo != null) {
            currentActivity.startActivity(appInfo)
          }
        }
      }
    }
  }

  /**
   * 跳转外链浏览器
   */
  private fun jumpToDefaultBrowser(url: String) {
    MyLog.i(TAG, "jumpToDefaultBrowser url=${url}")
    val uri = Uri.parse(url)
    // ACTION_VIEW hands the URL to whichever app the system resolves for it, outside the in-app
    // browser.
    val intent = Intent(Intent.ACTION_VIEW, uri)
    if (ExitApplication.getInstance().currentActivity != null) {
      ExitApplication.getInstance()
        .currentActivity.startActivity(intent)
    }
  }

  /**
   * Falls back to the cached hotUrl, and does nothing when it is empty.
   */
  fun defaultDeal() {
    val hotUrl = Cache.getCache().hotUrl;
    if(!TextUtils.isEmpty(hotUrl)){
      MyLog.i(TAG, "defaultDeal  浏览器跳转 browserUrl=" + hotUrl)
      LiveDataBus.get().with(Api.CLICK_SEARCH_BUTTON)
        .postValue(InitBrowerBean(hotUrl, ""))
    }
  }
  /**
   * Exposes the outer scheme name so callers can recognise outbound links.
   */
  fun getOutLink(): String {
    return OUT_LINK
  }

  /**
   * Returns the query key name "content", not a value taken from any URI.
   */
  fun getMagnetContent(): String {
    return MAGNET_KEYS
  }


  /**
   * intent中数据解析 跳转
   */
  fun dealOutScheme(intent: Intent?) {
    // Errors such as a missing or malformed Base64 action are caught by onFailure.
    kotlin.runCatching {
      if (intent != null && intent.data != null) {
        val data: Uri? = intent.data
        if (data != null) {
          MyLog.i(TAG, "dealOutScheme data=$data")
          MyLog.i(TAG, "dealOutScheme scheme=${data.scheme}")

          // runCatching is inline, so this return leaves dealOutScheme entirely and the intent
          // data is not cleared.
          if (data.host != App.context.packageName) {
            return
          }
          if (data.scheme == OUT_LINK) {
            val action = data.getQueryParameter(OUT_LINK_ACTION)
            // The decoded string is parsed as a URI and sent straight to dealSchemePrivate without
            // a second host check, so its scheme alone picks the action.
            val actionStr =
              String(Base64.decode(action, Base64.DEFAULT), Charsets.UTF_8)
            MyLog.i(TAG, "dealOutScheme actionStr=$actionStr")
            if (!TextUtils.isEmpty(actionStr)) {
              val uri = Uri.parse(actionStr)
              dealSchemePrivate(uri)
            }
          }
        }
      }
      // Clearing data means a later call with the same Intent finds nothing to route.
      intent?.data = null
    }.onFailure {
      MyLog.i(TAG, "dealOutScheme onFailure=${it.message}")
    }
  }

}
