/*
 * Drives the three row types of a tower crane's monitor list. convert picks the binding by item
 * type. The latest-values row is filled directly from the row's TowerSiteReportBean, with the jib
 * angle and range drawn by TowerTopView. The two chart rows only pass the project code and tower
 * id to widgets that send their own requests. The static value helper is shared with the
 * measurement list so both show missing numbers the same way.
 */
package com.dradabex.allapp.ui.device.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.device.widget.DeviceHourReportWidget;
import com.dradabex.allapp.ui.device.widget.DeviceSiteReportWidget;
import com.dradabex.allapp.ui.device.widget.TowerWeightHeightHourReportWidget;
import com.dradabex.allapp.widget.TowerTopView;
import com.dradabex.ymlibrary.data.model.report.tower.TowerSiteReportBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

/**
 * Rows of the tower crane detail: latest values with the jib drawn from above, the weight/height
 * chart and the online chart.
 */
public class TowerMonitorAdapter extends BaseMultiItemQuickAdapter<TowerMonitorMultiItemEntity, BaseViewHolder> {

    /**
     * No initial list is given. Each item type is tied here to the layout whose view ids convert
     * and showSite look up.
     */
    public TowerMonitorAdapter() {
        super(null);
        addItemType(TowerMonitorMultiItemEntity.SITE, R.layout.item_tower_site_report);
        addItemType(TowerMonitorMultiItemEntity.WEIGHT_HEIGHT_HOUR, R.layout.item_tower_weight_height_hour);
        addItemType(TowerMonitorMultiItemEntity.ALIVE, R.layout.item_device_hour_report);
    }

    @Override
    protected void convert(BaseViewHolder helper, TowerMonitorMultiItemEntity item) {
        // Any other item type binds nothing and leaves the row's views as they are.
        switch (item.getItemType()) {
            case TowerMonitorMultiItemEntity.SITE:
                showSite(helper, item.getSiteReport());
                break;
            case TowerMonitorMultiItemEntity.WEIGHT_HEIGHT_HOUR:
                TowerWeightHeightHourReportWidget chart = helper.getView(R.id.twhw);
                chart.setTitle("吊重高度曲线");
                chart.setDataWithCode(item.getProjectCode(), item.getTowerId());
                break;
            case TowerMonitorMultiItemEntity.ALIVE:
                DeviceHourReportWidget alive = helper.getView(R.id.dhrw);
                // The online chart is configured as a tower query with no measurement. setQuery
                // has to run before setDataWithCode, because the widget builds its request from
                // the kind and measurement that setQuery stored.
                alive.setQuery(DeviceHourReportWidget.TOWER_ALIVE, null, "在线统计", "在线");
                alive.setDataWithCode(item.getProjectCode(), item.getTowerId());
                break;
            default:
                break;
        }
    }

    private void showSite(BaseViewHolder helper, TowerSiteReportBean site) {
        // A null report is replaced by an empty bean, so each field reads as absent. The row then
        // shows "--" values and no time instead of failing.
        if (site == null) {
            site = new TowerSiteReportBean();
        }
        TowerTopView top = helper.getView(R.id.ttv);
        // A null angle or range is drawn as 0.
        top.setData(site.getAngle() == null ? 0 : site.getAngle().floatValue(),
                site.getRange() == null ? 0 : site.getRange().floatValue());
        // A time of 0 or less, as on the empty bean, shows 暂无数据 instead of a formatted date.
        helper.setText(R.id.tv_time, site.getTime() > 0 ? TimeUtils.getTime(site.getTime(), TimeUtils.SDF_YYYY_MM_DD_HH_MM_SS) : "暂无数据");
        ((DeviceSiteReportWidget) helper.getView(R.id.dsrw_weight)).setData(R.drawable.img_chengzhong, "吊重", value(site.getWeight(), "t"));
        ((DeviceSiteReportWidget) helper.getView(R.id.dsrw_height)).setData(R.drawable.img_height, "高度", value(site.getHeight(), "m"));
        ((DeviceSiteReportWidget) helper.getView(R.id.dsrw_range)).setData(R.drawable.img_range, "幅度", value(site.getRange(), "m"));
        ((DeviceSiteReportWidget) helper.getView(R.id.dsrw_angle)).setData(R.drawable.img_angle, "回转", value(site.getAngle(), "°"));
        ((DeviceSiteReportWidget) helper.getView(R.id.dsrw_moment)).setData(R.drawable.img_moment, "力矩", value(site.getLijupercent(), "%"));
        ((DeviceSiteReportWidget) helper.getView(R.id.dsrw_wind_speed)).setData(R.drawable.img_wind_speed, "风速", value(site.getWindspeed(), "m/s"));
        ((DeviceSiteReportWidget) helper.getView(R.id.dsrw_fall)).setData(R.drawable.img_x_qinjiao, "倾角", value(site.getFall(), "°"));
    }

    /**
     * A value with its unit, e.g. 1.2 and "t" give "1.2t"; no value gives "--".
     */
    public static String value(Number number, String unit) {
        // The number's own toString is used, so a Double 3.0 with "m" gives "3.0m" and an Integer
        // 80 with "%" gives "80%".
        return number == null ? "--" : number + unit;
    }
}
