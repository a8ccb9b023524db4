package com.zenlavex.magnetotaku.model.response;

/**
 * Search sites whose reachability is measured (YueSeOkHttp.getSearchResult) and reported as a
 * searchV2 statistic.
 */
public class CheckNetURLBean {

    /**
     * One site: its name, domain and probe url, and the probe's start, end and duration in ms.
     */
    public static class UrlListBean {
        private String name;
        private String domain;
        private String url;
        private String startTime;
        private String endTime;
        private String duration;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }
    }
}
