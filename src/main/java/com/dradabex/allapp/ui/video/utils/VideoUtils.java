package com.dradabex.allapp.ui.video.utils;

import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.hikvision.sdk.VMSNetSDK;
import com.hikvision.sdk.net.business.LiveBusiness;
import com.hikvision.sdk.utils.FileUtils;
import com.dradabex.allapp.R;
import com.dradabex.allapp.util.ToastUtil;

import java.io.File;

/**
 * Helpers of the iVMS screens: this device's MAC address, which the video platforms log in with,
 * and snapshots of the live view or the playback into the SDK's picture folder.
 */
public class VideoUtils {

    /**
     * The Wi-Fi MAC address, or "" when the system gives none.
     */
    public static String getMac(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return "";
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info == null || info.getMacAddress() == null) {
            return "";
        }
        return info.getMacAddress();
    }

    /**
     * Snapshot of the live view. The live player answers 1004 (no storage), 1005 (storage full),
     * 1007 (saved) or 1006 (no picture).
     */
    public static void captureLive(Activity activity) {
        String path = FileUtils.getPictureDirPath().getAbsolutePath();
        String fileName = "Picture" + System.currentTimeMillis() + ".jpg";
        switch (LiveBusiness.getInstance().captureLive(path, fileName)) {
            case 1004:
                ToastUtil.showShort(activity.getString(R.string.sd_card_fail));
                break;
            case 1005:
                ToastUtil.showShort(activity.getString(R.string.sd_card_not_enough));
                break;
            case 1007:
                saved(activity, path, fileName);
                break;
            default:
                ToastUtil.showShort(activity.getString(R.string.capture_fail));
                break;
        }
    }

    /**
     * Snapshot of the playback. The playback player answers 1005 (no storage), 1006 (storage
     * full), 1009 (saved) or 1008 (no picture).
     */
    public static void capturePlayBack(Activity activity) {
        String path = FileUtils.getPictureDirPath().getAbsolutePath();
        String fileName = "Picture" + System.currentTimeMillis() + ".jpg";
        switch (VMSNetSDK.getInstance().capturePlaybackOpt(path, fileName)) {
            case 1005:
                ToastUtil.showShort(activity.getString(R.string.sd_card_fail));
                break;
            case 1006:
                ToastUtil.showShort(activity.getString(R.string.sd_card_not_enough));
                break;
            case 1009:
                saved(activity, path, fileName);
                break;
            default:
                ToastUtil.showShort(activity.getString(R.string.capture_fail));
                break;
        }
    }

    private static void saved(Activity activity, String path, String fileName) {
        String file = path + File.separator + fileName;
        ToastUtil.showShort(activity.getString(R.string.capture_success) + file);
        MediaScannerConnection.scanFile(activity, new String[]{file}, null, null);
    }
}
