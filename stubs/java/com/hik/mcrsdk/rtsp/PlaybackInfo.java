// Stand-in for the Hikvision RTSP client's PlaybackInfo (com.hik.mcrsdk.rtsp): the MAG stream
// server and the recording's playback path, from which RtspClient builds the playback URL.
package com.hik.mcrsdk.rtsp;

public class PlaybackInfo {
    String magIp;
    int magPort;
    String playbackUrl;

    public void setMagIp(String magIp) {
        this.magIp = magIp;
    }

    public void setMagPort(int magPort) {
        this.magPort = magPort;
    }

    public void setPlaybackUrl(String playbackUrl) {
        this.playbackUrl = playbackUrl;
    }
}
