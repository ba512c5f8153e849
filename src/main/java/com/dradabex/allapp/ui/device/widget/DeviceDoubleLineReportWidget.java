/*
 * Shows two measurement series, weight and height going by the parameter names, as one line chart
 * under a section title. Two report streams are zipped, and covert pairs their points by equal
 * timestamp into a DeviceDoubleLineReportBean. setData(bean) then installs an x-axis formatter,
 * both line labels and the entries on mDLC. An error or an empty result clears the chart instead.
 * The project-id overload first looks up the project and passes its code to setDataWithCode.
 */
package com.dradabex.allapp.ui.device.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.ui.device.domain.DeviceDoubleLineReportBean;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.chart.DoubleLineChart;
import com.dradabex.allapp.widget.chart.HourXAxisValueFormatter;
import com.dradabex.ymlibrary.data.model.device.DeviceMeasurementReportBean;
import com.dradabex.ymlibrary.data.model.device.DeviceTimeValueBean;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.LinkedList;
import java.util.List;

public class DeviceDoubleLineReportWidget extends FrameLayout{

    /**
     * Context kept for inflating the layout in initView.
     */
    protected Context mContext;
    protected TextSectionWidget mTSW;
    /**
     * Chart that every setData path writes to or clears; it is assigned in initView before
     * initStyle runs, and initStyle depends on that order.
     */
    protected DoubleLineChart mDLC;

    public DeviceDoubleLineReportWidget(@NonNull Context context) {
        this(context, null);
    }

    public DeviceDoubleLineReportWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeviceDoubleLineReportWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {

        // Inflated without a parent and then added as the only child; mTSW and mDLC are looked up
        // inside this view, so both ids must exist in widget_device_double_line_report.
        View itemview = LayoutInflater.from(mContext).inflate(R.layout.widget_device_double_line_report, null);

        mTSW = (TextSectionWidget) itemview.findViewById(R.id.tsw);
        mDLC = (DoubleLineChart) itemview.findViewById(R.id.dlc);

        addView(itemview);

        // Must come after mDLC is found, since every line of initStyle goes through the chart.
        initStyle();
    }

    /**
     * Sets the fixed look: no touch, left axis on without grid lines, legend above the chart at
     * the right. It is public, so calling it again just reapplies the same settings.
     */
    public void initStyle() {

        // 不支持触摸
        mDLC.setTouchEnabled(false);

        // 支持左坐标，且不画线
        mDLC.getAxisLeft().setEnabled(true);
        mDLC.getAxisLeft().setDrawGridLines(false);

        mDLC.getLegend().setEnabled(true);
        mDLC.getLegend().setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);
    }


    public void setTitle(CharSequence title){
        mTSW.setSectionText(title);
    }


    /**
     * Resolves projectId to a ProjectInfo through the project repository, then passes its code and
     * towerId on; a failed lookup shows the throwable's message as a toast and clears the chart.
     */
    public void setData(String projectId, String towerId){

        App.getRepositoryComponent().projectDataRepository().getData(projectId).subscribe(new Consumer<ProjectInfo>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull ProjectInfo projectInfo) throws Exception {

                setDataWithCode(projectInfo.getCode(), towerId);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {

                ToastUtil.showShort(throwable.getMessage());
                mDLC.clear();
            }
        });
    }

    public void setDataWithCode(String projectCode, String towerId){

    }

    /**
     * 传入两个监听，对原始数据进行转换
     * @param observable
     * @param observable2
     */
    public void setData(Observable<DeviceMeasurementReportBean> observable, Observable<DeviceMeasurementReportBean> observable2){

        // zip pairs the nth emission of one stream with the nth of the other, so a report is drawn
        // only after both sources have emitted; covert runs inside the zip function.
        Observable.zip(observable, observable2, new BiFunction<DeviceMeasurementReportBean, DeviceMeasurementReportBean, DeviceDoubleLineReportBean>() {
            @Override
            public DeviceDoubleLineReportBean apply(@io.reactivex.annotations.NonNull DeviceMeasurementReportBean deviceMeasurementReportBean, @io.reactivex.annotations.NonNull DeviceMeasurementReportBean deviceMeasurementReportBean2) throws Exception {
                return covert(deviceMeasurementReportBean, deviceMeasurementReportBean2);
            }
        }).compose(RxUtils.rxSchedulerHelper()).subscribe(new Consumer<DeviceDoubleLineReportBean>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull DeviceDoubleLineReportBean deviceDoubleLineReportBean) throws Exception {

                // covert adds to all three lists together, so they are all empty or all filled; no
                // shared timestamps therefore clears the chart.
                if(deviceDoubleLineReportBean.getxVals().isEmpty()
                        ||(deviceDoubleLineReportBean.getyVals1().isEmpty())
                        ||(deviceDoubleLineReportBean.getyVals2().isEmpty())){
                    mDLC.clear();
                    return;
                }

                setData(deviceDoubleLineReportBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {

                ToastUtil.showShort(throwable.getMessage());
                mDLC.clear();
            }
        });
    }

    /**
     * 传入处理好的数据，将其显示到曲线上
     * @param doubleLineReportBean
     */
    public void setData(DeviceDoubleLineReportBean doubleLineReportBean){

        // The formatter goes in first, built from the same xVals list whose positions are the
        // entries' x values, so axis labels match the points.
        setXAxisValueFormatter(doubleLineReportBean);

        mDLC.setLine1LabelText(doubleLineReportBean.getLineLabel1());
        mDLC.setLine2LabelText(doubleLineReportBean.getLineLabel2());

        setValueData(doubleLineReportBean);
    }

    /**
     * Replaces only the chart's entries; labels and formatter stay as set before.
     */
    public void setValueData(DeviceDoubleLineReportBean doubleLineReportBean){
        mDLC.setData(doubleLineReportBean.getxVals(), doubleLineReportBean.getyVals1(), doubleLineReportBean.getyVals2());
    }

    /**
     * Builds a new HourXAxisValueFormatter from the timestamp list on every call.
     */
    public void setXAxisValueFormatter(DeviceDoubleLineReportBean doubleLineReportBean){
        mDLC.setAxisValueFormatter(new HourXAxisValueFormatter(doubleLineReportBean.getxVals()));
    }

    /**
     * Keeps only timestamps found in both reports. Entry x is the point's index in the kept times, and
     * each entry carries its source bean. The loop stops at the shorter list's length, so later
     * times in the longer first list are never checked. Example: first times [10, 20], second [10,
     * 30] give one point, x 0 at time 10.
     */
    public DeviceDoubleLineReportBean covert(DeviceMeasurementReportBean weightReport, DeviceMeasurementReportBean heightReport){

        // covertPre supplies only the two labels; the lists are filled below.
        DeviceDoubleLineReportBean bean = covertPre(weightReport, heightReport);

        List<Long> xVal = new LinkedList<>();
        List<Entry> yVal1 = new LinkedList<>();
        List<Entry> yVal2 = new LinkedList<>();

        // x轴只考虑有相同数据的时间点内
        for(int i = 0; i < weightReport.getData().size() && i < heightReport.getData().size(); i++){

            DeviceTimeValueBean timeVal1 = weightReport.getData().get(i);
            long time = timeVal1.getTime();//时间值
            DeviceTimeValueBean timeVal2;

            // Each second-list point with a matching time adds a point, so a time repeated in
            // heightReport pairs the same first-list value more than once. Example: first [10],
            // second [10, 10] give x 0 and x 1, both at time 10.
            for(DeviceTimeValueBean deviceTimeValueBean : heightReport.getData()){

                if(deviceTimeValueBean.getTime() == time){

                    timeVal2 = deviceTimeValueBean;

                    // x is read before the add, so points are numbered 0, 1, 2 in the order
                    // matches are found.
                    int x = xVal.size();
                    xVal.add(time);
                    // The source bean is stored as the entry's data object; getVal must be
                    // non-null for floatValue.
                    yVal1.add(new Entry(x, timeVal1.getVal().floatValue(), timeVal1));
                    yVal2.add(new Entry(x, timeVal2.getVal().floatValue(), timeVal2));
                }
            }
        }

        bean.setxVals(xVal);
        bean.setyVals1(yVal1);
        bean.setyVals2(yVal2);

        return bean;
    }


    public DeviceDoubleLineReportBean covertPre(DeviceMeasurementReportBean weightReport, DeviceMeasurementReportBean heightReport){

        DeviceDoubleLineReportBean deviceDoubleLineReportBean = new DeviceDoubleLineReportBean();

        // Each label is a prefix plus the unit in parentheses, so unit "m" gives "高度(m)"; a null
        // unit is joined in as the text "null".
        deviceDoubleLineReportBean.setLineLabel1("吊重(" + weightReport.getUnit() + ")");
        deviceDoubleLineReportBean.setLineLabel2("高度(" + heightReport.getUnit() + ")");

        return deviceDoubleLineReportBean;
    }
}
