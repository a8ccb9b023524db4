package com.zenlavex.magnetotaku.dataBaseDao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class InfilterUrDataBase {

    @Id
    private Long ID;
    private String url;
    private Boolean isBlock;

    @Generated
    public InfilterUrDataBase(Long ID, String url, Boolean isBlock) {
        this.ID = ID;
        this.url = url;
        this.isBlock = isBlock;
    }

    @Generated
    public InfilterUrDataBase() {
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

}
