package com.dradabex.ymlibrary.data.model.resource;

/**
 * Version of a server resource table.
 */
public class SystemVersion {
    private String version;

    public String getVersion() {
        return version;
    }
}
