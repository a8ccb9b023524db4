// Stand-in for Cling's org.fourthline.cling.model.types.UnsignedIntegerFourBytes (with the Wasu DLNA stand-in).
package org.fourthline.cling.model.types;

/** A UPnP ui4 value. */
public class UnsignedIntegerFourBytes {
    private final Long value;

    public UnsignedIntegerFourBytes(long value) {
        this.value = value;
    }

    public Long getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
