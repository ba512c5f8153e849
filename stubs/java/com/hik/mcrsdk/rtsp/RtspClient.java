// Stand-in for the Hikvision RTSP client (com.hik.mcrsdk.rtsp, native): engines that "receive" a
// live or playback stream. The camera's stream comes from the file named by the system property
// hik.rtsp.stream: its first 40 bytes as the stream header (data type 1), the rest as media data
// (type 2). Without that file there is nothing to connect to and a start fails with ERROR_CONNECT.
package com.hik.mcrsdk.rtsp;

import com.hik.mcrsdk.DeviceInput;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class RtspClient {
    public static final String STREAM_PROPERTY = "hik.rtsp.stream";
    public static final int ERROR_NOT_INITIALIZED = 1;
    public static final int ERROR_NO_ENGINE = 2;
    public static final int ERROR_CONNECT = 3;
    private static final int HEADER_LENGTH = 40;
    private static final int CHUNK_LENGTH = 8192;

    private static final RtspClient INSTANCE = new RtspClient();
    private static boolean sInitialized;

    private final Map<Integer, RtspClientCallback> mEngines = new HashMap<>();
    private final Map<Integer, DeviceInput.Feed> mFeeds = new HashMap<>();
    private int mNextEngine;
    private int mLastError;

    public static void initLib() {
        sInitialized = true;
    }

    public static RtspClient getInstance() {
        return INSTANCE;
    }

    /**
     * type is not used; every engine is handled the same way.
     */
    public synchronized int createRtspClientEngine(RtspClientCallback callback, int type) {
        if (!sInitialized) {
            mLastError = ERROR_NOT_INITIALIZED;
            return -1;
        }
        int index = mNextEngine++;
        mEngines.put(index, callback);
        return index;
    }

    /**
     * url, userName and password are ignored: any values start the same file stream, where the
     * native client connects to url with those credentials.
     */
    public synchronized boolean startRtspProc(int engine, String url, String userName, String password) {
        return start(engine);
    }

    /**
     * start and end are ignored as well, so playback always runs from the file's first byte, not
     * from the requested time.
     */
    public synchronized boolean playbackByTime(int engine, String url, String userName, String password,
                                               AbsTime start, AbsTime end) {
        return start(engine);
    }

    private boolean start(final int engine) {
        final RtspClientCallback callback = mEngines.get(engine);
        if (callback == null) {
            mLastError = ERROR_NO_ENGINE;
            return false;
        }
        File stream = DeviceInput.file(STREAM_PROPERTY);
        if (stream == null) {
            mLastError = ERROR_CONNECT;
            return false;
        }
        mFeeds.put(engine, new DeviceInput.Feed(stream, HEADER_LENGTH, CHUNK_LENGTH,
                (first, data, length) -> callback.onDataCallBack(engine, first ? 1 : 2, data, length, 0, 0, 0)));
        return true;
    }

    public synchronized boolean pause(int engine) {
        DeviceInput.Feed feed = mFeeds.get(engine);
        if (feed == null) {
            mLastError = ERROR_NO_ENGINE;
            return false;
        }
        feed.pause();
        return true;
    }

    public synchronized boolean resume(int engine) {
        DeviceInput.Feed feed = mFeeds.get(engine);
        if (feed == null) {
            mLastError = ERROR_NO_ENGINE;
            return false;
        }
        feed.resume();
        return true;
    }

    public synchronized boolean stopRtspProc(int engine) {
        DeviceInput.Feed feed = mFeeds.remove(engine);
        if (feed != null) {
            feed.stop();
        }
        return feed != null;
    }

    public synchronized boolean releaseRtspClientEngineer(int engine) {
        stopRtspProc(engine);
        return mEngines.remove(engine) != null;
    }

    public synchronized int getLastError() {
        return mLastError;
    }

    /** rtsp://MAG:port/ followed by the recording's playback path; null without one. */
    public String generatePlaybackUrl(PlaybackInfo info) {
        if (info == null || info.magIp == null || info.playbackUrl == null || info.playbackUrl.isEmpty()) {
            return null;
        }
        String path = info.playbackUrl.startsWith("/") ? info.playbackUrl.substring(1) : info.playbackUrl;
        return "rtsp://" + info.magIp + ":" + info.magPort + "/" + path;
    }
}
