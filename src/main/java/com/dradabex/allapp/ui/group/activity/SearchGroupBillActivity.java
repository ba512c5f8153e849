/*
 * Searches group bills within a one-month window and opens a bill's detail screen when a row is
 * tapped. init reads the window bounds from the launching Intent, and initEventAndDataExtra then
 * labels the month button and wires row taps. Picking a month moves both bounds to that month and
 * calls onRefresh. setParamsMapExtra turns the bounds, plus the optional search text mExt, into
 * request parameters for the base list screen.
 */
package com.dradabex.allapp.ui.group.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseSearchListActivity;
import com.dradabex.allapp.presenter.GroupBillListPresenter;
import com.dradabex.allapp.ui.group.adapter.GroupBillListAdapter;
import com.dradabex.ymlibrary.data.model.pay.bill.BillBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class SearchGroupBillActivity extends BaseSearchListActivity<GroupBillListPresenter, BillBean> {

    /**
     * Start and end of the queried range in epoch milliseconds. Both are sent as timeFrom/timeTo
     * and are always rewritten together when a month is picked.
     */
    private long mStartDayLong, mEndDayLong;

    @BindView(R.id.btn_month)
    Button mMonthBtn;

    @Override
    protected void init() {
        Intent intent = getIntent();
        // Without extras the range runs from the start of the current month to the value of
        // TimeUtils.getNextDayLong().
        mStartDayLong = intent.getLongExtra("startDayLong", TimeUtils.getCurrentMonthStartLong());
        mEndDayLong = intent.getLongExtra("endDayLong", TimeUtils.getNextDayLong());
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        // The component injects this activity's fields before the presenter's own initInject is
        // called on the injected mPresenter.
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndDataExtra() {
        mMonthBtn.setText(TimeUtils.getTime(mStartDayLong, TimeUtils.SDF$YYYY$MM));
        mMonthBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonthAction();
            }
        });

        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bill is read from the adapter's current data at the tapped position, and
                // only its id is handed to the detail screen.
                BillBean billBean = (BillBean) adapter.getData().get(position);

                Intent intent = new Intent(mActivity, GroupBillDetailActivity.class);
                intent.putExtra("billId", billBean.getId());
                startActivity(intent);
            }
        });
    }

    private void showMonthAction() {
        TimePickerView.Builder builder = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date becomes the start, and the end is the start of the following
                // month, so the query always covers exactly one month from the picked moment.
                mStartDayLong = date.getTime();
                mEndDayLong = TimeUtils.getNextMonthStartLong(mStartDayLong);
                mMonthBtn.setText(TimeUtils.getTime(mStartDayLong, TimeUtils.SDF$YYYY$MM));
                onRefresh();
            }
        });
        builder.setType(TimePickerView.Type.YEAR_MONTH);
        // Months can be picked from TimeUtils.getStartCalendar() up to the current moment, so
        // future months are not offered.
        builder.setRangDate(TimeUtils.getStartCalendar(), Calendar.getInstance());
        builder.setCancelColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg));
        builder.setSubmitColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg));

        TimePickerView timePickerView = new TimePickerView(builder);

        // Preselects the month the button currently shows.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mStartDayLong);
        timePickerView.setDate(calendar);
        timePickerView.show();
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        paramsMap.put("timeFrom", TimeUtils.getTime(mStartDayLong));
        paramsMap.put("timeTo", TimeUtils.getTime(mEndDayLong));

        // Search text is sent only when non-empty, so an empty search filters by date alone.
        if (!TextUtils.isEmpty(mExt)) {
            paramsMap.put("ext", mExt);
        }
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new GroupBillListAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_group_bill;
    }
}
