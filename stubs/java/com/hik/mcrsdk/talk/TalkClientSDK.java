// Stand-in for the Hikvision talk SDK (com.hik.mcrsdk.talk, native): a plain stand-in for the voice
// talk with a device. It keeps the listeners, the login and the call. What the device would send
// comes from the run: its audio encoding from the system property hik.talk.encodeType (none given:
// -1, the device did not answer) and its voice from the PCM file named by hik.talk.pcm.
package com.hik.mcrsdk.talk;

import com.hik.mcrsdk.DeviceInput;

import java.io.File;

public class TalkClientSDK {
    public static final String ENCODE_TYPE_PROPERTY = "hik.talk.encodeType";
    public static final String PCM_PROPERTY = "hik.talk.pcm";
    public static final int ERROR_NOT_INITIALIZED = 1;
    public static final int ERROR_NOT_LOGGED_IN = 2;
    private static final int PCM_CHUNK = 320;

    private static final TalkClientSDK INSTANCE = new TalkClientSDK();
    private static boolean sInitialized;

    private TalkErrorListener mErrorListener;
    private TalkPCMDataLister mPcmListener;
    private SDKTalkLoginInfo mLogin;
    private long mHandle;
    private SDKTalkCallInfo mCall;
    private DeviceInput.Feed mVoice;
    private long mAudioSent;
    private int mErrorCode;

    public static void initLib() {
        sInitialized = true;
    }

    public static TalkClientSDK getInstance() {
        return INSTANCE;
    }

    public synchronized boolean addTalkErrorListener(TalkErrorListener listener) {
        mErrorListener = listener;
        return true;
    }

    public synchronized boolean addTalkPCMDataLister(TalkPCMDataLister listener) {
        mPcmListener = listener;
        return true;
    }

    public synchronized boolean login(SDKTalkLoginInfo info, long handle) {
        if (!sInitialized) {
            mErrorCode = ERROR_NOT_INITIALIZED;
            return false;
        }
        mLogin = info;
        mHandle = handle;
        return true;
    }

    public synchronized boolean startTalk(SDKTalkCallInfo call) {
        if (mLogin == null) {
            mErrorCode = ERROR_NOT_LOGGED_IN;
            if (mErrorListener != null) {
                mErrorListener.onTalkErrorListener(mErrorCode, "not logged in", mHandle);
            }
            return false;
        }
        mCall = call;
        File voice = DeviceInput.file(PCM_PROPERTY);
        if (voice != null) {
            final long handle = mHandle;
            mVoice = new DeviceInput.Feed(voice, PCM_CHUNK, PCM_CHUNK, (first, data, length) -> {
                TalkPCMDataLister listener = mPcmListener;
                if (listener != null) {
                    listener.onTalkPCMDataListener(data, length, handle);
                }
            });
        }
        return true;
    }

    public synchronized int getDeviceEncodeType() {
        return mCall == null ? -1 : Integer.getInteger(ENCODE_TYPE_PROPERTY, -1);
    }

    public synchronized boolean inputAudioData(byte[] data, int length) {
        if (mCall == null) {
            return false;
        }
        mAudioSent += length;
        return true;
    }

    public synchronized void stopTalk() {
        if (mVoice != null) {
            mVoice.stop();
            mVoice = null;
        }
        mCall = null;
    }

    public synchronized void logout() {
        stopTalk();
        mLogin = null;
    }

    public synchronized int getErrorCode() {
        return mErrorCode;
    }
}
