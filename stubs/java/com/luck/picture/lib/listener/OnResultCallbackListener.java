// Stand-in for PictureSelector 2.x (com.luck.picture.lib), which no registry serves:
// told the media chosen, or that the choice was cancelled.
package com.luck.picture.lib.listener;

import java.util.List;

public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
