package com.zenlavex.magnetotaku.yuese;

import java.util.List;

/**
 * What YueSeOkHttp sends to the stats collector: the common part (YueSePublic) and the queued
 * actions.
 */
public class YueSeRequestBean {
    private YueSePublic common = new YueSePublic();
    private List<ActionBean> actions;

    public YueSeRequestBean(List<ActionBean> actions) {
        this.actions = actions;
    }

    /**
     * One user action with its ten-digit timestamp and an optional detail.
     */
    public static class ActionBean {
        private String action;
        private String time;
        private String detail;

        public ActionBean(String action, String time, String detail) {
            this.action = action;
            this.time = time;
            this.detail = detail;
        }
    }
}
