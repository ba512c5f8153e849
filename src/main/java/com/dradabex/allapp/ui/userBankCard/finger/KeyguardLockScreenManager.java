package com.dradabex.allapp.ui.userBankCard.finger;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

/**
 * The lock-screen password as the fallback check: whether one is set, and the system's
 * confirm-credential screen, whose result comes back to the activity under request code 0.
 */
public class KeyguardLockScreenManager {

    private KeyguardManager mKeyguardManager;

    public KeyguardLockScreenManager(Context context) {
        mKeyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    }

    public boolean isOpenLockScreenPwd() {
        return mKeyguardManager != null && mKeyguardManager.isKeyguardSecure();
    }

    public void showAuthenticationScreen(Activity activity) {
        Intent intent = mKeyguardManager.createConfirmDeviceCredentialIntent("验证身份", "添加银行卡需要验证锁屏密码");
        if (intent != null) {
            activity.startActivityForResult(intent, 0);
        }
    }
}
