/*
 * Builds a crash record: the constructor stores status, message and time, while field initializers
 * set data_type to "crash" and take the cached phone and a timestamp each time an instance is
 * created.
 */
package com.zenlavex.magnetotaku.model.response;

import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.model.request.PublicVo;
import com.zenlavex.magnetotaku.utils.DateUtils;

public class CrashStatBean extends PublicVo {

    private String data_type="crash";

    private String status;
    private String error_msg;
    private String error_time;
    /**
     * Field initializers run after the PublicVo constructor and before this constructor's body, so
     * phone and raw_timestamp are read anew for every instance.
     */
    private String phone= Cache.getCache().getPhone();

    private String raw_timestamp= DateUtils.getTenTimeStamp();

    public CrashStatBean(String status, String error_msg, String error_time) {
        this.status = status;
        this.error_msg = error_msg;
        this.error_time = error_time;
    }


}
