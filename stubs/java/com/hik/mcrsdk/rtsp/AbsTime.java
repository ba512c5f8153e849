// Part of the stand-in for the Hikvision RTSP client (com.hik.mcrsdk.rtsp): a playback time point
// (month 1-12).
package com.hik.mcrsdk.rtsp;

public class AbsTime {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
}
