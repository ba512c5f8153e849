/*
 * Draws one filled, anti-aliased circle centred in the view, with a radius of half the shorter
 * side. It uses the primary colour until setCircleColor replaces it and redraws.
 */
package com.dradabex.allapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dradabex.allapp.R;

/**
 * Filled dot of a step in a flow (approval or task-order steps); its colour tells the step's
 * state.
 */
public class CircleWidget extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleWidget(Context context) {
        this(context, null);
    }

    public CircleWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(getResources().getColor(R.color.colorPrimary));
    }

    public void setCircleColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For a 40×24 view the radius is 12, so the dot fits the shorter side and leaves the
        // longer side's ends empty.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mPaint);
    }
}
