/*
 * Horizontal bar chart with one data set, configured from XML attributes and loaded through
 * setData with category labels and one bar entry per category. The constructor reads attributes
 * first, then applies a fixed style that depends on one of them, the maximum visible value count;
 * zoom, description, both value axes, grid and legend are off. setData grows the view's minimum
 * height with the number of bars and installs the X-axis label formatter and a value formatter. It
 * then either builds the data set from the stored colors, width and text settings or, when data
 * already exists, only replaces its entries, so the formatter and color setters matter mostly
 * before the first setData.
 */
package com.dradabex.allapp.widget.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.dradabex.allapp.R;

import java.util.List;

/**
 * <pre>
 *     desc   : 横向柱状图
 * </pre>
 */
public class HBarChart extends HorizontalBarChart {
    private static final String TAG = "HBarChart";

    /**
     * Fallback for the inherited mMaxVisibleCount when the XML attribute is absent.
     */
    private final static int DEFAULT_MAX_VISIBLE_COUNT = 60;

    /**
     * 默认柱状体的宽度
     */
    private static final float DEFAULT_BAR_WIDTH = 0.8f;
    /**
     * 值文本的默认大小
     */
    private static final float DEFAULT_VALUE_TEXT_SIZE = 10f;

    /**
     * 柱状上方的值文本单位,默认没有
     */
    private String mValueUnit;
    /**
     * 柱状图上方是否需要展示值文本
     */
    private boolean mIsValue;
    /**
     * Y 坐标上值的Formatter
     */
    private IValueFormatter mValueFormatter;
    /**
     * X 坐标轴上值的Formatter
     */
    private IAxisValueFormatter mXAxisValueFormatter;
    /**
     * X 坐标上的文本颜色
     */
    private int mXAxisTextColor;
    /**
     * 值文本颜色
     */
    private int mValueTextColor;
    /**
     * 值文本大小
     */
    private float mValueTextSize;


    /**
     * 默认的柱状颜色
     */
    private int[] mDataColors = ChartTheme.JOB_COLORS;

    /**
     * 柱状图表的名字
     */
    private String mHBarChartLabel;
    /**
     * 柱状随图表的宽度
     */
    private float mBarWidth;
    /**
     * Height in pixels reserved for each bar; setData multiplies it by the entry count to get the
     * minimum view height.
     */
    private int mBarChartHeight;

    private Context mContext;

    public HBarChart(Context context) {
        this(context, null);
    }

    public HBarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView must run before initStyle, because initStyle passes the mMaxVisibleCount read from
     * attributes to setMaxVisibleValueCount.
     */
    public HBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
        initStyle();
        initData();
    }

    private void initView(AttributeSet attrs) {

        int defaultValueTextColor = mContext.getResources().getColor(R.color.hint_dark_text_on_light_bg);
        // Per-bar height fallback, read as a pixel size from the dimension resource.
        int defaultChartHeight = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_24);

        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.HBarChart);
        // 获取柱状图表的名字
        mHBarChartLabel = typedArray.getString(R.styleable.HBarChart_chart_label);
        // 获取是否需要柱状上方展示值
        mIsValue = typedArray.getBoolean(R.styleable.HBarChart_is_bar_value, true);
        // 柱状图的宽度
        mBarWidth = typedArray.getFloat(R.styleable.HBarChart_chart_bar_width, DEFAULT_BAR_WIDTH);
        // 值文本的大小
        mValueTextSize = typedArray.getFloat(R.styleable.HBarChart_chart_value_text_size, DEFAULT_VALUE_TEXT_SIZE);
        // 值文本单位
        mValueUnit = typedArray.getString(R.styleable.HBarChart_chart_value_unit);
        // 值文本颜色
        mValueTextColor = typedArray.getColor(R.styleable.HBarChart_chart_value_text_color, defaultValueTextColor);
        // X轴文本颜色
        mXAxisTextColor = typedArray.getColor(R.styleable.HBarChart_chart_x_axis_text_color, defaultValueTextColor);
        // X轴最大显示数量
        mMaxVisibleCount = typedArray.getInt(R.styleable.HBarChart_chart_x_max_visible_count, DEFAULT_MAX_VISIBLE_COUNT);
        // 图表高度
        mBarChartHeight = typedArray.getDimensionPixelSize(R.styleable.HBarChart_chart_bar_chart_height, defaultChartHeight);

        // Recycled after the last read, since the array must not be used afterwards.
        typedArray.recycle();
    }

    private void initStyle() {

        YAxis leftYAxis = getAxisLeft();
        // Bars start from zero even though this axis is hidden below.
        leftYAxis.setAxisMinimum(0);
        // no zoom, pinch zoom if both set false
        setScaleEnabled(false);
        setPinchZoom(false);
        Description description = getDescription();
        description.setEnabled(false);
        setDrawGridBackground(false);
        // hide left y axis
        leftYAxis.setEnabled(false);
        // hide right y axis
        getAxisRight().setEnabled(false);

        XAxis xAxis = getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // The axis line is enabled but drawn transparent, so it does not show.
        xAxis.setAxisLineColor(Color.TRANSPARENT);
        // Keeps labels on whole bar indexes, which the string formatter uses as list positions.
        xAxis.setGranularity(1f); // only intervals of 1

        Legend legend = getLegend();
        // hide legend
        legend.setEnabled(false);

        // hide bar shadow
        setDrawBarShadow(false);
        // 柱状图上是否有 YVal
        setDrawValueAboveBar(true);
        // 当值数量超过60的时候 不显示值文本
        setMaxVisibleValueCount(mMaxVisibleCount);
    }

    /**
     * Empty; the constructor calls it last and it loads nothing, so the chart has no data until
     * setData is called.
     */
    private void initData() {

    }

    /**
     * 初始化数据
     */
    public void setData(List<String> xAxisStrVals, List<BarEntry> yVals) {

        // Minimum height grows linearly with the bar count: with a per-bar height of 48 px and 5
        // entries, the view asks for at least 240 px.
        setMinimumHeight(mBarChartHeight * yVals.size());
        Log.e("TAG", "setData: " + xAxisStrVals.size());

        // An empty label list keeps the previous X formatter, such as one given through
        // setXAxisValueFormatter. A non-empty list replaces it.
        if (xAxisStrVals.size() > 0) {
            mXAxisValueFormatter = new StrXAxisValueFormatter(xAxisStrVals);
        }
        // A formatter given through setValueFormatter is kept; without one the unit formatter is used.
        if (mValueFormatter == null) {
            mValueFormatter = new UnitValueFormatter(mValueUnit);
        }

        XAxis mXAxis = getXAxis();
        mXAxis.setValueFormatter(mXAxisValueFormatter);
        mXAxis.setTextColor(mXAxisTextColor);
        // One axis label per label string, matching one bar per category.
        mXAxis.setLabelCount(xAxisStrVals.size());


        BarData barData = getData();
        // Update path: only the entries change, while colors, value formatter, bar width and text
        // settings stay as first built.
        if (barData != null && barData.getDataSetCount() > 0) {
            BarDataSet mDataSet = (BarDataSet) barData.getDataSetByIndex(0);
            // if already have data clear it
            if (mDataSet.getValues() != yVals) {
                mDataSet.clear();
            }
            mDataSet.setValues(yVals);

            // 通知图标数据源发生变化
            barData.notifyDataChanged();
            notifyDataSetChanged();

            invalidate();

        } else {

            // create a dataset and give it a type
            BarDataSet dataSet = new BarDataSet(yVals, mHBarChartLabel);
            dataSet.setDrawIcons(false);
            dataSet.setColors(mDataColors);

            dataSet.setDrawValues(mIsValue);
            // The formatter is fixed here. A later setValueFormatter call changes the field but
            // not this data set.
            dataSet.setValueFormatter(mValueFormatter);
            // 值文本颜色
            dataSet.setValueTextColor(mValueTextColor);
            // 值文本大小
            dataSet.setValueTextSize(mValueTextSize);
            dataSet.notifyDataSetChanged();

            // 创建数据
            BarData mBarData = new BarData(dataSet);

            // 设置柱状宽度
            mBarData.setBarWidth(mBarWidth);
            mBarData.notifyDataChanged();

            setData(mBarData);
            // 通知图标数据源发生变化
            notifyDataSetChanged();

        }

        // 水平展示动画
        animateY(1000);
        invalidate();
    }


    /**
     * 外部动态传入 Y 坐标数值形式
     */
    public void setValueFormatter(IValueFormatter mValueFormatter) {
        // Takes effect only if called before the first setData; after that, the formatter already
        // on the data set stays.
        this.mValueFormatter = mValueFormatter;
    }

    /**
     * 外部动态传入 X 坐标数值形式
     */
    public void setXAxisValueFormatter(IAxisValueFormatter mXAxisValueFormatter) {
        // Picked up on the next setData only when that call's label list is empty, because a
        // non-empty list overwrites it.
        this.mXAxisValueFormatter = mXAxisValueFormatter;
    }


    /**
     * 外部动态的传入bar的颜色
     */
    public void setDataColors(int[] colors) {
        // Applied only when the data set is first built.
        mDataColors = colors;
    }
}
