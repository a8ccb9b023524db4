/*
 * Gathers the app's shared network settings, launchers for web pages, a table of server error
 * codes with their messages, and the string keys that other classes use for app-wide events. The
 * host strings are resolved once, when the class loads, and joined into base paths. Most launchers
 * build an Intent for NewWebActivity with "url", "title" and usually "needParameters" extras. The
 * starMarkPage pair instead hands a URL to whatever handler the system picks. Error display runs
 * through the shared map, which addErrorCode must fill before ToastErrorcode can show mapped text.
 * ToastErrorcode also clears the token, opens sign-in, or ends the process for two codes.
 */
package com.zenlavex.magnetotaku.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.zenlavex.common.utils.http.HostSetting;
import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.model.request.PublicVo;
import com.zenlavex.magnetotaku.ui.base.NewWebActivity;
import com.zenlavex.magnetotaku.utils.ChannelUtil;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import okhttp3.MediaType;

/**
 * Holds only static members and is used without instances, so every field below is one
 * process-wide value that any class can read or reassign.
 */
public class Api {

    /**
     * Media type for okhttp request bodies; the charset in it makes okhttp encode string bodies as
     * UTF-8.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * HostSetting.host is called once, at class load. The field is not final, so other code can
     * reassign it later.
     */
    public static String ApiHost = HostSetting.host("https://api.app.example");
    public static String ApiStr = ApiHost + "/app_api/";

    //小说
    public static String ApiHostRead = HostSetting.host("https://book.app.example");
    /**
     * Follows the same class-load rule as ApiStr, but appends "/app/" to the reading host instead.
     */
    public static String ApiReadStr = ApiHostRead + "/app/";
    //默认下载路径
    public static String DEFAULT_UP_FILE_PATH = "/";
    //是否主界面在顶部
    public static boolean MAIN_IS_RUNNING = false;

    /**
     * The extra keys "url", "title" and "needParameters" must match what NewWebActivity reads,
     * because Intent extras are looked up by exact string.
     */
    public static void startServiceAgreement(Context mContext) {
        Intent mIntent = new Intent(mContext, NewWebActivity.class);
        // The path is joined to ApiHost at call time, so unlike ApiStr it picks up any later
        // reassignment of ApiHost.
        mIntent.putExtra("url", ApiHost + "/web/service_agreement.php");
        mIntent.putExtra("title", "服务条款");
        mIntent.putExtra("needParameters", "needParameters");
        mContext.startActivity(mIntent);
    }

    public static void startServiceSDK(Context mContext) {
        Intent mIntent = new Intent(mContext, NewWebActivity.class);
        // This host goes through HostSetting.host on its own and does not follow ApiHost. The
        // query is already percent-encoded and is passed on unchanged.
        mIntent.putExtra("url", HostSetting.host("https://preview.app.example") + "/preview/onlinePreview?url=aHR0cHM6Ly9zdGF0aWMucWlhbmt1bjYuY29tL2Nsb3VkLzIwMjQvMTIyNC%2FkuI7nrKzkuInmlrnlhbHkuqvkuKrkurrkv6Hmga%2FmuIXljZUucGRm");
        mIntent.putExtra("title", "与第三⽅共享个⼈信息清单");
        mIntent.putExtra("needParameters", "needParameters");
        mContext.startActivity(mIntent);
    }

    public static void startPrivacyAgreement(Context mContext) {
        Intent mIntent = new Intent(mContext, NewWebActivity.class);
        mIntent.putExtra("url", ApiHost + "/h5/xieyi/privacy_xieyi.html");
        mIntent.putExtra("title", "隐私协议");
        mIntent.putExtra("needParameters", "needParameters");
        mContext.startActivity(mIntent);
    }

    public static void startUserGuide(Context mContext) {
        Intent mIntent = new Intent(mContext, NewWebActivity.class);
        // Only the URL depends on ChannelUtil.isLimit(): true opens the alternate guide page,
        // false the standard one. The title and flag are the same either way.
        if (ChannelUtil.isLimit()) {
            mIntent.putExtra("url", ApiHost + "/web/use_guide_xiaomi.php");
        } else {
            mIntent.putExtra("url", ApiHost + "/web/use_guide.php");
        }
        mIntent.putExtra("title", "使用指南");
        mIntent.putExtra("needParameters", "needParameters");
        mContext.startActivity(mIntent);
    }

    /**
     * The URL comes from the caller, so its validity is the caller's concern. A null url is simply
     * stored as a null extra.
     */
    public static void startPkgAgreement(Context mContext, String url) {
        Intent mIntent = new Intent(mContext, NewWebActivity.class);
        mIntent.putExtra("url", url);
        mIntent.putExtra("title", "付款授权服务协议");
        mIntent.putExtra("needParameters", "needParameters");
        mContext.startActivity(mIntent);
    }


    /**
     * Same as startPkgAgreement apart from the title. The overload below takes no url, so the
     * argument count decides which page opens.
     */
    public static void startPkgAutoRenewal(Context mContext, String url) {
        Intent mIntent = new Intent(mContext, NewWebActivity.class);
        mIntent.putExtra("url", url);
        mIntent.putExtra("title", "自动续费服务协议");
        mIntent.putExtra("needParameters", "needParameters");
        mContext.startActivity(mIntent);
    }

    /**
     * This no-url overload opens the page from Cache.getGradeLevelPublicize() under the
     * growth-rules title, not the renewal agreement.
     */
    public static void startPkgAutoRenewal(Context mContext) {
        Intent mIntent = new Intent(mContext, NewWebActivity.class);
        mIntent.putExtra("url", Cache.getCache().getGradeLevelPublicize());
        mIntent.putExtra("title", "成长规则详情");
        mIntent.putExtra("needParameters", "needParameters");
        mContext.startActivity(mIntent);
    }

    /**
     * An ACTION_VIEW intent with only data set lets the system choose a handler for the URL, so
     * the page opens outside NewWebActivity. If no installed app matches, startActivity throws
     * ActivityNotFoundException, and nothing here catches it.
     */
    public static void starMarkPage(Context context) {

        String WEB_CLOUD_URL = Cache.getCache().getCloudNotesUrl() + "?token=" + Cache.getCache().getToken() + "&page=mark";
        Intent intent = new Intent();
        intent.setData(Uri.parse(WEB_CLOUD_URL));
        intent.setAction(Intent.ACTION_VIEW);
        context.startActivity(intent);
    }

    /**
     * Uses the same external-view path for a URL the caller supplies. Uri.parse does no
     * validation, so a malformed string only fails once a handler tries it or none matches.
     */
    public static void starMarkPage(Context context, String url) {

        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        intent.setAction(Intent.ACTION_VIEW);
        context.startActivity(intent);
    }

    public static void startGift(Context mContext) {
        Intent mIntent = new Intent(mContext, NewWebActivity.class);
        // Only the exact string "normal" selects the normal URL and title. Any other skin,
        // including "Normal" with a capital, selects the supreme pair. Unlike most launchers
        // above, no needParameters extra is set here.
        mIntent.putExtra("url", Cache.getCache().getSkin().equals("normal") ? Cache.getCache().getActivityWelfareUrlNormal() : Cache.getCache().getActivityWelfareUrlSupreme());
        mIntent.putExtra("title", Cache.getCache().getSkin().equals("normal") ? Cache.getCache().getActivityWelfareTitleNormal() : Cache.getCache().getActivityWelfareTitleSupreme());
        mContext.startActivity(mIntent);
    }

    public static void starTransferInstructions(Context mContext) {
        Intent mIntent = new Intent(mContext, NewWebActivity.class);
        mIntent.putExtra("url", ApiHost + "/web/transfer_instructions.php");
        mIntent.putExtra("title", "传输须知");
        mIntent.putExtra("needParameters", "needParameters");
        mContext.startActivity(mIntent);
    }

    //特权详情
    public static void starPrivilegeDetails(Context mContext) {
        // Like startGift, this sends only url and title, without the needParameters extra.
        Intent mIntent = new Intent(mContext, NewWebActivity.class);
        mIntent.putExtra("url", ApiHost + "/web/privilege_details_big.php");
        mIntent.putExtra("title", "特权详情");
        mContext.startActivity(mIntent);
    }

    //摇钱树
    public static void startMoneyTree(Context mContext) {
        Intent mIntent = new Intent(mContext, NewWebActivity.class);
        // The URL is read from Cache on each call, and as in the launcher above, no needParameters
        // extra is set.
        mIntent.putExtra("url", Cache.getCache().getActivityUrlNormal());
        mIntent.putExtra("title", "摇钱树");
        mContext.startActivity(mIntent);
    }

    /**
     * Maps server error codes to toast text. It stays empty until addErrorCode runs, and until
     * then ToastErrorcode finds no entries in it. HashMap is not synchronized, so filling and
     * reading it need one thread or outside coordination.
     */
    public static Map<String, String> map = new HashMap<>();

    //错误码对应的提示文字
    public static void addErrorCode() {
        // A repeat call only puts the same text under each key again, so calling this twice
        // changes nothing. Several codes share one message, such as E_INVALID_CAPTCHA and
        // E_WRONG_CAPTCHA.
        map.put("E_INTERNAL_ERROR", "服务器出错啦，请耐心等待修复");
        map.put("E_INVALID_PHONE", "手机号缺失或无效");
        map.put("E_PHONE_REGISTED", "该号码已被注册，请更换其他手机号重新注册");
        map.put("E_CAPTCHA_TOO_SOON", "验证码发送过快");
        map.put("E_SENDING_CAPTCHA", "短信服务端返回发送失败");
        map.put("E_INVALID_PASSWORD", "密码缺失或无效");
        map.put("E_INVALID_CAPTCHA", "无效的验证码，请重新输入");
        map.put("E_WRONG_CAPTCHA", "无效的验证码，请重新输入");
        map.put("E_ACCOUNT", "请输入正确的信息");
        map.put("E_PHONE_UNREGISTERED", "手机号未注册");
        map.put("E_INVALID_BTIH", "抱歉，该链接由于被举报已被屏蔽！请尝试使用其他链接上传！");
        map.put("E_PARSING_BTIH", "解析失败，请换一个链接试一试！");
        map.put("E_INVALID_IDX", "解析失败，请换一个链接试一试！");
        map.put("E_LIMITATION_REACHED", "达到播放次数限制");
        map.put("E_GETTING_VIDEO_URL", "该资源正在转码中，同一文件可以换不同的链接进行尝试...");
        map.put("E_INVALID_TOKEN", "您已在其他终端登录，账号已注销");
        map.put("E_INVALID_PKG_ID", "支付失败，请重新选择套餐");
        map.put("E_INVALID_PAY_SUPPLIER", "支付失败，请重试");
        map.put("E_INVALID_SP_ORDER_ID", "支付失败，请重试");
        map.put("E_ORDER_NOT_FOUND", "根据第三方订单号找不到订单");
        map.put("E_ORDER_HAS_BEEN_PAYED", "订单已支付");
        map.put("E_VALIDATING_ORDER", "向第三方验证订单失败");
        map.put("E_INVALID_SHARE_CHANNEL", "分享失败，请重试");
        map.put("E_INVALID_FEEDBACK_TYPE_ID", "反馈类别 ID 缺失或无效");
        map.put("E_INVALID_FEEDBACK", "用户反馈缺失或无效");
        map.put("E_TOO_MANY_FEEDBACKS", "达到反馈次数限制");
        map.put("E_INVALID_STR", "str缺失或无效");
        map.put("E_INVALID_BTIH_OR_MOC", "抱歉，该链接由于被举报已被屏蔽！请尝试使用其他链接上传！");
        map.put("E_INVALID_FAV_ID", "收藏失败");
        map.put("E_FEEDBACK_LIMITATION_REACHED", "反馈次数达到限制");
        map.put("E_INSUFFICIENT_SPACE", "用户剩余空间容量不足");
        map.put("E_INVALID_FILE_ID", "file_id 缺失或无效");
        map.put("E_INVALID_OFFSET", "offset 缺失或无效");
        map.put("E_INVALID_PATH", "path 缺失或无效");
        map.put("E_INVALID_PAY_METHOD", "pay_method 缺失或无效");
        map.put("E_INVALID_PHOTO_URL", "photo_url 缺失或无效");
        map.put("E_INVALID_REASON", "reason 缺失或无效");
        map.put("E_INVALID_UPLOAD_SUPPLIER", "upload_supplier 缺失或无效");
        map.put("E_LOGIN_ACCOUNT", "帐户信息错误");
        map.put("E_PHOTO_LIMITATION_REACHED", "达到照片数量上限");
        map.put("E_PLAY_LIMITATION_REACHED", "达到播放次数限制");
        map.put("E_INVALID_RECEIPT_DATA", "receipt_data缺失或无效");
        map.put("E_INVALID_RESOURCE", "resource缺失或无效");
        map.put("E_INVALID_GPC", "解析失败，请换一个链接试一试！");
        map.put("E_INVALID_FILENAME", "文件名不合规，请重新输入！");
        map.put("E_INVALID_FILE_URL", "解析失败，请换一个链接试一试！");
        map.put("E_UNLOGIN_USER", "用户未登录");
        map.put("E_LOTTERY_IS_CLOSED", "喜从天降未开启");
        map.put("E_INVALID_LOTTERY_ROUND_ID", "lottery_round_id 缺失或无效");
        map.put("E_INVALID_BET_COINS", "bet_coins 缺失或无效");
        map.put("E_INVALID_BET_TYPE", "bet_type 缺失或无效");
        map.put("E_BET_TOO_FEW", "押注贝壳过少");
        map.put("E_LOTTERY_ALREADY_BET", "您已下注");
        // This key without the E_ prefix has the same text as E_INVALID_TOKEN. Only the
        // E_INVALID_TOKEN spelling, though, triggers the token clearing and sign-in in
        // ToastErrorcode.
        map.put("INVALID_TOKEN", "您已在其他终端登录，账号已注销");
        map.put("E_LUCKY_LIMITATION_REACHED", "达到奇幻寻宝次数限制");
        map.put("E_PARSING_VIDEO_LIST", "无法解析出视频文件列表");
        map.put("E_NOT_IN_PHASE_BET", "不在押注时段");
        //日记相关
        map.put("E_INVALID_DIARY_ID", "diary_id 缺失或无效");
        map.put("E_INVALID_DIARY_TITLE", "diary_title 缺失或无效");
        map.put("E_INVALID_DIARY_TEXT", "diary_text 缺失或无效");
        map.put("E_DIARY_LIMITATION_REACHED", "当前日记数已达上限！请删除后再记录！");
        map.put("E_INVALID_LINK", "link 缺失或无效");
        map.put("E_LINK_LIMITATION_REACHED", "达到收藏链接数量上限");
        map.put("E_INVALID_LINK_ID", "link_id 缺失或无效");
        map.put("E_INVALID_DIR_NAME", "文件名不合规，请重新输入！");
        map.put("E_FILE_PATH_TOO_LONG", "文件路径过长");
        map.put("E_DST_EXISTS", "目的文件已存在");
        map.put("E_INVALID_IMG_URL", "img_url 无效");
        map.put("E_INVALID_ID_NUMBER", "id_number 缺失或无效");
        map.put("E_INVALID_INVITATION_CODE", "邀请码缺失或无效");
        map.put("E_INVALID_DOWNLOAD_COUN", "download_count 缺失或无效");

        map.put("E_INVALID_MCOIN_PRESENTING_ID", "mcoin_presenting_id 缺失或无效");
        map.put("E_UPLOAD_PROGRESS_CLOSED", "上传进度已关闭");
        map.put("E_INVALID_MONTH", "month 缺失或无效");
        map.put("E_INVALID_DATE", "date 缺失或无效");
        map.put("E_INVALID_CHECKIN_CODE", "请输入正确的签到码");
        map.put("E_WRONG_CHECKIN_CODE", "签到码错误");
        map.put("E_ALREADY_CHECKED", "当日已签到");
        map.put("E_CHECKIN_CONDITION_UNREACHED", "未达到签到条件");
        map.put("E_NOT_IN_MISSING_RANGE", "指定日期不在可补签日期范围内");
        map.put("E_INSUFFICIENT_COINS", "磁力币不足");
        map.put("E_INVALID_NAME", "name 缺失或无效");
        map.put("E_INVALID_WITHDRAW_CENTS", "提现金额缺失或无效");
        map.put("E_WITHDRAW_CENTS_NOT_ALLOWED", "不允许的提现金额");
        map.put("E_INSUFFICIENT_BALANCE", "账户余额不足");

        map.put("E_NO_REGISTER_BONUS", "注册红包信息不存在");
        map.put("E_INVALID_ACCESS_TOKEN", "access_token 缺失或无效");

        map.put("E_INVALID_PKG_CENTS", "支付失败");
        map.put("E_TOKEN_BUILD_FAILED", "上传失败");
        map.put("E_INVALID_POPUP_TAG", "popup_tag 缺失或无效");
        map.put("E_INVALID_CHECKBOX", "checkbox 缺失或无效");
        map.put("E_INVALID_FID", "fid无效");
        map.put("E_COLLECTION_LIMITATION_REACHED", "收藏条数已达到上限，请删除后重试");
        map.put("E_REACHED_UPPER_LIMIT", "添加已达到上限了");

        map.put("E_NOT_SUPPORT", "添加已达到上限了");
        map.put("E_ACCELERATE_PLAY_URL", "暂无可使用的加速通道");
        map.put("E_INVALID_PLAY_ID", "暂无可使用的加速通道");
    }

    //Toast让用户知道错误消息
    public static void ToastErrorcode(String errorCode) {
        // Passing an empty mess forces the map lookup in the two-argument version, so only codes
        // that addErrorCode filled produce a toast.
        ToastErrorcode(errorCode, "");
    }

    /**
     * Shows at most one toast, then runs the side effects for two codes. A non-empty mess beats
     * the map, and an unknown code with an empty mess shows nothing. A null errorCode or mess is
     * handled, because equals is called on the literal and TextUtils.isEmpty treats null as empty.
     * Toast.makeText needs a thread with a Looper, normally the main thread.
     */
    public static void ToastErrorcode(String errorCode, String mess) {
        // An ended token is acted on once, as App's common path and TokenService do: once it has
        // been cleared, the other answers that report it show nothing and open no second sign-in.
        if ("E_INVALID_TOKEN".equals(errorCode) && TextUtils.isEmpty(Cache.getCache().getToken())) {
            // Example: the first E_INVALID_TOKEN with token "abc" passes this check, shows its
            // text, clears the token and opens sign-in. A second report finds the token empty and
            // stops here, showing no toast.
            return;
        }
        if (!TextUtils.isEmpty(mess)) {
            // The caller's text is shown even when the code also has a map entry.
            Toast.makeText(App.getContext(), mess, Toast.LENGTH_SHORT).show();
        } else if (map.containsKey(errorCode))
            Toast.makeText(App.getContext(), map.get(errorCode), Toast.LENGTH_SHORT).show();
        // The token is cleared in both Cache and PublicVo, then sign-in opens.
        if ("E_INVALID_TOKEN".equals(errorCode)) {
            // The token is cleared before getLoginAccount runs, so any later report of the same
            // code hits the early return above.
            Cache.getCache().setToken("");
            PublicVo.setToken("");
            FunctionApi.getLoginAccount(App.getContext());
        } else if ("E_EXIT_IMMEDIATELY".equals(errorCode)) {
            // E_EXIT_IMMEDIATELY has no map entry, so only a supplied mess can be shown.
            // killProcess on the app's own pid ends it, and System.exit follows as a second stop.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }

    //文件路径列表
    public static LinkedList<String> FILE_PATH_LIST = new LinkedList<>();
    //刷新web
    public static String BUS_REFRESH_WEB = "bus_refresh_web";
    //改变文件列表列表多选状态
    public static String BUS_CHANGE_FILE_LIST_STYLE = "bus_change_file_list_style";
    //修改播放界面文件列表多选状态
    public static String BUS_CHANGE_PLAY_ROOM_FILE_LIST_STYLE = "bus_change_play_room_file_list_style";
    //更新当前页面
    public static String BUS_UPDATE_FILE_LIST = "bus_update_file_list";
    //改变文件列表多选状态
    public static String BUS_FILE_LIST_MULTIPLE_CHOICE = "bus_change_file_list_multiple_choice";
    //改变文件列表多选状态
    public static String BUS_FILE_LIST_MULTIPLE_CHOICE_STATUS = "bus_change_file_list_multiple_choice_status";
    //全选  取消全选
    public static String BUS_FILE_LIST_MULTIPLE_CHOICE_ALL = "bus_change_file_list_multiple_choice_all";
    //选中的个数
    public static String BUS_FILE_LIST_MULTIPLE_CHOICE_NUM = "bus_change_file_list_multiple_choice_num";
    //返回上一级
    public static String BUS_SHOW_FILE_BACK = "bus_show_file_back";
    //多选移动文件
    public static String BUS_UPDATE_FILE_LIST_MOVE = "bus_update_file_list_move";
    //上传list更新
    public static String BUS_UPDATE_UPDATE_LIST_BEAN = "bus_update_upload_list_bean";
    //下载list更新
    public static String BUS_UPDATE_UPDATE_LIST_BEAN_DOWNLOAD = "bus_update_upload_list_bean_download";
    //更换用户后 立即更新下载额度
    public static String BUS_UPDATE_DOWNLOAD_QUOTA = "bus_update_download_quota";
    //离线列表list更新
    public static String BUS_UPDATE_UPDATE_OFFINE_LIST_BEAN = "bus_update_offline_list_bean";
    //离线列表list删除等更新
    public static String BUS_UPDATE_UPDATE_OFFINE_LIST_BEAN_UPDATE = "bus_update_offline_list_bean_update";
    //上传btih成功
    public static String BUS_UPLOAD_BTIH = "bus_update_btih";
    //将视频加入一个房间
    public static String BUS_UPDATE_PLAY_ROOM = "bus_update_play_room";
    //隐藏miniPlayer
    public static String BUS_UPDATE_PLAY_ROOM_HIDE = "bus_update_play_room_hide";
    //切换webView样式
    public static String BUS_SWITCH_MAIN_WEBVIEW = "bus_switch_main_webview";
    //切换首页样式
    public static String BUS_SWITCH_MAIN_HOME = "bus_switch_main_home";
    //切换文件列表样式
    public static String BUS_SWITCH_MAIN_FILE = "bus_switch_main_file";
    //检验活动banner
    public static String BUS_CHECK_BANNER = "bus_check_banner";
    //切换上传页面样式
    public static String BUS_SWITCH_STYLE_UPLOAD = "bus_switch_style_upload";
    //上传图片
    public static String BUS_UPLOAD_IMG = "bus_upload_img";
    //上传按钮点击
    public static String BUS_UPLOAD_FILES = "bus_upload_files";
    //从记录界面调到签到界面 刷新签到内容
    public static String BUS_GET_USERSTATUS = "bus_get_userstatus";

    /**
     * Event keys are matched by their string value, so senders and listeners must use the same
     * constant. None of these is final, so reassigning one at runtime changes the key for every
     * later user.
     */
    public static String BUS_GET_COLLECTS = "bus_get_collects";

    /**
     * This value differs from PAY_UPDATE_APP_SETTING_USER_STATUS below, so a listener for one of
     * the two keys never receives the other.
     */
    public static String PAY_UPDATE_APP_SETTING = "pay_update_app_setting";
    //支付成功后，获取用户信息
    public static String PAY_UPDATE_APP_SETTING_USER_STATUS = "pay_update_app_setting_user_status";
    //体验至尊弹窗
    public static String TRYOUT_SUPREME = "tryout_supreme";
    public static String PLAY_RECORD = "play_record";
    public static String HAS_UPLOADING = "has_uploading";
    //web 首页多选
    public static String BUS_MULTI_CHOOSE_WEB_COLLECT = "bus_multi_choose_web_collect";
    //webCollect全选  取消全选
    public static String BUS_WEB_COLLECT_MULTIPLE_CHOICE_ALL = "bus_web_collect_multi_choose_all";
    //webCollect选中的个数
    public static String BUS_WEB_COLLECT_MULTIPLE_CHOICE_NUM = "bus_web_collect_multi_choose_num";
    //webCollect完成
    public static String BUS_WEB_COLLECT_MULTIPLE_CHOICE_FINISH = "bus_web_collect_multi_choose_finish";
    //webCollect 加载网址
    public static String BUS_WEB_LOAD_URL = "bus_web_load_url";
    //webCollect 编辑按钮状态
    public static String BUS_WEB_COLLECT_EDIT_STATUS = "bus_web_collect_edit_status";

    //webHistory 编辑按钮状态
    public static String BUS_WEB_HISTORY_EDIT_STATUS = "bus_web_history_edit_status";
    //展示上传页面的完成按钮
    public static String BUS_WEB_SHOW_UPLOAD_FINISH_BTN = "bus_web_show_upload_finish_btn";

    public static String AD_INIT_STATUS = "ad_init_status";
    //开屏结束
    public static String AD_SPLASH_AD_FINISH = "ad_splash_ad_finish";

    /**
     * These four search click keys have distinct values, so each listener must register for the
     * exact one it handles.
     */
    public static String CLICK_SEARCH_BUTTON = "click_search_button";

    public static String CLICK_SEARCH_BUTTON_TEST = "click_search_button_test";

    public static String CLICK_SEARCH_BACK_BUTTON = "click_search_back_button";

    public static String CLICK_SEARCH_BACK_EMPTY_BUTTON = "click_search_back_empty_button";

    public static String CLICK_COPY = "click_copy";

    //删除文件
    public static String BUS_DELETE_FILE = "bus_delete_file";

    //更新文件的缩略图
    public static String UPDATE_FILE_THUMB = "update_file_thumb";

    //告诉webView 有banner
    public static String BUS_HAS_BANNER = "bus_has_banner";

    public static String BUS_WEBVIEW_CLICK_BACK = "bus_webview_click_back";

    public static String BUS_PLAY_GO_ON = "bus_play_go_on";
    //播放结束
    public static String BUS_FINISH_PLAY = "bus_finish_play";

    //更新首页红点
    public static String BUS_UPDATE_HOME_TAG = "bus_update_home_tag";

    //更新播放记录红点
    public static String BUS_UPDATE_HOME_HISTORY_TAG = "bus_update_history_tag";

    //更新收藏红点
    public static String BUS_UPDATE_HOME_COLLECT_TAG = "bus_update_collect_tag";

    //主页更新首页banner
    public static String BUS_UPDATE_HOME_BANNER = "bus_update_home_banner";

    //更新首页图标
    public static String BUS_UPDATE_HOME_TRACE_ICON = "bus_update_home_tarce_icon";

    //web首页删除某个tag的position通知列表更新
    public static String BUS_UPDATE_WEB_TAG_POSITION = "bus_update_web_tag_position";

    //web首页tag数量更新
    public static String BUS_UPDATE_WEB_TAG_NUM = "bus_update_web_tag_num";

    //更新首页图标
    public static String BUS_UPDATE_HOME_SEARCH_ICON = "bus_update_home_search_icon";
    //播放竖屏
    public static String BUS_PLAY_SCREEN_VERTICAL = "bus_play_screen_vertical";

    public static String BUS_SHOW_SKIP_VIEW = "bus_show_skip_view";

    public static String BUS_GET_OAID = "bus_get_oaid";

    //显示缓冲速率
    public static String BUS_GET_FLUENCYS = "bus_get_fluencys";
    //********************************************event**********************************************//
    public static String E_ACCOUNT_DISABLED = "E_ACCOUNT_DISABLED";//账户已被冻结

    /**
     * In this group most values equal their own field name, which lets them be compared directly
     * with code strings received from the server. The trailing comments give the user-facing
     * meaning of each.
     */
    public static String E_SET_PASSWORD = "E_SET_PASSWORD"; //未设置密码，请先设置密码

    public static String E_OFFLINE_STATUS_PROMPT = "E_OFFLINE_STATUS_PROMPT"; //文件已过期，请重新添加链接

    public static String E_TRIAL_LIMITATION_REACHED = "E_TRIAL_LIMITATION_REACHED";//您的试用额度已达上限！

    public static String E_VIOLATION_DOCUMENT = "E_VIOLATION_DOCUMENT"; //经审核，该文件存在违规内容！

    public static String E_APPLY_PRIVATE_LINK = "E_APPLY_PRIVATE_LINK";//该资源已被申请为私有链接，无法下载

    /**
     * This code, E_GETTING_VIDEO_URL and E_INSUFFICIENT_SPACE also have map entries. For these,
     * ToastErrorcode shows the map's text, which differs from the trailing comments here.
     */
    public static String E_PLAY_LIMITATION_REACHED = "E_PLAY_LIMITATION_REACHED";//文件已达播放次数上限

    public static String E_GETTING_VIDEO_URL = "E_GETTING_VIDEO_URL"; //该资源正在转码中，请稍后重试...

    public static String E_OSS_PRIVILEGE_TRIAL = "E_OSS_PRIVILEGE_TRIAL";//您的试用额度已达上限！

    public static String E_INVALID_PREVIEW_LINK = "E_INVALID_PREVIEW_LINK";//该资源已被举报验证，无法播放

    public static String E_INSUFFICIENT_SPACE = "E_INSUFFICIENT_SPACE";//您的云端空间容量不足，请清理后重试！

    public static String E_LIMITED_FILE_SIZE = "E_LIMITED_FILE_SIZE"; //单文件大小超出限制

    /**
     * The map holds the same text as the comment for this one, so either source gives the user the
     * same message.
     */
    public static String E_PARSING_VIDEO_LIST = "E_PARSING_VIDEO_LIST";//无法解析出视频文件列表

    public static String E_PROMPT = "E_PROMPT"; //提示

    public static String E_FILE_LOCK = "E_FILE_LOCK"; //资源已上锁请先解锁！

    public static String E_INVALID_PREVIEW = "E_INVALID_PREVIEW";//该资源已被举报验证，无法播放

    public static String E_REPEATED_PARTICIPATION = "E_REPEATED_PARTICIPATION";//您已手机号已参与活动~

    public static String E_PHONE_UPDATE_LIMIT = "E_PHONE_UPDATE_LIMIT"; //手机号绑定次数已超限!

    public static String E_INVALID_PATH = "E_INVALID_PATH";//无效路径!

    public static String E_INVALID_DIR_NAME = "文件名不合规，请重新输入！"; //文件名不合规!

    public static String E_FILE_PATH_TOO_LONG = "E_FILE_PATH_TOO_LONG"; //文件路径过长!

    public static String E_POPUP_V2 = "E_POPUP_V2"; //当前处于CMT模式，不支持下载功能！

    public static String E_FEEDBACK_LIMITATION_REACHED = "E_FEEDBACK_LIMITATION_REACHED"; //提交次数已达每日上限！

    public static String E_POPUP_V3 = "E_POPUP_V3"; //需要开启非会员皇冠至尊模式功能才可正常使用下载功能！

    public static String E_LINK_LIMITATION_REACHED = "E_LINK_LIMITATION_REACHED";//收藏条数已达到上限，请删除后重试

    public static String E_ADD_OFFLINE_RESTRICTED = "E_ADD_OFFLINE_RESTRICTED"; //审核期间不支持离线下载

    public static String E_OPEN_URL = "E_OPEN_URL"; //打开链接

    public static String E_INVALID_SEARCH = "E_INVALID_SEARCH";//搜索结果为空

    public static String E_TRIAL_DOWNLOAD_RESTRICTED = "E_TRIAL_DOWNLOAD_RESTRICTED";//审核期间限制下载，请在审核结束后使用

    public static String E_DIARY_LIMITATION_REACHED = "E_DIARY_LIMITATION_REACHED"; //当前日记数已达上限！请删除后再记录！

    public static String E_PENDANT_CLOSED = "E_PENDANT_CLOSED";//审核期间不支持使用类似功能，审核后再尝试吧~

    public static String E_COMMIT_LIMITATION_REACHED = "E_COMMIT_LIMITATION_REACHED"; //请勿重复提交!

    /**
     * None of the names from here to the end has a map entry, so passing one to ToastErrorcode
     * without a mess shows nothing.
     */
    public static String E_PLAY_VEDIO_RES = "E_PLAY_VEDIO_RES";//播放视频界面刷新页面

    public static String E_PLAY_VEDIO_ERROR = "E_PLAY_VEDIO_ERROR";//播放视频遇见网络错误

    public static String E_PLAY_VEDIO_START = "E_PLAY_VEDIO_START";//开始播放视频

    public static String E_PLAY_VEDIO_TO_DOWNLOAD_LIST = "E_PLAY_VEDIO_TO_DOWNLOAD_LIST";//播放视频遇见进入下载 列表


    /**
     * These three keys are kept apart by the kind of link they carry, so a listener must register
     * for each form it wants to handle.
     */
    public static String E_WEBBROWER_BITH = "E_WEBBROWER_BITH";//小视频传的bith
    public static String E_WEBBROWER_MAGNET = "E_WEBBROWER_MAGNET";//小视频传的magent
    public static String E_WEBBROWER_HTTP_CLICK = "E_WEBBROWER_HTTP_CLICK";//小视频传的http

    public static String E_BOOK_READ_REMAND = "E_BOOK_READ_REMAND";//小说阅读提醒

    public static String E_VEDIO_RETURN = "E_VEDIO_RETURN";//视频退出返回

    public static String E_BOOK_FILE_DEL = "E_BOOK_FILE_DEL";//小说删除

    /**
     * Distinct from E_PAY_SUCCESS_UPDATE below, so a listener for one payment-success key does not
     * receive the other.
     */
    public static String E_PAY_SUCCESS = "E_PAY_SUCCESS";//支付成功

    public static String E_PAY_SUCCESS_UPDATE = "E_PAY_SUCCESS_UPDATE";//支付成功刷新纯视频

    //告诉webView 缓冲动画
    public static String E_WEB_ADD_FLUENCY_CACHE = "E_WEB_ADD_FLUENCY_CACHE";

    //播放视频的封面题目
    public static String E_FLUENCY_PLAYER_TITLE = "E_FLUENCY_PLAYER_TITLE";

    //m3u8缓冲
    public static String E_FLUENCY_PLAYER_M3U8 = "E_FLUENCY_PLAYER_M3U8";

    //缓冲速度在播放界面显示
    public static String E_FLUENCY_PLAYER_SHOW = "E_FLUENCY_PLAYER_SHOW";


}
