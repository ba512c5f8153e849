package com.dradabex.allapp.ui.userBankCard.finger;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the system's security settings, where fingerprints and the lock-screen password are set.
 */
public class FingerprintUtil {

    public static void openFingerPrintSettingPage(Context context) {
        Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
