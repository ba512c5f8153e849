/*
 * Lists members from a search and, when one is tapped, loads that user's real-name profile and
 * opens a screen chosen by the action type sent in the intent. init reads the filters and the mode
 * from intent extras. setParamsMapExtra turns them into query parameters for each list request,
 * and onRefreshPre hands the data type to the presenter. A tap opens another screen only if the
 * profile request succeeds, and every branch except member detail finishes this activity. Project
 * and group ids come from the tapped row first and from the intent second.
 */
package com.dradabex.allapp.ui.user.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.app.AppPlatformEnum;
import com.dradabex.allapp.base.BaseSearchListActivity;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.MemberListPresenter;
import com.dradabex.allapp.ui.atdsitework.UserRecordWorkActionType;
import com.dradabex.allapp.ui.atdsitework.activity.UserRecordWorkDetailActivity;
import com.dradabex.allapp.ui.main.FragmentCreateType;
import com.dradabex.allapp.ui.main.activity.SimpleCreateActivity;
import com.dradabex.allapp.ui.main.adapter.MemberAdapter;
import com.dradabex.allapp.ui.project.activity.ProjectLeaveUserActivity;
import com.dradabex.allapp.ui.user.MemberActionType;
import com.dradabex.allapp.ui.user.MemberDataType;
import com.dradabex.ymlibrary.constant.BaseConfig;
import com.dradabex.ymlibrary.data.model.common.user.Role;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;
import com.dradabex.ymlibrary.data.model.user.UserRealInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserApiNet;
import com.dradabex.ymlibrary.widget.search.SearchWidget;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * UserIdAndOtherId is the row type, and the click handler casts the adapter's data to it.
 */
public class CommonSearchMemberActivity extends BaseSearchListActivity<MemberListPresenter, UserIdAndOtherId> {


    /**
     * Bound to sw_search, this widget can show a project switch, and its getSearchInfoUser()
     * decides which key the search text is sent under.
     */
    @BindView(R.id.sw_search)
    SearchWidget mSearchWidget;
    private MemberDataType mDataType;
    private String mProjectId;
    private String mGroupId;
    private int mRole;
    private MemberActionType mActionType;
    /**
     * Holds BaseConfig.UNIT_DAY_LONG when the caller sent no day, and setParamsMapExtra then adds
     * no day filter.
     */
    private Long mDayLong;
    /**
     * Only forwarded to the user-pay screen.
     */
    private String mGroupPayId;
    private boolean mIsShowProjectSwitch;
    /**
     * mStartDayLong and mEndDayLong are only forwarded with the user-pay action, and both default
     * to the time init ran.
     */
    private Long mStartDayLong;
    private Long mEndDayLong;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_search_member;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        // Every extra here has a default except memberDataType, projectId, groupId and groupPayId,
        // which stay null when absent.
        mDayLong = intent.getLongExtra("day", BaseConfig.UNIT_DAY_LONG);
        mStartDayLong = intent.getLongExtra("startDayLong", System.currentTimeMillis());
        mEndDayLong = intent.getLongExtra("endDayLong", System.currentTimeMillis());

        mRole = intent.getIntExtra("role", Role.USER.getCode());
        mDataType = (MemberDataType) intent.getSerializableExtra("memberDataType");
        mProjectId = intent.getStringExtra("projectId");
        mGroupId = intent.getStringExtra("groupId");
        mGroupPayId = intent.getStringExtra("groupPayId");
        // The key is read exactly as spelled, so callers must send showProejctSwitch to get the
        // project switch.
        mIsShowProjectSwitch = intent.getBooleanExtra("showProejctSwitch", false);
        if (mIsShowProjectSwitch) {
            mSearchWidget.showProjectSwitch();
        }
        mActionType = (MemberActionType) intent.getSerializableExtra("memberActionType");
        // A missing action type falls back to opening member detail.
        if(mActionType == null){
            mActionType = MemberActionType.MEMBER_ACTION_TYPE_DETAIL;
        }
    }

    @Override
    protected void onRefreshPre() {
        // Passes the current data type to the presenter before each refresh request.
        mPresenter.setDataType(mDataType);
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new MemberAdapter();
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // isPlain is sent with every request as the string "1"; numeric flags in this map are all
        // put in as strings.
        paramsMap.put("isPlain", String.valueOf(1));
        // The search text goes under projectExt only when the project switch is shown and
        // getSearchInfoUser() is false, and under ext otherwise; an empty or null mExt adds
        // neither key.
        if (!TextUtils.isEmpty(mExt)) {
            if (mIsShowProjectSwitch && !mSearchWidget.getSearchInfoUser()) {
                paramsMap.put("projectExt", mExt);
            } else {
                paramsMap.put("ext", mExt);
            }
        }
        // Empty or null ids are left out rather than sent blank.
        if (!TextUtils.isEmpty(mProjectId)) {
            paramsMap.put("projectId", mProjectId);
        }
        if (!TextUtils.isEmpty(mGroupId)) {
            paramsMap.put("groupId", mGroupId);
        }
        // 86400000L is the default meaning no day was passed
        if (mDayLong.longValue() != BaseConfig.UNIT_DAY_LONG) {
            // A real day is sent as the text from TimeUtils.getTime, not as milliseconds.
            paramsMap.put("day", TimeUtils.getTime(mDayLong));
        }
        // The data type chooses the role and isActive filters. Supervisors get a roleFrom and
        // roleTo range from Role.PROJECTS, and every listed user type gets roleFrom set to the
        // user role code. isActive "1" is added for the NOW types and GEO_ATD, and for
        // PROJECT_USER only on the PROJECTER platform. For example, GROUP_USER sends roleFrom
        // alone, and types not listed add neither filter.
        switch (mDataType) {
            case MEMBER_DATA_TYPE_PROJECT_SUPERVISOR:
                paramsMap.put("roleFrom", String.valueOf(Role.PROJECTS.getFrom()));
                paramsMap.put("roleTo", String.valueOf(Role.PROJECTS.getTo()));
                break;
            case MEMBER_DATA_TYPE_PROJECT_USER:
                // PROJECTER is the only platform on which plain project users are filtered by
                // isActive.
                if (App.getAppComponent().appPlatform() == AppPlatformEnum.PROJECTER) {
                    paramsMap.put("isActive", String.valueOf(1));
                }
                paramsMap.put("roleFrom", String.valueOf(Role.USER.getCode()));
                break;
            case MEMBER_DATA_TYPE_PROJECT_NOW_ATD_USER:
            case MEMBER_DATA_TYPE_PROJECT_NOW_SITE_USER:
                paramsMap.put("isActive", String.valueOf(1));
                paramsMap.put("roleFrom", String.valueOf(Role.USER.getCode()));
                break;
            case MEMBER_DATA_TYPE_GROUP_USER:
            case MEMBER_DATA_TYPE_GEO_WORKER_USER:
                paramsMap.put("roleFrom", String.valueOf(Role.USER.getCode()));
                break;
            case MEMBER_DATA_TYPE_GEO_ATD_USER:
                paramsMap.put("isActive", String.valueOf(1));
                paramsMap.put("roleFrom", String.valueOf(Role.USER.getCode()));
                break;
            case MEMBER_DATA_TYPE_GROUP_NOW_ATD_USER:
            case MEMBER_DATA_TYPE_GROUP_NOW_SITE_USER:
                paramsMap.put("isActive", String.valueOf(1));
                paramsMap.put("roleFrom", String.valueOf(Role.USER.getCode()));
                break;
            default:
                break;
        }
    }

    @Override
    protected void initEventAndDataExtra() {
        // Taps are caught by a touch listener on the RecyclerView, and position indexes the
        // adapter's current data.
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // 点击后按操作类型进入对应界面
                final UserIdAndOtherId idAndOtherId = (UserIdAndOtherId) adapter.getData().get(position);

                // The user's real-name profile is fetched by id through the getRealNameProfileById
                // call before any screen opens.
                IUserApiNet apiNet = App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class);
                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("id", idAndOtherId.getUserId());
                // Added to mCompositeDisposable so this request can be disposed together with the
                // screen's other subscriptions.
                mCompositeDisposable.add(apiNet.getUserRealInfo("getRealNameProfileById", paramsMap)
                        .compose(RxUtils.handleResult())
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribe(new Consumer<UserRealInfo>() {
                            @Override
                            public void accept(UserRealInfo userRealInfo) throws Exception {
                                // The profile is stored in the shared GlobalParams map under
                                // USER_REAL_INFO before the switch, so it is set whichever screen
                                // opens next, and a later tap overwrites it.
                                GlobalParams.getInstance().singleParam.put("USER_REAL_INFO", userRealInfo);


                                // mActionType cannot be null here because init replaced a missing
                                // one with the detail type.
                                switch (mActionType) {
                                    case MEMBER_ACTION_TYPE_RECORD_WORK:
                                        Intent intent = new Intent(mActivity, UserRecordWorkDetailActivity.class);
                                        intent.putExtra("userId", idAndOtherId.getUserId());
                                        // The tapped row's project id wins, the intent's is used
                                        // only if the row has none, and the extra is omitted when
                                        // both are empty. Every branch applies the same rule to
                                        // groupId.
                                        if (!TextUtils.isEmpty(idAndOtherId.getProjectId())) {
                                            intent.putExtra("projectId", idAndOtherId.getProjectId());
                                        } else if (!TextUtils.isEmpty(mProjectId)) {
                                            intent.putExtra("projectId", mProjectId);
                                        }
                                        if (!TextUtils.isEmpty(idAndOtherId.getGroupId())) {
                                            intent.putExtra("groupId", idAndOtherId.getGroupId());
                                            // The CREATE action type is sent only together with a
                                            // group id, so with no group at all the record-work
                                            // screen gets neither extra.
                                            intent.putExtra("userRecordWorkActionType", UserRecordWorkActionType.USER_RECORD_WORK_ACTION_TYPE_CREATE);
                                        } else if (!TextUtils.isEmpty(mGroupId)) {
                                            intent.putExtra("groupId", mGroupId);
                                            intent.putExtra("userRecordWorkActionType", UserRecordWorkActionType.USER_RECORD_WORK_ACTION_TYPE_CREATE);
                                        }
                                        startActivity(intent);
                                        // This screen finishes after launching, so back skips it;
                                        // only the detail branch keeps it on the stack.
                                        finish();
                                        break;

                                    case MEMBER_ACTION_TYPE_MAKE_UP:
                                        intent = new Intent(mActivity, MemberMakeUpAtdActivity.class);
                                        intent.putExtra("userId", idAndOtherId.getUserId());
                                        if (!TextUtils.isEmpty(idAndOtherId.getProjectId())) {
                                            intent.putExtra("projectId", idAndOtherId.getProjectId());
                                        } else if (!TextUtils.isEmpty(mProjectId)) {
                                            intent.putExtra("projectId", mProjectId);
                                        }
                                        if (!TextUtils.isEmpty(idAndOtherId.getGroupId())) {
                                            intent.putExtra("groupId", idAndOtherId.getGroupId());
                                        } else if (!TextUtils.isEmpty(mGroupId)) {
                                            intent.putExtra("groupId", mGroupId);
                                        }
                                        startActivity(intent);
                                        finish();
                                        break;
                                    case MEMBER_ACTION_TYPE_USER_PAY:
                                        intent = new Intent(mActivity,SimpleCreateActivity.class);
                                        intent.putExtra("fragmentCreateType",FragmentCreateType.FRAGMENT_CREATE_TYPE_USER_PAY);
                                        // Start and end times hold the moment init ran if the
                                        // caller gave none, and groupPayId may be null.
                                        intent.putExtra("startDayLong",mStartDayLong);
                                        intent.putExtra("endDayLong",mEndDayLong);
                                        intent.putExtra("userId",idAndOtherId.getUserId());
                                        intent.putExtra("groupPayId",mGroupPayId);
                                        if (!TextUtils.isEmpty(idAndOtherId.getProjectId())) {
                                            intent.putExtra("projectId", idAndOtherId.getProjectId());
                                        } else if (!TextUtils.isEmpty(mProjectId)) {
                                            intent.putExtra("projectId", mProjectId);
                                        }
                                        if (!TextUtils.isEmpty(idAndOtherId.getGroupId())) {
                                            intent.putExtra("groupId", idAndOtherId.getGroupId());
                                        } else if (!TextUtils.isEmpty(mGroupId)) {
                                            intent.putExtra("groupId", mGroupId);
                                        }
                                        startActivity(intent);
                                        finish();
                                        break;
                                    case MEMBER_ACTION_TYPE_LEAVE_USER:


                                        intent = new Intent(mActivity,ProjectLeaveUserActivity.class);
                                        intent.putExtra("userId", idAndOtherId.getUserId());
                                        if (!TextUtils.isEmpty(idAndOtherId.getProjectId())) {
                                            intent.putExtra("projectId", idAndOtherId.getProjectId());
                                        } else if (!TextUtils.isEmpty(mProjectId)) {
                                            intent.putExtra("projectId", mProjectId);
                                        }
                                        if (!TextUtils.isEmpty(idAndOtherId.getGroupId())) {
                                            intent.putExtra("groupId", idAndOtherId.getGroupId());
                                        } else if (!TextUtils.isEmpty(mGroupId)) {
                                            intent.putExtra("groupId", mGroupId);
                                        }
                                        startActivity(intent);
                                        finish();
                                        break;
                                    case MEMBER_ACTION_TYPE_DETAIL:
                                    default:
                                        // Any action type without its own case opens member
                                        // detail.
                                        startMemberDetailActivity(idAndOtherId);
                                        break;
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // On failure only the error message is shown and no screen opens.
                                showMsg(throwable.getMessage());
                            }
                        }));
            }
        });

    }


    /**
     * Builds the detail intent with the same row-first id fallback as the other branches, but does
     * not finish this activity.
     */
    private void startMemberDetailActivity(@NonNull UserIdAndOtherId idAndOtherId) {
        Intent intent = new Intent(mActivity, MemberDetailActivity.class);
        intent.putExtra("userId", idAndOtherId.getUserId());
        if (!TextUtils.isEmpty(idAndOtherId.getProjectId())) {
            intent.putExtra("projectId", idAndOtherId.getProjectId());
        } else if (!TextUtils.isEmpty(mProjectId)) {
            intent.putExtra("projectId", mProjectId);
        }
        if (!TextUtils.isEmpty(idAndOtherId.getGroupId())) {
            intent.putExtra("groupId", idAndOtherId.getGroupId());
        } else if (!TextUtils.isEmpty(mGroupId)) {
            intent.putExtra("groupId", mGroupId);
        }
        startActivity(intent);
    }


}
