/*
 * Shows a ring with its count and percentage under it and a name from attributes or setName.
 * initView inflates the layout, reads the name and color attributes and starts the ring at zero.
 * setData then feeds the same count and total to the ring and to the text. The click listener is
 * set on the whole widget and passes the ring itself to the caller.
 */
package com.dradabex.allapp.widget.report;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseWidget;
import com.dradabex.allapp.widget.chart.CPieChart;

/**
 * A ring (CPieChart) with the count and its share under it and a name (attr cpcnw_name, e.g.
 * "男"). The whole widget is one click target that reports its ring.
 */
public class CPieChartWithCountAndNameWidget extends BaseWidget {

    public interface OnCPieCountNameClickListener {
        void cPieChartCountNameClicked(CPieChart cPieChart);
    }

    private CPieChart mCPieChart;
    private TextView mCountTV;
    private TextView mNameTV;
    private OnCPieCountNameClickListener mOnCPieCountNameClickListener;

    public CPieChartWithCountAndNameWidget(@NonNull Context context) {
        super(context);
    }

    public CPieChartWithCountAndNameWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(AttributeSet attrs) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_cpie_chart_count_name, this, true);
        mCPieChart = view.findViewById(R.id.cpc);
        mCountTV = view.findViewById(R.id.tv_count);
        mNameTV = view.findViewById(R.id.tv_name);
        // Attributes are read once here, and the TypedArray is recycled right after both values
        // are taken.
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.CPieChartWithCountAndNameWidget);
        mNameTV.setText(ta.getString(R.styleable.CPieChartWithCountAndNameWidget_cpcnw_name));
        int color = ta.getColor(R.styleable.CPieChartWithCountAndNameWidget_cpcnw_color, 0);
        ta.recycle();
        // A color of 0 counts as unset, so the ring keeps its own color; a fully transparent color
        // given in XML is also ignored.
        if (color != 0) mCPieChart.setColor(color);
        // The ring starts empty until setData is called.
        mCPieChart.setData(0, 0);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCPieCountNameClickListener != null) {
                    mOnCPieCountNameClickListener.cPieChartCountNameClicked(mCPieChart);
                }
            }
        });
    }

    public void setName(CharSequence name) {
        mNameTV.setText(name);
    }

    /**
     * Shows count out of total, e.g. 30 of 40 as "30 (75%)"; a total of 0 shows "0".
     */
    public void setData(float count, float total) {
        mCPieChart.setData(count, total);
        // Rounded to a whole number for the text, while the ring still gets the exact float.
        String countStr = String.valueOf(Math.round(count));
        // A zero or negative total shows the count alone and keeps the division from running on
        // zero. For example, 2 of 3 gives 66.67, shown as "2 (67%)".
        if (total > 0) {
            countStr += " (" + Math.round(count * 100 / total) + "%)";
        }
        mCountTV.setText(countStr);
    }

    public CPieChart getCPieChart() {
        return mCPieChart;
    }

    public void setOnCPieCountNameClickListener(OnCPieCountNameClickListener listener) {
        mOnCPieCountNameClickListener = listener;
    }
}
