/*
 * Stores the app's settings, flags, server-supplied URLs and the user's account snapshot in the
 * default SharedPreferences, behind one lazily created instance reached through getCache. Most
 * members are a getter/setter pair over a single key: the getter supplies a fallback for a key
 * never written, and the setter writes with apply. The user-status getters instead parse the JSON
 * string stored by setUserStatus into GetUserStatusBean again on every call, so they reflect
 * whatever was stored last. A few keys are suffixed with the stored phone value, which makes them
 * per-account. lastUseDate, lastUseDuration and the static isSameDay overloads together reset the
 * daily usage duration when the calendar day changes.
 */
package com.zenlavex.magnetotaku.dataCache;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zenlavex.magnetotaku.app.App;
import com.zenlavex.magnetotaku.model.response.GetUserStatusBean;
import com.zenlavex.magnetotaku.utils.MyLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Cache {
    /**
     * Every getter and setter below reads or writes this one store, so each key must stay unique
     * across all pairs or two settings would overwrite each other.
     */
    private SharedPreferences pref;

    /**
     * Null until the first getCache call builds it.
     */
    private static Cache _instance = null;

    private Cache() {
    }

    private Cache(Context context) {
        // Uses the default preferences file for the context's package, so values survive process
        // restarts and are shared with any other code that uses the same default store.
        pref = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The first call builds the instance from App.getContext, and every later call returns that
     * same object, so all callers share one preferences handle.
     */
    public static Cache getCache() {
        if (_instance == null) {
            _instance = new Cache(App.getContext());
        }
        return _instance;
    }

    public void setIsActivate(boolean hasActivated) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // getter called right afterwards already sees the new value.
        pref.edit().putBoolean("has_activate", hasActivated).apply();
    }

    public boolean getIsActivate() {
        // Returns false until setIsActivate has stored a value; each getter below likewise returns
        // its second argument whenever its key has never been written.
        return pref.getBoolean("has_activate", false);
    }

    public void setIsShowAd(boolean isShowAd) {
        // Independent of setShowAd, which writes show_setting_ad with a default of true; changing
        // one of these two flags never affects the other.
        pref.edit().putBoolean("is_show_ad", isShowAd).apply();
    }

    public boolean getIsShowAd() {
        return pref.getBoolean("is_show_ad", false);
    }

    public String getToken() {
        // Returns an empty string, not null, when no token is stored, so callers can test it with
        // isEmpty.
        return pref.getString("local_token", "");
    }

    public void setToken(String token) {
        pref.edit().putString("local_token", token).apply();
    }

    public String getPhone() {
        // The phone value also forms the suffix of the trace-status and default-engine keys
        // further down, so changing it switches which of those stored values are visible.
        return pref.getString("phone", "");
    }

    public void setPhone(String phone) {
        pref.edit().putString("phone", phone).apply();
    }


    /**
     * Returns 2 when nothing is stored; the number is passed through as stored, with no range
     * check here.
     */
    public int getFileListArrange(){
        //列表排列方式
        return pref.getInt("list_arrange", 2);
    }
    public void setFileListArrange(int b){
        pref.edit().putInt("list_arrange", b).apply();
    }

    public String getALipayAppid() {
        return pref.getString("ALipayAppid", "");
    }
    public void setALipayAppid(String ALipayAppid) {
        pref.edit().putString("ALipayAppid", ALipayAppid).apply();
    }

    public String getweixinpayAppid() {
        return pref.getString("weixinpayAppid", "");
    }
    public void setweixinpayAppid(String weixinpayAppid) {
        pref.edit().putString("weixinpayAppid", weixinpayAppid).apply();
    }

    public String getweixinpartnerid() {
        // The value is stored under the key partnerid, with no weixin prefix, so any direct lookup
        // in the preferences must use that name.
        return pref.getString("partnerid", "");
    }
    public void setweixinpartnerid(String weixinpartnerid) {
        pref.edit().putString("partnerid", weixinpartnerid).apply();
    }

    public void setShowFirstPermissionGuide(boolean b) {
        pref.edit().putBoolean("show_first_permission_guide", b).apply();
    }

    public boolean getIsShowFirstPermissionGuide() {
        // Defaults to false, like the other first-guide flags here except getFirstInSetting, which
        // defaults to true.
        return pref.getBoolean("show_first_permission_guide", false);
    }

    public String getSkin() {
        // Falls back to the skin name normal; getSkinColor keeps its own key, and neither setter
        // updates the other.
        return pref.getString("skin", "normal");
    }
    public void setSkin(String skin) {
        pref.edit().putString("skin", skin).apply();
    }

    public String getSkinColor() {
        // The fallback is a hex colour string; the value is stored as text and not validated here.
        return pref.getString("skin_color", "#333333");
    }
    public void setSkinColor(String skinColor) {
        pref.edit().putString("skin_color", skinColor).apply();
    }

    /**
     * Uses a separate key from getFileListArrange, so the two lists keep their own arrangement;
     * both default to 2.
     */
    public int getRoomFileListArrange(){
        //播放房间中列表排列方式
        return pref.getInt("room_list_arrange", 2);
    }
    public void setRoomFileListArrange(int b){
        pref.edit().putInt("room_list_arrange", b).apply();
    }

    public void setShowFirstGuide(boolean b) {
        pref.edit().putBoolean("show_first_guide_new", b).apply();
    }

    public boolean getIsShowFirstGuide() {
        return pref.getBoolean("show_first_guide_new", false);
    }

    public String getOrderBy() {
        // Together with getOrderMode this gives the sort field and direction, with defaults
        // create_time and desc.
        return pref.getString("order_by", "create_time");
    }
    public void setOrderBy(String orderBy) {
        pref.edit().putString("order_by", orderBy).apply();
    }

    public String getOrderMode() {
        return pref.getString("order_mode", "desc");
    }
    public void setOrderMode(String orderMode) {
        pref.edit().putString("order_mode", orderMode).apply();
    }

    public String getPlayRoomOrderBy() {
        // The play-room pair uses its own keys, with defaults lately_watch and desc, independent
        // of getOrderBy and getOrderMode.
        return pref.getString("play_room_order_by", "lately_watch");
    }
    public void setPlayRoomOrderBy(String orderBy) {
        pref.edit().putString("play_room_order_by", orderBy).apply();
    }

    public String getPlayroomOrderMode() {
        return pref.getString("play_room_order_mode", "desc");
    }
    public void setPlayroomOrderMode(String orderMode) {
        pref.edit().putString("play_room_order_mode", orderMode).apply();
    }

    /**
     * 获取用户状态
     */
    public String getUserStatus(){
        // Raw JSON of the user status; every account getter below parses this one string, so
        // replacing it through setUserStatus changes all of them at once.
        return pref.getString("user_status","");
    }

    public void setUserStatus(String userStatus) {
        // Stored as given without validation; text that is not valid JSON for GetUserStatusBean
        // makes the parsing getters below throw from Gson.
        pref.edit().putString("user_status", userStatus).apply();
    }

    /**
     * 获取到期时间
     */
    public String getExpireDate() {
        // Precondition: a non-empty status has been stored. Gson returns null for an empty string,
        // and the getter call would then throw; the same holds for every parsing getter below that
        // has no empty check.
        return new Gson().fromJson(getUserStatus(), GetUserStatusBean.class).getExpire_date();
    }

    /**
     * 返回用户标签，没有时返回free
     */
    public String getUserTag() {
        // An empty status returns free before any parsing, so this getter is safe to call before a
        // status exists.
        if (TextUtils.isEmpty(getUserStatus())) {
            return "free";
        }
        else {
            // A parsed status with no tag also yields free; otherwise the string is parsed a
            // second time to return the tag, so a stored tag of vip returns vip.
            if (new Gson().fromJson(getUserStatus(), GetUserStatusBean.class).getUser_tag() == null){
                return "free";
            }else {
                return new Gson().fromJson(getUserStatus(), GetUserStatusBean.class).getUser_tag();
            }
        }
    }

    /**
     * 之前使用过的标签，是一个list
     */
    public List<GetUserStatusBean.LastUserTags> getLastUserTags() {
        // An empty status gives a new empty list; otherwise the list comes straight from the
        // parsed bean, so its contents depend only on the stored JSON.
        if(TextUtils.isEmpty(getUserStatus())){
            return new ArrayList<>();
        }
        else {
            return new Gson().fromJson(getUserStatus(), GetUserStatusBean.class).getLast_user_tags();
        }
    }

    /**
     * 所有使用过的标签，是一个list
     */
    public List<GetUserStatusBean.UserTags> getUserTags(){
        // Uses the same empty-status guard as getLastUserTags and returns a fresh mutable list
        // each time.
        if(TextUtils.isEmpty(getUserStatus())){
            return new ArrayList<>();
        }
        else {
            return new Gson().fromJson(getUserStatus(), GetUserStatusBean.class).getUser_tags();
        }
    }

    /**
     * 获取版本
     */
    public String getEdition() {
        // Has no empty check, unlike getUserTag; it reads the same edition value that
        // isUltraEdition compares.
        return new Gson().fromJson(getUserStatus(), GetUserStatusBean.class).getEdition();
    }

    /**
     * 获取邀请码
     */
    public String getInvitationCode(){
        return new Gson().fromJson(getUserStatus(), GetUserStatusBean.class).getInvitation_code();
    }

    /**
     * 获取金币
     */
    public String getCoins() {
        // Converts the numeric coin count to text, so 1500 coins become the string 1500.
        return Long.toString(new Gson().fromJson(getUserStatus(), GetUserStatusBean.class).getCoins());
    }

    /**
     * 获取用户状态按钮提示
     */
    public String getUserStatusBtnTips(){
        return new Gson().fromJson(getUserStatus(), GetUserStatusBean.class).getUser_status_btn_tips();
    }

    /**
     * 获取头像
     */
    public String getAvatar() {
        return new Gson().fromJson(getUserStatus(), GetUserStatusBean.class).getAvatar();
    }

    /**
     * 获取余额
     */
    public String getBalance() {
        // The balance is returned as the string the bean holds, while getCoins converts a number.
        return new Gson().fromJson(getUserStatus(), GetUserStatusBean.class).getBalance();
    }

    /**
     * 获取已用空间
     */
    public Long getSpaceUsed() {
        // Returns the boxed value from the bean as is. getSpaceSize reads the total in the same
        // way, so a usage ratio needs both values, taken from the same stored status.
        return new Gson().fromJson(getUserStatus(), GetUserStatusBean.class).getSpace_used();
    }

    /**
     * 获取总计空间
     */
    public Long getSpaceSize() {
        return new Gson().fromJson(getUserStatus(), GetUserStatusBean.class).getSpace_size();
    }

    /**
     * 获取会员等级图标
     */
    public String getGradeLevelIcon(){
        // The grade getters go one level deeper through getGrade, so the stored status must also
        // contain a grade object.
        return new Gson().fromJson(getUserStatus(), GetUserStatusBean.class).getGrade().getGrade_level_icon();
    }

    public String getGradeLevelPublicize(){
        return new Gson().fromJson(getUserStatus(), GetUserStatusBean.class).getGrade().getGrade_level_publicize();
    }

    /**
     * getGradeValue, getGradeLevel, getAdvancedValue and getAdvancedLevel each parse the status
     * again and return the number as a double.
     */
    public double getGradeValue(){
        return new Gson().fromJson(getUserStatus(), GetUserStatusBean.class).getGrade().getGrade_value();
    }
    public double getGradeLevel(){
        return new Gson().fromJson(getUserStatus(), GetUserStatusBean.class).getGrade().getGrade_level();
    }
    public double getAdvancedValue(){
        return new Gson().fromJson(getUserStatus(), GetUserStatusBean.class).getGrade().getAdvanced_value();
    }

    public double getAdvancedLevel(){
        return new Gson().fromJson(getUserStatus(), GetUserStatusBean.class).getGrade().getAdvanced_level();
    }

    /**
     * 版本是否为supreme
     */
    public boolean isUltraEdition() {
        // This is an exact, case-sensitive match: only the string supreme gives true, while
        // Supreme or a padded value gives false. The status must contain an edition for the equals
        // call to run.
        String edition = new Gson().fromJson(getUserStatus(), GetUserStatusBean.class).getEdition();
        if (edition.equals("supreme")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取Ultra剩余值
     */
    public int getSupremeRemaining(){
        // Returns the int from the bean directly and has the same non-empty-status precondition as
        // the other parsing getters.
        return new Gson().fromJson(getUserStatus(), GetUserStatusBean.class).getSupreme_remaining();

    }

    public String getActivityUrlNormal() {
        // Returns an empty string when no URL has been stored.
        return pref.getString("activity_url_normal", "");
    }

    public void setActivityUrlNormal(String activity_url_normal) {
        pref.edit().putString("activity_url_normal", activity_url_normal).apply();
    }

    public String getActivityUrlUltra() {
        return pref.getString("activity_url_ultra", "");
    }

    public void setActivityUrlUltra(String activity_url_ultra) {
        pref.edit().putString("activity_url_ultra", activity_url_ultra).apply();
    }

    public String getCustomerService() {
        return pref.getString("customer_service", "");
    }

    public void setCustomerService(String customerService) {
        pref.edit().putString("customer_service", customerService).apply();
    }

    public void setShowFirstChangeGuide(boolean b) {
        pref.edit().putBoolean("show_first_change_guide", b).apply();
    }

    public boolean getIsShowFirstChangeGuide() {
        return pref.getBoolean("show_first_change_guide", false);
    }

    public void setHasNewDownloadedFile(boolean b) {
        // Nothing in this class resets the flag, so it stays true until
        // setHasNewDownloadedFile(false) is called.
        pref.edit().putBoolean("has_downed", b).apply();
    }

    public boolean getHasNewDownloadedFile() {
        return pref.getBoolean("has_downed", false);
    }

    public String getAdvs() {
        // Stored as one opaque string; any structure inside it is left to the caller to parse.
        return pref.getString("advs", "");
    }

    public void setAdvs(String adv) {
        pref.edit().putString("advs", adv).apply();
    }

    public void setHasAlipay(boolean hasInstallAlipay) {
        pref.edit().putBoolean("has_ali_play", hasInstallAlipay).apply();
    }

    /**
     * 是否有支付宝支付，默认true
     */
    public boolean getHasAlipay() {
        // Unlike most flags here this defaults to true, so availability is assumed until
        // setHasAlipay stores false.
        return pref.getBoolean("has_ali_play", true);
    }

    public void setHasWXpay(boolean hasInstallWX) {
        pref.edit().putBoolean("has_wx_play", hasInstallWX).apply();
    }

    /**
     * 是否有微信支付，默认true
     */
    public boolean getHasWXpay() {
        // Defaults to true, in the same way as getHasAlipay.
        return pref.getBoolean("has_wx_play", true);
    }

    /**
     * 设置普通福利条状态
     */
    public void setWelfareNormalDisplay(boolean normalDisplay){
        pref.edit().putBoolean("welfare_normal_display", normalDisplay).apply();
    }

    /**
     * 判断普通福利条状态，true显示
     */
    public boolean getWelfareNormalDisplay(){
        // The normal and supreme welfare banners have separate keys, and both default to hidden.
        return pref.getBoolean("welfare_normal_display", false);
    }

    /**
     * 设置Ultra福利条状态
     */
    public void setWelfareSupremeDisplay(boolean supremeDisplay){
        pref.edit().putBoolean("welfare_supreme_display", supremeDisplay).apply();
    }

    /**
     * 判断Ultra福利条状态，true显示
     */
    public boolean getWelfareSupremeDisplay(){
        return pref.getBoolean("welfare_supreme_display", false);
    }

    /**
     * 普通福利跳转地址
     */
    public String getActivityWelfareUrlNormal() {
        return pref.getString("activity_welfare_url_normal", "");
    }

    public void setActivityWelfareUrlNormal(String activityWelfareUrlNormal) {
        pref.edit().putString("activity_welfare_url_normal", activityWelfareUrlNormal).apply();
    }

    /**
     * Ultra跳转地址
     */
    public String getActivityWelfareUrlSupreme() {
        return pref.getString("activity_welfare_url_supreme", "");
    }

    public void setActivityWelfareUrlSupreme(String activityWelfareUrlSupreme) {
        pref.edit().putString("activity_welfare_url_supreme", activityWelfareUrlSupreme).apply();
    }

    /**
     * 获取Ultra侧边栏名称
     */
    public String getActivityWelfareTitleSupreme(){
        return pref.getString("activity_welfare_title_supreme", "");
    }
    public void setActivityWelfareTitleSupreme(String activityWelfareTitleSupreme){
        pref.edit().putString("activity_welfare_title_supreme", activityWelfareTitleSupreme).apply();
    }

    /**
     * 获取普通会员侧边栏名称
     */
    public String getActivityWelfareTitleNormal(){
        return pref.getString("activity_welfare_title_normal", "");
    }
    public void setActivityWelfareTitleNormal(String activityWelfareTitleNormal){
        pref.edit().putString("activity_welfare_title_normal", activityWelfareTitleNormal).apply();
    }

    /**
     * netty服务是否已启动
     */
    public void setNettyStart(boolean b) {
        pref.edit().putBoolean("netty_start", b).apply();
    }

    public boolean getNettyStart() {
        // Preferences persist across process restarts, so a value stored before a restart is still
        // returned afterwards until setNettyStart overwrites it.
        return pref.getBoolean("netty_start", false);
    }

    public String getNettyIp() {
        return pref.getString("netty_ip", "0.0.0.0");
    }
    public void setNettyIp(String nettyIp) {
        pref.edit().putString("netty_ip", nettyIp).apply();
    }

    /**
     * 获取主机 ip 或域名
     */
    public String getNettySeverHost(){
        // A single host string with a fixed default. getNettySeverHostsJson keeps the host and
        // port list under a separate key, and neither setter updates the other.
        return pref.getString("severhost", "host.example");
    }
    public void setNettySeverHost(String nettySeverHost) {
        pref.edit().putString("severhost", nettySeverHost).apply();
    }

    /**
     * 获取主机域名及端口的Json数组
     */
    public String getNettySeverHostsJson(){
        // Raw JSON text, empty when unset; parsing it is left to the caller.
        return pref.getString("severhosts_and_ports", "");
    }
    public void setNettySeverHostsJson(String severhostsAndPorts) {
        pref.edit().putString("severhosts_and_ports", severhostsAndPorts).apply();
    }

    /**
     * 是否有存储权限
     */
    public void setIsHasPermission(boolean hasPermission){
        // On API level R (30) and above the flag goes to a separate key. A value recorded under an
        // older OS version is therefore not read once the device runs R or later, and the getter
        // starts again from false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            pref.edit().putBoolean("is_has_permission_new", hasPermission).apply();
        }
        else{
            pref.edit().putBoolean("is_has_permission", hasPermission).apply();
        }
    }
    public boolean getIsHasPermission(){
        // Chooses the key with the same SDK check as the setter; both must keep the same threshold
        // or a stored value would be read from the wrong key.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return pref.getBoolean("is_has_permission_new", false);
        } else{
            return pref.getBoolean("is_has_permission", false);
        }
    }

    public String getMyUUid(){
        // Empty until setMyUUid stores a value; nothing in this class generates an ID.
        return pref.getString("uuid", "");
    }
    public void setMyUUid(String uuid) {
        pref.edit().putString("uuid", uuid).apply();
    }

    public String getUploadMethod() {
        // Has a non-empty default string, unlike most string slots here.
        return pref.getString("upload_method", "baidu");
    }
    public void setUploadMethod(String uploadMethod) {
        pref.edit().putString("upload_method", uploadMethod).apply();
    }

    public String getSearchUrl() {
        return pref.getString("search_url", "");
    }
    public void setSearchUrl(String searchUrl) {
        pref.edit().putString("search_url", searchUrl).apply();
    }

    public String getDownSource() {
        return pref.getString("down_source", "");
    }
    public void setDownSource(String downSource) {
        pref.edit().putString("down_source", downSource).apply();
    }

    public String getSearchTabImg(){
        return pref.getString("search_tab_img", "");
    }
    public void setSearchTabImg(String searchTabImg){
        pref.edit().putString("search_tab_img", searchTabImg).apply();
    }

    public String getSafetyTips() {
        return pref.getString("search_safety_tips", "");
    }
    public void setSafetyTips(String safetyTips) {
        pref.edit().putString("search_safety_tips", safetyTips).apply();
    }

    /**
     * 播放时是否可以添加到离线下载
     */
    public boolean getPlayingAddOffLine(){
        // Both offline-download flags default to false.
        return pref.getBoolean("playing_add_offline", false);
    }
    public void setPlayingAddOffLine(boolean playingAddOffLine){
        pref.edit().putBoolean("playing_add_offline", playingAddOffLine).apply();
    }

    /**
     * 是否显示离线下载按钮
     */
    public boolean getShowAddOffLine(){
        return pref.getBoolean("show_add_offline", false);
    }
    public void setShowAddOffLine(boolean showAddOffLine){
        pref.edit().putBoolean("show_add_offline", showAddOffLine).apply();
    }

    public void setShowVideoTime(boolean showVideoTime) {
        pref.edit().putBoolean("show_video_time", showVideoTime).apply();
    }

    public boolean getShowVideoTime() {
        // Video time and thumbnail display both default to true.
        return pref.getBoolean("show_video_time", true);
    }

    public void setShowVideoImg(boolean showVideoImg) {
        pref.edit().putBoolean("show_video_img", showVideoImg).apply();
    }
    public boolean getShowVideoImg() {
        return pref.getBoolean("show_video_img", true);
    }

    public void setShowAd(boolean showAd) {
        pref.edit().putBoolean("show_setting_ad", showAd).apply();
    }

    /**
     * 普通版显示广告
     */
    public boolean getShowAd() {
        // Defaults to true, while getShowAdIntercept defaults to false; the two use separate keys,
        // and setting one does not change the other.
        return pref.getBoolean("show_setting_ad", true);
    }

    /**
     * 普通版是否拦截广告
     */
    public void setShowAdIntercept(boolean adIntercept){
        pref.edit().putBoolean("show_setting_ad_intercept", adIntercept).apply();
    }
    public boolean getShowAdIntercept(){
        return pref.getBoolean("show_setting_ad_intercept", false);
    }

    /**
     * 获取Schemehash
     */
    public String getSchemeBtih(){
        return pref.getString("scheme_btih", "");
    }
    public void setSchemeBtih(String schemeBtih){
        pref.edit().putString("scheme_btih", schemeBtih).apply();
    }

    /**
     * 路由值
     */
    public int getRoute(){
        // The key is spelled rout; 0 is returned before any route is stored.
        return pref.getInt("rout", 0);
    }
    public void setRoute(int rout){
        pref.edit().putInt("rout", rout).apply();
    }

    /**
     * 当前文件路径
     */
    public String getFilePath(){
        // Defaults to the root path /, so a first read never yields an empty path.
        return pref.getString("file_path","/");
    }

    public void setFilePath(String filePath){
        pref.edit().putString("file_path",filePath).apply();
    }

    /**
     * 是否是第一次进设置页面
     * @param first_in_setting
     */
    public void setFirstInSetting(boolean first_in_setting){
        pref.edit().putBoolean("first_in_setting", first_in_setting).apply();
    }
    public boolean getFirstInSetting() {
        // Defaults to true, so the first read reports a first entry until setFirstInSetting(false)
        // is stored.
        return pref.getBoolean("first_in_setting", true);
    }

    /**
     * 允许跳过设置
     * @param allow_skip
     */
    public void setShowAllowSkipExtra(int allow_skip){
        pref.edit().putInt("show_allow_skip", allow_skip).apply();
    }

    public int getShowAllowSkipExtra() {
        // An integer setting that defaults to 0; values are stored without range checks.
        return pref.getInt("show_allow_skip", 0);
    }
    /**
     * 是否开启震动
     * @param vibration_open
     */
    public void setVibrationOpen(boolean vibration_open){
        pref.edit().putBoolean("vibration_open", vibration_open).apply();
    }
    public boolean getVibrationOpen() {
        return pref.getBoolean("vibration_open", true);
    }

    /**
     * 播放完是暂停还是循环播放
     */
    public String getPlayLoop() {
        // Stored and compared as free text; the fallback is a fixed Chinese phrase, so callers
        // that compare against it must use the identical string.
        return pref.getString("playloop","播完暂停");
    }
    public void setPlayLoop(String playloop){
        pref.edit().putString("playloop",playloop).apply();
    }

    public boolean getTraceStatus() {
        // The key is trace_status followed by the current phone, so phone 123 gives
        // trace_status123 and an empty phone gives plain trace_status; each account keeps its own
        // flag.
        return pref.getBoolean("trace_status" + getCache().getPhone(), false);
    }
    public void setTraceStatus(boolean tarceStatus) {
        // Builds the key exactly as getTraceStatus does. A value stored before setPhone goes under
        // the phone-less key, which the getter stops reading once a phone is set.
        pref.edit().putBoolean("trace_status" + getCache().getPhone(), tarceStatus).apply();
    }

    /**
     * 默认搜索源链接
     */
    public String getDefaultEngine() {
        // Per-account like the trace status: the key is default_engine plus the phone, and the
        // value is empty when unset.
        return pref.getString("default_engine" + getCache().getPhone(),"");
    }

    public void setDefaultEngine(String defaultEngine){
        pref.edit().putString("default_engine" + getCache().getPhone(),defaultEngine).apply();
    }

    /**
     * 默认搜索图标字符串
     */
    public String getDefaultEngineIcon(){
        return pref.getString("default_engine_icon" + getCache().getPhone(),"");
    }

    public void setDefaultEngineIcon(String defaultEngineIcon){
        pref.edit().putString("default_engine_icon" + getCache().getPhone(),defaultEngineIcon).apply();
    }

    /**
     * 默认搜索源标签
     */
    public String getDefaultEngineLabel(){
        // The label uses the prefix default_search_label, not default_engine_label, so direct key
        // lookups must use that name.
        return pref.getString("default_search_label" + getCache().getPhone(),"");
    }

    public void setDefaultEngineLabel(String value){
        pref.edit().putString("default_search_label" + getCache().getPhone(),value).apply();
    }

    /**
     * 网页新手引导是否第一次出现
     * @param first_web_guide
     */
    public void setShowFirstWebGuide(boolean first_web_guide){
        pref.edit().putBoolean("first_web_guide", first_web_guide).apply();
    }
    public boolean getShowFirstWebGuide() {
        return pref.getBoolean("first_web_guide", false);
    }

    public String getOaid() {
        // The key phone_oaid is separate from phone, so this value never becomes an account
        // suffix.
        return pref.getString("phone_oaid", "");
    }

    public void setOaid(String oaid) {
        pref.edit().putString("phone_oaid", oaid).apply();
    }

    public String getCloudNotesUrl(){
        return pref.getString("cloud_notes_url", "");
    }
    public void setCloudNotesUrl(String cloudNotesUrl){
        pref.edit().putString("cloud_notes_url", cloudNotesUrl).apply();
    }

    /**
     * 出现了问题
     * @param bugShow
     */
    public void setBugShow(boolean bugShow){
        pref.edit().putBoolean("bug_show", bugShow).apply();
    }
    public boolean getBugShow() {
        return pref.getBoolean("bug_show", false);
    }

    /**
     * 是否使用netty传输
     * @param useNetty
     */
    public void setUseNetty(boolean useNetty){
        pref.edit().putBoolean("use_netty",useNetty).apply();
    }

    public boolean isUseNetty(){
        // Defaults to true, so this transport is assumed on until setUseNetty(false) is stored.
        return pref.getBoolean("use_netty",true);
    }

    /**
     * 记录提醒时间点
     */
    public Long getReminderTime(){
        // getLong returns a primitive, which is boxed into Long here; 0 means no reminder time has
        // been stored.
        return pref.getLong("reminder_time",0);
    }

    public void setReminderTime(Long reminder_time){
        // The Long is unboxed for putLong, so passing null throws NullPointerException.
        pref.edit().putLong("reminder_time",reminder_time).apply();
    }

    /**
     * 保存搜索内容
     */
    public String getSearchContent(){
        return pref.getString("search_content", "");
    }

    public void setSearchContent(String search_content){
        pref.edit().putString("search_content",search_content).apply();
    }

    /**
     * 保存book域名
     * @param getBookDomian
     */
    public void setBookDomian(String getBookDomian){
        // The key is spelled book_domian, like the method names; the V2 slot below uses
        // book_domian_v2 and is kept separately.
        pref.edit().putString("book_domian", getBookDomian).apply();
    }
    public String getBookDomian() {
        return pref.getString("book_domian", "");
    }

    /**
     * 保存book域名v2
     * @param getBookDomian
     */
    public void setBookDomianV2(String getBookDomian){
        pref.edit().putString("book_domian_v2", getBookDomian).apply();
    }
    public String getBookDomianV2() {
        return pref.getString("book_domian_v2", "");
    }

    /**
     * 保存vip链接
     * @param getBookDomian
     */
    public void setWebVip(String getBookDomian){
        // Stored under member_center, which is a separate key from the member_center_type used by
        // getMemberCenterType.
        pref.edit().putString("member_center", getBookDomian).apply();
    }
    public String getWebVip() {
        return pref.getString("member_center", "");
    }

    /**
     * 保存最后使用日期，不是同一天时重置使用时长
     * @param currentDate
     */
    public void lastUseDate(String currentDate){
        // The previous date must be read before it is overwritten; swapping the order would
        // compare the new date with itself and never reset the duration.
        String lastDate = getLastUseDate();
        // Any change of day resets the duration to 0 first. The default last date 0 is epoch
        // millisecond 0 in 1970, so a first call with a current timestamp always resets; a
        // non-numeric stored date also compares false and resets.
        if (!isSameDay(lastDate,currentDate)){
            lastUseDuration("0");
        }
        MyLog.i("lastUseDate","currentDate="+currentDate);
        // Saved after the possible reset, so both keys describe the same day when this method
        // returns.
        pref.edit().putString("last_use_date", currentDate).apply(); // 保存当前时间

    }
    public String getLastUseDate() {
        // Returns 0 when nothing has been saved, which isSameDay reads as the start of the epoch.
        return pref.getString("last_use_date", "0");
    }

    /**
     * 保存会员中心类型
     */
    public String getMemberCenterType(){
        return pref.getString("member_center_type", "");
    }
    public void setMemberCenterType(String memberCenterType){
        pref.edit().putString("member_center_type", memberCenterType).apply();
    }

    /**
     * 保存注册日期
     * @param currentDate
     */
    public void registDate(String currentDate){
        MyLog.i("lastUseDate","currentDate="+currentDate);
        // Overwrites any earlier value and, unlike lastUseDate, triggers no reset; it also logs
        // under the lastUseDate tag.
        pref.edit().putString("regist_date", currentDate).apply(); // 保存当前时间

    }
    public String getRegistDate() {
        return pref.getString("regist_date", "0");
    }

    /**
     * 保存使用时长
     * @param currentDate
     */
    public void lastUseDuration(String currentDate){
        MyLog.i("lastUseDuration","currentDate="+currentDate);
        // The duration is stored as text, such as 0 after a day change, so callers doing
        // arithmetic must parse it.
        pref.edit().putString("last_use_duration", currentDate).apply(); // 保存使用时长
        // Reads the value back through getLastDuration; apply has already updated the in-memory
        // copy, so this logs the new duration, not the old one.
        MyLog.i("lastUseDuration","duration="+getLastDuration());
    }

    public String getLastDuration() {
        return pref.getString("last_use_duration", "0");
    }

    /**
     * 记录上次提醒视频返回日期
     * @param last_remand_vedio_return
     */
    public void lastRemandVedioReturnDate(String last_remand_vedio_return){
        pref.edit().putString("last_remand_vedio_return", last_remand_vedio_return).apply();
    }

    public String getLastRemandVedioReturnDate() {
        // Returns 0 when never set, the same marker value as getLastUseDate.
        return pref.getString("last_remand_vedio_return", "0");
    }

    /**
     * 比较两个毫秒时间戳字符串是否在同一天，无法解析时返回false
     */
    public static boolean isSameDay(String timeStr1, String timeStr2) {

        // Both strings must parse as decimal longs. Null or text such as abc makes Long.valueOf
        // throw; the exception is caught and logged, and the result counts as different days.
        try {
            Long t1 = Long.valueOf(timeStr1);
            Long t2 = Long.valueOf(timeStr2);
            return isSameDay(t1,t2);
        } catch (Exception e) {
            MyLog.i("lastUseDuration","isSameDay String Exception");
            return false;
        }

    }

    public static boolean isSameDay(Long milis1, Long milis2) {

        try {
            Calendar calendar1 = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();

            // Each millisecond value is formatted to a second-precision string and parsed back.
            // This drops the milliseconds but keeps the calendar day, which is all the final
            // comparison uses; both steps use the device's default time zone.
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            String data1 = simpleDateFormat1.format(milis1);
            String data2 = simpleDateFormat2.format(milis2);

            Date date1 = simpleDateFormat1.parse(data1);
            Date date2 = simpleDateFormat2.parse(data2);

            calendar1.setTime(date1);
            calendar2.setTime(date2);

            // Delegates to the Calendar overload: 23:59 and 00:01 on the next day are two minutes
            // apart but give false, while 00:01 and 23:59 on the same day give true.
            return isSameDay(calendar1, calendar2);
        } catch (Exception e) {
            // Any failure, such as a null argument, is logged and treated as different days.
            MyLog.i("lastUseDuration","isSameDay Long Exception");
            return false;
        }

    }

    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        // Null on either side counts as not the same day instead of throwing.
        if (cal1 == null || cal2 == null) {
            return false;
        }
        // The era is compared because year numbers repeat across eras, and year plus day-of-year
        // fixes one exact calendar day; day 59 of two different years fails the year check.
        return cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 设置用户信息埋点
     * @param userInfoCheckList
     */
    public void setUserInfoCheckList(String userInfoCheckList) {
        // Stored as one opaque string, empty when unset; each checklist setter below keeps its own
        // key.
        pref.edit().putString("userinfo_checklist", userInfoCheckList).apply();
    }

    public String getUserInfoCheckList() {
        return pref.getString("userinfo_checklist", "");
    }

    /**
     * 设置支付信息埋点
     * @param payorderCheckList
     */
    public void setPayorderCheckList(String payorderCheckList) {
        pref.edit().putString("payorder_checklist", payorderCheckList).apply();
    }

    public String getPayorderCheckList() {
        return pref.getString("payorder_checklist", "");
    }

    /**
     * 设置流程信息埋点
     * @param collectInfoCheckList
     */
    public void setCollectInfoCheckList(String collectInfoCheckList) {
        pref.edit().putString("collect_info_checklist", collectInfoCheckList).apply();
    }

    public String getCollectInfoCheckList() {
        return pref.getString("collect_info_checklist", "");
    }

    /**
     * 设置热播剧
     * @param hotUrl
     */
    public void setHotUrl(String hotUrl) {
        pref.edit().putString("hotUrl", hotUrl).apply();
    }

    public String getHotUrl() {
        return pref.getString("hotUrl", "");
    }

    /**
     * 设置流畅提示
     * @param fluencyTips
     */
    public void setFluencyTipps(String fluencyTips) {
        pref.edit().putString("fluencyTips", fluencyTips).apply();
    }

    public String getFluencyTipps() {
        return pref.getString("fluencyTips", "");
    }

    /**
     * 是否开启一键登录
     * @param oneKeyLogin
     */
    public void setOneKeyLogin(String oneKeyLogin) {
        pref.edit().putString("oneKeyLogin", oneKeyLogin).apply();
    }

    public String getOneKeyLogin() {
        return pref.getString("oneKeyLogin", "");
    }

    /**
     * 设置本地文件缓存时长
     * @param timeout
     */
    public void setLocalFileCacheTimeout(Long timeout) {
        // The Long is unboxed, so null throws NullPointerException; the getter returns 0 when
        // nothing is stored.
        pref.edit().putLong("localFileCacheTime", timeout).apply();
    }

    public Long getLocalFileCacheTimeout() {
        return pref.getLong("localFileCacheTime", 0);
    }

    /**
     * 自定义浏览器需注入的js代码
     */
    public String getWebBrowserJsStr() {
        // The script text is stored as is; nothing here checks or escapes it.
        return pref.getString("webbrowser_jsstr", "");
    }

    public void setWebBrowserJsStr(String str) {
        pref.edit().putString("webbrowser_jsstr", str).apply();
    }

    /**
     * 自定义浏览器需注入js代码的链接地址
     */
    public String getWebBrowserScriptUrl() {
        return pref.getString("browser_script_url", "");
    }

    public void setWebBrowserScriptUrl(String url) {
        pref.edit().putString("browser_script_url", url).apply();
    }

    /**
     * 自定义浏览器需屏蔽的url地址正则
     */
    public String getWebBrowserShieldRegularUrl() {
        // Holds only the pattern text; compiling it as a regular expression is left to the caller.
        return pref.getString("browser_shield_regular_rules", "");
    }

    public void setWebBrowserShieldRegularUrl(String url) {
        pref.edit().putString("browser_shield_regular_rules", url).apply();
    }

    /**
     * 设置流畅播放页面，播放失败是否自动跳转
     * @param bool
     */
    public void setFluencyAutoJump(boolean bool) {
        pref.edit().putBoolean("fluency_auto_jump", bool).apply();
    }

    public boolean getFluencyAutoJump() {
        // Defaults to true, so the auto jump stays on until setFluencyAutoJump(false) is stored.
        return pref.getBoolean("fluency_auto_jump", true);
    }

    /**
     * 设置js的下载时间
     * @param time
     */
    public void setUrlJsDownTime(long time) {
        pref.edit().putLong("url_js_download", time).apply();
    }

    public long getUrlJsDownTime() {
        // Returns 0 before the first store; the value is a primitive long, unlike the boxed
        // getReminderTime.
        return pref.getLong("url_js_download", 0);
    }

    /**
     * 设置缓存接口下载时间
     * @param time
     */
    public void setUrlReceptDownTime(long time) {
        pref.edit().putLong("url_recept_download", time).apply();
    }

    public long getUrlReceptDownTime() {
        return pref.getLong("url_recept_download", 0);
    }

    /**
     * 设置webview是否要去广告
     * @param bool
     */
    public void setWebRequestAdBlock(Boolean bool) {
        // The Boolean is unboxed for putBoolean, so null throws NullPointerException.
        pref.edit().putBoolean("web_request_adblock", bool).apply();
    }

    public Boolean getWebRequestAdBlock() {
        return pref.getBoolean("web_request_adblock", false);
    }

    /*
    是否首次安装
     */
    public void setFirstInstall(Boolean bool) {
        pref.edit().putBoolean("app_first_install", bool).apply();
    }

    public Boolean getFirstInstall() {
        // Defaults to true until setFirstInstall(false) is stored, and the result is returned
        // boxed as a Boolean.
        return pref.getBoolean("app_first_install", true);
    }

}
