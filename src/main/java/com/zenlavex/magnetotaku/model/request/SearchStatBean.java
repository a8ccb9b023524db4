/*
 * Records one search statistic, with data_type "searchV2" in place of a request_type; status is
 * always set, and the URL details come either from a CheckNetURLBean.UrlListBean or from separate
 * strings.
 */
package com.zenlavex.magnetotaku.model.request;

import com.zenlavex.magnetotaku.model.response.CheckNetURLBean;

public class SearchStatBean extends PublicVo {

    private String data_type = "searchV2";
    private String status;
    private String name;
    private String domain;
    private String url;
    private String startTime;
    private String endTime;
    private String duration;

    /**
     * Leaves name, domain, url and the three timing fields null.
     */
    public SearchStatBean(String status) {
        this.status = status;
    }

    /**
     * Copies each field from bean through its getters, so bean must not be null or a
     * NullPointerException is thrown.
     */
    public SearchStatBean(String status, CheckNetURLBean.UrlListBean bean) {
        this.status = status;
        this.name = bean.getName();
        this.domain = bean.getDomain();
        this.url = bean.getUrl();
        this.startTime = bean.getStartTime();
        this.endTime = bean.getEndTime();
        this.duration = bean.getDuration();
    }


    public SearchStatBean(String status, String name, String domain, String url, String startTime, String endTime, String duration) {
        this.status = status;
        this.name = name;
        this.domain = domain;
        this.url = url;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
    }

    public String getData_type() {
        return data_type;
    }

    /**
     * Unlike the request_type of the sibling classes, data_type can be changed after construction.
     */
    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
