/*
 * Feedback request that takes the text plus optional image details; img_size is a boxed Long, so
 * it can be null as the constructor docs allow, where a primitive long would default to 0.
 */
package com.zenlavex.magnetotaku.model.request;

public class FeedBack520Vo extends PublicVo {
    private String request_type = "global/feedback_520";
    private String feedback;
    private String img_etag;
    private Long img_size;
    private String img_ext;

    /**
     * feedback:反馈
     * img_etag:图片ETagnull
     * img_size:图片大小null
     * img_ext:反馈图片扩展名（jpg,jpeg,png）null
     */
    public FeedBack520Vo(String feedback, String img_etag, Long img_size, String img_ext) {
        this.feedback = feedback;
        this.img_etag = img_etag;
        this.img_size = img_size;
        this.img_ext = img_ext;
    }
}
