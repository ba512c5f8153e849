/*
 * Draws one measurement series as a line chart under a section title. A report stream, or a report
 * already in hand, goes through covert into a DeviceSingleLineReportBean. Its x list holds
 * timestamps, and its entries use point positions as x. setData(bean) then sets the label, an
 * hour-minute x-axis formatter and the line data. Null, empty or failing input clears the chart at
 * each step, and the project-id overload first resolves the project code and passes it to
 * setDataWithCode.
 */
package com.dradabex.allapp.ui.device.widget;

import android.content.Context;
import android.text.TextUtils;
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
import com.dradabex.allapp.ui.device.domain.DeviceSingleLineReportBean;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.allapp.util.consumer.ToastNetErrorConsumer;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.chart.HourMinuteXAxisValueFormatter;
import com.dradabex.allapp.widget.chart.SingleLineChart;
import com.dradabex.ymlibrary.data.model.device.DeviceMeasurementReportBean;
import com.dradabex.ymlibrary.data.model.device.DeviceTimeValueBean;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.LinkedList;
import java.util.List;

public class DeviceSingleLineReportWidget  extends FrameLayout {

    protected Context mContext;
    protected TextSectionWidget mTSW;
    /**
     * Chart that every path writes to or clears; initStyle needs it assigned first.
     */
    protected SingleLineChart mSLC;

    public DeviceSingleLineReportWidget(@NonNull Context context) {
        this(context, null);
    }

    public DeviceSingleLineReportWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeviceSingleLineReportWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {

        View itemview = LayoutInflater.from(mContext).inflate(R.layout.widget_device_single_line_report, null);

        mTSW = (TextSectionWidget) itemview.findViewById(R.id.tsw);
        mSLC = (SingleLineChart) itemview.findViewById(R.id.slc);

        // Runs before addView here; it only needs mSLC to be found, not attached.
        initStyle();

        addView(itemview);
    }

    /**
     * Applies the same touch, axis and legend settings as the double-line widget, and also turns
     * off point circles and value labels.
     */
    protected void initStyle() {
        // 不支持触摸
        mSLC.setTouchEnabled(false);

        // 支持左坐标，且不画线
        mSLC.getAxisLeft().setEnabled(true);
        mSLC.getAxisLeft().setDrawGridLines(false);

        mSLC.getLegend().setEnabled(true);
        mSLC.getLegend().setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);

        mSLC.setmIsDrawCircle(false);
        mSLC.setmIsDrawValue(false);
    }


    /**
     * Looks up the project by id; failures go to ToastNetErrorConsumer, and unlike the stream
     * overload the chart is not cleared here.
     */
    public void setData(String projectId, String deviceId){

        App.getRepositoryComponent().projectDataRepository().getData(projectId).subscribe(new Consumer<ProjectInfo>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull ProjectInfo projectInfo) throws Exception {
                setDataWithCode(projectInfo.getCode(), deviceId);
            }
        }, new ToastNetErrorConsumer());
    }


    protected void setDataWithCode(String projectCode, String deviceId) {

    }


    public void setData(Observable<DeviceMeasurementReportBean> observable){

        // No scheduler transform is applied here, so the consumer runs wherever the caller's
        // observable emits.
        observable.subscribe(new Consumer<DeviceMeasurementReportBean>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull DeviceMeasurementReportBean deviceMeasurementReportBean) throws Exception {

                // A null report, a null list or an empty list clears the chart before covert is
                // reached.
                if(deviceMeasurementReportBean == null
                        || deviceMeasurementReportBean.getData() == null
                        || deviceMeasurementReportBean.getData().isEmpty()){
                    mSLC.clear();
                    return;
                }

                setData(deviceMeasurementReportBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {

                mSLC.clear();
                ToastUtil.showShort(throwable.getMessage());
            }
        });

    }


    public void setData(DeviceMeasurementReportBean deviceMeasurementReportBean){

        // covert can return null, which the bean overload turns into a cleared chart.
        setData(covert(deviceMeasurementReportBean));
    }


    public DeviceSingleLineReportBean covert(DeviceMeasurementReportBean deviceMeasurementReportBean){

        // The bean from covertPro has no label set, so setData leaves the chart's existing label
        // in place.
        DeviceSingleLineReportBean deviceSingleLineReportBean = covertPro(deviceMeasurementReportBean);

        List<Long> xVals = new LinkedList<>();
        List<Entry> yVals = new LinkedList<>();

        List<DeviceTimeValueBean> deviceTimeValueBeanList = deviceMeasurementReportBean.getData();

        // Null or empty data returns null rather than an empty bean.
        if(deviceTimeValueBeanList == null || deviceTimeValueBeanList.isEmpty()){
            return null;
        }

        for(int i = 0; i < deviceTimeValueBeanList.size(); i++){

            DeviceTimeValueBean deviceTimeValueBean = deviceTimeValueBeanList.get(i);

            xVals.add(deviceTimeValueBean.getTime());
            // x is the list position i, not the timestamp. Example: times [1000, 2000] give
            // entries at x 0 and x 1, with the times kept in xVals at the same positions.
            yVals.add(new Entry(i, deviceTimeValueBean.getVal().floatValue(), deviceTimeValueBean));
        }

        deviceSingleLineReportBean.setxVals(xVals);
        deviceSingleLineReportBean.setyVals(yVals);

        return deviceSingleLineReportBean;
    }

    public DeviceSingleLineReportBean covertPro(DeviceMeasurementReportBean deviceMeasurementReportBean) {
        return new DeviceSingleLineReportBean();
    }

    public void setData(DeviceSingleLineReportBean deviceSingleLineReportBean){

        if(deviceSingleLineReportBean == null) {
            mSLC.clear();
            return;
        }

        // An empty label leaves whatever label the chart already had.
        if(!TextUtils.isEmpty(deviceSingleLineReportBean.getLineLabel())){
            mSLC.setmLabelText(deviceSingleLineReportBean.getLineLabel());
        }

        List<Long> xVals = deviceSingleLineReportBean.getxVals();
        List<Entry> yVals = deviceSingleLineReportBean.getyVals();

        if(xVals == null || xVals.isEmpty()){

            mSLC.clear();
            return;
        }

        // The formatter is installed once xVals is known to be non-empty, even if yVals then turns
        // out empty and the chart is cleared.
        setXAxisValueFormatter(deviceSingleLineReportBean);

        if(yVals == null || yVals.isEmpty()){

            mSLC.clear();
            return;
        }

        mSLC.setLineData(xVals, yVals);
    }

    protected void setXAxisValueFormatter(DeviceSingleLineReportBean deviceSingleLineReportBean) {
        mSLC.setAxisValueFormatter(new HourMinuteXAxisValueFormatter(deviceSingleLineReportBean.getxVals()));
    }
}
