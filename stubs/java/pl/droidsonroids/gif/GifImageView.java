// Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif), whose native decoder
// can't load on this host: an ImageView that shows what it is given (the app loads GIFs into it
// through Glide, which animates them itself).
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class GifImageView extends AppCompatImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
