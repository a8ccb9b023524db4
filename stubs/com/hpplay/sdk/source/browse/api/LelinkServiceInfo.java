// Stand-in for the Hpplay Lelink SDK's com.hpplay.sdk.source.browse.api.LelinkServiceInfo (no registry serves it).
package com.hpplay.sdk.source.browse.api;

import android.os.Parcel;
import android.os.Parcelable;

/** A screen-cast receiver found by browsing; Parcelable so that it can travel in a Bundle. */
public class LelinkServiceInfo implements Parcelable {
    private String name;

    public LelinkServiceInfo() {
    }

    public LelinkServiceInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    public static final Creator<LelinkServiceInfo> CREATOR = new Creator<LelinkServiceInfo>() {
        @Override
        public LelinkServiceInfo createFromParcel(Parcel in) {
            return new LelinkServiceInfo(in.readString());
        }

        @Override
        public LelinkServiceInfo[] newArray(int size) {
            return new LelinkServiceInfo[size];
        }
    };
}
