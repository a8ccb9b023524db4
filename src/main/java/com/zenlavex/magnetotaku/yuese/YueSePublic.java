/*
 * Record header whose field initializers run on every construction and pull from YueSeCommonInfo.
 * Each instance therefore takes the current user tag, uid and phone, plus the cached app and
 * device values.
 */
package com.zenlavex.magnetotaku.yuese;

public class YueSePublic {
    private String app_name = "cilizhai";
    private String app_version = YueSeCommonInfo.getAppVersion();
    private String channel = YueSeCommonInfo.getChannel();
    private String device_id = YueSeCommonInfo.getDeviceId();
    private String os_type = "Android";
    private String os_version = YueSeCommonInfo.getOsVersion();
    private String device_type = YueSeCommonInfo.getDeviceType();
    private String phone = YueSeCommonInfo.getPhone();
    private String context_id = YueSeCommonInfo.getContextId();
    /**
     * Each new instance consumes one sequence number.
     */
    private int seq = YueSeCommonInfo.getSeq();
    private String user_tag = YueSeCommonInfo.getUserTag();
    private String uid = YueSeCommonInfo.getUID();

}
