/*
 * Builds an HLS live-playlist URL over plain HTTP from a camera device's IP, mag port and camera
 * UUID, returning null for a null device.
 */
package com.dradabex.allapp.util.device;

import com.dradabex.ymlibrary.data.model.device.ProjectCameraDevice;

public class UrlUtil {
    public static String convertCameraUrl(ProjectCameraDevice projectCameraDevice){
        if(projectCameraDevice==null){return null;}
        return "http://"+projectCameraDevice.getIp()+":"+projectCameraDevice.getMagPort()+ "/mag/hls/" + projectCameraDevice.getCameraUuid() + "/0/live.m3u8";

    }
}
