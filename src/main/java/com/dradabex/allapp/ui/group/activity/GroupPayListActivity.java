/*
 * Lists group pay records for a project or group, filtered by a status chosen in a radio group,
 * and opens a status-specific detail route when a record is tapped. Project and group ids come
 * from both intent extras and ARouter route injection, and setParamsMapExtra adds them and the
 * status filter to each list query. A filter change or a salary-list refresh event from RxBus
 * reloads the list through onRefresh. RxBus registration in initInject is paired with
 * unregistration in onDestoryExtra. The title's right button creates a new pay, through a route on
 * PROJECTER and a create screen on GROUPER, and is hidden on every other platform.
 */
package com.dradabex.allapp.ui.group.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hwangjr.rxbus.RxBus;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.app.AppPlatformEnum;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.presenter.GroupPayListPresenter;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.ui.group.adapter.GroupPayAdapter;
import com.dradabex.allapp.ui.main.FragmentCreateType;
import com.dradabex.allapp.ui.main.activity.SimpleCreateActivity;
import com.dradabex.allapp.widget.MutilRadioGroup;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.common.pay.GroupPayStatus;
import com.dradabex.ymlibrary.data.model.pay.GroupPayBean;

import java.util.Map;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;

@Route(path = "/group/pay/list")
public class GroupPayListActivity extends BaseListActivity<GroupPayListPresenter, GroupPayBean> implements MutilRadioGroup.OnCheckedChangeListener {
    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.mrg_group_pay_status)
    MutilRadioGroup mStatusMRG;

    // 路由传参
    @Autowired(name = "projectId")
    String mProjectId;
    @Autowired(name = "groupId")
    String mGroupId;

    /**
     * -1 means no status filter; any other value is a GroupPayStatus code sent as a string.
     */
    private int mGroupPayStatus = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_pay_list;
    }

    @Override
    protected void init() {
        super.init();
        Intent intent = getIntent();
        // Only non-empty extras replace the ids, so an empty extra leaves any existing value in
        // place.
        if (intent != null) {
            if (!TextUtils.isEmpty(intent.getStringExtra("projectId"))) {
                mProjectId = intent.getStringExtra("projectId");
            }
            if (!TextUtils.isEmpty(intent.getStringExtra("groupId"))) {
                mGroupId = intent.getStringExtra("groupId");
            }
        }
    }

    @Override
    protected void initEventAndDataExtra() {
        setBackPassed();

        mStatusMRG.setOnCheckedChangeListener(this);
        // The list starts on the "all" option, which matches the initial mGroupPayStatus of -1.
        mStatusMRG.setCheckWithoutNotif(R.id.rb_group_pay_status_all);

        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position indexes the adapter's data list, and the record's status
                // code is mapped to its enum.
                GroupPayBean bean = (GroupPayBean) adapter.getData().get(position);
                GroupPayStatus groupPayStatus = GroupPayStatus.getByCode(bean.getStatus());

                // Every route receives the record id as salaryId together with its project id. The
                // first two routes each serve two statuses, and a status not listed here does
                // nothing on tap.
                switch (groupPayStatus) {
                    case SUBMIT:
                    case CHECK_NOT:
                        // 审核中，跳转审核详情界面
                        ARouter.getInstance()
                                .build("/auditing/salary/detail/activity")
                                .withString("salaryId", bean.getId())
                                .withString("projectId", bean.getProjectId())
                                .navigation();
                        break;
                    case CHECK_ALLOWED:
                    case BANK_CHECKING:
                        // 审核通过，跳转待发放工资详情界面
                        ARouter.getInstance()
                                .build("/waiting/for/paying/salary/detail/activity")
                                .withString("salaryId", bean.getId())
                                .withString("projectId", bean.getProjectId())
                                .navigation();

                        break;
                    case PAYING:
                        // 发放中，跳转发放中工资详情界面
                        ARouter.getInstance()
                                .build("/paying/salary/detail/activity")
                                .withString("salaryId", bean.getId())
                                .withString("projectId", bean.getProjectId())
                                .navigation();
                        break;
                    case PAYED:
                        // 已发放，跳转已发放工资详情界面
                        ARouter.getInstance()
                                .build("/paid/salary/detail/activity")
                                .withString("salaryId", bean.getId())
                                .withString("projectId", bean.getProjectId())
                                .navigation();
                        break;
                }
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

        // Any platform other than PROJECTER and GROUPER falls through to the GOVER case and hides
        // the create button.
        switch (App.getAppPlatform()) {
            default:
            case GOVER:
                mTitleAT.getRightLayout().setVisibility(View.GONE);
                break;
            case PROJECTER:
            case GROUPER:
                mTitleAT.getRightLayout().setVisibility(View.VISIBLE);
                break;
        }
        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The platform is read again at click time to pick the create path; other
                // platforms do nothing here.
                if (App.getAppPlatform() == AppPlatformEnum.PROJECTER) {
                    ARouter.getInstance().build("/create/project/salary/activity")
                            .withString("projectId", mProjectId)
                            .navigation();
                } else if (App.getAppPlatform() == AppPlatformEnum.GROUPER) {
                    // GROUPER opens a create screen in group-pay mode, carrying the group id.
                    Intent intent = new Intent(mActivity, SimpleCreateActivity.class);
                    intent.putExtra("groupId", mGroupId);
                    intent.putExtra("fragmentCreateType", FragmentCreateType.FRAGMENT_CREATE_TYPE_GROUP_PAY);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new GroupPayAdapter();
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();

        // Fills the @Autowired id fields from the route extras. RxBus registration lets
        // refreshListData receive events and must be undone in onDestoryExtra.
        ARouter.getInstance().inject(this);// 路由传参解析注入
        RxBus.get().register(this);
    }

    /**
     * Runs on the main thread, where onRefresh updates the views.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void refreshListData(EventMsg msg) {
        switch (msg.getCode()) {
            // Only the salary-list refresh reloads the list. Other codes are ignored.
            case EventMsg.EVENT_MSG_CODE_REFRESH_SALARY_LIST:
                onRefresh();
                break;
        }
    }

    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();

        // Unregisters the RxBus registration made in initInject.
        RxBus.get().unregister(this);
    }

    @Override
    public void onCheckedChanged(MutilRadioGroup group, int checkedId) {
        // Reset to -1 first, so a checked id that matches no case means no filter.
        mGroupPayStatus = -1;
        switch (checkedId) {
            case R.id.rb_group_pay_status_all:
                mGroupPayStatus = -1;
                break;
            // 审核中
            case R.id.rb_group_pay_status_10:
                mGroupPayStatus = GroupPayStatus.SUBMIT.getCode();
                break;
            // 审核未通过
            case R.id.rb_group_pay_status_20:
                mGroupPayStatus = GroupPayStatus.CHECK_NOT.getCode();
                break;
            // 审核通过
            case R.id.rb_group_pay_status_30:
                mGroupPayStatus = GroupPayStatus.CHECK_ALLOWED.getCode();
                break;
            // 银行审核中
            case R.id.rb_group_pay_status_35:
                mGroupPayStatus = GroupPayStatus.BANK_CHECKING.getCode();
                break;
            // 发放中
            case R.id.rb_group_pay_status_40:
                mGroupPayStatus = GroupPayStatus.PAYING.getCode();
                break;
            // Selects the paid status.
            case R.id.rb_group_pay_status_50:
                mGroupPayStatus = GroupPayStatus.PAYED.getCode();
                break;
        }
        // Every filter change reloads the list at once.
        onRefresh();
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramMap) {
        if (!TextUtils.isEmpty(mProjectId)) {
            paramMap.put("projectId", mProjectId);
        }
        if (!TextUtils.isEmpty(mGroupId)) {
            paramMap.put("groupId", mGroupId);
        }
        // On GOVER the PAYED code is written into the field itself, overriding whatever the radio
        // group selected.
        if (App.getAppPlatform() == AppPlatformEnum.GOVER) {
            // 政府端只查已发放
            mGroupPayStatus = GroupPayStatus.PAYED.getCode();
        }

        // A negative value, that is -1, leaves status out of the query so every status is
        // returned.
        if (mGroupPayStatus >= 0) {
            paramMap.put("status", String.valueOf(mGroupPayStatus));
        }
    }

}
