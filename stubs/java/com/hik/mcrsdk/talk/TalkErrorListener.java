// Stand-in for the Hikvision talk SDK's TalkErrorListener (com.hik.mcrsdk.talk).
package com.hik.mcrsdk.talk;

public interface TalkErrorListener {
    void onTalkErrorListener(int errorCode, String message, long handle);
}
