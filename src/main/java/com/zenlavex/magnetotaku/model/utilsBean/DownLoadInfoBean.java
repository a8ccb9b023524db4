/*
 * Carries the details of one download item: file name, link, btih mark, local file id, size,
 * request headers and cover, plus a set of try values and flags. A single constructor takes all
 * sixteen values, and getters and setters read or replace each one. None of them checks its input.
 */
package com.zenlavex.magnetotaku.model.utilsBean;

import com.zenlavex.magnetotaku.model.response.PlayVideoBean;

import java.util.List;

public class DownLoadInfoBean {
    private String fileName;//文件名称
    private String url;///链接
    private String btih;//标记
    private int fileId;//本地文件标记
    /**
     * Boxed Long, so it may be null; unboxing it to a long would throw NullPointerException.
     */
    private Long fileSize;//文件大小
    /**
     * Header entries of the PlayVideoBean.Headers type. The list passed in is stored as is, not
     * copied, so later changes by the caller show up here.
     */
    private List<PlayVideoBean.Headers> headers;
    private String covers;
    private boolean isNormal;

    private String source;
    private String skin;
    private String lowUrl;
    /**
     * trySec, tryStatus and tryAVGSpeed are three ints set next to each other in the constructor,
     * so swapping their order there compiles without warning.
     */
    private int trySec;
    private int tryStatus;
    private int tryAVGSpeed;    //尝试的平均网速
    private String labelTab;
    /**
     * The getter and setter are isShame and setShame, so the setter name drops the is prefix.
     */
    private boolean isShame;

    public boolean isShame() {
        return isShame;
    }

    public void setShame(boolean shame) {
        isShame = shame;
    }

    public String getLabelTab() {
        return labelTab;
    }

    public void setLabelTab(String labelTab) {
        this.labelTab = labelTab;
    }

    public int getTryAVGSpeed() {
        return tryAVGSpeed;
    }

    public void setTryAVGSpeed(int tryAVGSpeed) {
        this.tryAVGSpeed = tryAVGSpeed;
    }

    public int getTryStatus() {
        return tryStatus;
    }

    public void setTryStatus(int tryStatus) {
        this.tryStatus = tryStatus;
    }

    public String getLowUrl() {
        return lowUrl;
    }

    public void setLowUrl(String lowUrl) {
        this.lowUrl = lowUrl;
    }

    public int getTrySec() {
        return trySec;
    }

    public void setTrySec(int trySec) {
        this.trySec = trySec;
    }

    public String getCovers() {
        return covers;
    }

    public void setCovers(String covers) {
        this.covers = covers;
    }

    public boolean isNormal() {
        return isNormal;
    }

    public void setNormal(boolean normal) {
        isNormal = normal;
    }

    /**
     * This is the only constructor, so every instance needs all sixteen arguments in this order.
     * There is no empty constructor for code that builds the object field by field.
     */
    public DownLoadInfoBean(String fileName, String url, String btih, int fileId, Long fileSize, List<PlayVideoBean.Headers> headers, String covers, boolean isNormal, String source, String skin, String lowUrl, int trySec, int tryStatus, int tryAVGSpeed, String labelTab, boolean isShame) {
        this.fileName = fileName;
        this.url = url;
        this.btih = btih;
        this.fileId = fileId;
        this.fileSize = fileSize;
        this.headers = headers;
        this.covers = covers;
        this.isNormal = isNormal;
        this.source = source;
        this.skin = skin;
        this.lowUrl = lowUrl;
        this.trySec = trySec;
        this.tryStatus = tryStatus;
        this.tryAVGSpeed = tryAVGSpeed;
        this.labelTab = labelTab;
        this.isShame = isShame;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBtih() {
        return btih;
    }

    public void setBtih(String btih) {
        this.btih = btih;
    }

    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public List<PlayVideoBean.Headers> getHeaders() {
        return headers;
    }

    public void setHeaders(List<PlayVideoBean.Headers> headers) {
        this.headers = headers;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSkin() {
        return skin;
    }

    public void setSkin(String skin) {
        this.skin = skin;
    }
}
