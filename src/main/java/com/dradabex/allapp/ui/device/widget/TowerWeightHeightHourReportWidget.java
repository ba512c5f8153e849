/*
 * Builds a two-line hourly chart of weight and height for one device over the last six hours.
 * setDataWithCode sends two tower hour-report requests that differ only in the measurement name,
 * and passes both observables to the parent's setData. The overridden covert then turns the two
 * report models into chart data. Each model goes through the same three private steps: group raw
 * readings by an hour-level date string, average each group, then parse the keys back to times and
 * sort them. The two averaged lists are then paired by position to build the shared x values and
 * the two y series.
 */
package com.dradabex.allapp.ui.device.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.data.Entry;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.ui.device.domain.DeviceDoubleLineReportBean;
import com.dradabex.ymlibrary.data.model.device.DeviceMeasurementReportBean;
import com.dradabex.ymlibrary.data.model.device.DeviceTimeValueBean;
import com.dradabex.ymlibrary.data.model.report.tower.TowerHourReportBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IDeviceApiNet;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 塔吊重量高度小时报表
 */
public class TowerWeightHeightHourReportWidget extends DeviceDoubleLineReportWidget {
    /**
     * The one- and two-argument constructors chain down to the three-argument one, with a null
     * attribute set and a zero default style.
     */
    public TowerWeightHeightHourReportWidget(@NonNull Context context) {
        this(context, null);
    }

    public TowerWeightHeightHourReportWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TowerWeightHeightHourReportWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setDataWithCode(String code, String envId) {
        // Two separate maps are needed because each request carries its own measurement value;
        // every other key is identical.
        Map<String, String> queryMap1 = new HashMap<>();
        Map<String, String> queryMap2 = new HashMap<>();

        long now = System.currentTimeMillis();//6小时
        // 24 * 3600 * 1000 / 4 = 86,400,000 / 4 = 21,600,000 ms, which is six hours. The int
        // product stays below Integer.MAX_VALUE, so it does not overflow before being subtracted
        // from the long now.
        String timeFrom = TimeUtils.getTime(now - 24 * 3600 * 1000 / 4, TimeUtils.SDF_YYYY_MM_DD_HH_MM_SS);
        // Both requests share these from/to strings, so the two series cover exactly the same
        // window.
        String timeTo = TimeUtils.getTime(now, TimeUtils.SDF_YYYY_MM_DD_HH_MM_SS);
        queryMap1.put("code", code);
        queryMap1.put("envId", envId);
        queryMap1.put("timeFrom", timeFrom);
        queryMap1.put("timeTo", timeTo);
        queryMap1.put("measurement", "weight");

        queryMap2.put("code", code);
        queryMap2.put("envId", envId);
        queryMap2.put("timeFrom", timeFrom);
        queryMap2.put("timeTo", timeTo);
        queryMap2.put("measurement", "height");

        IDeviceApiNet netApi = App.getAppComponent().retrofitHepler().getApiService(IDeviceApiNet.class);
        // The map returns the same object unchanged. Observable is invariant in its type
        // parameter, so this map is what lets the stream be declared as
        // Observable<DeviceMeasurementReportBean>.
        Observable<DeviceMeasurementReportBean> observable1 = netApi.getTowerHourReport(queryMap1).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.<TowerHourReportBean>handleResult()).map(new Function<TowerHourReportBean, DeviceMeasurementReportBean>() {
            @Override
            public DeviceMeasurementReportBean apply(@NonNull TowerHourReportBean towerHourReportBean) throws Exception {
                return towerHourReportBean;
            }
        });

        Observable<DeviceMeasurementReportBean> observable2 = netApi.getTowerHourReport(queryMap2).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.<TowerHourReportBean>handleResult()).map(new Function<TowerHourReportBean, DeviceMeasurementReportBean>() {
            @Override
            public DeviceMeasurementReportBean apply(@NonNull TowerHourReportBean towerHourReportBean) throws Exception {
                return towerHourReportBean;
            }
        });

        // The weight stream is passed first and the height stream second.
        setData(observable1, observable2);
    }

    /**
     * model1 feeds the weight series and model2 the height series. covertPre creates the result
     * bean from both models, and this method fills in its x values and its two y series.
     */
    @Override
    public DeviceDoubleLineReportBean covert(DeviceMeasurementReportBean model1, DeviceMeasurementReportBean model2) {
        DeviceDoubleLineReportBean bean = covertPre(model1, model2);
        List<DeviceTimeValueBean> weightList = covert(handleOneKeyMore(handleDeviceMeasurementReportBean(model1)));
        List<DeviceTimeValueBean> heightList = covert(handleOneKeyMore(handleDeviceMeasurementReportBean(model2)));

        List<Long> timeList = new LinkedList<>();
        List<Entry> weightValueList = new LinkedList<>();
        List<Entry> heightValueList = new LinkedList<>();

        // Buckets are paired by index, not by matching timestamps, and the loop stops at the
        // shorter list, so trailing buckets of the longer series are dropped. Only the weight
        // bucket's time goes on the x axis. Example: 6 weight hours and 5 height hours give 5
        // points.
        for (int i = 0 ; i < weightList.size() && i < heightList.size() ; i++) {
            DeviceTimeValueBean weightBean = weightList.get(i);
            DeviceTimeValueBean heightBean = heightList.get(i);

            timeList.add(weightBean.getTime());
            // Entry x is the index i, not the time. The real hour of point i is timeList.get(i),
            // so the three lists must keep the same length and order.
            weightValueList.add(new Entry(i, weightBean.getVal().floatValue()));
            heightValueList.add(new Entry(i, heightBean.getVal().floatValue()));
        }

        bean.setxVals(timeList);
        bean.setyVals1(weightValueList);
        bean.setyVals2(heightValueList);
        return bean;
    }

    //按小时分组: 时间(yyyy年MM月dd日HH时) -> 该小时内的所有值
    private Map<String, List<Number>> handleDeviceMeasurementReportBean(DeviceMeasurementReportBean bean) {
        // A reading at 14:37:05 gets the key for hour 14 of its day. Minutes and seconds are
        // dropped, so every reading in that clock hour lands in one list.
        List<DeviceTimeValueBean> timeList = bean.getData();
        Map<String, List<Number>> map = new HashMap<>();
        for (DeviceTimeValueBean timeBean : timeList) {
            // This pattern must stay identical to the one in covert(Map), which parses these keys
            // back. Both formatters use the default time zone, so an hour key round-trips to the
            // same hour.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日HH时");
           String key = TimeUtils.getTime(timeBean.getTime(), simpleDateFormat);
            // The first value for a key creates the list and later values are appended, so every
            // stored list holds at least one element.
            List<Number> list = map.get(key);
            if (list != null) {
                list.add(timeBean.getVal());
            } else {
                list = new LinkedList<>();
                list.add(timeBean.getVal());
                map.put(key, list);
            }
        }
        return map;
    }

    //每小时取平均值,无值时为0
    private Map<String, Number> handleOneKeyMore(Map<String, List<Number>> map) {
        // Produces one Float average per hour key. For example, values 2, 4 and 9 give a sum of
        // 15f, and 15f / 3 = 5f. The sum is kept as a float, so precision is limited to float.
        Map<String, Number> map1 = new HashMap<>();
        for (Map.Entry<String, List<Number>> entry : map.entrySet()) {
            String key = entry.getKey();
            List<Number> values = entry.getValue();
            if (values != null && !values.isEmpty()) {
                Float sum = 0f;
                for (Number num : values) {
                    sum += num.floatValue();
                }
                map1.put(key, sum / values.size());
            } else {
                map1.put(key, 0f);
            }
        }
        return map1;
    }

    //转换为按时间排序的时间-值列表
    private List<DeviceTimeValueBean> covert(Map<String, Number> map) {
        // Each hour key is parsed back to epoch milliseconds at the start of that hour; the key
        // for 14:00 of a day becomes that day's 14:00:00.000.
        List<DeviceTimeValueBean> timeList = new LinkedList<>();
        for (Map.Entry<String, Number> entry : map.entrySet()) {
            DeviceTimeValueBean timeValueBean = new DeviceTimeValueBean();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日HH时");
            long time = TimeUtils.stringTimeToLong(entry.getKey(), simpleDateFormat);
            timeValueBean.setTime(time);
            timeValueBean.setVal(entry.getValue());
            timeList.add(timeValueBean);
        }
        // HashMap iteration order is arbitrary, so this sort is what gives the buckets a defined
        // order. That order comes from DeviceTimeValueBean's own compareTo.
        Collections.sort(timeList);
        return timeList;
    }
}
