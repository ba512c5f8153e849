/*
 * Shows a filterable list of project or group members, with its settings taken from the launching
 * Intent and from gender, status and job pickers in a header widget. init reads the extras into
 * fields, and setParamsMapExtra turns those fields into request parameters. It leaves out any
 * filter still at its -1 default and adds role and active flags chosen by the data type. Each
 * picker writes its choice into a field and then calls onRefresh. Tapping a row fetches that
 * user's real-name profile and stores it in a shared global map. It then opens a screen chosen by
 * the action type, passing the row's project and group ids, or this screen's own ids when the
 * row's are empty.
 */
package com.dradabex.allapp.ui.user.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.MemberListPresenter;
import com.dradabex.allapp.ui.atdsitework.UserRecordWorkActionType;
import com.dradabex.allapp.ui.atdsitework.activity.UserRecordWorkDetailActivity;
import com.dradabex.allapp.ui.main.FragmentCreateType;
import com.dradabex.allapp.ui.main.activity.SimpleCreateActivity;
import com.dradabex.allapp.ui.project.activity.ProjectLeaveUserActivity;
import com.dradabex.allapp.ui.user.MemberActionType;
import com.dradabex.allapp.ui.user.MemberDataType;
import com.dradabex.allapp.ui.user.adapter.MemberListAdapter;
import com.dradabex.allapp.widget.GenderAgeJobFilterWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.constant.BaseConfig;
import com.dradabex.ymlibrary.data.model.common.project.UserInProjectStatus;
import com.dradabex.ymlibrary.data.model.common.user.Jobs;
import com.dradabex.ymlibrary.data.model.common.user.Role;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;
import com.dradabex.ymlibrary.data.model.user.UserRealInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserApiNet;

import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberListActivity extends BaseListActivity<MemberListPresenter, UserIdAndOtherId> {
    /**
     * -1 marks a filter as unset; setParamsMapExtra omits every parameter whose field still holds
     * its default, so these values must never be valid codes.
     */
    private static final int DEFAULT_GENDER = -1;
    private static final int DEFAULT_AGEFROM = -1;
    private static final int DEFAULT_AGETO = -1;
    private static final int DEFAULT_JOB = -1;
    private static final int DEFAULT_STATUS = -1;

    /**
     * Static arrays filled from string resources in init, so every instance shares them and each
     * init overwrites them; entry 0 of GENDERS and STATUSS is the "no filter" choice in the
     * pickers.
     */
    private static String[] GENDERS;
    private static String[] AGES;
    private static String[] STATUSS;

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.gaj_filter)
    GenderAgeJobFilterWidget mMemberGAJF;

    /**
     * Read from the Intent with no fallback; both init and setParamsMapExtra switch on it, and a
     * switch on a null enum throws NullPointerException, so callers must supply "memberDataType".
     */
    private MemberDataType mDataType;
    private MemberActionType mActionType;
    private String mProjectId;
    private String mGroupId;
    private String mGroupPayId;
    private int mGender;
    private int mAgeFrom;
    private int mAgeTo;
    private int mJob;
    private int mStatus;
    /**
     * These Longs default to the current time when the launching Intent lacks the matching extra.
     */
    private Long mStartDayLong;
    private Long mEndDayLong;
    private Long mDayLong;

    @Override
    protected void init() {
        Intent intent = getIntent();
        mProjectId = intent.getStringExtra("projectId");
        mGroupId = intent.getStringExtra("groupId");
        mGroupPayId = intent.getStringExtra("groupPayId");
        mGender = intent.getIntExtra("gender", DEFAULT_GENDER);
        mAgeFrom = intent.getIntExtra("ageFrom", DEFAULT_AGEFROM);
        mAgeTo = intent.getIntExtra("ageTo", DEFAULT_AGETO);
        mJob = intent.getIntExtra("job", DEFAULT_JOB);
        mStatus = intent.getIntExtra("status", DEFAULT_STATUS);
        mDayLong = intent.getLongExtra("day", System.currentTimeMillis());
        mStartDayLong = intent.getLongExtra("startDayLong", System.currentTimeMillis());
        mEndDayLong = intent.getLongExtra("endDayLong", System.currentTimeMillis());
        // Both enums come in as Serializable extras and are cast back to their types here.
        mDataType = (MemberDataType) intent.getSerializableExtra("memberDataType");
        mActionType = (MemberActionType) intent.getSerializableExtra("memberActionType");
        // Without an action type a row tap falls to the default branch, which opens
        // MemberDetailActivity and keeps this list open.
        if (mActionType == null) {
            mActionType = MemberActionType.MEMBER_ACTION_TYPE_DETAIL;
        }
        // The presenter gets the data type before any load; onRefreshPre sets it again later.
        mPresenter.setDataType(mDataType);
        //初始化数组
        GENDERS = getResources().getStringArray(R.array.str_array_gender_action);
        AGES = getResources().getStringArray(R.array.str_array_age_action);
        STATUSS = getResources().getStringArray(R.array.str_array_status_action);
        // The gender code is used directly as an index, e.g. gender 2 shows GENDERS[2], matching
        // the gender picker, where the picked position becomes the code.
        mMemberGAJF.setGenderText(mGender == DEFAULT_GENDER ? GENDERS[0] : GENDERS[mGender]);
        // With no job filter the slot shows the generic job label; otherwise the name is looked up
        // from the code through Jobs.getByCode.
        mMemberGAJF.setJobText(mJob == DEFAULT_JOB ? mActivity.getResources().getString(R.string.str_job) : Jobs.getByCode(mJob).getName());
        // The age slot shows a status label, because the FILTER_AGE picker below selects a member
        // status, not an age range.
        mMemberGAJF.setAgeText(STATUSS[0]);
        // For the attendance, site and record data types listed here the filter widget is hidden;
        // every other type shows it.
        switch (mDataType) {
            case MEMBER_DATA_TYPE_GEO_ATD_USER:
            case MEMBER_DATA_TYPE_PROJECT_ATD_USER:
            case MEMBER_DATA_TYPE_PROJECT_NOW_ATD_USER:
            case MEMBER_DATA_TYPE_PROJECT_NOW_SITE_USER:
            case MEMBER_DATA_TYPE_GROUP_ATD_USER:
            case MEMBER_DATA_TYPE_GROUP_NOW_ATD_USER:
            case MEMBER_DATA_TYPE_GROUP_NOW_SITE_USER:
            case MEMBER_DATA_TYPE_GROUP_RECORD_USER:
                mMemberGAJF.setVisibility(View.GONE);
                break;
            default:
                mMemberGAJF.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void initEventAndDataExtra() {
        setBackPassed();
        initHeaderView();
        // Row taps go through an item-touch listener on the list's RecyclerView, which supplies
        // the adapter and the tapped position.
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The model is final so the asynchronous callback below can still read it after
                // this method returns.
                final UserIdAndOtherId model = (UserIdAndOtherId) adapter.getData().get(position);
                IUserApiNet apiNet = App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class);
                Map<String, Object> map = new HashMap<>();
                map.put("id", model.getUserId());
                // The profile request is keyed by the row's user id; its subscription is added to
                // mCompositeDisposable, the container that holds this screen's subscriptions.
                mCompositeDisposable.add(apiNet.getUserRealInfo("getRealNameProfileById", map)
                        .compose(RxUtils.handleResult())
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribe(new Consumer<UserRealInfo>() {
                            @Override
                            public void accept(UserRealInfo userRealInfo) throws Exception {
                                // The profile is put into the global single-value map before any
                                // next screen is started, so it is already there when that screen
                                // opens.
                                GlobalParams.getInstance().singleParam.put("USER_REAL_INFO", userRealInfo);
                                switch (mActionType) {
                                    // Every branch except the default starts the next screen and
                                    // then finishes this list, so going back skips it.
                                    case MEMBER_ACTION_TYPE_MAKE_UP:
                                        Intent intent = new Intent(mActivity, MemberMakeUpAtdActivity.class);
                                        intent.putExtra("userId", model.getUserId());
                                        // The row's own project id takes precedence; for example
                                        // an empty row id with mProjectId "p1" sends "p1", and
                                        // when both are empty the extra is left out.
                                        if (!TextUtils.isEmpty(model.getProjectId())) {
                                            intent.putExtra("projectId", model.getProjectId());
                                        } else if (!TextUtils.isEmpty(mProjectId)) {
                                            intent.putExtra("projectId", mProjectId);
                                        }
                                        if (!TextUtils.isEmpty(model.getGroupId())) {
                                            intent.putExtra("groupId", model.getGroupId());
                                        } else if (!TextUtils.isEmpty(mGroupId)) {
                                            intent.putExtra("groupId", mGroupId);
                                        }
                                        startActivity(intent);
                                        finish();
                                        break;
                                    case MEMBER_ACTION_TYPE_RECORD_WORK:
                                        Intent intent0 = new Intent(mActivity, UserRecordWorkDetailActivity.class);
                                        intent0.putExtra("userId", model.getUserId());
                                        // The record-work screen receives the day this list was
                                        // opened for, which is the current time if no "day" extra
                                        // was given.
                                        intent0.putExtra("day", mDayLong);
                                        if (!TextUtils.isEmpty(model.getProjectId())) {
                                            intent0.putExtra("projectId", model.getProjectId());
                                        } else if (!TextUtils.isEmpty(mProjectId)) {
                                            intent0.putExtra("projectId", mProjectId);
                                        }
                                        if (!TextUtils.isEmpty(model.getGroupId())) {
                                            intent0.putExtra("groupId", model.getGroupId());
                                            // The create action type is only attached when some
                                            // group id is found; with neither a row nor a screen
                                            // group id the extra is absent.
                                            intent0.putExtra("userRecordWorkActionType", UserRecordWorkActionType.USER_RECORD_WORK_ACTION_TYPE_CREATE);
                                        } else if (!TextUtils.isEmpty(mGroupId)) {
                                            intent0.putExtra("groupId", mGroupId);
                                            intent0.putExtra("userRecordWorkActionType", UserRecordWorkActionType.USER_RECORD_WORK_ACTION_TYPE_CREATE);
                                        }
                                        startActivity(intent0);
                                        finish();
                                        break;
                                    case MEMBER_ACTION_TYPE_USER_PAY:
                                        Intent intent1 = new Intent(mActivity, SimpleCreateActivity.class);
                                        intent1.putExtra("fragmentCreateType", FragmentCreateType.FRAGMENT_CREATE_TYPE_USER_PAY);
                                        // The pay screen receives the date range and the group pay
                                        // id exactly as received, even when they are null or
                                        // default.
                                        intent1.putExtra("startDayLong", mStartDayLong);
                                        intent1.putExtra("endDayLong", mEndDayLong);
                                        intent1.putExtra("userId", model.getUserId());
                                        intent1.putExtra("groupPayId", mGroupPayId);
                                        if (!TextUtils.isEmpty(model.getProjectId())) {
                                            intent1.putExtra("projectId", model.getProjectId());
                                        } else if (!TextUtils.isEmpty(mProjectId)) {
                                            intent1.putExtra("projectId", mProjectId);
                                        }
                                        if (!TextUtils.isEmpty(model.getGroupId())) {
                                            intent1.putExtra("groupId", model.getGroupId());
                                        } else if (!TextUtils.isEmpty(mGroupId)) {
                                            intent1.putExtra("groupId", mGroupId);
                                        }
                                        startActivity(intent1);
                                        finish();
                                        break;
                                    case MEMBER_ACTION_TYPE_LEAVE_USER:
                                        Intent intent2 = new Intent(mActivity, ProjectLeaveUserActivity.class);
                                        intent2.putExtra("userId", model.getUserId());

                                        if (!TextUtils.isEmpty(model.getProjectId())) {
                                            intent2.putExtra("projectId", model.getProjectId());
                                        } else if (!TextUtils.isEmpty(mProjectId)) {
                                            intent2.putExtra("projectId", mProjectId);
                                        }
                                        if (!TextUtils.isEmpty(model.getGroupId())) {
                                            intent2.putExtra("groupId", model.getGroupId());
                                        } else if (!TextUtils.isEmpty(mGroupId)) {
                                            intent2.putExtra("groupId", mGroupId);
                                        }
                                        startActivity(intent2);
                                        finish();
                                        break;
                                    // Action types with no branch of their own, including the
                                    // default detail type, open the detail screen without
                                    // finishing.
                                    default:
                                        startMemberDetailActivity(model);
                                        break;
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A failed lookup or an error from the result handling shows the
                                // throwable's message, and no screen is opened.
                                showMsg(throwable.getMessage());
                            }
                        }));
            }
        });
    }

    private void setBackPassed() {
        // The left toolbar area closes the list.
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right toolbar area opens member search with the same data and action type and any
        // non-empty project or group id, so search results can be handled the same way.
        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, CommonSearchMemberActivity.class);
                intent.putExtra("memberDataType", mDataType);
                intent.putExtra("memberActionType", mActionType);
                if (!TextUtils.isEmpty(mProjectId)) {
                    intent.putExtra("projectId", mProjectId);
                }
                if (!TextUtils.isEmpty(mGroupId)) {
                    intent.putExtra("groupId", mGroupId);
                }
                // only pass a day later than one day (in milliseconds) after the epoch
                if (mDayLong > BaseConfig.UNIT_DAY_LONG) {
                    intent.putExtra("day", mDayLong);
                }
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        // Injection into this activity must come before mPresenter.initInject, because mPresenter
        // is set by that injection.
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    /**
     * Used for the detail action; unlike the other actions it does not finish, so back returns to
     * this list.
     */
    private void startMemberDetailActivity(UserIdAndOtherId model) {
        Intent intent = new Intent(mActivity, MemberDetailActivity.class);
        intent.putExtra("userId", model.getUserId());
        if (!TextUtils.isEmpty(model.getProjectId())) {
            intent.putExtra("projectId", model.getProjectId());
        } else if (!TextUtils.isEmpty(mProjectId)) {
            intent.putExtra("projectId", mProjectId);
        }
        if (!TextUtils.isEmpty(model.getGroupId())) {
            intent.putExtra("groupId", model.getGroupId());
        } else if (!TextUtils.isEmpty(mGroupId)) {
            intent.putExtra("groupId", mGroupId);
        }
        startActivity(intent);
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        // Each refresh fills this adapter with UserIdAndOtherId rows, and the click listener above
        // casts its items to that type.
        return new MemberListAdapter();
    }

    private void initHeaderView() {
        mMemberGAJF.setOnFilterClickListener(new GenderAgeJobFilterWidget.OnFilterClickListener() {
            @Override
            public void onFilterClick(GenderAgeJobFilterWidget.FilterType filterType, final TextView genderTV, final TextView ageTV, final TextView jobTV) {
                switch (filterType) {
                    case FILTER_GENDER:
                        OptionsPickerView genderOP = new OptionsPickerView.Builder(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // The picked position is the gender code itself, and position 0 is
                                // "any", which resets to DEFAULT_GENDER and drops the parameter.
                                genderTV.setText(GENDERS[options1]);
                                if (options1 != 0) {
                                    mGender = options1;
                                } else {
                                    mGender = DEFAULT_GENDER;
                                }
                                onRefresh();
                            }
                        })
                                .setContentTextSize(24)
                                .build();
                        genderOP.setPicker(Arrays.asList(GENDERS));
                        genderOP.show();
                        break;
                    case FILTER_AGE:
                        OptionsPickerView ageOP = new OptionsPickerView.Builder(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // Positions 1 to 4 map to fixed UserInProjectStatus codes, e.g.
                                // position 3 stores AFK_PROJECT's code, and 0 clears the filter;
                                // any other position keeps the previous mStatus but still
                                // refreshes.
                                ageTV.setText(STATUSS[options1]);
                                switch (options1) {
                                    case 0:
                                        mStatus = DEFAULT_STATUS;
                                        break;
                                    case 1:
                                        mStatus = UserInProjectStatus.ENTER_PROJECT.getCode();
                                        break;
                                    case 2:
                                        mStatus = UserInProjectStatus.CONFIRM_ENTER_PROJECT.getCode();
                                        break;
                                    case 3:
                                        mStatus = UserInProjectStatus.AFK_PROJECT.getCode();
                                        break;
                                    case 4:
                                        mStatus = UserInProjectStatus.LEAVE_PROJECT.getCode();
                                        break;
                                    default:
                                        break;
                                }
                                onRefresh();
                            }
                        })
                                .setContentTextSize(24)
                                .build();

                        ageOP.setPicker(Arrays.asList(STATUSS));

                        ageOP.show();
                        break;
                    case FILTER_JOB:
                        // The generic job label is put in front, which shifts every job one place:
                        // picker position 2 stores the code of Jobs.values()[1], which assumes
                        // getAllName lists the jobs in Jobs.values() order.
                        final List<String> jobNames = Jobs.getAllName();
                        jobNames.add(0, mActivity.getResources().getString(R.string.str_job));
                        OptionsPickerView jobOP = new OptionsPickerView.Builder(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                jobTV.setText(jobNames.get(options1));
                                if (options1 > 0) {
                                    mJob = Jobs.values()[options1 - 1].getCode();
                                } else {
                                    mJob = DEFAULT_JOB;
                                }
                                onRefresh();
                            }
                        })
                                .setContentTextSize(24)
                                .build();

                        jobOP.setPicker(jobNames);

                        jobOP.show();
                        break;
                }
            }
        });
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // isPlain=1 and the formatted day are sent on every request; the other filters are added
        // only when they are set.
        paramsMap.put("isPlain", String.valueOf(1));
        // The day is formatted from mDayLong by TimeUtils.getTime, so it is the current day when
        // no "day" extra was given.
        paramsMap.put("day", TimeUtils.getTime(mDayLong));
        if (!TextUtils.isEmpty(mProjectId)) {
            paramsMap.put("projectId", mProjectId);
        }
        if (!TextUtils.isEmpty(mGroupId)) {
            paramsMap.put("groupId", mGroupId);
        }
        if (mGender != DEFAULT_GENDER) {
            paramsMap.put("gender", String.valueOf(mGender));
        }
        if (mAgeFrom != DEFAULT_AGEFROM) {
            paramsMap.put("ageFrom", String.valueOf(mAgeFrom));
        }
        if (mAgeTo != DEFAULT_AGETO) {
            paramsMap.put("ageTo", String.valueOf(mAgeTo));
        }
        if (mJob != DEFAULT_JOB) {
            paramsMap.put("job", String.valueOf(mJob));
        }
        if (mStatus != DEFAULT_STATUS) {
            paramsMap.put("status", String.valueOf(mStatus));
        }
        // Adds role limits per data type: most types send roleFrom with the USER code, and some
        // also send isActive=1. PROJECT_SUPERVISOR sends the PROJECTS from-to range instead.
        // NOW_ATD, GROUP_RECORD and any type not listed here add nothing.
        switch (mDataType) {
            case MEMBER_DATA_TYPE_PROJECT_USER:
                App.getAppComponent().appPlatform();
                paramsMap.put("roleFrom", String.valueOf(Role.USER.getCode()));
                break;
            case MEMBER_DATA_TYPE_PROJECT_SUPERVISOR:
                paramsMap.put("roleFrom", String.valueOf(Role.PROJECTS.getFrom()));
                paramsMap.put("roleTo", String.valueOf(Role.PROJECTS.getTo()));
                break;
            case MEMBER_DATA_TYPE_PROJECT_ACTIVE_USER:
                paramsMap.put("isActive", String.valueOf(1));
                paramsMap.put("roleFrom", String.valueOf(Role.USER.getCode()));
                break;
            case MEMBER_DATA_TYPE_GEO_ATD_USER:
                paramsMap.put("isActive", String.valueOf(1));
                paramsMap.put("roleFrom", String.valueOf(Role.USER.getCode()));
                break;
            case MEMBER_DATA_TYPE_PROJECT_NOW_ATD_USER:
                break;
            case MEMBER_DATA_TYPE_PROJECT_NOW_SITE_USER:
                paramsMap.put("isActive", String.valueOf(1));
                paramsMap.put("roleFrom", String.valueOf(Role.USER.getCode()));
                break;
            case MEMBER_DATA_TYPE_GEO_WORKER_USER:
                paramsMap.put("roleFrom", String.valueOf(Role.USER.getCode()));
                break;
            case MEMBER_DATA_TYPE_GROUP_ACTIVE_USER:
                paramsMap.put("isActive", String.valueOf(1));
                paramsMap.put("roleFrom", String.valueOf(Role.USER.getCode()));
                break;
            case MEMBER_DATA_TYPE_GROUP_NOW_ATD_USER:
                paramsMap.put("isActive", String.valueOf(1));
                paramsMap.put("roleFrom", String.valueOf(Role.USER.getCode()));
                break;
            case MEMBER_DATA_TYPE_GROUP_NOW_SITE_USER:
                paramsMap.put("isActive", String.valueOf(1));
                paramsMap.put("roleFrom", String.valueOf(Role.USER.getCode()));
                break;
            case MEMBER_DATA_TYPE_GROUP_RECORD_USER:
                break;
        }
    }

    @Override
    protected void onRefreshPre() {
        // This passes the current data type to the presenter again each time the refresh hook
        // runs, before the list is loaded.
        mPresenter.setDataType(mDataType);
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain the views bound here and in BaseListActivity, including R.id.at
        // and R.id.gaj_filter.
        return R.layout.activity_member_list;
    }

}
