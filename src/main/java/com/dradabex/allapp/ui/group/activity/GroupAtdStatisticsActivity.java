/*
 * Lists the workers of a group who clocked in on one selected day and shows how many there are.
 * init reads the group, project and day from the intent. The header shows the day and opens a
 * year-month-day picker, and each pick stores the new day and calls onRefresh. Before loading, the
 * presenter is set to the group attendance data type, and setParamsMapExtra adds the group id and
 * the formatted day to the request. A tapped worker opens MemberDetailActivity with the user,
 * group and project ids.
 */
package com.dradabex.allapp.ui.group.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.presenter.MemberListPresenter;
import com.dradabex.allapp.ui.user.MemberDataType;
import com.dradabex.allapp.ui.user.activity.MemberDetailActivity;
import com.dradabex.allapp.ui.user.adapter.MemberListAdapter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The workers of a group (the "groupId" extra) who clocked in on one day, today by default; the
 * day is picked in the header and a worker opens the member detail.
 */
public class GroupAtdStatisticsActivity extends BaseListActivity<MemberListPresenter, UserIdAndOtherId> {

    private String mGroupId;
    private String mProjectId;
    /**
     * Milliseconds of the selected day. It starts at the "dayLong" extra or the current time and
     * is rewritten by each picker selection. TimeUtils.getTime formats it for both the header and
     * the "day" request parameter.
     */
    private long mDayLong;
    private TextView mDayTV;
    private TextView mCountTV;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_atd_statistics;
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        mGroupId = intent.getStringExtra("groupId");
        mProjectId = intent.getStringExtra("projectId");
        mDayLong = intent.getLongExtra("dayLong", System.currentTimeMillis());
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new MemberListAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {
        AutoTitle titleAT = findViewById(R.id.at);
        titleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDayTV = findViewById(R.id.tv_day);
        mCountTV = findViewById(R.id.tv_count);
        mDayTV.setText(TimeUtils.getTime(mDayLong));
        mDayTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDayAction();
            }
        });
        // The click reads the row's model straight from the adapter data at the given position, so
        // that position must index the loaded worker list.
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserIdAndOtherId model = (UserIdAndOtherId) adapter.getData().get(position);
                Intent intent = new Intent(mActivity, MemberDetailActivity.class);
                intent.putExtra("userId", model.getUserId());
                intent.putExtra("groupId", mGroupId);
                intent.putExtra("projectId", mProjectId);
                startActivity(intent);
            }
        });
    }

    private void showDayAction() {
        // The picker opens on the currently selected day. Its range ends at the current time, so a
        // day after today cannot be chosen.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mDayLong);
        new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The header text and the request both read mDayLong, so it is updated before
                // onRefresh; that way the reload uses the new day.
                mDayLong = date.getTime();
                mDayTV.setText(TimeUtils.getTime(mDayLong));
                onRefresh();
            }
        }).setDate(calendar)
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setRangDate(TimeUtils.getStartCalendar(), Calendar.getInstance())
                .setCancelColor(getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setSubmitColor(getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .build().show();
    }

    /**
     * This hook and the load-more hook set the same data type, so whichever of them runs, the
     * presenter is left on group attendance users.
     */
    @Override
    protected void onRefreshPre() {
        mPresenter.setDataType(MemberDataType.MEMBER_DATA_TYPE_GROUP_ATD_USER);
    }

    @Override
    protected void onLoadMoreRequestedPre() {
        mPresenter.setDataType(MemberDataType.MEMBER_DATA_TYPE_GROUP_ATD_USER);
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // The flag goes in as the string "1" rather than an int, like every other value this
        // override puts in the map.
        paramsMap.put("isPlain", String.valueOf(1));
        paramsMap.put("groupId", mGroupId);
        paramsMap.put("day", TimeUtils.getTime(mDayLong));
    }

    @Override
    protected void showRefreshExtra(List<UserIdAndOtherId> data, int count) {
        mCountTV.setText(getString(R.string.str_total) + count + getString(R.string.str_unit_ren));
    }
}
