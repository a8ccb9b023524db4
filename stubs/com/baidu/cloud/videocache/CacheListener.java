// Stand-in for the Baidu cloud player's video cache, com.baidu.cloud.videocache.CacheListener (no registry serves it).
package com.baidu.cloud.videocache;

import java.io.File;

/** Told how much of a URL's video is cached in a file. */
public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
