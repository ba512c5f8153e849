// Stand-in for HtmlTextView's HtmlHttpImageGetter (org.sufficientlysecure.htmltextview), which no
// registry serves: fetches each image of the HTML over HTTP in the background and shows it in the
// TextView once it has arrived, scaled to the view's width when matchParentWidth is set.
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * getDrawable returns an empty placeholder at once, and a background thread fetches and decodes
 * the image. Through post, the UI thread then sizes the bitmap, puts it in the placeholder and
 * sets the text again. When the fetch fails, the placeholder stays empty with zero bounds.
 */
public class HtmlHttpImageGetter implements Html.ImageGetter {

    private final TextView mContainer;
    private final String mBaseUrl;
    private final boolean mMatchParentWidth;

    public HtmlHttpImageGetter(TextView textView, String baseUrl, boolean matchParentWidth) {
        mContainer = textView;
        mBaseUrl = baseUrl;
        mMatchParentWidth = matchParentWidth;
    }

    @Override
    public Drawable getDrawable(final String source) {
        final UrlDrawable placeholder = new UrlDrawable();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = fetch(source);
                if (bitmap == null) return;
                mContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        show(placeholder, bitmap);
                    }
                });
            }
        }, "html-image").start();
        return placeholder;
    }

    private Bitmap fetch(String source) {
        HttpURLConnection connection = null;
        try {
            URL url = mBaseUrl == null ? new URL(source) : new URL(new URL(mBaseUrl), source);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private void show(UrlDrawable placeholder, Bitmap bitmap) {
        Drawable drawable = new BitmapDrawable(mContainer.getResources(), bitmap);
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int available = mContainer.getWidth() - mContainer.getPaddingLeft() - mContainer.getPaddingRight();
        if (available > 0 && (mMatchParentWidth || width > available)) {
            height = (int) ((long) height * available / Math.max(1, width));
            width = available;
        }
        drawable.setBounds(0, 0, width, height);
        placeholder.setBounds(0, 0, width, height);
        placeholder.drawable = drawable;
        // Re-set the text so that the line heights follow the image's size.
        mContainer.setText(mContainer.getText());
    }

    /** Holds the image's place until it has arrived. */
    private static class UrlDrawable extends BitmapDrawable {
        Drawable drawable;

        @SuppressWarnings("deprecation")
        UrlDrawable() {
            super();
        }

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) drawable.draw(canvas);
        }
    }
}
