/*
 * Holds one response listing items in progress: a top-level code, upload count, tips, quota string
 * and timestamp, plus a list of Files entries. Each Files entry carries btih, filename, filesize,
 * progress, prompt, tips, create_time and fid. Every member is a plain field whose getter and
 * setter store and return it unchanged, with no checks, so a field that is never set stays null, 0
 * or 0.0. getOfflines returns the same list reference that setOfflines stored, so changes made
 * through it show up in the bean.
 */
package com.zenlavex.magnetotaku.model.response;

import java.util.List;

public class GetUploadingListBean {

    private String code;
    private int upload_count;
    private String tips;
    private String offline_quota;
    /**
     * Stays null until setOfflines is called, so code that iterates it must handle null as well as
     * an empty list.
     */
    private List<Files> offlines;
    private long timestamp;

    public String getOffline_quota() {
        return offline_quota;
    }

    public void setOffline_quota(String offline_quota) {
        this.offline_quota = offline_quota;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setUpload_count(int upload_count) {
        this.upload_count = upload_count;
    }

    public int getUpload_count() {
        return upload_count;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getTips() {
        return tips;
    }

    public List<Files> getOfflines() {
        return offlines;
    }

    public void setOfflines(List<Files> offlines) {
        this.offlines = offlines;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Non-static inner class, so every Files instance is tied to an enclosing GetUploadingListBean
     * and can only be built through one, as in outer.new Files().
     */
    public class Files{
        private String btih;
        private String filename;
        private long filesize;
        private double progress;
        private String prompt;
        /**
         * Separate from the outer bean's tips field; getTips on a Files entry reads only this one.
         */
        private String tips;


        private String create_time;

        private String fid;

        public String getPrompt() {
            return prompt;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public void setBtih(String btih) {

            this.btih = btih;
        }

        public String getBtih() {
            return btih;
        }

        public void setFilename(String filename) {

            this.filename = filename;
        }

        public String getFilename() {
            return filename;
        }

        public void setFilesize(long filesize) {

            this.filesize = filesize;
        }

        public long getFilesize() {
            return filesize;
        }

        public void setProgress(double progress) {

            this.progress = progress;
        }

        public double getProgress() {
            return progress;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setTips(String tips) {

            this.tips = tips;
        }

        public String getTips() {
            return tips;
        }
    }
}
