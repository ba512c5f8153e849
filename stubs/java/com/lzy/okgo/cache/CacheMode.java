// Stand-in for OkGo's CacheMode (com.lzy.okgo.cache). The stand-in keeps no cache: every mode
// requests the network.
package com.lzy.okgo.cache;

public enum CacheMode {
    DEFAULT,
    NO_CACHE
}
