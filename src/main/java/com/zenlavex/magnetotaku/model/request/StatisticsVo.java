/*
 * Sends one statistic with the stat_type and stat_tag given at construction, plus the shared
 * fields.
 */
package com.zenlavex.magnetotaku.model.request;

public class StatisticsVo extends PublicVo {
    private String request_type = "global/statistics";
    private String stat_type;
    private String stat_tag;

    public StatisticsVo(String stat_type, String stat_tag) {
        this.stat_type = stat_type;
        this.stat_tag = stat_tag;
    }
}
