// Stand-in for PictureSelector 2.x (com.luck.picture.lib), which no registry serves:
// how the preview loads a picture (a path or URL) into an ImageView; the app hands one in.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
