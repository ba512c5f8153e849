// Stand-in for the Baidu map SDK's OverlayOptions (com.baidu.mapapi.map): what to add to the map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay create();
}
