// Stand-in for com.shuyu.gsyvideoplayer.cache.ProxyCacheManager (GSYVideoPlayer): the proxy-cache
// manager class the app names in CacheFactory.setCacheManager. The stand-in never opens a proxy.
package com.shuyu.gsyvideoplayer.cache;

public class ProxyCacheManager {
}
