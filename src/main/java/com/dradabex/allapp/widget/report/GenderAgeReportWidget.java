/*
 * Shows gender and age statistics for users: two pie widgets give the male and female counts as
 * shares of their sum, and two vertical bar charts give age-bucket counts for each gender. Data is
 * loaded in one of three ways: by project id, by group id, or by a geo path that is first read
 * from a repository into mGeo and then used for the requests. Each load starts three independent
 * requests (gender, male age, female age), whose results can arrive in any order. Each result
 * redraws only its own charts; the gender result redraws both pies. Taps on a pie and bar
 * selections are passed with a GenderType to whichever listener is registered when the event
 * happens.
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
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.allapp.util.consumer.ToastDefaultObserver;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.chart.CPieChart;
import com.dradabex.allapp.widget.chart.VBarChart;
import com.dradabex.ymlibrary.data.model.common.user.Role;
import com.dradabex.ymlibrary.data.model.report.AgeReport;
import com.dradabex.ymlibrary.data.model.report.value.IntIdValueBean;
import com.dradabex.ymlibrary.data.model.report.value.StrIdValueBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IReportApiNet;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 性别年龄统计
 */

public class GenderAgeReportWidget extends FrameLayout {
    private static final String TAG = "GenderAgeReportWidget";
    public static final int DEFAULT_MALE_AGEFROM = 30;
    public static final int DEFAULT_MALE_AGETO = 60;
    public static final int DEFAULT_FEMALE_AGEFROM = 30;
    public static final int DEFAULT_FEMALE_AGETO = 50;

    /**
     * 女
     */
    private static final int GENDER_FEMALE = 1;

    /**
     * 男
     */
    private static final int GENDER_MALE = 2;

    /**
     * Kept so that initView, which runs inside the constructor, can inflate the layout.
     */
    private Context mContext;

    /**
     * These fields are filled by ButterKnife.bind in initView and must not be private, because the
     * binding class assigns them directly; they are null until that bind has run.
     */
    @BindView(R.id.cpcnw_gender_male)
    CPieChartWithCountAndNameWidget mGenderMaleCPCNW;//性别分类：男
    @BindView(R.id.cpcnw_gender_female)
    CPieChartWithCountAndNameWidget mGenderFemaleCPCNW;//性别分类：女
    @BindView(R.id.vbc_male_age)
    VBarChart mMaleAgeVBC;//年龄分类：男
    @BindView(R.id.vbc_female_age)
    VBarChart mFemaleAgeVBC;//年龄分类：女

    @BindView(R.id.tsw_gender_age_report)
    TextSectionWidget mGenderAgeTSW;

    /**
     * Geo id path read by setDateWithGeo and sent as geoPath by getDataWithGeo; when it is null or
     * empty, the geo requests go out without a geoPath parameter.
     */
    private String mGeo;

    /**
     * Every constructor delegates down to the three-argument one, so initView runs exactly once
     * whichever constructor is used.
     */
    public GenderAgeReportWidget(@NonNull Context context) {
        this(context, null);
    }

    public GenderAgeReportWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GenderAgeReportWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        // Inflated without a parent, so no layout params are built from the root's layout_
        // attributes; addView then attaches the root using this FrameLayout's default params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_gender_age_report, null);
        // Binding has to come before the listener setup below, since the chart fields stay null
        // until this call.
        ButterKnife.bind(this, view);
        addView(view);

        // The listener field is read at tap time, so a listener registered after construction
        // still receives taps.
        mGenderMaleCPCNW.setOnCPieCountNameClickListener(new CPieChartWithCountAndNameWidget.OnCPieCountNameClickListener() {
            @Override
            public void cPieChartCountNameClicked(CPieChart cPieChart) {
                if (mOnGenderClickListener != null) {
                    mOnGenderClickListener.genderClicked(GenderType.GENDER_TYPE_MALE, cPieChart);
                }
            }
        });

        mGenderFemaleCPCNW.setOnCPieCountNameClickListener(new CPieChartWithCountAndNameWidget.OnCPieCountNameClickListener() {
            @Override
            public void cPieChartCountNameClicked(CPieChart cPieChart) {
                if (mOnGenderClickListener != null) {
                    mOnGenderClickListener.genderClicked(GenderType.GENDER_TYPE_FEMALE, cPieChart);
                }
            }
        });

        // The listener gets the highlight's data index. The entry's x is the bucket position that
        // setAgeData assigned, for example 1 for the second bucket.
        mMaleAgeVBC.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (mOnAgeClickListener != null) {
                    mOnAgeClickListener.ageClicked(GenderType.GENDER_TYPE_MALE, e, h.getDataIndex());
                }
            }

            // Clearing the selection is not reported to the age listener.
            @Override
            public void onNothingSelected() {

            }
        });

        mFemaleAgeVBC.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (mOnAgeClickListener != null) {
                    mOnAgeClickListener.ageClicked(GenderType.GENDER_TYPE_FEMALE, e, h.getDataIndex());
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Starts the three project requests. Each has its own map holding the id and the USER role
     * code. A failure shows its throwable message as a short toast and leaves the other charts
     * untouched.
     */
    public void setDataWithProjectId(@NonNull String id) {
        IReportApiNet iReportApiNet = App.getAppComponent().retrofitHepler().getApiService(IReportApiNet.class);
        Map<String, String> genderMap = new HashMap<>();
        genderMap.put("id", id);
        genderMap.put("role", String.valueOf(Role.USER.getCode()));
        // A single gender list feeds both pies through setGenderData.
        iReportApiNet.getProjectGenderReport(genderMap).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<List<IntIdValueBean>>() {
                    @Override
                    public void accept(List<IntIdValueBean> list) throws Exception {
                        setGenderData(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.showShort(throwable.getMessage());
                    }
                });

        Map<String, String> maleAgeMap = new HashMap<>();
        maleAgeMap.put("id", id);
        maleAgeMap.put("role", String.valueOf(Role.USER.getCode()));
        // The male age payload comes wrapped in an AgeReport, and its value list becomes the male
        // bar chart.
        iReportApiNet.getProjectMaleAgeReport(maleAgeMap).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<AgeReport>() {
                    @Override
                    public void accept(AgeReport ageReport) throws Exception {
                        setAgeData(mMaleAgeVBC, ageReport.getValue());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.showShort(throwable.getMessage());
                    }
                });

        Map<String, String> femaleAgeMap = new HashMap<>();
        femaleAgeMap.put("id", id);
        femaleAgeMap.put("role", String.valueOf(Role.USER.getCode()));
        // Fills the female bar chart in the same way, from its own AgeReport.
        iReportApiNet.getProjectFemaleAgeReport(femaleAgeMap).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<AgeReport>() {
                    @Override
                    public void accept(AgeReport ageReport) throws Exception {
                        setAgeData(mFemaleAgeVBC, ageReport.getValue());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.showShort(throwable.getMessage());
                    }
                });
    }

    /**
     * Same flow as setDataWithProjectId, but it calls the group endpoints with the group id.
     */
    public void setDataWithGroupId(@NonNull String id) {
        IReportApiNet iReportApiNet = App.getAppComponent().retrofitHepler().getApiService(IReportApiNet.class);
        Map<String, String> genderMap = new HashMap<>();
        genderMap.put("id", id);
        genderMap.put("role", String.valueOf(Role.USER.getCode()));
        iReportApiNet.getGroupGenderReport(genderMap).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<List<IntIdValueBean>>() {
                    @Override
                    public void accept(List<IntIdValueBean> list) throws Exception {
                        setGenderData(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.showShort(throwable.getMessage());
                    }
                });

        Map<String, String> maleAgeMap = new HashMap<>();
        maleAgeMap.put("id", id);
        maleAgeMap.put("role", String.valueOf(Role.USER.getCode()));
        iReportApiNet.getGroupMaleAgeReport(maleAgeMap).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<AgeReport>() {
                    @Override
                    public void accept(AgeReport ageReport) throws Exception {
                        setAgeData(mMaleAgeVBC, ageReport.getValue());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.showShort(throwable.getMessage());
                    }
                });

        Map<String, String> femaleAgeMap = new HashMap<>();
        femaleAgeMap.put("id", id);
        femaleAgeMap.put("role", String.valueOf(Role.USER.getCode()));
        iReportApiNet.getGroupFemaleAgeReport(femaleAgeMap).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<AgeReport>() {
                    @Override
                    public void accept(AgeReport ageReport) throws Exception {
                        setAgeData(mFemaleAgeVBC, ageReport.getValue());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.showShort(throwable.getMessage());
                    }
                });
    }

    /**
     * Builds the chart data in server order. Each bean's id becomes the x label, and its count
     * becomes a bar at position i. For example, [("20-30",5),("30-40",8)] gives labels
     * ["20-30","30-40"] and bars (0,5),(1,8). An empty list passes two empty lists to the chart.
     */
    private void setAgeData(VBarChart vBarChart, List<StrIdValueBean> listValueBean) {
        List<String> xValues = new ArrayList<>();
        List<BarEntry> yValues = new ArrayList<>();
        for (int i = 0; i < listValueBean.size(); i++) {
            xValues.add(listValueBean.get(i).getId());
            // The bar's x is its index, which keeps it aligned with the label added at the same
            // index to xValues.
            yValues.add(i, new BarEntry(i, listValueBean.get(i).getCount()));
        }
        vBarChart.setData(xValues, yValues);
    }

    /**
     * Picks out the counts by matching each id against GENDER_MALE (2) and GENDER_FEMALE (1).
     * Other ids are ignored, a missing gender counts as 0, and if an id appears twice the later
     * bean wins. For example, male 30 and female 10 give a total of 40, so the pies receive
     * (30,40) and (10,40).
     */
    private void setGenderData(List<IntIdValueBean> listValueBean) {
        int maleCount = 0;
        int femaleCount = 0;
        for (IntIdValueBean valueBean : listValueBean) {
            if (valueBean.getId() == GENDER_MALE) {
                maleCount = valueBean.getCount();
            } else if (valueBean.getId() == GENDER_FEMALE) {
                femaleCount = valueBean.getCount();
            }
        }
        // The sum is made in int and then widened to float for the pie widgets; when both counts
        // are missing, 0 is passed as the total.
        float total = maleCount + femaleCount;
        mGenderMaleCPCNW.setData(maleCount, total);
        mGenderFemaleCPCNW.setData(femaleCount, total);
    }

    /**
     * mGeo has to be assigned before getDataWithGeo runs, because that method reads the field
     * rather than a parameter; every path the repository emits triggers a full reload.
     */
    public void setDateWithGeo() {
        App.getRepositoryComponent().geoPathDataRepository().getIdPathFirst()
                .subscribe(new ToastDefaultObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        mGeo = s;
                        getDataWithGeo();
                    }
                });
    }

    /**
     * Unlike the id variants, these requests carry no id. They always send the USER role, add
     * geoPath only when mGeo is non-empty, and report failures through ToastDefaultObserver.
     */
    private void getDataWithGeo() {
        IReportApiNet iReportApiNet = App.getAppComponent().retrofitHepler().getApiService(IReportApiNet.class);

        Map<String, String> map = new HashMap<>();
        map.put("role", String.valueOf(Role.USER.getCode()));
        if (!TextUtils.isEmpty(mGeo))
            map.put("geoPath", mGeo);

        iReportApiNet.getGeoUserGenderReport(map).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.<List<IntIdValueBean>>handleResult())
                .subscribe(new ToastDefaultObserver<List<IntIdValueBean>>() {
                    @Override
                    public void onNext(List<IntIdValueBean> listValueBeans) {
                        setGenderData(listValueBeans);
                    }
                });

        Map<String, String> maleAgeMap = new HashMap<>();
        maleAgeMap.put("role", String.valueOf(Role.USER.getCode()));
        if (!TextUtils.isEmpty(mGeo))
            maleAgeMap.put("geoPath", mGeo);

        // The geo age endpoints return the bucket list directly, with no AgeReport wrapper, so the
        // list goes straight to setAgeData.
        iReportApiNet.getGeoMaleAgeReport(maleAgeMap).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.<List<StrIdValueBean>>handleResult())
                .subscribe(new ToastDefaultObserver<List<StrIdValueBean>>() {
                    @Override
                    public void onNext(List<StrIdValueBean> listValueBeans) {
                        setAgeData(mMaleAgeVBC, listValueBeans);
                    }
                });

        Map<String, String> femaleAgeMap = new HashMap<>();
        femaleAgeMap.put("role", String.valueOf(Role.USER.getCode()));
        if (!TextUtils.isEmpty(mGeo))
            femaleAgeMap.put("geoPath", mGeo);

        iReportApiNet.getGeoFemaleAgeReport(femaleAgeMap).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.<List<StrIdValueBean>>handleResult())
                .subscribe(new ToastDefaultObserver<List<StrIdValueBean>>() {
                    @Override
                    public void onNext(List<StrIdValueBean> listValueBeans) {
                        setAgeData(mFemaleAgeVBC, listValueBeans);
                    }
                });
    }

    public void setOnGenderClickListener(OnGenderClickListener onGenderClickListener) {
        this.mOnGenderClickListener = onGenderClickListener;
    }

    public void setOnAgeClickListener(OnAgeClickListener onAgeClickListener) {
        this.mOnAgeClickListener = onAgeClickListener;
    }

    private OnGenderClickListener mOnGenderClickListener;

    /**
     * Tells listeners which gender's chart produced the event.
     */
    public enum GenderType {
        GENDER_TYPE_MALE,//男
        GENDER_TYPE_FEMALE,//女
    }

    public interface OnGenderClickListener {
        /**
         * cPieChart is the pie inside the widget that was tapped.
         */
        void genderClicked(GenderType genderType, CPieChart cPieChart);
    }

    /**
     * Can be assigned directly as well as through setOnAgeClickListener; null means age selections
     * are dropped.
     */
    public OnAgeClickListener mOnAgeClickListener;

    public interface OnAgeClickListener {
        /**
         * entry is the selected bar, whose x is its bucket position; index is the highlight's data
         * index.
         */
        void ageClicked(GenderType genderType, Entry entry, int index);
    }
}
