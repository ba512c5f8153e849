// Stand-in for the ArcFace SDK's VersionInfo (com.arcsoft.face).
package com.arcsoft.face;

public class VersionInfo {
    String version = "";

    public String getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return version;
    }
}
