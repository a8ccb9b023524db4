// Stand-in for the Baidu cloud player's video cache, com.baidu.cloud.videocache.ProxyCacheManager (no registry serves it).
package com.baidu.cloud.videocache;

import android.content.Context;

/** The video cache. The stand-in caches no video, so there is nothing to clean. */
public final class ProxyCacheManager {
    private static final ProxyCacheManager INSTANCE = new ProxyCacheManager();

    private ProxyCacheManager() {
    }

    public static ProxyCacheManager getInstance() {
        return INSTANCE;
    }

    public void cleanVideoCacheDir(Context context) {
    }
}
