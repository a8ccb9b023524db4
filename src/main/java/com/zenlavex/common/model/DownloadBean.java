/*
 * Holds the data of one download response: video and download URLs, a code, source and time
 * strings, several display and behaviour flags, a list of preview tips, a list of key/value
 * headers, two domain-and-port holders, a set of preview-boot settings and a high-res info object.
 * There is no logic here. Data goes in through the constructor or the setters and comes out
 * through the getters, and no call order is needed. Apart from getLow_url, each getter returns its
 * own field as stored. The class and its nested types implement Serializable, so a filled-in bean
 * can be written out with its nested objects.
 */
package com.zenlavex.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DownloadBean implements Serializable {
    private String video_url;
    private String code;
    private String down_high_url;
    private String source;
    private String tendstamp;
    private String timestamp;
    private String video_url_origin;
    private String preview_tips_color;
    private String preview_icon;
    private boolean can_accelerate;
    private boolean is_hide;

    /**
     * Like the other int and boolean fields here, this is 0 or false until set, so an unset value
     * cannot be told apart from a real 0 or false.
     */
    private int request_seq;

    /**
     * Unlike headers, this list has no initializer, so it stays null until setPreview_tips is
     * called.
     */
    private ArrayList<String> preview_tips;
    private LowEncryptedParamBean low_encrypted_param;
    private EncryptedParamBean encrypted_param;
    private PreviewBoot preview_boot;

    public DownloadBean() {
    }

    /**
     * Only video_url is filled in. Every other field keeps its default, and headers is still the
     * empty list from its initializer.
     */
    public DownloadBean(String video_url) {
        this.video_url = video_url;
    }

    public GetDownloadingFilesHighRes getHighInfo() {
        return highInfo;
    }

    public void setHighInfo(GetDownloadingFilesHighRes highInfo) {
        this.highInfo = highInfo;
    }

    /**
     * A field's place in the source has no effect in Java, so this works like the fields declared
     * at the top. It is null until setHighInfo is called.
     */
    private GetDownloadingFilesHighRes highInfo;

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getTendstamp() {
        return tendstamp;
    }

    public void setTendstamp(String tendstamp) {
        this.tendstamp = tendstamp;
    }

    public String getVideo_url_origin() {
        return video_url_origin;
    }

    public void setVideo_url_origin(String video_url_origin) {
        this.video_url_origin = video_url_origin;
    }

    public String getIs_try_oss_tips() {
        return is_try_oss_tips;
    }

    public void setIs_try_oss_tips(String is_try_oss_tips) {
        this.is_try_oss_tips = is_try_oss_tips;
    }

    private String is_try_oss_tips;

    public LowEncryptedParamBean getLow_encrypted_param() {
        return low_encrypted_param;
    }

    public void setLow_encrypted_param(LowEncryptedParamBean low_encrypted_param) {
        this.low_encrypted_param = low_encrypted_param;
    }

    // Always empty; the stored low_url is not returned.
    public String getLow_url() {
        return "";
    }

    /**
     * The value is kept in the field and travels with the object when it is serialized, even
     * though getLow_url does not read it.
     */
    public void setLow_url(String low_url) {
        this.low_url = low_url;
    }

    private String low_url;

    public String getPreview_tips_color() {
        return preview_tips_color;
    }

    public void setPreview_tips_color(String preview_tips_color) {
        this.preview_tips_color = preview_tips_color;
    }

    /**
     * This is a separate field from low_url. Its getter returns the stored value, so the two can
     * hold different strings.
     */
    private String low_video_url;

    public String getLow_video_url() {
        return low_video_url;
    }

    public void setLow_video_url(String low_video_url) {
        this.low_video_url = low_video_url;
    }

    public String getDown_high_url() {
        return down_high_url;
    }

    public void setDown_high_url(String down_high_url) {
        this.down_high_url = down_high_url;
    }

    public String getPreview_icon() {
        return preview_icon;
    }

    public void setPreview_icon(String preview_icon) {
        this.preview_icon = preview_icon;
    }


    public EncryptedParamBean getEncrypted_param() {
        return encrypted_param;
    }

    public void setEncrypted_param(EncryptedParamBean encrypted_param) {
        this.encrypted_param = encrypted_param;
    }

    public PreviewBoot getPreview_boot() {
        return preview_boot;
    }

    public void setPreview_boot(PreviewBoot preview_boot) {
        this.preview_boot = preview_boot;
    }

    public boolean isIs_encrypted() {
        return is_encrypted;
    }

    public void setIs_encrypted(boolean is_encrypted) {
        this.is_encrypted = is_encrypted;
    }

    public boolean isCan_accelerate() {
        return can_accelerate;
    }

    public void setCan_accelerate(boolean can_accelerate) {
        this.can_accelerate = can_accelerate;
    }

    private boolean is_encrypted;
    /**
     * Because of this initializer, getHeaders returns an empty list rather than null until
     * setHeaders replaces it.
     */
    private ArrayList<Headers> headers = new ArrayList<>();

    public String getDlna() {
        return dlna;
    }

    public void setDlna(String dlna) {
        this.dlna = dlna;
    }

    private String dlna;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public boolean isIs_hide() {
        return is_hide;
    }

    public void setIs_hide(boolean is_hide) {
        this.is_hide = is_hide;
    }

    /**
     * The stored list itself is returned, not a copy, so a caller that adds a header changes this
     * bean's list.
     */
    public ArrayList<Headers> getHeaders() {
        return headers;
    }

    /**
     * The whole list is replaced and the caller's list is kept by reference. Passing null is
     * accepted, and after that getHeaders returns null.
     */
    public void setHeaders(ArrayList<Headers> headers) {
        this.headers = headers;
    }

    private int tips_interval_seconds;

    public int getTips_interval_seconds() {
        return tips_interval_seconds;
    }

    public void setTips_interval_seconds(int tips_interval_seconds) {
        this.tips_interval_seconds = tips_interval_seconds;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public int getRequest_seq() {
        return request_seq;
    }

    public void setRequest_seq(int request_seq) {
        this.request_seq = request_seq;
    }

    /**
     * The same ArrayList is returned typed as List. It is null when setPreview_tips was never
     * called.
     */
    public List<String> getPreview_tips() {
        return preview_tips;
    }

    /**
     * Only an ArrayList is accepted, even though the getter exposes the wider List type.
     */
    public void setPreview_tips(ArrayList<String> preview_tips) {
        this.preview_tips = preview_tips;
    }

    /**
     * PreviewBoot is a non-static inner class, so an instance can only be created through an
     * existing bean, as in bean.new PreviewBoot(). Each instance keeps a reference to that bean,
     * and that bean is serialized along with it.
     */
    public class PreviewBoot implements Serializable {
        /**
         * The min and max pairs are stored as given with no range check. For example, a min of 10
         * and a max of 5 are both kept as set.
         */
        private int min_m_playing_pause;
        private int max_m_playing_pause;
        private int min_n_waiting_play;
        private int max_n_waiting_play;

        private String drag_popup;

        private int min_drag_duration;
        private int trial_duration;
        /**
         * This is a boxed Double, so it is null when never set. Assigning getDrag_ratio() to a
         * primitive double at that point throws NullPointerException on unboxing.
         */
        private Double drag_ratio;
        private int m_playing_pause;
        private int n_waiting_play;
        private int k_trigger_boot;


        public int getMin_m_playing_pause() {
            return min_m_playing_pause;
        }

        public void setMin_m_playing_pause(int min_m_playing_pause) {
            this.min_m_playing_pause = min_m_playing_pause;
        }

        public int getMax_m_playing_pause() {
            return max_m_playing_pause;
        }

        public void setMax_m_playing_pause(int max_m_playing_pause) {
            this.max_m_playing_pause = max_m_playing_pause;
        }

        public int getMin_n_waiting_play() {
            return min_n_waiting_play;
        }

        public void setMin_n_waiting_play(int min_n_waiting_play) {
            this.min_n_waiting_play = min_n_waiting_play;
        }

        public int getMax_n_waiting_play() {
            return max_n_waiting_play;
        }

        public void setMax_n_waiting_play(int max_n_waiting_play) {
            this.max_n_waiting_play = max_n_waiting_play;
        }


        public String getDrag_popup() {
            return drag_popup;
        }

        public void setDrag_popup(String drag_popup) {
            this.drag_popup = drag_popup;
        }

        public int getMin_drag_duration() {
            return min_drag_duration;
        }

        public void setMin_drag_duration(int min_drag_duration) {
            this.min_drag_duration = min_drag_duration;
        }

        public int getTrial_duration() {
            return trial_duration;
        }

        public void setTrial_duration(int trial_duration) {
            this.trial_duration = trial_duration;
        }


        public Double getDrag_ratio() {
            return drag_ratio;
        }

        public void setDrag_ratio(Double drag_ratio) {
            this.drag_ratio = drag_ratio;
        }

        public int getM_playing_pause() {
            return m_playing_pause;
        }

        public void setM_playing_pause(int m_playing_pause) {
            this.m_playing_pause = m_playing_pause;
        }

        public int getN_waiting_play() {
            return n_waiting_play;
        }

        public void setN_waiting_play(int n_waiting_play) {
            this.n_waiting_play = n_waiting_play;
        }

        public int getK_trigger_boot() {
            return k_trigger_boot;
        }

        public void setK_trigger_boot(int k_trigger_boot) {
            this.k_trigger_boot = k_trigger_boot;
        }


        /**
         * Like drag_popup, this string is null until its setter is called.
         */
        private String playing_popup;

        public String getPlaying_popup() {
            return playing_popup;
        }

        public void setPlaying_popup(String playing_popup) {
            this.playing_popup = playing_popup;
        }
    }

    /**
     * Being static, this class can be created without a DownloadBean. EncryptedParamBean has the
     * same two fields but is a separate type, so one cannot be passed where the other is expected.
     */
    public static class LowEncryptedParamBean implements Serializable {

        private String domian;
        /**
         * The port is 0 until set, and any int is accepted, including negative values.
         */
        private int port;

        public String getDomian() {
            return domian;
        }

        public void setDomian(String domian) {
            this.domian = domian;
        }

        public int getPort() {
            return port;
        }

        public void setPort(int port) {
            this.port = port;
        }
    }

    public static class EncryptedParamBean implements Serializable {

        private String domian;
        private int port;

        public String getDomian() {
            return domian;
        }

        public void setDomian(String domian) {
            this.domian = domian;
        }

        public int getPort() {
            return port;
        }

        public void setPort(int port) {
            this.port = port;
        }
    }

    /**
     * Headers is also a non-static inner class, so it is created as bean.new Headers() and
     * serializes its enclosing bean with it. Both key and value are null until set.
     */
    public class Headers implements Serializable {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
