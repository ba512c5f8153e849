// Stand-in for the Hikvision talk SDK's AudioStreamManager (com.hik.mcrsdk.talk.module): microphone
// capture and speaker playback for a voice talk. The microphone's sound comes from the PCM file
// named by the system property hik.talk.mic, handed to the callback in 20 ms blocks; played PCM
// is taken and counted (there is no speaker).
package com.hik.mcrsdk.talk.module;

import com.hik.mcrsdk.DeviceInput;

import java.io.File;

public class AudioStreamManager {
    public static final String MIC_PROPERTY = "hik.talk.mic";

    private static final AudioStreamManager INSTANCE = new AudioStreamManager();

    private AudioCallBack mCallBack;
    private GatherParams mGather;
    private GatherParams mPlay;
    private DeviceInput.Feed mMic;
    private long mPlayed;

    public interface AudioCallBack {
        void onPCMData(byte[] data, int length);
    }

    public static AudioStreamManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setCallBack(AudioCallBack callBack) {
        mCallBack = callBack;
    }

    public synchronized boolean startGather(GatherParams params) {
        if (mGather != null) {
            return false;
        }
        mGather = params;
        File mic = DeviceInput.file(MIC_PROPERTY);
        if (mic != null) {
            int block = params.bytesPer20Ms();
            mMic = new DeviceInput.Feed(mic, block, block, (first, data, length) -> {
                AudioCallBack callBack = mCallBack;
                if (callBack != null) {
                    callBack.onPCMData(data, length);
                }
            });
        }
        return true;
    }

    public synchronized void stopGather() {
        if (mMic != null) {
            mMic.stop();
            mMic = null;
        }
        mGather = null;
    }

    public synchronized boolean startPlay(GatherParams params) {
        if (mPlay != null) {
            return false;
        }
        mPlay = params;
        return true;
    }

    public synchronized boolean inputPCMData(byte[] data, int length) {
        if (mPlay == null) {
            return false;
        }
        mPlayed += length;
        return true;
    }

    public synchronized void stopPlay() {
        mPlay = null;
    }
}
