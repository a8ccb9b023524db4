package com.zenlavex.magnetotaku.model.utilsBean;

/**
 * One row of the file "more" menu (PlayListMoreDialog): the image name suffix (the adapter
 * loads "ic_play_list_more_" + it by name) and the label.
 */
public class FileListMoreItem {
    private String itemImg;
    private String itemName;

    public FileListMoreItem(String itemImg, String itemName) {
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
