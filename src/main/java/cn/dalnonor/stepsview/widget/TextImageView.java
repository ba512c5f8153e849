/*
 * Image view that paints one line of text on top of its image, centred both across and down. Each
 * setter stores its value, updates the shared Paint and calls invalidate, so the next onDraw uses
 * the new text, colour or size.
 */
package cn.dalnonor.stepsview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.dalnonor.stepsview.util.FontUtil;

public class TextImageView extends AppCompatImageView implements ITextImageView {

    private int mTextColor;
    private int mTextSize;
    private String mText;
    private String mBottomText;

    private Paint mPaint;

    public TextImageView(Context context) {
        this(context, null);
    }

    public TextImageView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TextImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The Paint starts with default colour and size until setTextColor or setTextSize are
        // called.
        mPaint = new Paint();
    }

    @Override
    public void setText(String text) {
        mText = text;
        invalidate();
    }

    @Override
    public void setTextColor(int color) {
        mTextColor = color;
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    public void setTextSize(int textSize) {
        mTextSize = textSize;
        mPaint.setTextSize(textSize);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Null or empty text skips the text pass and leaves only the image.
        if (TextUtils.isEmpty(mText)) {
            return;
        }
        // 绘制文字
        int width = getWidth();
        int height = getHeight();
        float textLen = FontUtil.getFontLength(mPaint, mText);
        // For example, a width of 200 and a text length of 80 start the text at x = 60.
        float textStartX = (width - textLen) / 2;
        float textHeight = FontUtil.getFontHeight(mPaint);
        // A box textHeight tall is centred vertically, and the FontUtil leading is added to its
        // top. For example, a height of 100 and a textHeight of 20 put the box top at 40.
        float textStartY = FontUtil.getFontLeading(mPaint) + (height - textHeight) / 2;
        canvas.drawText(mText, textStartX, textStartY, mPaint);
    }
}
