/*
 * Reports whether the device has any camera at all, front, back or external, using the package
 * manager's feature list.
 */
package com.dradabex.allapp.util.device;

import android.content.pm.PackageManager;

import com.dradabex.allapp.app.App;

/**
 * Camera facts of the device.
 */
public class CameraUtils {

    public static boolean hasCamera() {
        return App.getInstance().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }
}
