package com.zenlavex.magnetotaku.dataBaseDao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class InfilterDataBase {

    @Id
    private Long ID;
    private String url;
    private Boolean isBlock;
    private String type;

    @Generated
    public InfilterDataBase(Long ID, String url, Boolean isBlock, String type) {
        this.ID = ID;
        this.url = url;
        this.isBlock = isBlock;
        this.type = type;
    }

    @Generated
    public InfilterDataBase() {
    }

    public Long getID() {
        return this.ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Boolean getIsBlock() {
        return this.isBlock;
    }

    public void setIsBlock(Boolean isBlock) {
        this.isBlock = isBlock;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
