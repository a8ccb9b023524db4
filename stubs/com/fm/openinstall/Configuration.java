// Stand-in for OpenInstall's com.fm.openinstall.Configuration (no registry serves the SDK).
package com.fm.openinstall;

/** Init options: the device identifiers the SDK may use (the app passes empty ones). */
public class Configuration {
    private final String androidId;
    private final String serialNumber;

    private Configuration(Builder b) {
        androidId = b.androidId;
        serialNumber = b.serialNumber;
    }

    public static class Builder {
        private String androidId;
        private String serialNumber;

        public Builder androidId(String androidId) {
            this.androidId = androidId;
            return this;
        }

        public Builder serialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
