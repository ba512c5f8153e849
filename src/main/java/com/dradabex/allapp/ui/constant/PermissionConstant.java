package com.dradabex.allapp.ui.constant;

import android.Manifest;

/**
 * Run-time permissions the app asks for at start and before face attendance: camera, storage,
 * location and phone state.
 */
public class PermissionConstant {

    public static final String[] NEED_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE
    };
}
