// Stand-in for the Hikvision iVMS SDK's MagMessageNcgParams (com.hikvision.sdk.net.bean): the
// answer of a record query on a cascaded (NCG) camera: whether it completed and one message per
// file.
package com.hikvision.sdk.net.bean;

import java.util.List;

public class MagMessageNcgParams {
    private int bComplete;
    private List<Message> messages;

    public int getBComplete() {
        return bComplete;
    }

    public List<Message> getMessages() {
        return messages;
    }
}
