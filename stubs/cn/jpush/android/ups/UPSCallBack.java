// Stand-in for the callbacks of JPush's cn.jpush.android.ups.JPushUPSManager (no registry serves JPush).
package cn.jpush.android.ups;

/** Receives the outcome of a JPushUPSManager call. */
public interface UPSCallBack {
    void onResult(TokenResult result);
}
