/*
 * Feedback request pairing the text with an image location string instead of the etag, size and
 * extension that FeedBack520Vo uses.
 */
package com.zenlavex.magnetotaku.model.request;

public class FeedBackVo extends PublicVo {
    private String request_type = "global/feedback";
    private String feedback;
    private String img_url;

    /**
     * feedback:反馈
     * img_url:图片位置null
     */
    public FeedBackVo(String feedback, String img_url) {
        this.feedback = feedback;
        this.img_url = img_url;
    }
}
