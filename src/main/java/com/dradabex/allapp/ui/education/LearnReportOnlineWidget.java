/*
 * Shows a category's image, name, and a ring chart of finished versus remaining points. initView
 * inflates and binds the layout and then styles the chart. setData loads the image, builds a
 * two-slice pie from the point counts and redraws.
 */
package com.dradabex.allapp.ui.education;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;

import java.util.ArrayList;
import java.util.List;

public class LearnReportOnlineWidget extends LearnReportBaseWidget {
    @BindView(R.id.piechart)
    PieChart mPieChart;
    @BindView(R.id.iv)
    ImageView mIV;
    @BindView(R.id.tv)
    TextView mTV;

    public LearnReportOnlineWidget(@NonNull Context context) {
        super(context);
    }

    public LearnReportOnlineWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LearnReportOnlineWidget(@NonNull Context context, AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(AttributeSet attrs) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_learn_report_online, null);
        ButterKnife.bind(this, view);
        addView(view);

        // Styling must come after ButterKnife.bind, because mPieChart stays null until the binding
        // runs.
        initPieChartStyle();
    }

    @Override
    public void setData(LearnReport learnReport) {
        mTV.setText(learnReport.name);
        // The image is center-cropped and sized to dimen_40 pixels in both width and height.
        Glide.with(App.getAppComponent().app())
                .load(learnReport.getImageUrl())
                .apply(RequestOptions.centerCropTransform()
                        .override(mContext.getResources().getDimensionPixelSize(R.dimen.dimen_40),
                                mContext.getResources().getDimensionPixelSize(R.dimen.dimen_40)))
                .into(mIV);

        List<PieEntry> entries = new ArrayList<>();
        int finishPoints = learnReport.finishedPoints;
        // A zero finished count is raised to 1 and a zero total to 100, so an item with no data
        // still shows a thin finished slice. Example: 0 of 0 becomes slices 1 and 99, while 30 of
        // 120 stays 30 and 90.
        if (finishPoints == 0) finishPoints = 1;
        int totalPoints = learnReport.totalPoints;
        if (totalPoints == 0) totalPoints = 100;

        // Slice order matters here: the first entry takes the first color (#ffbb2e) and the second
        // takes #f7f7f9. The LearnReport is attached to each entry as its data object.
        entries.add(new PieEntry(finishPoints, learnReport));
        entries.add(new PieEntry(totalPoints - finishPoints, learnReport));
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(new int[]{
                Color.parseColor("#ffbb2e"),
                Color.parseColor("#f7f7f9")
        });
        // Slice values are hidden here; the legend, entry labels and description are turned off in
        // initPieChartStyle.
        dataSet.setDrawValues(false);
        PieData pieData = new PieData(dataSet);
        mPieChart.setData(pieData);
        // invalidate forces a redraw with the new data.
        mPieChart.invalidate();
    }

    private void initPieChartStyle() {
        mPieChart.getLegend().setEnabled(false);
        mPieChart.setTouchEnabled(false);
        mPieChart.setDrawEntryLabels(false);
        // The hole covers 85 percent of the radius, leaving a thin ring. Touch is off, so the ring
        // cannot be rotated or highlighted.
        mPieChart.setHoleRadius(85f);
        mPieChart.getDescription().setEnabled(false);
    }
}
