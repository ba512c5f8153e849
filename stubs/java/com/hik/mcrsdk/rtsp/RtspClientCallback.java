// Stand-in for the Hikvision RTSP client's callback (com.hik.mcrsdk.rtsp): stream data (type 1 is
// the stream header, any other type media data) and connection messages (258: connection lost).
package com.hik.mcrsdk.rtsp;

public interface RtspClientCallback {
    void onDataCallBack(int handle, int dataType, byte[] data, int length, int timeStamp, int frameType, int user);

    void onMessageCallBack(int handle, int msgType, int param1, int param2, int user);
}
