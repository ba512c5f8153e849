// Stand-in for the Hikvision iVMS SDK's TalkState (com.hikvision.sdk.net.bean): voice talk states.
package com.hikvision.sdk.net.bean;

public enum TalkState {
    stoped,
    starting,
    started,
    stoping
}
