/*
 * Shows an elevator's monitor as a list of five kinds of row: one live-values row and four chart
 * rows that share a layout. convert picks the widget by the row's type and sets the chart's query
 * for chart rows. It then hands each widget the row's project and device ids, from which the
 * widget loads its own data.
 */
package com.dradabex.allapp.ui.device.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.device.widget.DeviceHourReportWidget;
import com.dradabex.allapp.ui.device.widget.ElevatorSiteReportWidget;

/**
 * Rows of the elevator monitor: latest values, then the weight, height, speed and online charts.
 */
public class ElevatorMonitorAdapter extends BaseMultiItemQuickAdapter<ElevatorMonitorMultiItemEntity, BaseViewHolder> {

    public ElevatorMonitorAdapter() {
        // null: the adapter starts with no rows.
        super(null);
        addItemType(ElevatorMonitorMultiItemEntity.SITE, R.layout.item_elevator_site_report);
        addItemType(ElevatorMonitorMultiItemEntity.WEIGHT_HOUR, R.layout.item_device_hour_report);
        addItemType(ElevatorMonitorMultiItemEntity.HEIGHT_HOUR, R.layout.item_device_hour_report);
        addItemType(ElevatorMonitorMultiItemEntity.SPEED_HOUR, R.layout.item_device_hour_report);
        addItemType(ElevatorMonitorMultiItemEntity.ALIVE, R.layout.item_device_hour_report);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElevatorMonitorMultiItemEntity item) {
        // The live-values row has its own widget and no query, so it returns before the chart
        // code.
        if (item.getItemType() == ElevatorMonitorMultiItemEntity.SITE) {
            ElevatorSiteReportWidget site = helper.getView(R.id.esrw);
            site.setData(item.getProjectId(), item.getDeviceId());
            return;
        }
        DeviceHourReportWidget chart = helper.getView(R.id.dhrw);
        switch (item.getItemType()) {
            case ElevatorMonitorMultiItemEntity.WEIGHT_HOUR:
                chart.setQuery(DeviceHourReportWidget.ELEVATOR_HOUR, "weight", "载重曲线", "载重");
                break;
            case ElevatorMonitorMultiItemEntity.HEIGHT_HOUR:
                chart.setQuery(DeviceHourReportWidget.ELEVATOR_HOUR, "height", "高度曲线", "高度");
                break;
            case ElevatorMonitorMultiItemEntity.SPEED_HOUR:
                chart.setQuery(DeviceHourReportWidget.ELEVATOR_HOUR, "speed", "速度曲线", "速度");
                break;
            default:
                // The online row uses ELEVATOR_ALIVE with no field name; default also takes any
                // type not matched above.
                chart.setQuery(DeviceHourReportWidget.ELEVATOR_ALIVE, null, "在线统计", "在线");
                break;
        }
        // Every chart row reaches this only after setQuery, so each widget has its query when it
        // gets the ids.
        chart.setData(item.getProjectId(), item.getDeviceId());
    }
}
