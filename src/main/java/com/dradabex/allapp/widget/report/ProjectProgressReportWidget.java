/*
 * Loads and draws a bar chart of project counts by stage. setDataWithGeo first reads the user's
 * region path from a repository, then calls getData, which requests the report and hands the list
 * to setData. setData can also be called directly with a list, and it labels each bar with a stage
 * name.
 */
package com.dradabex.allapp.widget.report;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.data.BarEntry;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseWidget;
import com.dradabex.allapp.util.consumer.ToastDefaultObserver;
import com.dradabex.allapp.widget.chart.HBarChart;
import com.dradabex.ymlibrary.data.model.common.project.ProjectProgress;
import com.dradabex.ymlibrary.data.model.report.value.IntIdValueBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IReportApiNet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Number of projects per construction stage in the user's region, as horizontal bars.
 */
public class ProjectProgressReportWidget extends BaseWidget {

    private HBarChart mHBarChart;

    public ProjectProgressReportWidget(@NonNull Context context) {
        super(context);
    }

    public ProjectProgressReportWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(AttributeSet attrs) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_project_progress_report, this, true);
        mHBarChart = view.findViewById(R.id.hbc_project_progress);
    }

    /**
     * Reads the user's first region path, then the stage counts of that region.
     */
    public void setDataWithGeo() {
        App.getRepositoryComponent().geoPathDataRepository().getIdPathFirst()
                .subscribe(new ToastDefaultObserver<String>() {
                    @Override
                    public void onNext(String geo) {
                        // Without a region, the request goes out with an empty map and no geoPath
                        // key.
                        Map<String, String> map = new HashMap<>();
                        if (!TextUtils.isEmpty(geo)) map.put("geoPath", geo);
                        // The report request starts only after the region read delivers a value.
                        getData(map);
                    }
                });
    }

    private void getData(Map<String, String> map) {
        App.getAppComponent().retrofitHepler().getApiService(IReportApiNet.class)
                .getProjectProgressReport(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.<List<IntIdValueBean>>handleResult())
                .subscribe(new ToastDefaultObserver<List<IntIdValueBean>>() {
                    @Override
                    public void onNext(List<IntIdValueBean> list) {
                        // The chart changes only on success; onError is not overridden here.
                        setData(list);
                    }
                });
    }

    public void setData(List<IntIdValueBean> list) {
        List<String> xValues = new ArrayList<>();
        List<BarEntry> yValues = new ArrayList<>();
        // Bars sit at x = 0, 1, 2 in list order, so label i and bar i match.
        for (int i = 0; i < list.size(); i++) {
            ProjectProgress progress = ProjectProgress.getByCode(list.get(i).getId());
            // An id with no known stage is shown as its number, e.g. id 7 becomes the label "7".
            xValues.add(progress == null ? String.valueOf(list.get(i).getId()) : progress.getName());
            yValues.add(new BarEntry(i, list.get(i).getCount()));
        }
        // An empty list gives the chart two empty lists; a null list is not handled.
        mHBarChart.setData(xValues, yValues);
    }
}
