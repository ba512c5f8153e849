// Stand-in for the Hikvision talk SDK's GatherParams (com.hik.mcrsdk.talk.module): PCM format of
// audio capture or playback.
package com.hik.mcrsdk.talk.module;

public class GatherParams {
    private int mSampleRate;
    private int mChannels;
    private int mBitPerSample;

    public void setSampleRate(int sampleRate) {
        mSampleRate = sampleRate;
    }

    public void setChannels(int channels) {
        mChannels = channels;
    }

    public void setBitPerSample(int bitPerSample) {
        mBitPerSample = bitPerSample;
    }

    int bytesPer20Ms() {
        return Math.max(1, mSampleRate * mChannels * mBitPerSample / 8 / 50);
    }
}
