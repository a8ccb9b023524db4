/*
 * Pairs a decode type number with a checked flag, both set in the constructor; nothing here
 * unchecks other items when one is checked.
 */
package com.zenlavex.magnetotaku.model.utilsBean;

public class PlayDecodeItem {
    private int decodeType;
    private boolean isCkecked;

    public PlayDecodeItem(int decodeType, boolean isCkecked) {
        this.decodeType = decodeType;
        this.isCkecked = isCkecked;
    }

    public int getDecodeType() {
        return decodeType;
    }

    public void setDecodeType(int decodeType) {
        this.decodeType = decodeType;
    }

    public boolean isCkecked() {
        return isCkecked;
    }

    public void setCkecked(boolean ckecked) {
        isCkecked = ckecked;
    }
}
