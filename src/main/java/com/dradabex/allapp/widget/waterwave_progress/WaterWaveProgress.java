/*
 * Draws a circle outline, a translucent fill clipped to the circle and rising from its bottom, and
 * a centred percentage. Both setters keep progress between 0 and the max, and the max never drops
 * below 1, so onDraw can divide by it.
 */
package com.dradabex.allapp.widget.waterwave_progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.dradabex.allapp.R;

/**
 * Round gauge filled from the bottom to progress/max, with the percentage in the middle.
 */
public class WaterWaveProgress extends View {

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mWaterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mClip = new Path();
    private int mProgress;
    private int mMaxProgress = 100;

    public WaterWaveProgress(Context context) {
        this(context, null);
    }

    public WaterWaveProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        int primary = getResources().getColor(R.color.colorPrimary);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(4);
        mRingPaint.setColor(primary);
        mWaterPaint.setColor(primary);
        // Comes after setColor, because setColor also sets alpha.
        mWaterPaint.setAlpha(120);
        mTextPaint.setColor(getResources().getColor(R.color.primary_dark_text_on_light_bg));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMaxProgress(int maxProgress) {
        mMaxProgress = Math.max(maxProgress, 1);
        // Lowering the max pulls the current progress down with it, e.g. 80 becomes 50 when the
        // max is set to 50.
        mProgress = Math.min(mProgress, mMaxProgress);
        invalidate();
    }

    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(progress, mMaxProgress));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Four pixels in from the smaller half side, leaving room for the 4 px stroke. A view too
        // small for this gives r of 0 or less and draws nothing.
        float r = Math.min(cx, cy) - 4;
        if (r <= 0) return;
        mClip.reset();
        mClip.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClip);
        // Top of the fill in pixels: on a 200 by 200 view r is 96, and 25 of 100 gives 100 + 96 −
        // 48 = 148.
        float level = cy + r - 2 * r * mProgress / mMaxProgress;
        canvas.drawRect(cx - r, level, cx + r, cy + r, mWaterPaint);
        // Restored before the ring and text are drawn, so they are not cut by the circle clip.
        canvas.restore();
        canvas.drawCircle(cx, cy, r, mRingPaint);
        mTextPaint.setTextSize(r / 2);
        // Integer percentage rounded down, e.g. 1 of 3 shows "33%", with the baseline r/6 below
        // the centre.
        canvas.drawText(mProgress * 100 / mMaxProgress + "%", cx, cy + r / 6, mTextPaint);
    }
}
