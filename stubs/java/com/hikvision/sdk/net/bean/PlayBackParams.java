// Stand-in for the Hikvision iVMS SDK's PlayBackParams (com.hikvision.sdk.net.bean): what the
// playback control hands the RTSP client and the player.
package com.hikvision.sdk.net.bean;

import android.view.SurfaceView;

import com.hik.mcrsdk.rtsp.AbsTime;

public class PlayBackParams {
    public SurfaceView surfaceView;
    public String url;
    public String name;
    public String passwrod;
    public AbsTime startTime;
    public AbsTime endTime;
}
