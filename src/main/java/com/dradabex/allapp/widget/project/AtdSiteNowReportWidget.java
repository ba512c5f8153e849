/*
 * Shows two pie-chart widgets filled from a report fetched over the network: the first gets the
 * user count and the second the current user count, both against the same total user count. A
 * caller chooses the source with setDataWithProjectId or setDataWithGroupId. Each of these builds
 * a one-entry query map, calls the report API through the app's Retrofit helper, applies the
 * shared RxUtils scheduler and result transformers, and writes the numbers into both charts. Taps
 * on either chart go to one optional listener, together with a type constant that says which chart
 * was hit.
 */
package com.dradabex.allapp.widget.project;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.ui.atdsitework.AtdSiteDataType;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.allapp.util.consumer.NothingDefaultObserver;
import com.dradabex.allapp.widget.base.OnAtdSiteClickListener;
import com.dradabex.allapp.widget.chart.CPieChart;
import com.dradabex.allapp.widget.report.CPieChartWithCountAndNameWidget;
import com.dradabex.ymlibrary.data.model.report.AtdAndSiteReport;
import com.dradabex.ymlibrary.data.model.report.GroupAtdSiteAndRecordReport;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IReportApiNet;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class AtdSiteNowReportWidget extends FrameLayout {

    private Context mContext;

    @BindView(R.id.cpcnw_atd)
    CPieChartWithCountAndNameWidget mAtdCCWCNW;
    @BindView(R.id.cpcnw_site)
    CPieChartWithCountAndNameWidget mSiteCCWCNW;

    /**
     * Optional; both tap callbacks check it for null, so taps are dropped until a listener is set.
     */
    private OnAtdSiteClickListener<AtdSiteDataType, CPieChart> mOnAtdSiteClickListener;

    public AtdSiteNowReportWidget(@NonNull Context context) {
        this(context, null, 0);
    }

    public AtdSiteNowReportWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AtdSiteNowReportWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        View mRoot = LayoutInflater.from(mContext).inflate(R.layout.widget_atd_site_now_report, null);
        ButterKnife.bind(this, mRoot);
        addView(mRoot);

        // Forwards the tapped inner CPieChart with ATD_SITE_DATA_TYPE_NOW_ATD; the site chart
        // below uses ATD_SITE_DATA_TYPE_NOW_SITE, so the listener can tell them apart.
        mAtdCCWCNW.setOnCPieCountNameClickListener(new CPieChartWithCountAndNameWidget.OnCPieCountNameClickListener() {
            @Override
            public void cPieChartCountNameClicked(CPieChart cPieChart) {
                if(mOnAtdSiteClickListener != null){
                    mOnAtdSiteClickListener.atdSiteClicked(AtdSiteDataType.ATD_SITE_DATA_TYPE_NOW_ATD, cPieChart);
                }
            }
        });
        mSiteCCWCNW.setOnCPieCountNameClickListener(new CPieChartWithCountAndNameWidget.OnCPieCountNameClickListener() {
            @Override
            public void cPieChartCountNameClicked(CPieChart cPieChart) {
                if(mOnAtdSiteClickListener != null){
                    mOnAtdSiteClickListener.atdSiteClicked(AtdSiteDataType.ATD_SITE_DATA_TYPE_NOW_SITE, cPieChart);
                }
            }
        });
    }

    public void setDataWithProjectId(@NonNull String projectId){
        // The API service is fetched from the app component on every call.
        IReportApiNet reportApiNet = App.getAppComponent().retrofitHepler().getApiService(IReportApiNet.class);
        Map<String, String> map = new HashMap<>();
        map.put("projectId", projectId);
        // After both transformers the stream emits AtdAndSiteReport values, which reach the first
        // consumer; failures reach the second.
        reportApiNet.getProjectNowAtdAndSiteReport(map).compose(RxUtils.rxSchedulerHelper())
          .compose(RxUtils.handleResult())
          .subscribe(new Consumer<AtdAndSiteReport>() {
              @Override
              public void accept(AtdAndSiteReport atdAndSiteReport) throws Exception {
                  // Both charts get getTotalUser as the second argument: userCount 8,
                  // currentUserCount 5 and totalUser 10 give setData(8, 10) and setData(5, 10).
                  mAtdCCWCNW.setData(atdAndSiteReport.getUserCount(), atdAndSiteReport.getTotalUser());
                  mSiteCCWCNW.setData(atdAndSiteReport.getCurrentUserCount(), atdAndSiteReport.getTotalUser());
                  // Redraws this frame after both charts change.
                  AtdSiteNowReportWidget.this.invalidate();
              }
          }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Exception {
                  // Errors only show a short toast with the throwable's message; the charts keep
                  // what they showed before.
                  ToastUtil.showShort(throwable.getMessage());
              }
          });
    }

    public void setDataWithGroupId(@NonNull String groupId){
        IReportApiNet reportApiNet = App.getAppComponent().retrofitHepler().getApiService(IReportApiNet.class);
        Map<String, String> map = new HashMap<>();
        map.put("groupId", groupId);
        // Same flow, keyed by groupId and using the group report; onError is not overridden, so
        // failures are handled only as NothingDefaultObserver does.
        reportApiNet.getGroupNowAtdAndSiteAndRecordReport(map).compose(RxUtils.rxSchedulerHelper())
          .compose(RxUtils.handleResult())
          .subscribe(new NothingDefaultObserver<GroupAtdSiteAndRecordReport>(){
              @Override
              public void onNext(GroupAtdSiteAndRecordReport groupAtdSiteAndRecordReport) {
                  mAtdCCWCNW.setData(groupAtdSiteAndRecordReport.getUserCount(), groupAtdSiteAndRecordReport.getTotalUser());
                  mSiteCCWCNW.setData(groupAtdSiteAndRecordReport.getCurrentUserCount(), groupAtdSiteAndRecordReport.getTotalUser());
                  AtdSiteNowReportWidget.this.invalidate();
              }
          });
    }

    /**
     * Replaces any earlier listener; null stops tap forwarding.
     */
    public void setOnAtdSiteClickListener(OnAtdSiteClickListener<AtdSiteDataType, CPieChart> listener) {
        mOnAtdSiteClickListener = listener;
    }
}
