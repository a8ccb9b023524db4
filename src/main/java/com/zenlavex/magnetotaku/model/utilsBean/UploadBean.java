/*
 * Holds the state of one upload item: a name, two type fields, size, progress, status, image,
 * speed, addresses, btih, local path and remaining time, plus a Thread. The constructor sets every
 * field except the thread, which stays null until setThread is called.
 */
package com.zenlavex.magnetotaku.model.utilsBean;

public class UploadBean {
    private String leftTime;
    /**
     * Starts null and is not set by the constructor; callers attach a thread with setThread.
     */
    private Thread thread = null;


    public Thread getThread() {
        return thread;
    }

    public void setThread(Thread thread) {
        this.thread = thread;
    }

    public String getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(String leftTime) {
        this.leftTime = leftTime;
    }

    /**
     * The remaining fields are declared after the leftTime and thread accessors but are set by the
     * same constructor.
     */
    private String name;
    /**
     * fileType is an int while file_type further down is a String. They are separate fields, and
     * setting one does not change the other.
     */
    private int fileType;
    /**
     * Size, speed and leftTime are Strings, so they hold text as given and cannot be compared as
     * numbers without parsing.
     */
    private String fileSize;
    /**
     * Progress is a double with no range check here.
     */
    private double progress;
    private int status;
    private String compressImg;
    private String speed;
    private String httpurl;
    private String btih;
    private String localUrl;
    private String fileLocalPath;
    private String file_type;

    /**
     * leftTime comes last in the argument list although its field is declared first. Several
     * adjacent String arguments mean a swapped order still compiles.
     */
    public UploadBean(String name, int fileType, String fileSize, double progress, int status, String compressImg, String speed, String httpurl, String btih, String localUrl, String fileLocalPath, String file_type,String leftTime) {
        this.name = name;
        this.fileType = fileType;
        this.fileSize = fileSize;
        this.progress = progress;
        this.status = status;
        this.compressImg = compressImg;
        this.speed = speed;
        this.httpurl = httpurl;
        this.btih = btih;
        this.localUrl = localUrl;
        this.fileLocalPath = fileLocalPath;
        this.file_type = file_type;
        this.leftTime = leftTime;
    }

    public String getFile_type() {
        return file_type;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public String getFileLocalPath() {
        return fileLocalPath;
    }

    public void setFileLocalPath(String fileLocalPath) {
        this.fileLocalPath = fileLocalPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public double getProgress() {
        return progress;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCompressImg() {
        return compressImg;
    }

    public void setCompressImg(String compressImg) {
        this.compressImg = compressImg;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getHttpurl() {
        return httpurl;
    }

    public void setHttpurl(String httpurl) {
        this.httpurl = httpurl;
    }

    public String getBtih() {
        return btih;
    }

    public void setBtih(String btih) {
        this.btih = btih;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }
}
