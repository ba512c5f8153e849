/*
 * Draws two smoothed (cubic Bézier) lines on one LineChart. Zoom, the description, both Y axes and
 * the legend are switched off, and the X axis sits at the bottom. The constructor applies that
 * fixed style, then reads line sizes, colors, labels, circle and value-text settings from XML
 * attributes into fields. Callers choose one of two public entry points, string X labels or
 * timestamp X values; each installs an X-axis formatter and then passes both entry lists to a
 * private setData. The first call builds both data sets from the stored fields, and later calls
 * only swap in new entries, so style setters must run before the first data load.
 */
package com.dradabex.allapp.widget.chart;

import android.content.Context;
import android.content.res.TypedArray;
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
import com.dradabex.allapp.R;

import java.util.List;

/**
 * <pre>
 *     desc   : 两条折线图表
 * </pre>
 */
public class DoubleLineChart extends LineChart {

    /**
     * 默认的折线线条的大小
     */
    private final static float DEFAULT_LINE_SIZE = 1f;
    /**
     * 默认曲线上的圆圈大小
     */
    private final static float DEFAULT_CIRCLE_RADIUS = 3f;
    /**
     * 默认值文本大小
     */
    private static final float DEFAULT_VALUE_TEXT_SIZE = 9f;


    /**
     * 第一条折线线条的大小
     */
    private float mLine1Size;
    /**
     * 第二条折线线条的大小
     */
    private float mLine2Size;
    /**
     * 第一条折线线条的颜色
     */
    private int mLine1Color;
    /**
     * 第二条折线线条的颜色
     */
    private int mLine2Color;
    /**
     * 曲线上的圆圈大小
     */
    private float mCircleRadius;
    /**
     * 折线上的圆圈是否为空心的
     */
    private boolean mIsCircleHole;
    /**
     * 第一条线条的标签文本
     */
    private String mLine1LabelText;
    /**
     * 第二条线条的标签文本
     */
    private String mLine2LabelText;

    /**
     * X 轴坐标值文本的颜色
     */
    private int mXAxisTextColor;

    /**
     * Value文本颜色
     */
    private int mValueTextColor;
    /**
     * Value文本大小
     */
    private float mValueTextSize;
    /**
     * 是否需要绘制值的文本flag
     */
    private boolean isDrawValueText = true;

    /**
     * Custom X-axis formatter. When set, it replaces the month-and-day formatter in the timestamp
     * entry point, but the string-label entry point ignores it.
     */
    private IAxisValueFormatter axisValueFormatter;
    private Context mContext;

    public DoubleLineChart(Context context) {
        this(context, null);
    }

    public DoubleLineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Style is applied before attributes are read, and neither step depends on the other. No data
     * is loaded here, so the chart stays empty until a method that takes entries is called.
     */
    public DoubleLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        initStyle();
        initView(attrs);
    }

    /**
     * Takes effect only when the data sets are first created. Once data exists, the chart keeps
     * its current circle style.
     */
    public void setmIsCircleHole(boolean mIsCircleHole) {
        this.mIsCircleHole = mIsCircleHole;
    }

    /**
     * Like the circle flag, the radius is applied only when the data sets are first built.
     */
    public void setmCircleRadius(float mCircleRadius) {
        this.mCircleRadius = mCircleRadius;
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

    }

    private void initView(AttributeSet attrs) {

        int defLine1Color = mContext.getResources().getColor(R.color.colorChartGreen);
        int defLine2Color = mContext.getResources().getColor(R.color.colorChartRed);
        int defValueTextColor = mContext.getResources().getColor(R.color.hint_dark_text_on_light_bg);

        // With attrs null, as from the one-argument constructor, every read below returns its
        // default.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.DoubleLineChart);

        // 第一条线
        mLine1Size = typedArray.getFloat(R.styleable.DoubleLineChart_line_1_size, DEFAULT_LINE_SIZE);
        mLine1Color = typedArray.getColor(R.styleable.DoubleLineChart_line_1_color, defLine1Color);
        // getString returns null when the attribute is unset, so the data set label may be null.
        mLine1LabelText = typedArray.getString(R.styleable.DoubleLineChart_line_1_label_text);
        // 第二条线
        mLine2Size = typedArray.getFloat(R.styleable.DoubleLineChart_line_2_size, DEFAULT_LINE_SIZE);
        mLine2Color = typedArray.getColor(R.styleable.DoubleLineChart_line_2_color, defLine2Color);
        mLine2LabelText = typedArray.getString(R.styleable.DoubleLineChart_line_2_label_text);
        // 曲线上的圆圈
        mCircleRadius = typedArray.getFloat(R.styleable.DoubleLineChart_line_circle_radius, DEFAULT_CIRCLE_RADIUS);
        // This flag decides both whether circles are drawn and whether they are hollow; see
        // setData.
        mIsCircleHole = typedArray.getBoolean(R.styleable.DoubleLineChart_circle_isHole, true);
        // 值文本
        mValueTextSize = typedArray.getFloat(R.styleable.DoubleLineChart_value_text_size, DEFAULT_VALUE_TEXT_SIZE);
        mValueTextColor = typedArray.getColor(R.styleable.DoubleLineChart_value_text_color, defValueTextColor);
        // X 坐标轴文本
        mXAxisTextColor = typedArray.getColor(R.styleable.DoubleLineChart_x_axis_text_color, defValueTextColor);

        // Recycled only after every attribute has been read, since the array must not be used
        // after recycle.
        typedArray.recycle();
    }

    /**
     * Label texts are used only when the data sets are built for the first time, not on later
     * updates.
     */
    public void setLine1LabelText(String line1LabelText) {
        mLine1LabelText = line1LabelText;
    }

    public void setLine2LabelText(String line2LabelText) {
        mLine2LabelText = line2LabelText;
    }


    public void setAxisValueFormatter(IAxisValueFormatter axisValueFormatter) {
        this.axisValueFormatter = axisValueFormatter;
    }


    /**
     * 设置X轴字符串类型坐标数据
     */
    public void setStrXValsData(List<String> xAxisStrVals, List<Entry> yValsOne, List<Entry> yValsTwo) {

        XAxis mXAxis = getXAxis();
        // Entry x values act as indexes into xAxisStrVals, so an entry at x = 2 is labelled with
        // the third string.
        mXAxis.setValueFormatter(new StrXAxisValueFormatter(xAxisStrVals));
        mXAxis.setTextColor(mXAxisTextColor);

        setData(yValsOne, yValsTwo);
    }

    /**
     * Overloads both the public timestamp setData and the inherited setData(LineData) called
     * below. It takes the two Y-entry lists in order, first line then second.
     */
    private void setData(List<Entry> yValsOne, List<Entry> yValsTwo) {
        LineData lineData = getData();
        // On reuse, the chart already holds the two data sets built by the else branch, so index 0
        // is the first line and index 1 the second.
        if (lineData != null && lineData.getDataSetCount() > 0) {
            // 获取曲线数据
            LineDataSet mLine1DataSet = (LineDataSet) lineData.getDataSetByIndex(0);
            LineDataSet mLine2DataSet = (LineDataSet) lineData.getDataSetByIndex(1);

            mLine1DataSet.setValues(yValsOne);
            mLine2DataSet.setValues(yValsTwo);

            // 曲线是否显示值文本
            lineData.setDrawValues(isDrawValueText);
            // Both notify calls are needed: the data recomputes its bounds from the new entries,
            // then the chart recomputes its axes before redrawing.
            lineData.notifyDataChanged();
            notifyDataSetChanged();

        } else {

            // 曲线数据
            LineDataSet mLine1DataSet = new LineDataSet(yValsOne, mLine1LabelText);
            mLine1DataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            mLine1DataSet.setColor(mLine1Color);
            // When mIsCircleHole is false no circles are drawn at all, so false means no points
            // rather than filled points.
            if (mIsCircleHole) {
                mLine1DataSet.setDrawCircles(true);
                // Always true here, because the flag was just checked.
                mLine1DataSet.setDrawCircleHole(mIsCircleHole);
                mLine1DataSet.setCircleColor(mLine1Color);
                mLine1DataSet.setCircleRadius(mCircleRadius);
            } else {
                mLine1DataSet.setDrawCircles(false);
            }

            mLine1DataSet.setLineWidth(mLine1Size);
            mLine1DataSet.setDrawIcons(true);

            LineDataSet mLine2DataSet = new LineDataSet(yValsTwo, mLine2LabelText);
            mLine2DataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            mLine2DataSet.setColor(mLine2Color);
            if (mIsCircleHole) {
                mLine2DataSet.setDrawCircles(true);
                mLine2DataSet.setDrawCircleHole(mIsCircleHole);
                mLine2DataSet.setCircleColor(mLine2Color);
                mLine2DataSet.setCircleRadius(mCircleRadius);
            } else {
                mLine2DataSet.setDrawCircles(false);
            }
            mLine2DataSet.setLineWidth(mLine2Size);
            mLine2DataSet.setDrawIcons(true);

            // 曲线数据集合
            lineData = new LineData(mLine1DataSet, mLine2DataSet);
            lineData.setValueTextColor(mValueTextColor);
            lineData.setValueTextSize(mValueTextSize);
            lineData.setDrawValues(isDrawValueText);
            // Value labels show one decimal digit, so 12.345 is drawn as 12.3.
            lineData.setValueFormatter(new DefaultValueFormatter(1));

            setData(lineData);
        }

        // 添加动画
        animateX(1000);
        // Reached from both branches, so every data load, including an update, replays the
        // one-second X animation and redraws.
        invalidate();
    }

    /**
     * Read on every data load, including updates, unlike the other style fields.
     */
    public void setDrawValueText(boolean isDrawValueText) {
        this.isDrawValueText = isDrawValueText;
    }


    /**
     * 设置X轴时间戳类型坐标数据
     */
    public void setData(List<Long> xAxisLongVals, List<Entry> yValsOne, List<Entry> yValsTwo) {
        XAxis mXAxis = getXAxis();
        // Without a custom formatter, X values are labelled through MonthAndDayXAxisValueFormatter
        // built from xAxisLongVals.
        if (axisValueFormatter == null) {
            mXAxis.setValueFormatter(new MonthAndDayXAxisValueFormatter(xAxisLongVals));
        } else {
            mXAxis.setValueFormatter(axisValueFormatter);
        }
        mXAxis.setTextColor(mXAxisTextColor);
        setData(yValsOne, yValsTwo);
    }

}
