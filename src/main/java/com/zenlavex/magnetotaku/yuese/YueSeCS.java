/*
 * Builds JSON status records with Gson. Both methods wrap their input in a CsStatBean and
 * serialize it. On any exception they log the message and return "" instead of throwing.
 */
package com.zenlavex.magnetotaku.yuese;

import com.google.gson.Gson;
import com.zenlavex.magnetotaku.model.response.CsStatBean;
import com.zenlavex.magnetotaku.utils.MyLog;

public class YueSeCS {
    public static final String CS_INIT_SUCCESS = "cs_init_success";
    public static final String CS_INIT_ERROR = "cs_init_error";
    public static final String CS_USER_BACK = "cs_user_back";
    public static final String CS_CLICK_CS_BT = "cs_click_cs_bt";

    /**
     * The caller supplies the status, normally one of the constants above, and no error text is
     * added.
     */
    public static String getCsInfoNormal(String status) {
        try {
            Gson gson = new Gson();
            CsStatBean csStatBean = new CsStatBean(status);
            String json = gson.toJson(csStatBean);
            return json;
        } catch (Exception e) {
            MyLog.i("getCsInfoError", e.getMessage());
            return "";
        }
    }

    /**
     * The status is fixed to CS_INIT_ERROR and the given text is stored next to it.
     */
    public static String getCsInfoError(String error) {
        try {
            Gson gson = new Gson();
            CsStatBean csStatBean = new CsStatBean(CS_INIT_ERROR, error);
            String json = gson.toJson(csStatBean);
            return json;
        } catch (Exception e) {
            MyLog.i("getCsInfoError", e.getMessage());
            return "";
        }
    }
}
