/*
 * Draws a 24-hour time ruler that a finger can drag sideways. onMeasure fixes the size at the
 * display width by the dimen_56 height, and onDraw paints a background and then hour ticks with
 * labels. Touch handling records the down point, shifts the view's bounds and left margin on
 * larger moves, and asks for a relayout on release. mHeight is written only in onMeasure, and the
 * drawing code relies on that value.
 */
package com.dradabex.allapp.ui.video.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.Px;

import com.dradabex.allapp.R;
import com.dradabex.allapp.util.DisplayUtil;

public class TimeSeekBarWidget extends View implements View.OnTouchListener {
    private static final String TAG = TimeSeekBarWidget.class.getSimpleName();

    public TimeSeekBarWidget(Context context) {
        this(context, null);
    }

    public TimeSeekBarWidget(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private Context mContext;
    private int mHeight;
    private float mDownX;
    /**
     * Being static, it is read from DisplayUtil once, when the class is initialized. It is both
     * the measured width and the unit for tick spacing.
     */
    private static final int DEFAULT_WIDTH = DisplayUtil.getDisplayWidth();

    public TimeSeekBarWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
        setOnTouchListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mHeight = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_56);

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        // The size set here is always DEFAULT_WIDTH by mHeight, whatever the parent's specs ask
        // for.
        setMeasuredDimension(DEFAULT_WIDTH, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);

        drawLimb(canvas);
    }


    private void drawLimb(Canvas canvas) {
        Paint heightLinePaint = new Paint();
        heightLinePaint.setStrokeWidth(3f);
        heightLinePaint.setColor(mContext.getResources().getColor(R.color.primary_white_text_on_dark_bg));

        Paint copyWritingPaint = new Paint();
        copyWritingPaint.setStrokeWidth(5f);
        copyWritingPaint.setTextSize(mContext.getResources().getDimensionPixelSize(R.dimen.text_size_13));
        copyWritingPaint.setTextAlign(Paint.Align.CENTER);
        copyWritingPaint.setColor(mContext.getResources().getColor(R.color.secondary_white_text_on_dark_bg));

        for (int i = 0; i <= 24; i++) {
            // i runs from 0 to 24, so 25 ticks are drawn. The integer math runs left to right: on
            // a 1080 px display, tick 1 sits at 540 + 1080/6 = 720 and tick 24 at 540 + 25920/6 =
            // 4860, which is 4.5 widths from the left edge.
            float startX = DEFAULT_WIDTH / 2 + i * DEFAULT_WIDTH / 6;
            // The division happens before the multiply. With mHeight 168, the tick runs from 56*2
            // = 112 down to 168, the lower third of the view.
            canvas.drawLine(startX,
                    mHeight / 3 * 2,
                    DEFAULT_WIDTH / 2 + i * DEFAULT_WIDTH / 6,
                    mHeight,
                    heightLinePaint);

            String copyWriting = "";

            // Hours below 10 get a leading zero so every label has five characters: 9 becomes
            // "09:00" and 12 stays "12:00".
            if (i < 10) {
                copyWriting = "0" + i + ":00";
            } else {
                copyWriting = i + ":00";
            }

            Rect bounds = new Rect();
            copyWritingPaint.getTextBounds(copyWriting, 0, copyWriting.length(), bounds);

            Paint.FontMetricsInt fontMetrics = copyWritingPaint.getFontMetricsInt();
            int baseline = (fontMetrics.bottom - fontMetrics.top) / 2;
            canvas.drawText(copyWriting, startX, mHeight / 3 + baseline, copyWritingPaint);
        }
    }

    private void drawBackground(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(mContext.getResources().getColor(R.color.hint_dark_text_on_light_bg));
        // The background spans x 0 to five display widths, which covers the last tick at 4.5
        // widths.
        canvas.drawRect(0, 0, DEFAULT_WIDTH * 5, mHeight, paint);
    }

    private void initView(AttributeSet attrs) {

    }

    @Override
    public void layout(@Px int l, @Px int t, @Px int r, @Px int b) {
        Log.d(TAG, "layout: left:" + l + " top:" + t + " right:" + r + " bottom:" + b);
        super.layout(l, t, r, b);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float left = getLeft();
        float top = getTop();
        float right = getRight();
        float bottom = getBottom();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                // Offsets of 8 px or less are ignored. Larger ones shift all four bounds by the
                // same amount, and the left margin with them, so a relayout (the one asked for on
                // ACTION_UP too) keeps the ruler where it was dragged.
                if (Math.abs(moveX - mDownX) > 8) {
                    // getX is relative to this view, and the view moves with the finger, so the
                    // grabbed point keeps reading near mDownX. Example: with a down at 100 and a
                    // move read at 130, the view shifts 30 px, and the same finger position then
                    // reads 100 again.
                    layout((int) (left + moveX - mDownX), (int) top, (int) (right + moveX - mDownX), (int) bottom);
                    ((ViewGroup.MarginLayoutParams) getLayoutParams()).leftMargin += getLeft() - (int) left;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                if (Math.abs(upX - mDownX) > 8) {
                    requestLayout();
                }
                break;
        }
        // Every event is consumed, so ACTION_MOVE and ACTION_UP keep reaching this listener after
        // ACTION_DOWN.
        return true;
    }

}
