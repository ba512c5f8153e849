// Stand-in for the Hikvision MCRSDK (com.hik.mcrsdk), the native media/RTSP library's loader: a
// plain stand-in that keeps whether it was initialised and the log level.
package com.hik.mcrsdk;

public class MCRSDK {
    private static boolean sInitialized;
    private static int sPrintLevel;
    private static String sPrintPath;

    public static void init() {
        sInitialized = true;
    }

    public static void setPrint(int level, String path) {
        sPrintLevel = level;
        sPrintPath = path;
    }
}
