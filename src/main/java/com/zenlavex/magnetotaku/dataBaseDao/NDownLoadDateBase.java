package com.zenlavex.magnetotaku.dataBaseDao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class NDownLoadDateBase {

    @Id
    private Long ID;                //数据库ID
    private int taskId;             //任务ID
    private String uniqueId;        //任务ID
    private Long sofarbytes;        //已完成Bytes
    private Long totalbytes;        //总Bytes
    private int speed;              //下载进度
    private String phone;           //用户手机
    private String btih;            //种子
    private int fileId;             //文件ID
    private String fileName;        //文件名字
    private int downStatus;         //任务状态
    private  Long fileSize;         //文件大小
    private  String headers;
    private  String url;            //地址
    private String covers;
    private boolean isNormal;
    private String source;
    private String skin;            //播放器皮肤
    private String lowUrl;

    private int    trySec;          //播放试看秒
    private int    tryStatus;
    private int    tryAVGSpeed;
    private String labelTab;        //标签
    //多选
    private boolean isShame = false;

    public NDownLoadDateBase(){}

    @Generated
    public NDownLoadDateBase(Long ID, int taskId, String uniqueId, Long sofarbytes, Long totalbytes,
            int speed, String phone, String btih, int fileId, String fileName, int downStatus, Long fileSize,
            String headers, String url, String covers, boolean isNormal, String source, String skin, String lowUrl,
            int trySec, int tryStatus, int tryAVGSpeed, String labelTab, boolean isShame) {
        this.ID = ID;
        this.taskId = taskId;
        this.uniqueId = uniqueId;
        this.sofarbytes = sofarbytes;
        this.totalbytes = totalbytes;
        this.speed = speed;
        this.phone = phone;
        this.btih = btih;
        this.fileId = fileId;
        this.fileName = fileName;
        this.downStatus = downStatus;
        this.fileSize = fileSize;
        this.headers = headers;
        this.url = url;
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

    public Long getID() {
        return this.ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public int getTaskId() {
        return this.taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public Long getSofarbytes() {
        return this.sofarbytes;
    }

    public void setSofarbytes(Long sofarbytes) {
        this.sofarbytes = sofarbytes;
    }

    public Long getTotalbytes() {
        return this.totalbytes;
    }

    public void setTotalbytes(Long totalbytes) {
        this.totalbytes = totalbytes;
    }

    public int getSpeed() {
        return this.speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBtih() {
        return this.btih;
    }

    public void setBtih(String btih) {
        this.btih = btih;
    }

    public int getFileId() {
        return this.fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getDownStatus() {
        return this.downStatus;
    }

    public void setDownStatus(int downStatus) {
        this.downStatus = downStatus;
    }

    public Long getFileSize() {
        return this.fileSize;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public String getHeaders() {
        return this.headers;
    }

    public void setHeaders(String headers) {
        this.headers = headers;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCovers() {
        return this.covers;
    }

    public void setCovers(String covers) {
        this.covers = covers;
    }

    public boolean getIsNormal() {
        return this.isNormal;
    }

    public void setIsNormal(boolean isNormal) {
        this.isNormal = isNormal;
    }

    public String getSource() {
        return this.source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSkin() {
        return this.skin;
    }

    public void setSkin(String skin) {
        this.skin = skin;
    }

    public String getLowUrl() {
        return this.lowUrl;
    }

    public void setLowUrl(String lowUrl) {
        this.lowUrl = lowUrl;
    }

    public int getTrySec() {
        return this.trySec;
    }

    public void setTrySec(int trySec) {
        this.trySec = trySec;
    }

    public int getTryStatus() {
        return this.tryStatus;
    }

    public void setTryStatus(int tryStatus) {
        this.tryStatus = tryStatus;
    }

    public int getTryAVGSpeed() {
        return this.tryAVGSpeed;
    }

    public void setTryAVGSpeed(int tryAVGSpeed) {
        this.tryAVGSpeed = tryAVGSpeed;
    }

    public String getLabelTab() {
        return this.labelTab;
    }

    public void setLabelTab(String labelTab) {
        this.labelTab = labelTab;
    }

    public boolean getIsShame() {
        return this.isShame;
    }

    public void setIsShame(boolean isShame) {
        this.isShame = isShame;
    }
}
