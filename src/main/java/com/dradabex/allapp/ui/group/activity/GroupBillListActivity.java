/*
 * Lists a group's bills for a date range, optionally for one user, and opens the detail, search
 * and creation screens from it. init reads the group, user and range from the intent, defaulting
 * to the current month start and the next day. The month picker resets the range and refreshes the
 * list. setParamsMapPre adds the range and user to each list request's parameters, and
 * showRefreshExtra shows the total count. Tapping a row opens GroupBillDetailActivity with the
 * bill's id; the four create buttons open SimpleBridgeActivity with a bill type code and the group
 * id.
 */
package com.dradabex.allapp.ui.group.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.CommonTextView;
import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.presenter.GroupBillListPresenter;
import com.dradabex.allapp.ui.group.GroupBillDataType;
import com.dradabex.allapp.ui.group.adapter.GroupBillListAdapter;
import com.dradabex.allapp.ui.main.FragmentBridgeType;
import com.dradabex.allapp.ui.main.activity.SimpleBridgeActivity;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.common.pay.bill.BillType;
import com.dradabex.ymlibrary.data.model.pay.bill.BillBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class GroupBillListActivity extends BaseListActivity<GroupBillListPresenter, BillBean> {

    /**
     * Used only when opening a create screen; list requests do not carry it.
     */
    private String            mGroupId;
    /**
     * Optional user filter, added to list requests only when non-empty.
     */
    private String            mUserId;
    /**
     * Range bounds in epoch milliseconds; both are sent formatted with every list request and
     * passed on to search.
     */
    private long              mStartDayLong;
    private long              mEndDayLong;

    @BindView(R.id.at         ) AutoTitle       mTitleAT;
    @BindView(R.id.ctv_first  ) CommonTextView  mFirstCTV;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_bill_list;
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        mGroupId = intent.getStringExtra("groupId");
        mUserId = intent.getStringExtra("userId");
        // Without extras, the range runs from TimeUtils' current month start to its next-day
        // value.
        mStartDayLong = intent.getLongExtra("startDayLong", TimeUtils.getCurrentMonthStartLong());
        mEndDayLong = intent.getLongExtra("endDayLong", TimeUtils.getNextDayLong());
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndDataExtra() {
        // The header shows the range start as year and month.
        mFirstCTV.setLeftTextString(TimeUtils.getTime(mStartDayLong, TimeUtils.SDF$YYYY$MM));

        setBackPassed();

        mFirstCTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonthAction();
            }
        });

        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is taken from the adapter's data at the tapped position.
                BillBean billBean = (BillBean) adapter.getData().get(position);

                Intent intent = new Intent(mActivity, GroupBillDetailActivity.class);
                intent.putExtra("billId", billBean.getId());
                // GroupBillDetailActivity, as shown, reads only "billId" from this intent.
                intent.putExtra("groupBillDataType", GroupBillDataType.BILL_DATA_TYPE_GET);

                startActivity(intent);
            }
        });
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search opens with the current range.
                Intent intent = new Intent(mActivity, SearchGroupBillActivity.class);
                intent.putExtra("startDayLong", mStartDayLong);
                intent.putExtra("endDayLong", mEndDayLong);
                startActivity(intent);
            }
        });
    }

    private void showMonthAction() {
        TimePickerView pvTime = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked month becomes the start, and the end is computed from it by
                // TimeUtils.getNextMonthStartLong.
                mStartDayLong = date.getTime();
                mEndDayLong = TimeUtils.getNextMonthStartLong(mStartDayLong);
                mFirstCTV.setLeftTextString(TimeUtils.getTime(mStartDayLong, TimeUtils.SDF$YYYY$MM));

                // Refreshes so that the list matches the new range.
                onRefresh();
            }
        }).setType(TimePickerView.Type.YEAR_MONTH)
                .setCancelColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setSubmitColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setRangDate(TimeUtils.getStartCalendar(), TimeUtils.getEndCalendar())
                .setDate(TimeUtils.getCalendar(mStartDayLong))
                .build();

        pvTime.show();
    }

    @Override
    protected void setParamsMapPre(Map<String, Object> paramsMap) {
        // Both bounds use TimeUtils.getTime, the same formatting the detail screen uses for a
        // bill's time.
        paramsMap.put("timeFrom", TimeUtils.getTime(mStartDayLong));
        paramsMap.put("timeTo", TimeUtils.getTime(mEndDayLong));
        if (!TextUtils.isEmpty(mUserId)) {
            paramsMap.put("userId", mUserId);
        }
    }

    @Override
    protected void showRefreshExtra(List<BillBean> list, int total) {
        // The total sits between two string resources; a total of 5 shows the total prefix, then
        // "5", then the unit suffix.
        mFirstCTV.setRightTextString(getResources().getString(R.string.str_total) + total + getResources().getString(R.string.str_unit_tiao));
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new GroupBillListAdapter();
    }

    /**
     * The four create buttons differ only in the BillType they pass on.
     */
    @OnClick(R.id.tv_create_award)
    public void createAward() {
        startBridgeActivity(BillType.REWARD);
    }

    @OnClick(R.id.tv_create_punish)
    public void createPunish() {
        startBridgeActivity(BillType.FINE);
    }

    @OnClick(R.id.tv_create_expend)
    public void createExpend() {
        startBridgeActivity(BillType.OUTLAY);
    }

    @OnClick(R.id.tv_create_other)
    public void createOther() {
        startBridgeActivity(BillType.OTHER);
    }

    private void startBridgeActivity(BillType billType) {
        Intent intent = new Intent(mActivity, SimpleBridgeActivity.class);

        intent.putExtra("fragmentBridgeType", FragmentBridgeType.FRAGMENT_BRIDGE_TYPE_GROUP_BILL_MEMBER);
        // The type is sent as its code, not as the enum.
        intent.putExtra("billType", billType.getCode());
        intent.putExtra("groupId", mGroupId);

        startActivity(intent);
    }
}
