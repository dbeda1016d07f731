// Stand-in for com.shuyu.gsyvideoplayer.cache.CacheFactory (GSYVideoPlayer): records which cache
// manager class the app selects. Nothing is downloaded, so nothing is cached.
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {

    private static Class<?> sCacheManager;

    public static void setCacheManager(Class<?> cacheManager) {
        sCacheManager = cacheManager;
    }

}
