/*
 * Lists the users of a project and adds the tapped one as a worker on the open-lesson bill, then
 * opens the lesson selector for that worker. The project and the bill come from GlobalParams, and
 * setParamsMapExtra adds the project id to the list request. The chosen worker is put back into
 * GlobalParams for SelectorLessonListActivity, which edits its lesson sets and posts a refresh
 * event when it closes; refreshData then redraws the list. The screen is registered on RxBus from
 * initInject until onDestoryExtra.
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
import com.dradabex.allapp.ui.education.adapter.OpenLessonUserListAdapter;
import com.dradabex.allapp.ui.education.bean.OpenLessonUserBean;
import com.dradabex.allapp.ui.education.bean.WrapOpenLessonBill;
import com.dradabex.allapp.ui.education.presenter.OpenLessonUserListPresenter;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.ui.weather.line.VerticalDividerItemDecoration;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;

import java.util.Map;
import java.util.Set;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;

@Route(path = "/selector/open/lesson/user/list/activity")
public class SelectorOpenLessonUserListActivity extends BaseListActivity<OpenLessonUserListPresenter, OpenLessonUserBean> {

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    /**
     * Read in initEventAndDataExtra; its id filters the user list request.
     */
    private ProjectInfo mProjectInfo;

    // 购买课程单
    WrapOpenLessonBill mWrapOpenLessonBill;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selector_open_lesson_user_list;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);

        // Registered here so refreshData receives events; the matching unregister is in
        // onDestoryExtra.
        RxBus.get().register(this);
    }

    @Override
    protected void initEventAndDataPre() {
        mContentRV.addItemDecoration(new VerticalDividerItemDecoration(mActivity));
    }

    @Override
    protected void initEventAndDataExtra() {
        setBackPassed();
        mProjectInfo = (ProjectInfo) GlobalParams.getInstance().singleParam.get("PROJECT_INFO");
        // If the project or bill is missing, the method stops after the message and no click
        // listener is added; the back button is already wired.
        if (mProjectInfo == null) {
            showMsg("参数错误，请返回重试");
            return;
        }
        mWrapOpenLessonBill = (WrapOpenLessonBill) GlobalParams.getInstance().singleParam.get(WrapOpenLessonBill.class.getSimpleName());
        if (mWrapOpenLessonBill == null) {
            showMsg("参数错误，请返回重试");
            return;
        }

        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                OpenLessonUserBean openLessonUserBean = (OpenLessonUserBean) adapter.getData().get(position);
                // Only users marked real-name whose phone passes isMobileNumber can become
                // workers.
                if (openLessonUserBean.isRealName && StringUtil.isMobileNumber(openLessonUserBean.phone)) {
                    Set<WrapOpenLessonBill.OpenLessonWorker> works = mWrapOpenLessonBill.works;
                    WrapOpenLessonBill.OpenLessonWorker openLessonWorker = new WrapOpenLessonBill.OpenLessonWorker();
                    openLessonWorker.idNumber = openLessonUserBean.idNumber;
                    openLessonWorker.name = openLessonUserBean.name;
                    openLessonWorker.phone = openLessonUserBean.phone;
                    // The new worker is added only when no equal one is in the set, so whether a
                    // second tap reuses the earlier worker depends on how OpenLessonWorker defines
                    // equals.
                    if (works.isEmpty() || !works.contains(openLessonWorker)) {
                        works.add(openLessonWorker);
                    }
                    // The worker stored is the one found in the set by idNumber, not necessarily
                    // the new object, so earlier lesson picks for that user carry over to the
                    // selector.
                    for (WrapOpenLessonBill.OpenLessonWorker openLessonWorker1 : works) {
                        if (openLessonUserBean.idNumber.equals(openLessonWorker1.idNumber)) {
                            GlobalParams.getInstance().singleParam.put("WrapOpenLessonBill.OpenLessonWorker", openLessonWorker1);
                        }
                    }
                    // Opens SelectorLessonListActivity by its route path; it reads the worker just
                    // stored.
                    ARouter.getInstance().build("/selector/lesson/list/activity").navigation();
                } else {
                    showMsg("当前用户未实名或手机号格式不正确,请联系管理员");
                }
            }
        });
    }

    /**
     * 完成监听
     */
    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain finish; the bill is left as it is.
                finish();
            }
        });
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new OpenLessonUserListAdapter();
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // Needs mProjectInfo, which initEventAndDataExtra sets; isPlain is always sent as "1".
        paramsMap.put("projectId", mProjectInfo.getId());
        paramsMap.put("isPlain", "1");
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void refreshData(EventMsg eventMsg) {
        // This code is posted after lesson selection finishes. Redrawing shows the updated picks
        // and cost.
        if (eventMsg.code == EventMsg.EVENT_MSG_CODE_REFRESH_OPEN_LESSON_USER_LIST) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        // Posts the open-lesson refresh while this screen is still registered, then unregisters.
        RxBus.get().post(new EventMsg(EventMsg.EVENT_MSG_CODE_REFRESH_OPEN_LESSON));
        RxBus.get().unregister(this);
    }
}
