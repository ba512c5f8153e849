// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which no registry serves (JitPack only):
// the base of the charts: a view that draws its data plainly into its canvas (with legend and
// description), animates it in, and reports the entry a tap selects.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends IDataSet>> extends View {

    protected T mData;
    /** Values are drawn only while the chart has fewer entries than this. */
    protected int mMaxVisibleCount = 100;
    protected Description mDescription = new Description();
    protected Legend mLegend = new Legend();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected boolean mTouchEnabled = true;
    protected OnChartValueSelectedListener mSelectionListener;
    protected Highlight mHighlight;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float mDensity;
    private final GestureDetector mGestureDetector;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDensity = context.getResources().getDisplayMetrics().density;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap always selects whatever getHighlightByTouchPoint returns, so tapping the
                // already selected entry selects it again and calls onValueSelected.
                // MPAndroidChart's touch listener instead clears the selection and calls
                // onNothingSelected when the same entry is tapped twice.
                select(mData == null ? null : getHighlightByTouchPoint(e.getX(), e.getY()));
                return true;
            }
        });
    }

    protected float dp(float value) {
        return value * mDensity;
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Removes the data; the chart shows that it has none. */
    public void clear() {
        mData = null;
        mHighlight = null;
        invalidate();
    }

    /** Call after the data changed. */
    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    /** Draws the data in from left to right. */
    public void animateX(int durationMillis) {
        animate(durationMillis, true);
    }

    /** Grows the data from the bottom (or left). */
    public void animateY(int durationMillis) {
        animate(durationMillis, false);
    }

    private void animate(int durationMillis, final boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float phase = (Float) animation.getAnimatedValue();
                if (x) mPhaseX = phase;
                else mPhaseY = phase;
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled) return false;
        return mGestureDetector.onTouchEvent(event);
    }

    private void select(Highlight h) {
        mHighlight = h;
        invalidate();
        if (mSelectionListener == null) return;
        if (h == null) {
            mSelectionListener.onNothingSelected();
        } else {
            mSelectionListener.onValueSelected(mData.getDataSetByIndex(h.getDataSetIndex()).getEntryForIndex(h.getDataIndex()), h);
        }
    }

    /** The entry drawn under the point (x, y), or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Lays out the content area (mViewPortHandler) within the view. */
    protected abstract void calculateOffsets(float legendTop, float legendBottom);

    protected abstract void drawData(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        if (mData == null || mData.getEntryCount() == 0) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(dp(12));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            // The empty-chart text and its size are fixed in this stub. In MPAndroidChart the text
            // comes from setNoDataText, and its default is "No chart data available."
            canvas.drawText("暂无数据", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        float legendHeight = hasLegend() ? dp(mLegend.getTextSize()) + dp(10) : 0f;
        calculateOffsets(mLegend.isAbove() ? legendHeight : 0f, mLegend.isAbove() ? 0f : legendHeight);
        drawData(canvas);
        if (legendHeight > 0) drawLegend(canvas, mLegend.isAbove() ? 0f : getHeight() - legendHeight, legendHeight);
        drawDescription(canvas);
    }

    private boolean hasLegend() {
        if (!mLegend.isEnabled()) return false;
        for (IDataSet set : mData.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) return true;
        }
        return false;
    }

    private void drawLegend(Canvas canvas, float top, float height) {
        float textSize = dp(mLegend.getTextSize());
        float box = textSize * 0.8f, gap = dp(6);
        mTextPaint.setTextSize(textSize);
        mTextPaint.setColor(mLegend.getTextColor());
        float width = 0;
        for (IDataSet set : mData.getDataSets()) {
            if (set.getLabel() == null || set.getLabel().isEmpty()) continue;
            width += box + gap / 2 + mTextPaint.measureText(set.getLabel()) + gap * 2;
        }
        String position = mLegend.getPosition().name();
        float x = position.endsWith("RIGHT") ? getWidth() - width - gap
                : position.endsWith("CENTER") ? (getWidth() - width) / 2f : gap;
        float centerY = top + height / 2f;
        for (IDataSet set : mData.getDataSets()) {
            if (set.getLabel() == null || set.getLabel().isEmpty()) continue;
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor(0));
            canvas.drawRect(x, centerY - box / 2, x + box, centerY + box / 2, mPaint);
            x += box + gap / 2;
            canvas.drawText(set.getLabel(), x, centerY + textSize / 3, mTextPaint);
            x += mTextPaint.measureText(set.getLabel()) + gap * 2;
        }
    }

    private void drawDescription(Canvas canvas) {
        if (mDescription == null || !mDescription.isEnabled() || mDescription.getText() == null || mDescription.getText().isEmpty()) return;
        mTextPaint.setTextSize(dp(mDescription.getTextSize()));
        mTextPaint.setColor(mDescription.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mDescription.getText(), getWidth() - dp(5), getHeight() - dp(5), mTextPaint);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
    }

    /** The text drawn beside an entry of the data set at dataSetIndex. */
    protected String formatValue(IDataSet set, Entry entry, int dataSetIndex) {
        // Exceptions from the formatter are caught here and give an empty text. In MPAndroidChart
        // they are not caught and reach the caller of the draw.
        try {
            return set.getValueFormatter().getFormattedValue(entry.getY(), entry, dataSetIndex, mViewPortHandler);
        } catch (RuntimeException e) {
            return "";
        }
    }

    protected boolean drawsValues(IDataSet set) {
        // Zoom is not considered here. MPAndroidChart compares the entry count with the maximum
        // multiplied by the viewport's x scale.
        return set.isDrawValuesEnabled() && mData.getEntryCount() < mMaxVisibleCount;
    }
}
