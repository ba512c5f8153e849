// Stand-in for the ArcFace SDK's FaceSimilar (com.arcsoft.face): the similarity of two features.
package com.arcsoft.face;

public class FaceSimilar {
    private float score;

    public float getScore() {
        return score;
    }
}
