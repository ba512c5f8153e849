/*
 * Records finger strokes on an off-screen bitmap, and onDraw paints that bitmap. Touch events feed
 * addPoint, which keeps a window of four points. Whenever four are present, it draws a cubic
 * Bézier between the middle two, with a width taken from the smoothed speed, and then drops the
 * oldest point. Down and up each add their point twice, so a stroke's curve reaches its first and
 * last touch points. clear drops the bitmap and resets speed and width; getSignatureBitmap copies
 * the strokes onto a white bitmap of the view's current size.
 */
package com.dradabex.allapp.ui.user.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A pad to sign on with a finger. Strokes are smoothed into cubic curves through the touch points,
 * thinner where the finger moves fast, and kept on a bitmap that getSignatureBitmap hands out on a
 * white ground.
 */
public class SignatureView extends View {

    private static final float MIN_WIDTH = 3f;
    private static final float MAX_WIDTH = 8f;
    /**
     * Weight of the newest speed in the running average; the previous average keeps the other 0.3.
     */
    private static final float VELOCITY_FILTER = 0.7f;

    private final List<TimedPoint> mPoints = new ArrayList<>();
    private final Paint mPaint = new Paint();
    private Bitmap mSignatureBitmap;
    private Canvas mSignatureCanvas;
    /**
     * Carried across strokes: only clear resets it, not a new ACTION_DOWN.
     */
    private float mLastVelocity;
    /**
     * The width at the start of the next curve. It is 5.5 after construction or clear; otherwise
     * it is the width the previous curve ended at, even from an earlier stroke.
     */
    private float mLastWidth = (MIN_WIDTH + MAX_WIDTH) / 2;
    /**
     * Only drawCurve sets this to false, so it tells whether any curve was drawn since
     * construction or the last clear.
     */
    private boolean mEmpty = true;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public boolean isEmpty() {
        return mEmpty;
    }

    public void clear() {
        mPoints.clear();
        mLastVelocity = 0;
        mLastWidth = (MIN_WIDTH + MAX_WIDTH) / 2;
        // Dropping the bitmap erases the strokes; ensureCanvas makes a new blank one when the next
        // curve is drawn.
        mSignatureBitmap = null;
        mSignatureCanvas = null;
        mEmpty = true;
        invalidate();
    }

    /**
     * The signature on white, the size of the pad.
     */
    public Bitmap getSignatureBitmap() {
        // Clamped to 1 because Bitmap.createBitmap rejects a zero width or height, which a pad not
        // yet laid out would have.
        int width = Math.max(getWidth(), 1);
        int height = Math.max(getHeight(), 1);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        if (mSignatureBitmap != null) {
            // The strokes sit on a transparent bitmap, so drawing them over the white fill gives a
            // white ground.
            canvas.drawBitmap(mSignatureBitmap, 0, 0, null);
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps parents such as a scrolling container from taking over the gesture
                // mid-stroke.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Forgets the previous stroke's leftover points so a curve never joins two
                // strokes.
                mPoints.clear();
                TimedPoint start = new TimedPoint(x, y);
                addPoint(start);
                // The doubled point acts as its own neighbour, so the first segment, from the down
                // point to the first move, has the four points it needs.
                addPoint(start);
                break;
            case MotionEvent.ACTION_MOVE:
                addPoint(new TimedPoint(x, y));
                break;
            case MotionEvent.ACTION_UP:
                TimedPoint end = new TimedPoint(x, y);
                addPoint(end);
                // The doubled end point lets the last segment, up to the lift point, be drawn. For
                // example, down then up with no moves gives [s,s,e,e] and one curve from s to e.
                addPoint(end);
                break;
            default:
                // Other actions, such as cancel, are not consumed and cause no redraw.
                return false;
        }
        invalidate();
        return true;
    }

    private void addPoint(TimedPoint point) {
        mPoints.add(point);
        if (mPoints.size() < 4) return;
        // The curve runs from the second to the third point, with control points taken from the
        // tangents through their neighbours.
        TimedPoint p0 = mPoints.get(0);
        TimedPoint p1 = mPoints.get(1);
        TimedPoint p2 = mPoints.get(2);
        TimedPoint p3 = mPoints.get(3);
        // Each control point lies a sixth of its neighbours' span from its end point. For example,
        // p0..p3 at x = 0, 10, 20, 30 give c1.x ≈ 13.3 and c2.x ≈ 16.7.
        TimedPoint c1 = new TimedPoint(p1.x + (p2.x - p0.x) / 6f, p1.y + (p2.y - p0.y) / 6f);
        TimedPoint c2 = new TimedPoint(p2.x - (p3.x - p1.x) / 6f, p2.y - (p3.y - p1.y) / 6f);
        Bezier curve = new Bezier(p1, c1, c2, p2);
        // Example: a current speed of 2 px/ms after a previous 1 gives 0.7*2 + 0.3*1 = 1.7.
        float velocity = VELOCITY_FILTER * p2.velocityFrom(p1) + (1 - VELOCITY_FILTER) * mLastVelocity;
        // Faster means thinner: 8/(1.7+1) ≈ 2.96 is raised to 3, while a speed of 0 gives 8, the
        // widest.
        float width = Math.max(MAX_WIDTH / (velocity + 1), MIN_WIDTH);
        drawCurve(curve, mLastWidth, width);
        mLastVelocity = velocity;
        mLastWidth = width;
        // Shifts the window so the next point added forms the next segment.
        mPoints.remove(0);
    }

    private void ensureCanvas() {
        if (mSignatureBitmap == null) {
            // Sized to the view at the moment the first curve is drawn.
            mSignatureBitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
            mSignatureCanvas = new Canvas(mSignatureBitmap);
        }
    }

    private void drawCurve(Bezier curve, float startWidth, float endWidth) {
        ensureCanvas();
        // Roughly one straight piece per unit of curve length, and at least one, so even a
        // zero-length curve draws.
        int steps = Math.max((int) curve.length(), 1);
        float px = curve.startPoint.x;
        float py = curve.startPoint.y;
        for (int i = 1; i <= steps; i++) {
            float t = (float) i / steps;
            float x = (float) curve.point(t, curve.startPoint.x, curve.control1.x, curve.control2.x, curve.endPoint.x);
            float y = (float) curve.point(t, curve.startPoint.y, curve.control1.y, curve.control2.y, curve.endPoint.y);
            // Width is interpolated from the previous curve's end width to this one's, so the
            // stroke thickness changes smoothly between segments.
            mPaint.setStrokeWidth(startWidth + t * (endWidth - startWidth));
            mSignatureCanvas.drawLine(px, py, x, y, mPaint);
            px = x;
            py = y;
        }
        mEmpty = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mSignatureBitmap != null) {
            canvas.drawBitmap(mSignatureBitmap, 0, 0, null);
        }
    }
}
