// Stand-in for small-video-record2's JianXiCamera (com.mabeijianxi.smallvideorecord2): the
// recorder's settings (where recorded videos go, debug logging).
package com.mabeijianxi.smallvideorecord2;

public class JianXiCamera {
    private static String sVideoCachePath;
    private static boolean sDebug;

    public static void setVideoCachePath(String path) {
        sVideoCachePath = path;
    }

    public static String getVideoCachePath() {
        return sVideoCachePath;
    }

    public static void initialize(boolean debug, String logPath) {
        sDebug = debug;
    }
}
