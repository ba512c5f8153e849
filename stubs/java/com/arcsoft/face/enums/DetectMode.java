// Stand-in for the ArcFace SDK's DetectMode (com.arcsoft.face.enums).
package com.arcsoft.face.enums;

public enum DetectMode {
    ASF_DETECT_MODE_VIDEO,
    ASF_DETECT_MODE_IMAGE
}
