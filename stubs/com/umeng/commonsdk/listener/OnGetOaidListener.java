// Stand-in for the Umeng SDK's com.umeng.commonsdk.listener.OnGetOaidListener (com.umeng.umsdk:common).
package com.umeng.commonsdk.listener;

/** Receives the OAID that UMConfigure.getOaid read. */
public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
