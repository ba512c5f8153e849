/*
 * Runs a background feature-extraction task when the screen opens and mirrors its progress in a
 * progress dialog, driven by EventBus messages delivered on the main thread. initInject registers
 * for events before initEventAndData starts the task on the long-running pool, so messages the
 * task posts find a subscriber. Progress text comes from the list stored in GlobalParams under
 * "USER_FEATURE_LOCAL_LIST", which has to be present once progress messages arrive. Finishing
 * routes to the comparison screen, and any exit cancels the task.
 */
package com.dradabex.allapp.ui.face;

import android.content.DialogInterface;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.message.ExtractImageFeatureMessage;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.face.bovo.UserFeatureLocal;
import com.dradabex.allapp.ui.thread.ExtractImageFeatureRunnable;
import com.dradabex.allapp.ui.thread.ThreadManager;
import com.dradabex.allapp.widget.base.OnViewClickListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/extract/feature")
public class ExtractFeatureActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    UserFeatureProgressDialog mDialog;
    ExtractImageFeatureRunnable mTask;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_extract_feature;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);

        // The isRegistered guard matters because EventBus throws when the same subscriber is
        // registered twice.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();

        // The dialog is built before the task starts, so a show message from the task always finds
        // a dialog to show.
        mDialog = new UserFeatureProgressDialog(mActivity);
        // With cancelable set to false the back key does not cancel the dialog, so the cancel
        // listener runs only on an explicit cancel() call; the view-click listener is the other
        // user exit, and both stop the task before closing.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                ThreadManager.getLongPool().cancel(mTask);
                finish();
            }
        });
        mDialog.setOnViewClickListener(new OnViewClickListener() {
            @Override
            public void click(View view) {
                ThreadManager.getLongPool().cancel(mTask);
                finish();
            }
        });

        // The task gets the activity as its context and reports back only through EventBus
        // messages handled in handleMessage.
        mTask = new ExtractImageFeatureRunnable(mActivity);
        ThreadManager.getLongPool().execute(mTask);
    }

    //提取人脸进度消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMessage(ExtractImageFeatureMessage message) {
        // Code 202 shows the dialog, 203 updates it, 204 closes it and moves on; any other code is
        // ignored.
        switch (message.code){
            case 202:
                mDialog.show();
                break;
            case 203:
                UserFeatureLocal userFeatureLocal = (UserFeatureLocal) message.data;
                List<UserFeatureLocal> userFeatureLocalList = (List<UserFeatureLocal>) GlobalParams.getInstance().singleParam.get("USER_FEATURE_LOCAL_LIST");
                // Position comes from indexOf, so it relies on the item's equals matching an entry
                // in the list; an item not found gives -1 and shows "0 / n".
                int progress = userFeatureLocalList.indexOf(userFeatureLocal);
                // Integer addition runs before string concatenation here, so for index 2 in a list
                // of 10 the text is "3 / 10".
                mDialog.setData(progress+1 + " / " + userFeatureLocalList.size(), userFeatureLocal.name);
                break;
            case 204:
                mDialog.dismiss();
                // The next screen is started before finish so it is launched from this still-live
                // activity.
                ARouter.getInstance().build("/activity/compare/feature").navigation();
                finish();
                break;
        }
    }

    /**
     * The title's left area only finishes the activity; stopping the task is left to
     * onDestoryExtra.
     */
    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();

        // Cancelling here covers every way out, including the title back button, and unregistering
        // stops late messages from touching a destroyed dialog.
        ThreadManager.getLongPool().cancel(mTask);
        EventBus.getDefault().unregister(this);

        if(mDialog != null){
            mDialog.dismiss();
        }
    }
}
