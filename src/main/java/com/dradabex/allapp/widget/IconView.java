/*
 * A text view that always draws its text with the app-wide icon typeface supplied by App.
 */
package com.dradabex.allapp.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dradabex.allapp.app.App;

public class IconView extends AppCompatTextView {
    public IconView(Context context) {
        this(context, null);
    }

    public IconView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so the typeface is set whether the view is built from
     * code or from XML.
     */
    public IconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initIcon();
    }

    private void initIcon() {
        setTypeface(App.getInstance().getIconTypeFace());
    }
}
