/*
 * Pairs a loop type, held as a String, with a checked flag; both come from the constructor and the
 * class keeps no rule across items.
 */
package com.zenlavex.magnetotaku.model.utilsBean;

/**
 * @describe 播放循环item
 */
public class PlayLoopItem {
    private String loopType;
    private boolean isCkecked;

    public PlayLoopItem(String loopType, boolean isCkecked) {
        this.loopType = loopType;
        this.isCkecked = isCkecked;
    }

    public String getLoopType() {
        return loopType;
    }

    public void setLoopType(String loopType) {
        this.loopType = loopType;
    }

    public boolean isCkecked() {
        return isCkecked;
    }

    public void setCkecked(boolean ckecked) {
        isCkecked = ckecked;
    }
}
