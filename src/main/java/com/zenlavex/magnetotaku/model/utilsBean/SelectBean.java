/*
 * Pairs an int value with a collect flag, both set by the constructor. The flag is read by
 * isCollect and changed by setCollect.
 */
package com.zenlavex.magnetotaku.model.utilsBean;

public class SelectBean {
    private int selectTyleValue;
    private boolean isCollect;

    public SelectBean(int selectTyleValue, boolean isCollect) {
        this.selectTyleValue = selectTyleValue;
        this.isCollect = isCollect;
    }

    public int getSelectTyleValue() {
        return selectTyleValue;
    }

    public void setSelectTyleValue(int selectTyleValue) {
        this.selectTyleValue = selectTyleValue;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }
}
