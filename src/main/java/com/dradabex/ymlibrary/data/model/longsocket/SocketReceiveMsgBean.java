package com.dradabex.ymlibrary.data.model.longsocket;

import com.google.gson.JsonElement;

/**
 * A message pushed on the WebSocket, with its payload as JSON.
 */
public class SocketReceiveMsgBean {
    private JsonElement data;

    public JsonElement getData() {
        return data;
    }
}
