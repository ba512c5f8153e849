/*
 * Wraps FingerprintManagerCompat for one activity. Callers register a listener with
 * setFingerprintManager, can check isSupport and isHasEnrolledFingerprints, and then call
 * startAuthenticate. The manager's callbacks are forwarded to the listener, and mAuthenticating
 * tracks whether a session is running. cancelAuthenticate stops a session through its
 * CancellationSignal, and onDestroy also drops the listener so that no later callback reaches it.
 */
package com.dradabex.allapp.ui.userBankCard.finger;

import android.app.Activity;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

/**
 * Fingerprint check before a bank card is added: whether the device has a sensor and an enrolled
 * finger, and one authentication at a time whose outcome goes to the result listener.
 */
public class FingerprintCore {

    public interface IFingerprintResultListener {
        void onAuthenticateSuccess();

        void onAuthenticateFailed(int recordFingerprintId);

        void onAuthenticateError(int errorCode);

        /**
         * Whether the authentication could be started.
         */
        void onStartAuthenticateResult(boolean isSuccess);
    }

    private FingerprintManagerCompat mFingerprintManager;
    /**
     * May be null; every callback checks it before use, so results arriving after onDestroy are
     * dropped.
     */
    private IFingerprintResultListener mResultListener;
    private CancellationSignal mCancellationSignal;
    /**
     * True from a start that did not throw until success, error or cancel. A single non-matching
     * finger leaves it true, because the session continues.
     */
    private boolean mAuthenticating;

    public FingerprintCore(Activity activity) {
        mFingerprintManager = FingerprintManagerCompat.from(activity);
    }

    public void setFingerprintManager(IFingerprintResultListener listener) {
        mResultListener = listener;
    }

    public boolean isSupport() {
        return mFingerprintManager.isHardwareDetected();
    }

    public boolean isHasEnrolledFingerprints() {
        return mFingerprintManager.hasEnrolledFingerprints();
    }

    public boolean isAuthenticating() {
        return mAuthenticating;
    }

    public void startAuthenticate() {
        mCancellationSignal = new CancellationSignal();
        try {
            // Authenticates with no crypto object, flags 0 and no handler, so only the match
            // result matters and no key is unlocked.
            mFingerprintManager.authenticate(null, 0, mCancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                    mAuthenticating = false;
                    if (mResultListener != null) mResultListener.onAuthenticateSuccess();
                }

                @Override
                public void onAuthenticationFailed() {
                    // A finger that does not match does not end the session. The listener always
                    // receives 0 as the fingerprint id.
                    if (mResultListener != null) mResultListener.onAuthenticateFailed(0);
                }

                @Override
                public void onAuthenticationError(int errMsgId, CharSequence errString) {
                    mAuthenticating = false;
                    if (mResultListener != null) mResultListener.onAuthenticateError(errMsgId);
                }
            }, null);
            // Set only after authenticate returns without throwing, so an exception leaves the
            // flag false.
            mAuthenticating = true;
        } catch (Exception e) {
            mAuthenticating = false;
        }
        // The listener hears once per start whether the session began, using the flag as set by
        // the try block above.
        if (mResultListener != null) mResultListener.onStartAuthenticateResult(mAuthenticating);
    }

    public void cancelAuthenticate() {
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            // The signal is cleared so that a second cancel does nothing.
            mCancellationSignal = null;
        }
        mAuthenticating = false;
    }

    public void onDestroy() {
        cancelAuthenticate();
        // The listener is dropped after cancelling, so a callback arriving late finds no listener.
        mResultListener = null;
    }
}
