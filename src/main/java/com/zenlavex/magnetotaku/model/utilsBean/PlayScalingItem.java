/*
 * Pairs a scaling type number with a checked flag set in the constructor; keeping a single checked
 * item in a list is left to the caller.
 */
package com.zenlavex.magnetotaku.model.utilsBean;

public class PlayScalingItem {
    private int scalingType;
    private boolean isCkecked;

    public PlayScalingItem(int scalingType, boolean isCkecked) {
        this.scalingType = scalingType;
        this.isCkecked = isCkecked;
    }

    public int getScalingType() {
        return scalingType;
    }

    public void setScalingType(int scalingType) {
        this.scalingType = scalingType;
    }

    public boolean isCkecked() {
        return isCkecked;
    }

    public void setCkecked(boolean ckecked) {
        isCkecked = ckecked;
    }
}
