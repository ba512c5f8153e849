// Stand-in for the ArcFace SDK's DetectFaceOrientPriority (com.arcsoft.face.enums).
package com.arcsoft.face.enums;

public enum DetectFaceOrientPriority {
    ASF_OP_0_ONLY,
    ASF_OP_ALL_OUT
}
