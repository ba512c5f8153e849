package com.dradabex.ymlibrary.data.model.longsocket;

/**
 * A message sent on the WebSocket: the path subscribed to and its data.
 */
public class SocketSendMsgBean {
    private String path;
    private Object data;

    public SocketSendMsgBean(String path, Object data) {
        this.path = path;
        this.data = data;
    }
}
