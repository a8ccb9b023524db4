// Stand-in for the Baidu BOS Android SDK's com.baidubce.services.bos.model.ObjectMetadata (no registry serves the Android SDK).
package com.baidubce.services.bos.model;

/** The stored object's metadata; only its content type is set. */
public class ObjectMetadata {
    private String contentType;

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentType() {
        return contentType;
    }
}
