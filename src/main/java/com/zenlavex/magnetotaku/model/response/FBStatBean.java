/*
 * Builds a status record of type "player_feedback", stamping the time and phone when the object is
 * created and taking the status from the caller.
 */
package com.zenlavex.magnetotaku.model.response;

import com.zenlavex.magnetotaku.dataCache.Cache;
import com.zenlavex.magnetotaku.model.request.PublicVo;
import com.zenlavex.magnetotaku.utils.DateUtils;

public class FBStatBean extends PublicVo
{

    /**
     * data_type : player_feedback
     * raw_timestamp : 1619577580
     * error_code :
     * phone :
     * status : success
     */

    private String data_type = "player_feedback";
    private String raw_timestamp = DateUtils.getTenTimeStamp();
    private String error_code = "";
    private String phone = Cache.getCache().getPhone();
    private String status;

    public FBStatBean(String status)
    {
        this.status = status;
    }

    /**
     * Field initializers run before this body, so errorCode overwrites the default ""; with the
     * one-argument constructor error_code stays "".
     */
    public FBStatBean(String status, String errorCode)
    {
        this.status = status;
        this.error_code = errorCode;
    }
}
