// Stand-in for the Polyv SDK's IPolyvOnVideoStatusListener (com.easefun.polyvsdk.video.listener):
// a status code of the video service.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnVideoStatusListener {
    void onStatus(int status);
}
