package com.dradabex.ymlibrary.data.model.resource;

import java.util.List;

/**
 * Reply of the server list: the servers under "d".
 */
public class ServerResult {
    private List<ServerBean> d;

    public List<ServerBean> getD() {
        return d;
    }
}
