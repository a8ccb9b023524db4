package com.zenlavex.magnetotaku.dataBaseDao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * One open browser tab, kept so that WebContainerManager can restore the tabs of a phone
 * (type 0 normal, 1 traceless; isSelected marks the shown tab).
 */
@Entity
public class BrowserDateBase {

    @Id
    private Long ID;                //数据库ID
    private String title;
    private String icon;
    private String url;
    private int isSelected;
    private int type;
    private String phone;           //用户手机
    private String bitmap;

    @Generated
    public BrowserDateBase(Long ID, String title, String icon, String url, int isSelected, int type,
            String phone, String bitmap) {
        this.ID = ID;
        this.title = title;
        this.icon = icon;
        this.url = url;
        this.isSelected = isSelected;
        this.type = type;
        this.phone = phone;
        this.bitmap = bitmap;
    }

    @Generated
    public BrowserDateBase() {
    }

    public Long getID() {
        return this.ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return this.icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIsSelected() {
        return this.isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBitmap() {
        return this.bitmap;
    }

    public void setBitmap(String bitmap) {
        this.bitmap = bitmap;
    }

}
