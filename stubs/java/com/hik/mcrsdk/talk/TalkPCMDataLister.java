// Stand-in for the Hikvision talk SDK's TalkPCMDataLister (com.hik.mcrsdk.talk): the device's voice
// as PCM.
package com.hik.mcrsdk.talk;

public interface TalkPCMDataLister {
    void onTalkPCMDataListener(byte[] data, int length, long handle);
}
