// Stand-in for ScalableTimebarView (com.ljfxyj2008.scaletimebar), which no registry serves: a
// playback time bar. The cursor stays in the middle over the time it points at; the recorded spans
// show as coloured blocks over a scale of times. Dragging moves the bar under the cursor (within the
// bar's range) and pinching zooms it; the listeners hear the visible range and cursor time while it
// happens and when it ends.
package com.ljfxyj2008.scaletimebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ScalableTimebarView extends View {

    public interface OnBarMoveListener {
        void onBarMove(long screenLeftTime, long screenRightTime, long currentTime);

        void OnBarMoveFinish(long screenLeftTime, long screenRightTime, long currentTime);
    }

    public interface OnBarScaledListener {
        void onBarScaled(long screenLeftTime, long screenRightTime, long currentTime);

        void onBarScaleFinish(long screenLeftTime, long screenRightTime, long currentTime);
    }

    private static final long MIN_SPAN = 10 * 60 * 1000L;
    private static final long MAX_SPAN = 7 * 24 * 60 * 60 * 1000L;
    private static final long DEFAULT_SPAN = 24 * 60 * 60 * 1000L;
    private static final long[] TICKS = {60000L, 300000L, 600000L, 1800000L, 3600000L, 7200000L, 21600000L, 86400000L};

    private final float mDensity;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector mScaleDetector;
    private long mMostLeftTime;
    private long mMostRightTime = DEFAULT_SPAN;
    private long mCursorTime;
    private long mSpan = DEFAULT_SPAN;
    private List<RecordDataExistTimeSegment> mSegments = new ArrayList<>();
    private OnBarMoveListener mMoveListener;
    private OnBarScaledListener mScaledListener;
    private float mLastX;
    private boolean mMoving;
    private boolean mScaling;

    public ScalableTimebarView(Context context) {
        this(context, null);
    }

    public ScalableTimebarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScalableTimebarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                mScaling = true;
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mSpan = Math.max(MIN_SPAN, Math.min(MAX_SPAN, (long) (mSpan / detector.getScaleFactor())));
                invalidate();
                if (mScaledListener != null) mScaledListener.onBarScaled(screenLeft(), screenRight(), mCursorTime);
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                if (mScaledListener != null) mScaledListener.onBarScaleFinish(screenLeft(), screenRight(), mCursorTime);
            }
        });
    }

    /** The bar runs from mostLeftTime to mostRightTime, the cursor at currentTime; all is shown. */
    public void initTimebarLengthAndPosition(long mostLeftTime, long mostRightTime, long currentTime) {
        mMostLeftTime = mostLeftTime;
        mMostRightTime = Math.max(mostLeftTime + 1, mostRightTime);
        mSpan = Math.max(MIN_SPAN, Math.min(MAX_SPAN, mMostRightTime - mMostLeftTime));
        mCursorTime = clamp(currentTime);
        invalidate();
    }

    /** Back to no recorded spans and the default zoom. */
    public void reInit() {
        mSegments = new ArrayList<>();
        mSpan = DEFAULT_SPAN;
        invalidate();
    }

    /** Moves the cursor to time, unless the user is dragging the bar. */
    public void setCurrentTimeInMillisecond(long time) {
        if (mMoving || mScaling) return;
        mCursorTime = clamp(time);
        invalidate();
    }

    public void setRecordDataExistTimeClipsList(List<RecordDataExistTimeSegment> segments) {
        mSegments = segments == null ? new ArrayList<RecordDataExistTimeSegment>() : segments;
        invalidate();
    }

    public void setOnBarMoveListener(OnBarMoveListener listener) {
        mMoveListener = listener;
    }

    public void setOnBarScaledListener(OnBarScaledListener listener) {
        mScaledListener = listener;
    }

    private long clamp(long time) {
        return Math.max(mMostLeftTime, Math.min(mMostRightTime, time));
    }

    private long screenLeft() {
        return mCursorTime - mSpan / 2;
    }

    private long screenRight() {
        return mCursorTime + mSpan / 2;
    }

    private float pixel(long time) {
        return (float) ((double) (time - screenLeft()) / mSpan * getWidth());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (56 * mDensity);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec)
                    : Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth(), height = getHeight();
        canvas.drawColor(Color.rgb(0x26, 0x2A, 0x33));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.rgb(0x3C, 0x8D, 0xD8));
        float barTop = height * 0.45f;
        for (RecordDataExistTimeSegment s : mSegments) {
            float left = Math.max(0, pixel(s.getStartTimeInMillisecond())), right = Math.min(width, pixel(s.getEndTimeInMillisecond()));
            if (right > left) canvas.drawRect(left, barTop, right, height, mPaint);
        }
        long tick = TICKS[TICKS.length - 1];
        for (long t : TICKS) {
            if (mSpan / t <= 8) {
                tick = t;
                break;
            }
        }
        SimpleDateFormat format = new SimpleDateFormat(tick >= 86400000L ? "MM-dd" : "HH:mm", Locale.getDefault());
        mPaint.setColor(Color.LTGRAY);
        mPaint.setStrokeWidth(mDensity);
        mPaint.setTextSize(10 * mDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
        long offset = java.util.TimeZone.getDefault().getOffset(screenLeft());
        for (long t = ((screenLeft() + offset) / tick + 1) * tick - offset; t < screenRight(); t += tick) {
            float x = pixel(t);
            canvas.drawLine(x, barTop - 6 * mDensity, x, barTop, mPaint);
            canvas.drawText(format.format(new Date(t)), x, barTop - 9 * mDensity, mPaint);
        }
        mPaint.setColor(Color.rgb(0xF0, 0x50, 0x40));
        mPaint.setStrokeWidth(2 * mDensity);
        canvas.drawLine(width / 2f, 0, width / 2f, height, mPaint);
        mPaint.setTextSize(11 * mDensity);
        mPaint.setColor(Color.WHITE);
        canvas.drawText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(mCursorTime)),
                width / 2f, 12 * mDensity, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mScaling = false;
                mMoving = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mScaling || event.getPointerCount() > 1 || getWidth() == 0) return true;
                float dx = event.getX() - mLastX;
                mLastX = event.getX();
                if (dx == 0) return true;
                mMoving = true;
                mCursorTime = clamp(mCursorTime - (long) ((double) dx / getWidth() * mSpan));
                invalidate();
                if (mMoveListener != null) mMoveListener.onBarMove(screenLeft(), screenRight(), mCursorTime);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mMoving && mMoveListener != null) mMoveListener.OnBarMoveFinish(screenLeft(), screenRight(), mCursorTime);
                mMoving = false;
                mScaling = false;
                return true;
        }
        return true;
    }
}
