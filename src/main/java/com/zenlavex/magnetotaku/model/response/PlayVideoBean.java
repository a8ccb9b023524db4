/*
 * Carries one playback response: several URL strings, timestamps, tip texts and a colour, flags
 * named for encryption, acceleration and hiding, two domian/port parameter objects, a PreviewBoot
 * block of timing and popup settings, and a list of key/value Headers. The class and every nested
 * type implement Serializable, so Java serialization can write an instance whole, together with
 * the objects it references. Most members are plain accessors that store and return values with no
 * checks; the exceptions are the two constructors and the pre-initialised headers list.
 */
package com.zenlavex.magnetotaku.model.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlayVideoBean implements Serializable {


    /**
     * timestamp and tendstamp are Strings here, not numbers, so ordering them needs parsing first.
     */
    private String timestamp;
    private String tendstamp;

    private String video_url_origin;
    private String is_try_oss_tips;
    /**
     * Same shape as encrypted_param but a different type, so neither can be assigned to the other
     * without copying domian and port across.
     */
    private LowEncryptedParamBean low_encrypted_param;
    private String low_url;
    private String preview_tips_color;
    private String low_video_url;
    private String down_high_url;
    private String preview_icon;
    private EncryptedParamBean encrypted_param;
    private PreviewBoot preview_boot;
    /**
     * These primitive flags default to false, so a response that never set them reads as false for
     * is_encrypted, can_accelerate and is_hide.
     */
    private boolean is_encrypted;
    private boolean can_accelerate;
    private String dlna;
    private boolean is_hide;

    /**
     * Starts as an empty ArrayList, so getHeaders never returns null unless setHeaders(null) is
     * called; the getter returns this same list, so adding to it changes the bean.
     */
    private ArrayList<Headers> headers = new ArrayList<>();
    /**
     * Defaults to 0, and nothing here rejects 0 or negative values, so a caller that schedules
     * with it must handle both.
     */
    private int tips_interval_seconds;
    private String code;
    private String video_url;
    private String source;
    /**
     * Stored as given; nothing here increments it or compares it with another response.
     */
    private int request_seq;
    /**
     * Null until setPreview_tips runs, unlike headers; the getter widens the type to List but
     * still returns the stored ArrayList.
     */
    private ArrayList<String> preview_tips;

    /**
     * Sets only video_url; every other field keeps its default, including the empty headers list.
     */
    public PlayVideoBean(String video_url) {
        this.video_url = video_url;
    }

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

    public LowEncryptedParamBean getLow_encrypted_param() {
        return low_encrypted_param;
    }

    public void setLow_encrypted_param(LowEncryptedParamBean low_encrypted_param) {
        this.low_encrypted_param = low_encrypted_param;
    }

    public String getLow_url() {
        return "";
    }

    public void setLow_url(String low_url) {
        this.low_url = low_url;
    }

    public String getPreview_tips_color() {
        return preview_tips_color;
    }

    public void setPreview_tips_color(String preview_tips_color) {
        this.preview_tips_color = preview_tips_color;
    }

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

    public String getDlna() {
        return dlna;
    }

    public void setDlna(String dlna) {
        this.dlna = dlna;
    }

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

    public ArrayList<Headers> getHeaders() {
        return headers;
    }

    public void setHeaders(ArrayList<Headers> headers) {
        this.headers = headers;
    }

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

    /**
     * This no-argument form leaves video_url null as well; both constructors still get the empty
     * headers list from its initialiser.
     */
    public PlayVideoBean() {
    }


    public int getRequest_seq() {
        return request_seq;
    }

    public void setRequest_seq(int request_seq) {
        this.request_seq = request_seq;
    }

    /**
     * Returns the stored list typed as List, while the setter accepts only ArrayList, so a caller
     * holding another List implementation must copy it first, as in new ArrayList<>(list).
     */
    public List<String> getPreview_tips() {
        return preview_tips;
    }

    public void setPreview_tips(ArrayList<String> preview_tips) {
        this.preview_tips = preview_tips;
    }

    /**
     * Static nested pair of domian and port; port is an int that defaults to 0, and nothing checks
     * it against the 0 to 65535 port range.
     */
    public static class LowEncryptedParamBean implements Serializable{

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
     * Has the same fields as LowEncryptedParamBean, but the two are separate types, so code
     * handling both must treat them separately.
     */
    public static class EncryptedParamBean implements Serializable{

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
     * Non-static inner class: each instance holds an implicit reference to a PlayVideoBean, is
     * built through one (bean.new PreviewBoot()), and is serialized together with that enclosing
     * bean.
     */
    public class PreviewBoot implements Serializable {

        /**
         * Each min/max pair is stored independently, and nothing here checks that a min is at most
         * its max, so min 10 with max 5 is kept as given.
         */
        private int min_m_playing_pause;
        private int max_m_playing_pause;
        private int min_n_waiting_play;
        private int max_n_waiting_play;

        private String drag_popup;
        private int min_drag_duration;
        private int trial_duration;

        private String playing_popup;
        /**
         * A boxed Double, unlike the int fields, so it can be null; assigning getDrag_ratio() to a
         * double while it is unset throws NullPointerException on unboxing.
         */
        private Double drag_ratio;

        /**
         * These three ints sit beside the min/max bounds but are set separately; nothing here
         * draws them from those ranges.
         */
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

        public String getPlaying_popup() {
            return playing_popup;
        }

        public void setPlaying_popup(String playing_popup) {
            this.playing_popup = playing_popup;
        }
    }


    /**
     * The only constructor takes both key and value, so there is no no-argument form; each entry
     * is created complete and can still be changed through its setters.
     */
    public static class Headers implements Serializable {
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

        public Headers(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

}
