/*
 * Lists attendance reports for one project over one calendar month, starting with the current
 * month. The month bounds in mMonthStartLong and mMonthEndLong are the shared state. The month
 * picker rewrites them, and onRefresh sends them with mProjectId to the presenter, which answers
 * through showRefreshData or showFailure. Tapping a report looks up that member in the project and
 * opens the member's attendance statistics.
 */
package com.dradabex.allapp.ui.pmAtdReport;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.util.DisplayUtil;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.report.PMAtdReport;
import com.dradabex.ymlibrary.data.model.user.UserProjectInfo;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/pm/atd/report/list/activity")
public class PMAtdReportListActivity extends BaseActivity<PMAtdReportPresenter> implements
        IRefreshDataContract.View<List<PMAtdReport>>
        , SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.vsrl_content)
    SwipeRefreshLayout mContentSRL;
    @BindView(R.id.tv_month)
    TextView mMonthTV;
    @BindView(R.id.rv_content)
    RecyclerView mContentRV;

    PMATDReportListAdapter mAdapter;

    /**
     * Start and end of the shown month in milliseconds. onRefresh formats both as beginDay and
     * endDay, so they must be set before any refresh.
     */
    Long mMonthStartLong;
    Long mMonthEndLong;

    @Autowired(name = "projectId")
    String mProjectId;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();

        // ARouter fills mProjectId here. initEventAndData reads it for the empty check, and
        // onRefresh sends it.
        ARouter.getInstance().inject(this);


    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pmatd_report_list;
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();

        //当前月
        mMonthEndLong = TimeUtils.getCurrentMonthEndLong();
        mMonthStartLong = TimeUtils.getCurrentMonthStartLong(mMonthEndLong);
        String time = TimeUtils.getTime(mMonthStartLong, TimeUtils.SDFCH$YYYY$MM);
        mMonthTV.setText(time);

        // The month label is set before this check, so it still shows when the project id is
        // missing. The list, the listeners and the first load are all skipped.
        if (TextUtils.isEmpty(mProjectId)) {
            showMsg("参数传入错误，请返回重试");
            return;
        }

        mContentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        mAdapter = new PMATDReportListAdapter();
        // Tapping the empty placeholder reloads the same month.
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.view_recycle_view_empty, null);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });
        mAdapter.setEmptyView(emptyView);
        mContentRV.setAdapter(mAdapter);
        mContentSRL.setOnRefreshListener(this);
        mMonthTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showYearMonthAction();
            }
        });
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The report row holds only an id number, so the user and project ids are fetched
                // first. If that lookup fails, the error's message is shown instead of navigating.
                PMAtdReport item = (PMAtdReport) adapter.getData().get(position);
                App.getRepositoryComponent().userInProjectDataRepository()
                        .getDataByIdNumber(item.getIdNumber(), mProjectId)
                        .subscribe(new Consumer<UserProjectInfo>() {
                            @Override
                            public void accept(@NonNull UserProjectInfo userProjectInfo) throws Exception {
                                ARouter.getInstance().build("/atd/member/statistics")
                                        .withString("userId", userProjectInfo.getUserId())
                                        .withString("projectId", userProjectInfo.getProjectId())
                                        .navigation();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                showMsg(throwable.getMessage());
                            }
                        });
            }
        });
        onRefresh();
    }

    private void showYearMonthAction() {

        DisplayUtil.hideSoftInput(mActivity);

        // The wheel shows only year and month, starts at the shown month, and limits choices to
        // the range from TimeUtils.getStartCalendar() to TimeUtils.getCalendar().
        TimePickerView timeWheel = new TimePickerView.Builder(mActivity
                , new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date can be any day, so the bounds snap to its month. Here the end is
                // the last day of the same month, as on the first load.
                mMonthStartLong = TimeUtils.getCurrentMonthStartLong(date.getTime());
                mMonthEndLong = TimeUtils.getCurrentMonthEndLong(date.getTime());

                String time = TimeUtils.getTime(mMonthStartLong, TimeUtils.SDFCH$YYYY$MM);
                mMonthTV.setText(time);

                // Reloads with the new bounds. The label has already changed, even if the load
                // then fails.
                onRefresh();
            }
        }).setDate(TimeUtils.getCalendar(mMonthStartLong))
                .setCancelColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setSubmitColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setRangDate(TimeUtils.getStartCalendar(), TimeUtils.getCalendar())
                .setType(TimePickerView.Type.YEAR_MONTH)
                .build();
        timeWheel.show();
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void showRefreshData(List<PMAtdReport> list) {
        // The spinner is stopped on success and on failure alike, so a pull never leaves it
        // spinning.
        mContentSRL.setRefreshing(false);
        // The new list replaces the old one, and an empty list shows the tappable empty view.
        mAdapter.setNewData(list);
    }

    @Override
    public void showFailure(String msg) {
        mContentSRL.setRefreshing(false);
        showMsg(msg);
    }

    @Override
    public void onRefresh() {
        // The request holds three keys. beginDay and endDay are the month bounds formatted by
        // TimeUtils.get_Time, so picking any date in March sends the bounds of that March.
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", mProjectId);
        map.put("beginDay", TimeUtils.get_Time(mMonthStartLong));
        map.put("endDay", TimeUtils.get_Time(mMonthEndLong));
        mPresenter.getData(map);
    }
}
