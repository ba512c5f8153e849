/*
 * Shows one supervision plan's check, rectification or punishment documents in a list, chosen by
 * the type extra. ARouter fills the plan and type. The type sets the centre title and is sent with
 * the plan's seqNo as request parameters. Tapping a row stores it in GlobalParams and routes to a
 * detail screen picked by document type and app platform. On the government platform the right
 * title button opens the matching add screen, with the plan stored the same way. The activity
 * listens on RxBus and reloads on any of the three document refresh events.
 */
package com.dradabex.allapp.anquanjiandu;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;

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
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.Map;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;

@Route(path = "/supervise/plan/jgz/docsofplan/list/activity")
public class SupervisePlanJgzDocsOfPlanListActivity extends BaseListActivity<SupervisePlanDocsOfPlanListPresenter
        , SupervisePlanDocsOfPlan> {

    /**
     * Read by setParamsMapExtra for its seqNo and handed to the add screens; null makes
     * initEventAndDataExtra stop after the title bar setup.
     */
    @Autowired(name = "SupervisePlanSchema")
    SupervisePlanSchema mSupervisePlanSchema;
    @Autowired(name = "title")
    String titleStr;
    /**
     * Expected to be checkDoc, rectifyDoc or punishDoc; it picks the title and the add route, and
     * is sent as the type request parameter.
     */
    @Autowired(name = "type")
    String mType;

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supervise_plan_jgz_docs_of_plan_list;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        // mPresenter is used on the next line, so the activity component must inject it first.
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Fills the three autowired fields from the intent extras.
        ARouter.getInstance().inject(this);
        // Registration lets refreshData receive EventMsg posts; onDestoryExtra undoes it.
        RxBus.get().register(this);
    }

    @Override
    protected void initEventAndDataPre() {
        super.initEventAndDataPre();
        // Vertical list, so the divider is drawn between rows using the line_divier drawable.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.line_divier));
        mContentRV.addItemDecoration(itemDecoration);
    }

    @Override
    protected void initEventAndDataExtra() {
        // Runs before the argument check so the back button works even when the screen only shows
        // the error message.
        setBackPassed();
        // Without a plan or type the title and row clicks are not set up, and the user is told to
        // go back and retry.
        if (mSupervisePlanSchema == null || TextUtils.isEmpty(mType)) {
            showMsg("参数错误，请返回重试");
            return;
        }
        // Any other type string leaves the title unchanged.
        switch (mType) {
            case "checkDoc":
                mTitleAT.setCenterTitle("抽检单列表");
                break;
            case "rectifyDoc":
                mTitleAT.setCenterTitle("整改单列表");
                break;
            case "punishDoc":
                mTitleAT.setCenterTitle("处罚单列表");
                break;
        }

        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                SupervisePlanDocsOfPlan data = (SupervisePlanDocsOfPlan) adapter.getData().get(position);
                // The detail routes below carry no extras, so this shared map entry is how the
                // tapped item reaches the detail screen.
                GlobalParams.getInstance().singleParam.put("SupervisePlanDocsOfPlan", data);
                // Routing follows the item's own type, not mType, so each row opens the detail
                // screen for its own kind.
                switch (data.type) {
                    case CHECKDOC:
                        SafetyCheckDocSchema item = (SafetyCheckDocSchema) data.atom;
                        ARouter.getInstance()
                                .build("/checkdoc/gov/detail/activity")
                                .navigation();
                        break;
                    case RECTIFYDOC:
                        // Rectification details differ per platform; a platform other than GOVER
                        // or PROJECTER opens nothing.
                        switch (App.getAppComponent().appPlatform()) {
                            case GOVER:
                                ARouter.getInstance()
                                        .build("/safety/rectify/doc/detail/activity")
                                        .navigation();
                                break;
                            case PROJECTER:
                                ARouter.getInstance()
                                        .build("/safety/rectifydoc/detail/project/activity")
                                        .navigation();
                                break;
                        }
                        break;
                    case PUNISHDOC:
                        ARouter.getInstance()
                                .build("/safety/punish/doc/detail/activity")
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

        // Only the government platform sees the add button.
        mTitleAT.getRightLayout().setVisibility(App.getAppComponent().appPlatform() == AppPlatformEnum.GOVER ? View.VISIBLE : View.GONE);
        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add route comes from mType, since no item is tapped here; each case stores
                // the current plan in GlobalParams, as the routes carry no extras.
                SupervisePlanDocsOfPlanType byType = SupervisePlanDocsOfPlanType.getByType(mType);
                switch (byType) {
                    case CHECKDOC:
                        GlobalParams.getInstance().singleParam.put("SupervisePlanSchema", mSupervisePlanSchema);
                        ARouter.getInstance().build("/add/checkdoc/by/gov/activity").navigation();
                        break;
                    case RECTIFYDOC:
                        GlobalParams.getInstance().singleParam.put("SupervisePlanSchema", mSupervisePlanSchema);
                        ARouter.getInstance().build("/add/safety/rectify/doc/activity").navigation();
                        break;
                    case PUNISHDOC:
                        GlobalParams.getInstance().singleParam.put("SupervisePlanSchema", mSupervisePlanSchema);
                        ARouter.getInstance().build("/add/safety/punish/doc/activity").navigation();
                        break;
                }
            }
        });
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // Restricts the list to documents of this plan and type; dayTo is the current time
        // formatted by TimeUtils.get_Time when the parameters are built.
        paramsMap.put("seqNo", mSupervisePlanSchema.seqNo);
        paramsMap.put("type", mType);
        paramsMap.put("dayTo", TimeUtils.get_Time(System.currentTimeMillis()));
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new SupervisePlanJgzDocsOfPlanAdapter();
    }

    @Subscribe(thread = EventThread.MAIN_THREAD) // 在ui线程执行
    public void refreshData(EventMsg msg) {
        // 检查单、整改单、处罚单变更后刷新列表
        switch (msg.code) {
            // These three codes reload the list; any other code is ignored.
            case EventMsg.EVENT_MSG_CODE_REFRESH_SAFETY_PUNISHDOC:
            case EventMsg.EVENT_MSG_CODE_REFRESH_SAFETY_RECTIFYDOC:
            case EventMsg.EVENT_MSG_CODE_REFRESH_SAFETY_CHECKDOC:
                onRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        // Pairs with the register in initInject so a finished activity no longer receives refresh
        // events.
        RxBus.get().unregister(this);
    }
}
