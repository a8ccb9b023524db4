/*
 * Builds a status record of type "cs" whose timestamp and phone are captured when the object is
 * created, with the status supplied by the caller.
 */
package com.zenlavex.magnetotaku.model.response;

import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.model.request.PublicVo;
import com.zenlavex.magnetotaku.utils.DateUtils;

public class CsStatBean extends PublicVo
{

    /**
     * data_type : cs
     * raw_timestamp :
     * error_code :
     * phone :
     * status : failure
     */

    private String data_type = "cs";
    private String raw_timestamp = DateUtils.getTenTimeStamp();
    private String error_code = "";
    /**
     * Read once from the shared Cache at construction, so a later change to the cached phone does
     * not reach a bean that already exists.
     */
    private String phone = Cache.getCache().getPhone();
    private String status;

    public CsStatBean(String status)
    {
        this.status = status;
    }

    public CsStatBean(String status, String errorCode)
    {
        this.status = status;
        this.error_code = errorCode;
    }

}
