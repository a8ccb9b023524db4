package com.zenlavex.magnetotaku.model.utilsBean;

/**
 * One sort option of the file menus (FileMenuDialog, PlayRoomFileMenuDialog): its label and a
 * state the dialogs set to 0.
 */
public class FileMenuSortItm {
    private String name;
    private int state;

    public FileMenuSortItm(String name, int state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }
}
