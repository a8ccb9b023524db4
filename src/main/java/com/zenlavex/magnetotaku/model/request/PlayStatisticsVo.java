/*
 * Sends a play statistic for one file, identified by fid and source, together with a stat_tag
 * string and an int stat_value, all set at construction.
 */
package com.zenlavex.magnetotaku.model.request;

public class PlayStatisticsVo extends PublicVo{
    private String request_type = "global/play_statistics";
    private int fid;
    private String source;
    private String stat_tag;
    private int stat_value;

    public PlayStatisticsVo(int fid, String source, String stat_tag, int stat_value) {
        this.fid = fid;
        this.source = source;
        this.stat_tag = stat_tag;
        this.stat_value = stat_value;
    }
}
