/*
 * Shows a fixed set of region report cards in one list, each item type bound to its own layout.
 * The gender-age and job cards fill themselves through their widgets, while the attendance card is
 * filled here. It starts at zero, then gets the count and total from the multi-data repository,
 * filtered by the region path kept in GlobalParams under "idPath". Items must carry one of the
 * three types registered in the constructor.
 */
package com.dradabex.allapp.ui.user.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.ui.user.adapter.entity.MemberStatisticsMultiItemEntity;
import com.dradabex.allapp.util.consumer.NothingDefaultObserver;
import com.dradabex.allapp.widget.report.CPieChartWithCountAndNameWidget;
import com.dradabex.allapp.widget.report.GenderAgeReportWidget;
import com.dradabex.allapp.widget.report.JobReportWidget;
import com.dradabex.ymlibrary.data.model.report.value.CountTotalBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The region's worker statistics: gender and age, today's attendance, and jobs.
 */
public class MemberStatisticsAdapter extends BaseMultiItemQuickAdapter<MemberStatisticsMultiItemEntity, BaseViewHolder> {

    /**
     * Passing null starts the adapter with no data; rows arrive later through the adapter's data
     * methods.
     */
    public MemberStatisticsAdapter() {
        super(null);
        // Each type constant is tied to a layout here, and convert relies on that layout holding
        // the view id it looks up (garw, cpcnw or jrw).
        addItemType(MemberStatisticsMultiItemEntity.MEMBER_STATISTICS_GENDER_AGE, R.layout.item_member_statistics_gender_age);
        addItemType(MemberStatisticsMultiItemEntity.MEMBER_STATISTICS_ATD, R.layout.item_member_statistics_atd);
        addItemType(MemberStatisticsMultiItemEntity.MEMBER_STATISTICS_JOB, R.layout.item_member_statistics_job);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberStatisticsMultiItemEntity item) {
        switch (item.getItemType()) {
            case MemberStatisticsMultiItemEntity.MEMBER_STATISTICS_GENDER_AGE:
                ((GenderAgeReportWidget) helper.getView(R.id.garw)).setDateWithGeo();
                break;
            case MemberStatisticsMultiItemEntity.MEMBER_STATISTICS_ATD:
                // Final so the observer below can update this same card when the report arrives.
                final CPieChartWithCountAndNameWidget widget = helper.getView(R.id.cpcnw);
                widget.setName("人员今日出勤");
                // Zero count and zero total show an empty chart until the request answers, so a
                // reused row does not keep the numbers from an earlier bind.
                widget.setData(0, 0);
                Map<String, String> params = new HashMap<>();
                String idPath = (String) GlobalParams.getInstance().singleParam.get("idPath");
                // With no region path the request goes out with no filters; otherwise the same
                // path is sent as both geoPath and jgzIdPath.
                if (!TextUtils.isEmpty(idPath)) {
                    params.put("geoPath", idPath);
                    params.put("jgzIdPath", idPath);
                }
                // Runs on the schedulers that RxUtils sets up, and only onNext is handled here;
                // errors are left to NothingDefaultObserver.
                App.getRepositoryComponent().multiDataRepository().getAtdUserReport(params)
                        .compose(RxUtils.<CountTotalBean>rxSchedulerHelper())
                        .subscribe(new NothingDefaultObserver<CountTotalBean>() {
                            @Override
                            public void onNext(CountTotalBean bean) {
                                widget.setData(bean.getCount(), bean.getTotal());
                            }
                        });
                break;
            case MemberStatisticsMultiItemEntity.MEMBER_STATISTICS_JOB:
                ((JobReportWidget) helper.getView(R.id.jrw)).setDataWithGeo();
                break;
        }
    }
}
