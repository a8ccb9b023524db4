// Stand-in for the Baidu BOS Android SDK's com.baidubce.services.bos.callback.BosProgressCallback (no registry serves the Android SDK).
package com.baidubce.services.bos.callback;

/** Told how many bytes of a request are sent so far. */
public abstract class BosProgressCallback<T> {
    public abstract void onProgress(T request, long currentSize, long totalSize);
}
