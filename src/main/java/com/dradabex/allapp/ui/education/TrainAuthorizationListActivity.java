/*
 * Lists open lesson bills for the current project and opens a bill's detail screen when one is
 * tapped. During setup the activity injects its presenter, reads its route extras and registers on
 * RxBus. The project taken from GlobalParams then supplies the idPath request parameter each time
 * the base list builds its params. A tap stores the chosen bill in GlobalParams under
 * "OpenLessonBill" before navigating, and a refresh event posted on RxBus reloads the list; the
 * bus registration is undone in onDestoryExtra.
 */
package com.dradabex.allapp.ui.education;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hwangjr.rxbus.RxBus;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.ui.education.adapter.OpenLessonBillListAdapter;
import com.dradabex.allapp.ui.education.pojo.OpenLessonBill;
import com.dradabex.allapp.ui.education.presenter.OpenLessonBillListPresenter;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.ui.weather.line.VerticalDividerItemDecoration;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;

import java.util.Map;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;

/**
 * ARouter opens this screen by this path string, so callers must use exactly the same value.
 */
@Route(path = "/train/authorization/list/activity")
public class TrainAuthorizationListActivity extends BaseListActivity<OpenLessonBillListPresenter, OpenLessonBill> {

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    ProjectInfo mProjectInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_authorization_list;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
        // Registering lets refeshData receive EventMsg posts; it must be matched by the unregister
        // in onDestoryExtra, or the bus keeps a reference to the finished activity.
        RxBus.get().register(this);
    }

    @Override
    protected void initEventAndDataPre() {
        super.initEventAndDataPre();
        mContentRV.addItemDecoration(new VerticalDividerItemDecoration(mActivity));
    }

    @Override
    protected void initEventAndDataExtra() {
        setBackPassed();
        // The project opened last is in GlobalParams "PROJECT_INFO" (put there by the project
        // screens); setParamsMapExtra dereferences it when building request params.
        mProjectInfo = (ProjectInfo)GlobalParams.getInstance().singleParam.get("PROJECT_INFO");

        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                OpenLessonBill mOpenLessonBill = (OpenLessonBill) baseQuickAdapter.getData().get(position);
                // The detail route is built with no extras, so the bill travels through this
                // shared map; SubmitOpenLessonBillAuthDialog also reads this key when it is
                // constructed.
                GlobalParams.getInstance().singleParam.put("OpenLessonBill", mOpenLessonBill);
                ARouter.getInstance().build("/open/lesson/bill/detail/activity")
                        .navigation();
            }
        });
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the left area of the title bar closes the screen.
                finish();
            }
        });
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new OpenLessonBillListAdapter();
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> params) {
        super.setParamsMapExtra(params);
        // This is put after the base params, so an idPath already in the map would be replaced by
        // the project's value.
        params.put("idPath", mProjectInfo.getProjectIdPath());
    }

    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        RxBus.get().unregister(this);
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void refeshData(EventMsg eventMsg) {
        // SubmitOpenLessonBillAuthDialog posts this code after a bill passes verification.
        // Other codes are ignored.
        if (EventMsg.EVENT_MSG_CODE_REFRESH_OPEN_LESSON_BILL == eventMsg.code) {
            onRefresh();
        }
    }
}
