/*
 * Single smoothed line chart with optional fill under the curve, styled from XML attributes and
 * loaded with timestamp X values. The constructor applies a fixed style: no zoom, description, Y
 * axes or legend, with the X axis at the bottom. It then reads attributes, and that step ends by
 * loading seven sample points, so a new chart shows a line before any caller data arrives. Because
 * that sample load creates the data set, later setLineData calls take the update path. That path
 * replaces entries and refreshes only the circle, value and label flags, while color, width, fill,
 * radius and text size stay as read from XML.
 */
package com.dradabex.allapp.widget.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.dradabex.allapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 单条折线显示图表 {@link LineChart}
 * </pre>
 */
public class SingleLineChart extends LineChart {

    /**
     * 默认的折线线条的大小
     */
    private final static float DEFAULT_SINGLE_LINE_SIZE = 1f;
    /**
     * 默认曲线上的圆圈大小
     */
    private final static float DEFAULT_CIRCLE_RADIUS = 3f;
    /**
     * 默认值文本大小
     */
    private static final float DEFAULT_VALUE_TEXT_SIZE = 9f;
    /**
     * 单条线条的大小
     */
    private float mSingleLineSize;
    /**
     * 线条的颜色
     */
    private int mSingleLineColor;
    /**
     * 曲线上的圆圈大小
     */
    private float mCircleRadius;
    /**
     * 折线上的圆圈是否为空心的
     */
    private boolean mIsCircleHole;
    /**
     * 圆圈的颜色
     */
    private int mCircleColor;
    /**
     * 线条的标签文本
     */
    private String mLabelText;
    /**
     * 是否需要填充
     */
    private boolean mIsFill;
    /**
     * 填充的 Drawable
     */
    private Drawable mFillDrawable;
    /**
     * 填充的颜色，如果 mFillDrawable 为空，则使用 mFillColor
     */
    private int mFillColor;
    /**
     * 值单位
     */
    private String mValueUnit;
    /**
     * Value文本颜色
     */
    private int mValueTextColor;
    /**
     * Value文本大小
     */
    private float mValueTextSize;
    /**
     * X 坐标轴上值的Formatter
     */
    private IAxisValueFormatter axisValueFormatter;
    /**
     * X 坐标上的文本颜色
     */
    private int mXAxisTextColor;

    /**
     * 是否需要绘制圆圈
     */
    private boolean mIsDrawCircle = true;
    /**
     * 是否需要绘制值
     */
    private boolean mIsDrawValue = true;

    private Context mContext;

    public SingleLineChart(Context context) {
        this(context, null);
    }

    public SingleLineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: initView ends by loading sample data through setLineData, which reads the
     * fields initView has just filled.
     */
    public SingleLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        // init style, default style
        initStyle();

        // init view and style
        initView(attrs);
    }

    /**
     * Applied on the next setLineData, since the update path resets the data set label.
     */
    public void setmLabelText(String labelText) {
        mLabelText = labelText;
    }


    private void initView(AttributeSet attrs) {

        int defLine1Color = mContext.getResources().getColor(R.color.colorChartGreen);
        // The fill color defaults to the same green as the line.
        int defFillColor = mContext.getResources().getColor(R.color.colorChartGreen);
        int defValueTextColor = mContext.getResources().getColor(R.color.hint_dark_text_on_light_bg);

        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.SingleLineChart);

        mLabelText = typedArray.getString(R.styleable.SingleLineChart_single_line_label_text);

        // 线条
        mSingleLineSize = typedArray.getFloat(R.styleable.SingleLineChart_single_line_size, DEFAULT_SINGLE_LINE_SIZE);
        mSingleLineColor = typedArray.getColor(R.styleable.SingleLineChart_single_line_color, defLine1Color);

        // 填充
        mIsFill = typedArray.getBoolean(R.styleable.SingleLineChart_single_is_fill, true);
        mFillColor = typedArray.getColor(R.styleable.SingleLineChart_single_fill_color, defFillColor);

        // 曲线上的圆圈
        mCircleColor = typedArray.getColor(R.styleable.SingleLineChart_single_point_color, defLine1Color);
        mCircleRadius = typedArray.getFloat(R.styleable.SingleLineChart_single_point_radius, DEFAULT_CIRCLE_RADIUS);
        mIsCircleHole = typedArray.getBoolean(R.styleable.SingleLineChart_single_point_is_hole, true);

        // 值文本
        mValueTextSize = typedArray.getFloat(R.styleable.SingleLineChart_single_value_text_size, DEFAULT_VALUE_TEXT_SIZE);
        mValueTextColor = typedArray.getColor(R.styleable.SingleLineChart_single_value_text_color, defValueTextColor);

        // X 坐标轴文本
        mXAxisTextColor = typedArray.getColor(R.styleable.SingleLineChart_single_x_axis_text_color, defValueTextColor);

        // Null when unset; setLineData then falls back to mFillColor.
        mFillDrawable = typedArray.getDrawable(R.styleable.SingleLineChart_single_fill_drawable);

        mValueUnit = typedArray.getString(R.styleable.SingleLineChart_single_value_unit);

        // Recycled before initData, so the sample load runs with all fields already set.
        typedArray.recycle();

        initData();
    }

    public void setAxisValueFormatter(IAxisValueFormatter axisValueFormatter) {
        this.axisValueFormatter = axisValueFormatter;
    }

    /**
     * @param mIsDrawValue 是否需要绘制值文本
     */
    public void setmIsDrawValue(boolean mIsDrawValue) {
        // Read on every setLineData, so it takes effect on the next load even after data exists.
        this.mIsDrawValue = mIsDrawValue;
    }

    /**
     * Seeds placeholder data where y equals x for i = 0..6, giving points (0,0) through (6,6).
     */
    private void initData() {

        List<Long> xVals = new ArrayList<>();
        List<Entry> yVals = new ArrayList<>();

        for (int i = 0; i < 7; i++) {
            float val = i;
            yVals.add(new Entry(val, val));

            // Each point is (6 - i) days before now: i = 0 gives six days ago and i = 6 gives the
            // current time. The day count times seconds stays small as an int, then the multiply
            // by 1000L is done in long.
            long xVal = System.currentTimeMillis() - (6 - i) * 24 * 60 * 60 * 1000L;
            xVals.add(xVal);
        }

        // Runs before any caller can set a custom X formatter, so the sample data always uses the
        // month-and-day formatter.
        setLineData(xVals, yVals);
    }

    private void initStyle() {

        // 不可缩放
        setScaleEnabled(false);
        setDescription(null);

        YAxis yAxisLeft = getAxisLeft();
        YAxis yAxisRight = getAxisRight();
        yAxisLeft.setEnabled(false);
        yAxisRight.setEnabled(false);

        XAxis mXAxis = getXAxis();
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        mXAxis.setDrawGridLines(false);

        Legend legend = getLegend();
        legend.setEnabled(false);

        // Starts the animation before any data exists; setLineData starts it again after each
        // load.
        animateX(1000);

    }

    /**
     * @param mIsDrawCircle 是否绘制圈圈
     */
    public void setmIsDrawCircle(boolean mIsDrawCircle) {
        // Read on every load. In the first build it also decides whether circle color, radius and
        // hole are applied.
        this.mIsDrawCircle = mIsDrawCircle;
    }

    public void setLineData(List<Long> xAxisLongVals, List<Entry> yValsOne) {
        XAxis mXAxis = getXAxis();
        // Without a custom formatter, X labels come from MonthAndDayXAxisValueFormatter over
        // xAxisLongVals.
        if (axisValueFormatter == null) {
            mXAxis.setValueFormatter(new MonthAndDayXAxisValueFormatter(xAxisLongVals));
        } else {
            mXAxis.setValueFormatter(axisValueFormatter);
        }

        mXAxis.setTextColor(mXAxisTextColor);

        LineData lineData = getData();
        // Normally taken after construction, since the sample data already created the data set.
        if (lineData != null && lineData.getDataSetCount() > 0) {
            // 获取曲线数据
            LineDataSet mLine1DataSet = (LineDataSet) lineData.getDataSetByIndex(0);

            // 每个点是否需要绘制圆圈
            mLine1DataSet.setValues(yValsOne);
            mLine1DataSet.setDrawCircles(mIsDrawCircle);
            mLine1DataSet.setDrawValues(mIsDrawValue);
            mLine1DataSet.setLabel(mLabelText);

            // 曲线是否显示值文本
            lineData.setDrawValues(mIsDrawValue);
            lineData.notifyDataChanged();
            notifyDataSetChanged();
            invalidate();
        } else {
            // 曲线数据
            LineDataSet mLine1DataSet = new LineDataSet(yValsOne, mLabelText);
            mLine1DataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            mLine1DataSet.setDrawIcons(true);
            mLine1DataSet.setColor(mSingleLineColor);
            // draw circle
            if (mIsDrawCircle) {
                mLine1DataSet.setDrawCircles(true);
                mLine1DataSet.setCircleColor(mCircleColor);
                mLine1DataSet.setCircleRadius(mCircleRadius);
                mLine1DataSet.setDrawCircleHole(mIsCircleHole);
            } else {
                mLine1DataSet.setDrawCircles(false);
            }

            mLine1DataSet.setLineWidth(mSingleLineSize);

            // 折线填充
            mLine1DataSet.setDrawFilled(mIsFill);
            // The fill drawable is used only on API 18 and above and only when set; otherwise the
            // plain fill color is used.
            if (Utils.getSDKInt() >= 18 && mFillDrawable != null) {
                // Drawable 的优先级高于 color
                mLine1DataSet.setFillDrawable(mFillDrawable);
            } else {
                mLine1DataSet.setFillColor(mFillColor);
            }

            // 曲线数据集合
            List<ILineDataSet> lineDataSets = new ArrayList<>();
            lineDataSets.add(mLine1DataSet);
            lineData = new LineData(lineDataSets);

            lineData.setDrawValues(mIsDrawValue);
            lineData.setValueTextSize(mValueTextSize);
            lineData.setValueTextColor(mValueTextColor);
            // Value labels are drawn with no decimal digits, so 12.6 shows as 13.
            lineData.setValueFormatter(new DefaultValueFormatter(0));

            setData(lineData);
        }

        // 刷新
        animateX(1000);
        // Shared by both branches: the data recomputes its bounds, then the chart its layout, then
        // the view redraws.
        lineData.notifyDataChanged();
        notifyDataSetChanged();
        invalidate();


    }
}
