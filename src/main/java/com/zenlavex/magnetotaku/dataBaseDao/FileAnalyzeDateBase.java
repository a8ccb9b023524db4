package com.zenlavex.magnetotaku.dataBaseDao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class FileAnalyzeDateBase {

    @Id
    private Long ID;
    private String btihIdx;
    private String fid;
    private int idx;
    private String playable;
    private String playableText;
    private String filename;

    @Generated
    public FileAnalyzeDateBase(Long ID, String btihIdx, String fid, int idx, String playable, String playableText,
            String filename) {
        this.ID = ID;
        this.btihIdx = btihIdx;
        this.fid = fid;
        this.idx = idx;
        this.playable = playable;
        this.playableText = playableText;
        this.filename = filename;
    }

    @Generated
    public FileAnalyzeDateBase() {
    }

    public Long getID() {
        return this.ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public String getBtihIdx() {
        return this.btihIdx;
    }

    public void setBtihIdx(String btihIdx) {
        this.btihIdx = btihIdx;
    }

    public String getFid() {
        return this.fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public int getIdx() {
        return this.idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public String getPlayable() {
        return this.playable;
    }

    public void setPlayable(String playable) {
        this.playable = playable;
    }

    public String getPlayableText() {
        return this.playableText;
    }

    public void setPlayableText(String playableText) {
        this.playableText = playableText;
    }

    public String getFilename() {
        return this.filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

}
