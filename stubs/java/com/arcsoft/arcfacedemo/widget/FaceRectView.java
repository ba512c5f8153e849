// Stand-in for the ArcFace demo's FaceRectView (com.arcsoft.arcfacedemo.widget): draws the face
// frames over the camera preview.
package com.arcsoft.arcfacedemo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.arcsoft.arcfacedemo.model.DrawInfo;

import java.util.ArrayList;
import java.util.List;

public class FaceRectView extends View {
    private final List<DrawInfo> mDrawInfos = new ArrayList<>();
    private final Paint mPaint = new Paint();

    public FaceRectView(Context context) {
        this(context, null);
    }

    public FaceRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4);
        mPaint.setTextSize(32);
    }

    public void clearFaceInfo() {
        mDrawInfos.clear();
        postInvalidate();
    }

    public void addFaceInfo(List<DrawInfo> drawInfos) {
        mDrawInfos.addAll(drawInfos);
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (DrawInfo info : mDrawInfos) {
            mPaint.setColor(info.getColor());
            canvas.drawRect(info.getRect(), mPaint);
            if (info.getName() != null && !info.getName().isEmpty()) {
                canvas.drawText(info.getName(), info.getRect().left, info.getRect().top - 8, mPaint);
            }
        }
    }
}
