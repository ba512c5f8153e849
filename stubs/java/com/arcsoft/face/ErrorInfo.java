// Stand-in for the ArcFace SDK's ErrorInfo (com.arcsoft.face): result codes.
package com.arcsoft.face;

public class ErrorInfo {
    public static final int MOK = 0;
    /** Activation refused: this stand-in has no licence to give. */
    public static final int MERR_ASF_ACTIVATION_FAIL = 90115;
    /** The engine is not activated, so it does not start. */
    public static final int MERR_ASF_NOT_ACTIVATED = 90116;
    /** The engine was not (successfully) initialised. */
    public static final int MERR_ASF_ENGINE_NOT_INIT = 90117;
}
