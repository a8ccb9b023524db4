package com.zenlavex.magnetotaku.model.utilsBean;

/**
 * One entry of UploadMenuDialog: the icon key (part of the skin bitmap name) and the shown name.
 */
public class UploadMenuItem {
    private final String itemImg;
    private final String itemName;

    public UploadMenuItem(String itemImg, String itemName) {
        this.itemImg = itemImg;
        this.itemName = itemName;
    }

    public String getItemImg() {
        return itemImg;
    }

    public String getItemName() {
        return itemName;
    }
}
