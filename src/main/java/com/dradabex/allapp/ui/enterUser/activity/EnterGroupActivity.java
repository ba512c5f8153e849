/*
 * Lets the user put a person into one of a project's groups, then moves on to the contract step
 * for that person. ARouter fills mProjectId and mUserId; BaseListActivity loads the list with
 * projectId added to the request and the project-group data type set before each refresh. Tapping
 * a group opens a one-option action sheet. Confirming either goes straight to the contract step,
 * when the adapter reports the person as already in that group, or first calls enterUserToGroup.
 * openContractActivity resolves the project code, looks up a contract by id number and code, and
 * routes to the action screen or the create screen. EventBus END closes the screen; RxBus code 980
 * refreshes the list.
 */
package com.dradabex.allapp.ui.enterUser.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.hwangjr.rxbus.RxBus;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.GroupListPresenter;
import com.dradabex.allapp.ui.enterUser.adapter.EnterGroupListAdapter;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.ui.group.GroupDataType;
import com.dradabex.allapp.ui.main.FragmentCreateType;
import com.dradabex.allapp.ui.main.activity.SimpleCreateActivity;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.smart.pojo.IdCardPerson;
import com.dradabex.ymlibrary.contract.Contract;
import com.dradabex.ymlibrary.contract.ContractApiNet;
import com.dradabex.ymlibrary.data.model.group.GroupInfo;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserApiNet;

import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/enter/group/activity")
public class EnterGroupActivity extends BaseListActivity<GroupListPresenter, GroupInfo> {

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    /**
     * Filled from the intent when ARouter.inject runs in initInject; it stays null if the caller
     * passed no projectId.
     */
    @Autowired(name = "projectId")
    String mProjectId;
    @Autowired(name = "userId")
    String mUserId;

    /**
     * Kept as a typed reference so the action sheet can ask isInGroup about the tapped group.
     */
    EnterGroupListAdapter enterGroupListAdapter;

    /**
     * Set only after RxBus registration in initEventAndDataExtra, which an empty project id skips,
     * so onDestoryExtra unregisters from RxBus only when registration happened.
     */
    private boolean mRxBusRegistered;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    /**
     * handleMsg hears EventBus, where the END code closes this screen; refreshEventMessage hears
     * RxBus, where code 980 (a group created) reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMsg(EventMsg eventMsg) {
        if (eventMsg.code == EventMsg.EVENT_MSG_CODE_END) {
            finish();
        }
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        enterGroupListAdapter = new EnterGroupListAdapter();
        enterGroupListAdapter.getGroupList(mUserId, mProjectId);
        return enterGroupListAdapter;
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // Every list request carries the project id, so only this project's groups are listed.
        paramsMap.put("projectId", mProjectId);
    }

    @Override
    protected void onRefreshPre() {
        // Runs before each refresh, so the presenter loads project groups even after its data type
        // was changed elsewhere.
        mPresenter.setDataType(GroupDataType.GROUP_DATA_TYPE_PROJECT_GROUP);
    }

    @Override
    protected void initEventAndDataExtra() {
        setBackPassed();

        // With no project id the screen only shows an error: RxBus is not registered and taps on
        // list items do nothing.
        if (TextUtils.isEmpty(mProjectId)) {
            showMsg("参数错误，请返回重试");
            return;
        }

        RxBus.get().register(this);
        mRxBusRegistered = true;

        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The group is read from the adapter's current data at the tapped position.
                GroupInfo groupInfo = (GroupInfo) adapter.getData().get(position);

                /**
                 * 弹窗提示是否确定归属该班组
                 */
                showActionDialog(groupInfo);
            }
        });

    }

    private void showActionDialog(GroupInfo groupInfo) {
        // There is a single option, so position 0 is the only confirm; every other position simply
        // dismisses the sheet.
        String[] stringItems = new String[]{"确定归属该班组"};

        final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(mActivity, stringItems, null);
        actionSheetDialog.isTitleShow(false).setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        actionSheetDialog.dismiss();

                        // A person already in the group goes straight to the contract step, with
                        // no enter request.
                        if (enterGroupListAdapter.isInGroup(groupInfo)) {
                            openContractActivity();
                        } else {
                            enterUserToGroup(groupInfo);
                        }

                        break;
                    default:
                        actionSheetDialog.dismiss();
                        break;
                }
            }
        });
        actionSheetDialog.show();

    }

    /**
     * On success the adapter's group list is reloaded for this user and project before the
     * contract step opens. On failure the server message is shown and the screen stays.
     */
    private void enterUserToGroup(GroupInfo groupInfo) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("groupId", groupInfo.getId());
        paramsMap.put("userId", mUserId);

        showLoadingDialog();

        App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class).enterUserToGroup(paramsMap)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<UserIdAndOtherId>() {
                    @Override
                    public void accept(@NonNull UserIdAndOtherId userIdAndOtherId) throws Exception {
                        dismissLoadingDialog();

                        ((EnterGroupListAdapter) mAdapter).getGroupList(mUserId,mProjectId);

                        openContractActivity();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        showMsg(throwable.getMessage());
                    }
                });
    }

    /**
     * Runs three steps in a chain: the project id gives a ProjectInfo, its code plus the card's id
     * number gives a contract query, and the result picks the next screen. Any error in the chain,
     * including a failed project lookup, goes to the contract create screen instead of showing a
     * message.
     */
    private void openContractActivity() {
        showLoadingDialog();
        App.getRepositoryComponent().projectDataRepository().getData(mProjectId).map(new Function<ProjectInfo, String>() {
            @Override
            public String apply(@NonNull ProjectInfo projectInfo) throws Exception {
                return projectInfo.getCode();
            }
        }).flatMap(new Function<String, ObservableSource<Contract>>() {
            @Override
            public ObservableSource<Contract> apply(@NonNull String projectCode) throws Exception {
                ContractApiNet contractApiNet = App.getAppComponent().retrofitHepler().getApiService(ContractApiNet.class);
                Map<String, Object> paramsMap = new HashMap<>();
                // The request carries projectCode and the id number of the card read for this
                // enrolment.
                paramsMap.put("projectCode", projectCode);
                // Needs "IdCardPerson" in GlobalParams; if it is missing, this line throws, and
                // the error consumer routes to the create screen.
                paramsMap.put("idNumber", ((IdCardPerson) GlobalParams.getInstance().singleParam.get("IdCardPerson")).cardNo);
                return contractApiNet.getByIdNumberAndProjectCode(paramsMap)
                        .compose(RxUtils.handleResult())
                        .compose(RxUtils.rxSchedulerHelper());
            }
        }).compose(RxUtils.rxSchedulerHelper()).subscribe(new Consumer<Contract>() {
            @Override
            public void accept(@NonNull Contract contract) throws Exception {
                dismissLoadingDialog();

                // A contract that already exists is passed as a Parcelable so the action screen
                // can work on it directly.
                ARouter.getInstance().build("/user/project/contract/action/activity")
                        .withParcelable("contract", contract)
                        .withString("userId", mUserId)
                        .withString("projectId", mProjectId)
                        .navigation();

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                dismissLoadingDialog();

                ARouter.getInstance().build("/user/project/contract/create/activity")
                        .withString("projectId", mProjectId)
                        .withString("userId", mUserId)
                        .navigation();

            }
        });
    }

    @com.hwangjr.rxbus.annotation.Subscribe(thread = com.hwangjr.rxbus.thread.EventThread.MAIN_THREAD)
    public void refreshEventMessage(EventMsg msg) {
        if (980 == msg.code) {
            onRefresh();
        }
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            // The toolbar's right area opens SimpleCreateActivity with the project-group create
            // type and this project's id, so a new group can be added to this list.
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, SimpleCreateActivity.class);
                intent.putExtra("fragmentCreateType", FragmentCreateType.FRAGMENT_CREATE_TYPE_PROJECT_GROUP);
                intent.putExtra("projectId", mProjectId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enter_group;
    }

    @Override
    protected void onDestoryExtra() {
        if (mRxBusRegistered) {
            RxBus.get().unregister(this);
            mRxBusRegistered = false;
        }

        EventBus.getDefault().unregister(this);
    }



}
