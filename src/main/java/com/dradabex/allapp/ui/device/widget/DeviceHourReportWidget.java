/*
 * Fetches one single-line chart over a fixed six-hour window ending at the call time. setQuery
 * chooses the request kind, the optional measurement and the line label. setDataWithCode then
 * builds the query and picks one of three report endpoints. The chosen report is cast to the
 * shared DeviceMeasurementReportBean type and handed to the superclass through setData. covertPro
 * gives the line its label with the report's unit.
 */
package com.dradabex.allapp.ui.device.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.ui.device.domain.DeviceSingleLineReportBean;
import com.dradabex.ymlibrary.data.model.device.DeviceMeasurementReportBean;
import com.dradabex.ymlibrary.data.model.report.elevator.ElevatorAliveReportBean;
import com.dradabex.ymlibrary.data.model.report.elevator.ElevatorHourReportBean;
import com.dradabex.ymlibrary.data.model.report.tower.TowerAliveReportBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IDeviceApiNet;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * One measurement of a tower crane or elevator over the last six hours, as a single line: the
 * online counts of either, or an elevator value named by setQuery.
 */
public class DeviceHourReportWidget extends DeviceSingleLineReportWidget {

    public static final int TOWER_ALIVE = 1;
    public static final int ELEVATOR_HOUR = 2;
    public static final int ELEVATOR_ALIVE = 3;

    /**
     * Until setQuery is called, the widget sends a tower online request with no measurement and a
     * null label.
     */
    private int mKind = TOWER_ALIVE;
    private String mMeasurement;
    private String mLineLabel;

    public DeviceHourReportWidget(@NonNull Context context) {
        this(context, null);
    }

    public DeviceHourReportWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeviceHourReportWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Which request the chart sends (TOWER_ALIVE, ELEVATOR_HOUR with a measurement such as
     * "weight", or ELEVATOR_ALIVE), its section title and its line's label.
     */
    public void setQuery(int kind, String measurement, CharSequence title, String lineLabel) {
        // These stored values are only read when setDataWithCode runs, so calling setQuery after
        // it has no effect on a request already sent.
        mKind = kind;
        mMeasurement = measurement;
        mLineLabel = lineLabel;
        mTSW.setSectionText(title);
    }

    @Override
    public void setDataWithCode(String projectCode, String deviceId) {
        long now = System.currentTimeMillis();
        Map<String, String> query = new HashMap<>();
        query.put("code", projectCode);
        query.put("envId", deviceId);
        // 6 * 3600 * 1000L is 21,600,000 ms, so a call at 12:00:00 asks for 06:00:00 to 12:00:00.
        // Both ends use the full date-time pattern.
        query.put("timeFrom", TimeUtils.getTime(now - 6 * 3600 * 1000L, TimeUtils.SDF_YYYY_MM_DD_HH_MM_SS));
        query.put("timeTo", TimeUtils.getTime(now, TimeUtils.SDF_YYYY_MM_DD_HH_MM_SS));
        // A measurement is only sent when setQuery gave one; the tower query in
        // TowerMonitorAdapter passes null, so it has none.
        if (mMeasurement != null) {
            query.put("measurement", mMeasurement);
        }
        IDeviceApiNet api = App.getAppComponent().retrofitHepler().getApiService(IDeviceApiNet.class);
        Observable<? extends DeviceMeasurementReportBean> report;
        // Any kind other than ELEVATOR_HOUR or ELEVATOR_ALIVE, including TOWER_ALIVE and unknown
        // values, falls back to the tower online report.
        switch (mKind) {
            case ELEVATOR_HOUR:
                report = api.getElevatorHourReport(query).compose(RxUtils.<ElevatorHourReportBean>handleResult());
                break;
            case ELEVATOR_ALIVE:
                report = api.getElevatorAliveReport(query).compose(RxUtils.<ElevatorAliveReportBean>handleResult());
                break;
            default:
                report = api.getTowerAliveReport(query).compose(RxUtils.<TowerAliveReportBean>handleResult());
                break;
        }
        // The wildcard stream is cast to the common bean type so that one setData call serves all
        // three reports. Each of them already extends DeviceMeasurementReportBean, so the cast
        // does not fail.
        setData(report.cast(DeviceMeasurementReportBean.class)
                .compose(RxUtils.<DeviceMeasurementReportBean>rxSchedulerHelper()));
    }

    @Override
    public DeviceSingleLineReportBean covertPro(DeviceMeasurementReportBean deviceMeasurementReportBean) {
        DeviceSingleLineReportBean bean = new DeviceSingleLineReportBean();
        // The label combines the stored line label and the report's unit, so "在线" with a unit of
        // "h" gives "在线(h)". Only the label is set in this method.
        bean.setLineLabel(mLineLabel + "(" + deviceMeasurementReportBean.getUnit() + ")");
        return bean;
    }
}
