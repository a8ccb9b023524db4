/*
 * Holds one tab's title, an extra titlePY string and two icon values, and returns them through the
 * CustomTabEntity getters that the tab layout library reads. getTitlePY is an extra accessor that
 * is not part of that interface.
 */
package com.zenlavex.magnetotaku.model.web;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabEntity implements CustomTabEntity {
    public String title;

    public int selectedIcon;
    public int unSelectedIcon;
    public String titlePY;

    public TabEntity(String title, String titlePY, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.titlePY = titlePY;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    public String getTitlePY() {
        return titlePY;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
