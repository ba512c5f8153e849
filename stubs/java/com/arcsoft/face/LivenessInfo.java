// Stand-in for the ArcFace SDK's LivenessInfo (com.arcsoft.face): liveness of a face.
package com.arcsoft.face;

public class LivenessInfo {
    public static final int UNKNOWN = -1;
    public static final int NOT_ALIVE = 0;
    public static final int ALIVE = 1;

    private int liveness = UNKNOWN;

    public int getLiveness() {
        return liveness;
    }
}
