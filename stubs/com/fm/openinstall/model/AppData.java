// Stand-in for OpenInstall's com.fm.openinstall.model.AppData (no registry serves the SDK).
package com.fm.openinstall.model;

/** The install's attribution: the channel code and the custom data bound to the install link. */
public class AppData {
    private final String channel;
    private final String data;

    public AppData(String channel, String data) {
        this.channel = channel;
        this.data = data;
    }

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AppData{channel='" + channel + "', data='" + data + "'}";
    }
}
