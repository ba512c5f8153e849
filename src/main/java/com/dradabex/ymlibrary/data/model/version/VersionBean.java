package com.dradabex.ymlibrary.data.model.version;

/**
 * The newest package in the server's repository and where to fetch it.
 */
public class VersionBean {
    private String version;
    private String repository;
    private String localRepository;

    public String getVersion() {
        return version;
    }

    public String getRepository() {
        return repository;
    }

    public String getLocalRepository() {
        return localRepository;
    }
}
