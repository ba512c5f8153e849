// Stand-in for the Hikvision PlayM4 player (org.MediaPlayer.PlayM4, a native decoder and renderer):
// a plain stand-in. It keeps its ports and their state (stream open, playing, paused, sound) and
// takes the stream data; there is no decoder, so each block of data taken while playing counts as
// one shown frame (the display callback runs with no picture), and pictures, picture size and the
// stream's time are not available (those calls answer false with ERROR_NO_PICTURE).
package org.MediaPlayer.PlayM4;

import android.view.SurfaceHolder;

/**
 * One shared instance hands out up to 32 port slots and changes their state under its lock. A port
 * must have an open stream before play, and must be playing before pause or stop. A call made out
 * of that order returns false and stores ERROR_ORDER for getLastError, which answers
 * ERROR_BAD_PORT for an unknown or freed port. inputData counts the frame under the lock but runs
 * the display callback only after releasing it.
 */
public class Player {
    public static final int MAX_PORTS = 32;
    public static final int ERROR_BAD_PORT = 1;
    public static final int ERROR_ORDER = 2;
    public static final int ERROR_NO_PICTURE = 3;

    private static final Player INSTANCE = new Player();

    private final Port[] mPorts = new Port[MAX_PORTS];
    private int mSoundPort = -1;

    public static class MPInteger {
        public int value;
    }

    public static class MPRect {
        public int left;
        public int top;
        public int right;
        public int bottom;
    }

    public static class MPSystemTime {
        public int year;
        public int month;
        public int day;
        public int hour;
        public int min;
        public int sec;
    }

    private static class Port {
        int error;
        boolean streamOpen;
        boolean playing;
        boolean paused;
        int frames;
        PlayerCallBack.PlayerDisplayCB displayCB;
        SurfaceHolder window;
    }

    public static Player getInstance() {
        return INSTANCE;
    }

    public synchronized int getPort() {
        for (int i = 0; i < MAX_PORTS; i++) {
            if (mPorts[i] == null) {
                mPorts[i] = new Port();
                return i;
            }
        }
        return -1;
    }

    public synchronized boolean freePort(int port) {
        if (port(port) == null) {
            return false;
        }
        mPorts[port] = null;
        return true;
    }

    public synchronized int getLastError(int port) {
        Port p = port(port);
        return p == null ? ERROR_BAD_PORT : p.error;
    }

    public synchronized boolean setStreamOpenMode(int port, int mode) {
        return port(port) != null;
    }

    public synchronized boolean openStream(int port, byte[] header, int headerLength, int bufferSize) {
        Port p = port(port);
        if (p == null || header == null || headerLength <= 0) {
            return false;
        }
        p.streamOpen = true;
        return true;
    }

    public synchronized boolean closeStream(int port) {
        Port p = port(port);
        if (p == null || !p.streamOpen) {
            return fail(p, ERROR_ORDER);
        }
        p.streamOpen = false;
        return true;
    }

    public synchronized boolean setDisplayCB(int port, PlayerCallBack.PlayerDisplayCB callback) {
        Port p = port(port);
        if (p == null) {
            return false;
        }
        p.displayCB = callback;
        return true;
    }

    public synchronized boolean setHardDecode(int port, int hardDecode) {
        return port(port) != null;
    }

    public synchronized boolean play(int port, SurfaceHolder holder) {
        Port p = port(port);
        if (p == null || !p.streamOpen) {
            return fail(p, ERROR_ORDER);
        }
        p.window = holder;
        p.playing = true;
        p.paused = false;
        return true;
    }

    public synchronized boolean pause(int port, int pause) {
        Port p = port(port);
        if (p == null || !p.playing) {
            return fail(p, ERROR_ORDER);
        }
        p.paused = pause != 0;
        return true;
    }

    public synchronized boolean stop(int port) {
        Port p = port(port);
        if (p == null || !p.playing) {
            return fail(p, ERROR_ORDER);
        }
        p.playing = false;
        return true;
    }

    public boolean inputData(int port, byte[] data, int length) {
        PlayerCallBack.PlayerDisplayCB callback;
        int frame;
        synchronized (this) {
            Port p = port(port);
            if (p == null || !p.streamOpen || data == null || length <= 0) {
                return fail(p, ERROR_ORDER);
            }
            if (!p.playing || p.paused) {
                return true;
            }
            frame = ++p.frames;
            callback = p.displayCB;
        }
        if (callback != null) {
            callback.onDisplay(port, null, 0, 0, frame, 0, 0, 0);
        }
        return true;
    }

    public synchronized boolean setVideoWindow(int port, int region, SurfaceHolder holder) {
        Port p = port(port);
        if (p == null) {
            return false;
        }
        p.window = holder;
        return true;
    }

    public synchronized boolean setDisplayRegion(int port, int region, MPRect rect, SurfaceHolder holder, int enable) {
        Port p = port(port);
        if (p == null) {
            return false;
        }
        p.window = holder;
        return true;
    }

    public synchronized boolean playSound(int port) {
        if (port(port) == null) {
            return false;
        }
        mSoundPort = port;
        return true;
    }

    public synchronized boolean stopSound() {
        mSoundPort = -1;
        return true;
    }

    public synchronized boolean getJPEG(int port, byte[] buffer, int bufferSize, MPInteger pictureSize) {
        return fail(port(port), ERROR_NO_PICTURE);
    }

    public synchronized boolean getPictureSize(int port, MPInteger width, MPInteger height) {
        return fail(port(port), ERROR_NO_PICTURE);
    }

    public synchronized boolean getSystemTime(int port, MPSystemTime time) {
        return fail(port(port), ERROR_NO_PICTURE);
    }

    private Port port(int port) {
        return port >= 0 && port < MAX_PORTS ? mPorts[port] : null;
    }

    private static boolean fail(Port p, int error) {
        if (p != null) {
            p.error = error;
        }
        return false;
    }
}
