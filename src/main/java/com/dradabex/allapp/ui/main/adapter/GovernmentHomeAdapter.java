/*
 * Registers one layout per card type, with some layouts shared: the three ratio cards use one, and
 * the map and attendance link cards use another. convert branches on the type. Ratio, party and
 * account cards fetch from multiDataRepository with geoParams. Link cards only set a title. The
 * remaining cards tell their own widget to load. Each fetching card first shows zeros and then
 * replaces them when onNext arrives.
 */
package com.dradabex.allapp.ui.main.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.ui.main.adapter.entity.GovHomeMultiItemEntity;
import com.dradabex.allapp.util.consumer.NothingDefaultObserver;
import com.dradabex.allapp.widget.gov.NumberAndNameWidget;
import com.dradabex.allapp.widget.report.CPieChartWithCountAndNameWidget;
import com.dradabex.allapp.widget.report.GenderAgeReportWidget;
import com.dradabex.allapp.widget.report.JobReportWidget;
import com.dradabex.ymlibrary.data.model.report.value.CountTotalBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * Cards of the government home page, one layout per GovHomeMultiItemEntity type. Every card
 * loads its own figures for the user's region (GlobalParams "idPath") each time it is bound, so
 * notifyDataSetChanged reloads the page.
 */
public class GovernmentHomeAdapter extends BaseMultiItemQuickAdapter<GovHomeMultiItemEntity, BaseViewHolder> {

    public GovernmentHomeAdapter() {
        // null data starts the adapter empty.
        super(null);
        addItemType(GovHomeMultiItemEntity.GEO_USER_GENDER, R.layout.item_gov_home_gender_age_job);
        // These three ratio cards share a layout; convert tells them apart only by title and
        // query.
        addItemType(GovHomeMultiItemEntity.GEO_WAGE, R.layout.item_gov_home_ratio);
        addItemType(GovHomeMultiItemEntity.GEO_ATD_PROJECT, R.layout.item_gov_home_ratio);
        addItemType(GovHomeMultiItemEntity.GEO_ATD_USER, R.layout.item_gov_home_ratio);
        addItemType(GovHomeMultiItemEntity.GEO_MAP, R.layout.item_gov_home_link);
        addItemType(GovHomeMultiItemEntity.GEO_PARTY_ORGANIZATION_COUNT, R.layout.item_gov_home_number);
        addItemType(GovHomeMultiItemEntity.JGZ_KAIHU_COUNT, R.layout.item_gov_home_number);
        addItemType(GovHomeMultiItemEntity.JGZ_COUNT, R.layout.item_gov_home_jgz_count);
        addItemType(GovHomeMultiItemEntity.JGZ_TOWER_COUNT, R.layout.item_gov_home_tower_count);
        addItemType(GovHomeMultiItemEntity.JGZ_TASK_ORDER, R.layout.item_gov_home_task_order);
        addItemType(GovHomeMultiItemEntity.JGZ_PROJECT_PM_ATD_REPORT, R.layout.item_gov_home_link);
        addItemType(GovHomeMultiItemEntity.JGZ_TZDEVICEDECLARE_COUNT, R.layout.item_gov_home_tz_device_declare);
        addItemType(GovHomeMultiItemEntity.JGZ_ZHIANJIAN, R.layout.item_gov_home_zhianjian);
        addItemType(GovHomeMultiItemEntity.JGZ_FINISHED_PROJECT, R.layout.item_gov_home_finished_project);
        addItemType(GovHomeMultiItemEntity.GZZ, R.layout.item_gov_home_gzz);
        addItemType(GovHomeMultiItemEntity.KEYPOST_COUNT, R.layout.item_gov_home_key_post);
    }

    /**
     * Built fresh on each bind, so a region changed in GlobalParams is used the next time a card
     * binds. The same idPath goes under both geoPath and jgzIdPath. An empty idPath sends neither
     * key.
     */
    private static Map<String, String> geoParams() {
        Map<String, String> map = new HashMap<>();
        String idPath = (String) GlobalParams.getInstance().singleParam.get("idPath");
        if (!TextUtils.isEmpty(idPath)) {
            map.put("geoPath", idPath);
            map.put("jgzIdPath", idPath);
        }
        return map;
    }

    @Override
    protected void convert(BaseViewHolder helper, GovHomeMultiItemEntity item) {
        switch (item.getItemType()) {
            case GovHomeMultiItemEntity.GEO_USER_GENDER:
                ((GenderAgeReportWidget) helper.getView(R.id.garw)).setDateWithGeo();
                ((JobReportWidget) helper.getView(R.id.jrw)).setDataWithGeo();
                break;
            case GovHomeMultiItemEntity.GEO_WAGE:
                showRatio(helper, "实名制工资发放", App.getRepositoryComponent().multiDataRepository().getGroupPayReport(geoParams()));
                break;
            case GovHomeMultiItemEntity.GEO_ATD_PROJECT:
                showRatio(helper, "项目今日出勤", App.getRepositoryComponent().multiDataRepository().getAtdProjectReport(geoParams()));
                break;
            case GovHomeMultiItemEntity.GEO_ATD_USER:
                showRatio(helper, "人员今日出勤", App.getRepositoryComponent().multiDataRepository().getAtdUserReport(geoParams()));
                break;
            case GovHomeMultiItemEntity.GEO_PARTY_ORGANIZATION_COUNT:
                showPartyCount((NumberAndNameWidget) helper.getView(R.id.nanw));
                break;
            case GovHomeMultiItemEntity.JGZ_KAIHU_COUNT:
                showKaiHuCount((NumberAndNameWidget) helper.getView(R.id.nanw));
                break;
            case GovHomeMultiItemEntity.JGZ_PROJECT_PM_ATD_REPORT:
                helper.setText(R.id.tv_title, "项目经理打卡率");
                break;
            case GovHomeMultiItemEntity.GEO_MAP:
                helper.setText(R.id.tv_title, "项目分布地图");
                break;
            // Every type that reaches here needs a NumberAndNameWidget with id nanw in its layout,
            // or the cast fails.
            default:
                // The count cards (stations, towers, task orders, declarations, checks, finished
                // projects, wage desk, key posts) load themselves.
                ((NumberAndNameWidget) helper.getView(R.id.nanw)).setData();
                break;
        }
    }

    private void showRatio(BaseViewHolder helper, final String name, Observable<CountTotalBean> observable) {
        final CPieChartWithCountAndNameWidget widget = helper.getView(R.id.cpcnw);
        widget.setName(name);
        // Zeros are shown first so a recycled row does not keep another card's figures while
        // loading. The card stays at 0 of 0 until onNext arrives.
        widget.setData(0, 0);
        observable.compose(com.dradabex.ymlibrary.utils.common.RxUtils.<CountTotalBean>rxSchedulerHelper())
                .subscribe(new NothingDefaultObserver<CountTotalBean>() {
                    @Override
                    public void onNext(CountTotalBean bean) {
                        widget.setData(bean.getCount(), bean.getTotal());
                    }
                });
    }

    private void showPartyCount(final NumberAndNameWidget widget) {
        // Shows "0" until the count arrives, for the same reason as in showRatio.
        widget.setData("0", "在册党组织数", "党建管理");
        App.getRepositoryComponent().multiDataRepository().partyOrganizationCount(geoParams())
                .compose(com.dradabex.ymlibrary.utils.common.RxUtils.<Integer>rxSchedulerHelper())
                .subscribe(new NothingDefaultObserver<Integer>() {
                    @Override
                    public void onNext(Integer count) {
                        widget.setData(String.valueOf(count), "在册党组织数", "党建管理");
                    }
                });
    }

    private void showKaiHuCount(final NumberAndNameWidget widget) {
        widget.setData("0/0", "已开户项目数", "工资专户");
        App.getRepositoryComponent().multiDataRepository().jgzKaiHuCount(geoParams())
                .compose(com.dradabex.ymlibrary.utils.common.RxUtils.<CountTotalBean>rxSchedulerHelper())
                .subscribe(new NothingDefaultObserver<CountTotalBean>() {
                    @Override
                    public void onNext(CountTotalBean bean) {
                        // Shown as count over total; for example, 12 of 30 becomes "12/30".
                        widget.setData(bean.getCount() + "/" + bean.getTotal(), "已开户项目数", "工资专户");
                    }
                });
    }
}
