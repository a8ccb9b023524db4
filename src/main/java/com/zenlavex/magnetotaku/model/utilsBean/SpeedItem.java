/*
 * Pairs a speed value, held as a boxed Float that may be null, with a checked flag set in the
 * constructor.
 */
package com.zenlavex.magnetotaku.model.utilsBean;

public class SpeedItem {
    private Float speed;
    private boolean isCkecked;

    public SpeedItem(Float speed, boolean isCkecked) {
        this.speed = speed;
        this.isCkecked = isCkecked;
    }

    public Float getSpeed() {
        return speed;
    }

    public void setSpeed(Float speed) {
        this.speed = speed;
    }

    public boolean isCkecked() {
        return isCkecked;
    }

    public void setCkecked(boolean ckecked) {
        isCkecked = ckecked;
    }
}
