package com.zenlavex.magnetotaku.dataBaseDao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

/**
 * One finished upload of a phone and player skin, listed by the transfer screens
 * (UploadManager writes it when an upload ends).
 */
@Entity
public class UploadFinishDataBase {

    @Id
    private Long id;                //数据库ID
    private String name;            //文件名字
    private String phone;           //用户手机
    private int fileType;
    /** Own column: greenDAO would name it FILE_TYPE like fileType, and a table cannot hold both. */
    @Property(nameInDb = "FILE__TYPE")
    private String file_type;
    private String httpurl;         //地址
    private String skin;            //播放器皮肤

    @Generated
    public UploadFinishDataBase(Long id, String name, String phone, int fileType, String file_type,
            String httpurl, String skin) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.fileType = fileType;
        this.file_type = file_type;
        this.httpurl = httpurl;
        this.skin = skin;
    }

    @Generated
    public UploadFinishDataBase() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getFileType() {
        return this.fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getFile_type() {
        return this.file_type;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public String getHttpurl() {
        return this.httpurl;
    }

    public void setHttpurl(String httpurl) {
        this.httpurl = httpurl;
    }

    public String getSkin() {
        return this.skin;
    }

    public void setSkin(String skin) {
        this.skin = skin;
    }

}
