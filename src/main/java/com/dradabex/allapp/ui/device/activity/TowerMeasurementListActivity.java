/*
 * Lists one tower's measurements for a selected day, on top of BaseListActivity's list loading.
 * initEventAndDataPre seeds the start and end timestamps from TimeUtils. initEventAndDataExtra
 * shows the start day in mDayTV and makes mLL open a date picker. A picked date resets both
 * timestamps and reloads the list. setParamsMapExtra adds the tower, project, fixed field selector
 * and time window to each request map that the base class hands in.
 */
package com.dradabex.allapp.ui.device.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.ui.device.adapter.TowerMeasurementListAdapter;
import com.dradabex.allapp.ui.device.presenter.TowerMeasurementListPresenter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.device.TowerTimeMeasurementsBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

@Route(path = "/tower/measurement/list/activity")
public class TowerMeasurementListActivity extends BaseListActivity<TowerMeasurementListPresenter, TowerTimeMeasurementsBean> {

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    /**
     * Set from the "towerId" extra; it is always sent as "envId", even when null.
     */
    @Autowired(name = "towerId")
    String mTowerId;

    @Autowired(name = "projectId")
    String mProjectId;

    @Autowired(name = "projectCode")
    String mProjectCode;

    @BindView(R.id.ll)
    LinearLayout mLL;

    @BindView(R.id.tv_day)
    TextView mDayTV;

    /**
     * Boxed millisecond timestamps, null until initEventAndDataPre runs; mEndDayLong is always
     * derived from the current start.
     */
    Long mStartDayLong;
    Long mEndDayLong;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new TowerMeasurementListAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tower_measurement_list;
    }

    @Override
    protected void initEventAndDataExtra() {
        setBackPassed();

        // mStartDayLong must already be set here, so initEventAndDataPre has to run before this
        // method.
        mDayTV.setText(TimeUtils.getTime(mStartDayLong));

        mLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDayAction();
            }
        });
    }

    private void showDayAction() {

        // Picking a day reloads the list for that whole day
        TimePickerView.Builder builder = new TimePickerView.Builder(mActivity,
                new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        mStartDayLong = date.getTime();
                        // The end is recomputed from the new start, so the request window moves
                        // with the picked day.
                        mEndDayLong = TimeUtils.getNextDayLong(mStartDayLong);
                        mDayTV.setText(TimeUtils.getTime(mStartDayLong));
                        // Reloads after both fields are updated, because setParamsMapExtra reads
                        // them when the new request map is built.
                        onRefresh();
                    }
                });
        Calendar calendar = Calendar.getInstance();
        // Opens the picker on the currently selected day; a null mStartDayLong would throw while
        // unboxing to long.
        calendar.setTimeInMillis(mStartDayLong);
        builder.setDate(calendar);
        builder.setType(TimePickerView.Type.YEAR_MONTH_DAY);
        // The selectable range ends at the current moment, so no future day can be picked.
        builder.setRangDate(TimeUtils.getStartCalendar(), Calendar.getInstance());
        builder.setCancelColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg));
        builder.setSubmitColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg));
        TimePickerView pvTime = new TimePickerView(builder);


        pvTime.show();
    }


    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initEventAndDataPre() {
        mStartDayLong = TimeUtils.getCurrentDayStartLong();
        mEndDayLong = TimeUtils.getNextDayLong();
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> params) {
        // Empty project ids are left out. The project code goes under the key "code" here, not
        // "projectCode" as on the detail screen.
        if(!TextUtils.isEmpty(mProjectId)) {
            params.put("projectId", mProjectId);
        }
        if(!TextUtils.isEmpty(mProjectCode)) {
            params.put("code", mProjectCode);
        }
        params.put("envId", mTowerId);
        // A fixed list of measurement fields asks for the same columns on every request.
        params.put("selector", "height,weight,lijupercent,fall,windspeed,reason");
        // Both bounds are sent as TimeUtils.getTime text, not as raw milliseconds.
        params.put("timeFrom", TimeUtils.getTime(mStartDayLong));
        params.put("timeTo", TimeUtils.getTime(mEndDayLong));
    }
}
