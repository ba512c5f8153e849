package cn.dalnonor.stepsview.util;

import android.graphics.Paint;

/**
 * Text measures of a Paint, for drawing text by hand.
 */
public class FontUtil {

    /**
     * Width of the text.
     */
    public static float getFontLength(Paint paint, String text) {
        return paint.measureText(text);
    }

    /**
     * Height of a line, from the top of the tallest glyph to the bottom of the lowest.
     */
    public static float getFontHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    /**
     * Distance from the top of a line to its baseline, leading included.
     */
    public static float getFontLeading(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.leading - fm.ascent;
    }
}
