// Stand-in for the Wangsu WCS Android SDK's com.chinanetcenter.wcs.android.api.ParamsConf (no registry serves the SDK).
package com.chinanetcenter.wcs.android.api;

/** Upload options: the file name sent with the file and the key it is stored under. */
public class ParamsConf {
    public String fileName;
    public String keyName;
}
