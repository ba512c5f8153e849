/*
 * Shows a left title and three bars, each with a text beside it. initView collects the bars and
 * texts into parallel arrays at indexes 0 to 2. The three public setters pass their index to one
 * private setData. Callers supply count, total and the text to show, so the wording is theirs.
 */
package com.dradabex.allapp.widget.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseWidget;

/**
 * A month's attendance summary: a title and three bars (leave, missed, attended days), each a
 * count out of the days of the month so far with its text.
 */
public class MonthStatisticsReportWidget extends BaseWidget {

    private TextView mLeftTitleTV;
    // Made in initView, which runs inside the super constructor, before field initialisers.
    private ProgressBar[] mBars;
    private TextView[] mValues;

    public MonthStatisticsReportWidget(@NonNull Context context) {
        super(context);
    }

    public MonthStatisticsReportWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(AttributeSet attrs) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_month_statistics_report, this, true);
        mLeftTitleTV = view.findViewById(R.id.tv_left_title);
        mBars = new ProgressBar[3];
        mValues = new TextView[3];
        mBars[0] = view.findViewById(R.id.pb_first);
        mBars[1] = view.findViewById(R.id.pb_second);
        mBars[2] = view.findViewById(R.id.pb_third);
        mValues[0] = view.findViewById(R.id.tv_first_value);
        mValues[1] = view.findViewById(R.id.tv_second_value);
        mValues[2] = view.findViewById(R.id.tv_third_value);
    }

    public void setLeftTitle(CharSequence title) {
        mLeftTitleTV.setText(title);
    }

    private void setData(int index, int count, int total, CharSequence text) {
        // Max is set before progress so a progress above the old max is not clipped. The max is at
        // least 1, so a total of 0 gives an empty bar rather than a zero max.
        mBars[index].setMax(Math.max(total, 1));
        // A negative count shows as 0, and a count above the total is capped at the max by
        // ProgressBar.
        mBars[index].setProgress(Math.max(count, 0));
        mValues[index].setText(text);
    }

    public void setFirstData(int count, int total, CharSequence text) {
        setData(0, count, total, text);
    }

    public void setSecondData(int count, int total, CharSequence text) {
        setData(1, count, total, text);
    }

    public void setThirdData(int count, int total, CharSequence text) {
        setData(2, count, total, text);
    }
}
