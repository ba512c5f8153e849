/*
 * Shows the count for each job type as a horizontal bar chart, with each bar labelled by the job's
 * name. Data is loaded either by project id or by a geo path that is first read from a repository
 * into mGeo. The result carries a total: the widget hides itself when that total is zero or when
 * the request fails. Selecting a bar passes its entry to the registered job listener, and the
 * entry carries the source bean.
 */
package com.dradabex.allapp.widget.report;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.util.consumer.ToastDefaultObserver;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.chart.HBarChart;
import com.dradabex.ymlibrary.data.model.common.user.Jobs;
import com.dradabex.ymlibrary.data.model.report.value.IntIdValueBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IReportApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工种统计
 */

public class JobReportWidget extends FrameLayout {
    /**
     * Kept so that initView, which runs inside the constructor, can inflate the layout.
     */
    private Context mContext;

    @BindView(R.id.tsw_job_report)
    TextSectionWidget mJobTSW;

    /**
     * Filled by ButterKnife.bind in initView; it stays null until then, so no method should use it
     * before construction finishes.
     */
    @BindView(R.id.hbc_job)
    HBarChart mJobHBC;

    /**
     * Holds the most recent path emitted by setDataWithGeo before it is passed on to
     * getDataWithGeo.
     */
    private String mGeo;

    public JobReportWidget(@NonNull Context context) {
        this(context, null);
    }

    public JobReportWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JobReportWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        // Inflated without a parent and then attached with addView, so the root's layout_
        // attributes do not become layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_job_report, null);
        ButterKnife.bind(this, view);
        addView(view);

        mJobHBC.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (mOnJobClickListener != null) {
                    // The entry's data is the IntIdValueBean stored in setData, so a listener can
                    // read the job id from it.
                    mOnJobClickListener.jobClicked(e, h.getDataIndex());
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Passes the lists straight to the chart and leaves visibility unchanged, unlike the loaders.
     */
    public void setData(List<String> xValues, List<BarEntry> yValues) {
        mJobHBC.setData(xValues, yValues);
    }

    /**
     * The result is wrapped in a ConvertResult that carries the list and a total. A failure only
     * hides the widget; no message is shown.
     */
    public void setDataWithProjectId(String id) {
        IReportApiNet iReportApiNet = App.getAppComponent().retrofitHepler().getApiService(IReportApiNet.class);
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        iReportApiNet.getProjectJobReport(map).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.<List<IntIdValueBean>>convertResult())
                .subscribe(new Consumer<ConvertResult<List<IntIdValueBean>>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull ConvertResult<List<IntIdValueBean>> convertResult) throws Exception {
                        setData(convertResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        setVisibility(GONE);
                    }
                });
    }

    /**
     * Visibility depends on the reported total, not on the list size; with a total of 0 the widget
     * is hidden, but the list is still applied.
     */
    private void setData(ConvertResult<List<IntIdValueBean>> convertResult) {
        setVisibility(convertResult.getTotal() > 0 ? VISIBLE : GONE);
        setData(convertResult.getT());
    }

    /**
     * For example, a bean with id c and count 12 at index 0 produces the label
     * Jobs.getByCode(c).getName() and a bar (0,12) that carries the bean as its data.
     */
    private void setData(List<IntIdValueBean> listValueBean) {
        List<String> xValues = new ArrayList<>();
        List<BarEntry> yValues = new ArrayList<>();
        for (int i = 0; i < listValueBean.size(); i++) {
            IntIdValueBean intIdValueBean = listValueBean.get(i);
            xValues.add(i, Jobs.getByCode(intIdValueBean.getId()).getName());
            yValues.add(i, new BarEntry(i, intIdValueBean.getCount(), intIdValueBean));
        }
        mJobHBC.setData(xValues, yValues);
        // Requests a redraw of this widget once the chart data has been replaced.
        invalidate();
    }

    /**
     * Every path the repository emits triggers a new job request with that path.
     */
    public void setDataWithGeo() {
        App.getRepositoryComponent().geoPathDataRepository().getIdPathFirst()
                .subscribe(new ToastDefaultObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        mGeo = s;
                        getDataWithGeo(mGeo);
                    }
                });
    }

    /**
     * Sends no role or id: the only parameter is geoPath, and it is added only when geo is
     * non-empty.
     */
    private void getDataWithGeo(String geo) {
        IReportApiNet iReportApiNet = App.getAppComponent().retrofitHepler().getApiService(IReportApiNet.class);

        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(geo))
            map.put("geoPath", geo);

        iReportApiNet.getGeoUserJobReport(map).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.<List<IntIdValueBean>>convertResult())
                .subscribe(new Consumer<ConvertResult<List<IntIdValueBean>>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull ConvertResult<List<IntIdValueBean>> convertResult) throws Exception {
                        setData(convertResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        setVisibility(GONE);
                    }
                });
    }

    /**
     * Selections that happen while no listener is set are dropped.
     */
    public void setOnJobClickListener(OnJobClickListener onJobClickListener) {
        this.mOnJobClickListener = onJobClickListener;
    }

    private OnJobClickListener mOnJobClickListener;

    public interface OnJobClickListener {
        /**
         * e is the selected bar, and its data is that bar's IntIdValueBean; index is the
         * highlight's data index.
         */
        void jobClicked(Entry e, int index);
    }
}
