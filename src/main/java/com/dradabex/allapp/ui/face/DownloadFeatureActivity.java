/*
 * initEventAndData empties the shared local feature list in GlobalParams and fetches the project's
 * worker features as JSON. It parses them with Gson and stores them under
 * NEED_UPDATE_USER_FEATURE_LOCAL_LIST, then runs a DownloadFeatureListRunnable on ThreadManager's
 * long pool. handleMessage receives DownloadMessage events on the main thread and maps codes 101
 * to 104 to four actions: showing the progress dialog, updating it, opening the feature list page,
 * or showing the engine-failure dialog. The activity registers for these events in initInject, and
 * it unregisters and cancels the task in onDestoryExtra.
 */
package com.dradabex.allapp.ui.face;

import android.content.DialogInterface;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.message.DownloadMessage;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.face.bovo.UserFeatureLocal;
import com.dradabex.allapp.ui.thread.DownloadFeatureListRunnable;
import com.dradabex.allapp.ui.thread.ThreadManager;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.allapp.widget.base.OnViewClickListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserFeatureApiNet;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;

import javadz.collections.FastHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Downloads the face features of the project's workers (GlobalParams "PROJECT_INFO") for use on
 * this device, with a progress dialog, then shows the workers by their feature state. A face
 * engine that cannot start stops the download with a message.
 */
@Route(path = "/activity/download/feature")
public class DownloadFeatureActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    AutoTitle mTitleAT;
    DownloadFeatureListRunnable mTask;
    UserFeatureProgressDialog mProgressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_download_feature;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Guarded so a repeated initInject does not register twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initEventAndData() {
        mTitleAT = (AutoTitle) findViewById(R.id.at);
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mProgressDialog = new UserFeatureProgressDialog(mActivity);
        // Neither back nor outside taps close the progress dialog. Its own button is the only way
        // out, and that cancels the task and finishes.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setOnViewClickListener(new OnViewClickListener() {
            @Override
            public void click(View view) {
                ThreadManager.getLongPool().cancel(mTask);
                finish();
            }
        });
        ProjectInfo projectInfo = (ProjectInfo) GlobalParams.getInstance().singleParam.get("PROJECT_INFO");
        // With no project selected nothing is fetched or started, and the activity stays open
        // showing only the message.
        if (projectInfo == null) {
            showMsg("请先选择项目");
            return;
        }
        // Replaced before the request, so any screen reading this key sees an empty list from this
        // point on.
        GlobalParams.getInstance().singleParam.put("USER_FEATURE_LOCAL_LIST", new LinkedList<UserFeatureLocal>());
        FastHashMap params = new FastHashMap();
        params.put("version", 0);
        params.put("idPath", projectInfo.getIdPath());
        params.put("page", 1);
        params.put("pageSize", -1);
        showLoadingDialog();
        mCompositeDisposable.add(App.getAppComponent().retrofitHepler().getApiService(IUserFeatureApiNet.class)
                .userFeatData_syncUsersByProject(params)
                .compose(RxUtils.<JsonElement>handleResult())
                .map(new Function<JsonElement, List<UserFeatureLocal>>() {
                    @Override
                    public List<UserFeatureLocal> apply(JsonElement data) throws Exception {
                        Type type = new TypeToken<List<UserFeatureLocal>>() {
                        }.getType();
                        List<UserFeatureLocal> list = new Gson().fromJson(data, type);
                        // Gson returns null for a JSON null, so that case becomes an empty list
                        // instead of being stored as null.
                        return list == null ? new LinkedList<UserFeatureLocal>() : list;
                    }
                })
                .compose(RxUtils.<List<UserFeatureLocal>>rxSchedulerHelper())
                .subscribe(new Consumer<List<UserFeatureLocal>>() {
                    @Override
                    public void accept(List<UserFeatureLocal> list) throws Exception {
                        dismissLoadingDialog();
                        // Stored before the task starts, since code 102 in handleMessage reads the
                        // same key to compute progress.
                        GlobalParams.getInstance().singleParam.put("NEED_UPDATE_USER_FEATURE_LOCAL_LIST", list);
                        mTask = new DownloadFeatureListRunnable(mActivity);
                        ThreadManager.getLongPool().execute(mTask);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        dismissLoadingDialog();
                        showMsg(throwable.getMessage());
                    }
                }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unchecked")
    public void handleMessage(DownloadMessage message) {
        switch (message.code) {
            case 101:
                mProgressDialog.show();
                break;
            case 102:
                UserFeatureLocal data = (UserFeatureLocal) message.data;
                List<UserFeatureLocal> list = (List<UserFeatureLocal>) GlobalParams.getInstance().singleParam.get("NEED_UPDATE_USER_FEATURE_LOCAL_LIST");
                // Progress is the item's 1-based position in the stored list, so the third of 40
                // items shows "3 / 40". indexOf uses equals, so an item not found shows 0.
                mProgressDialog.setData((list.indexOf(data) + 1) + " / " + list.size(), data.name);
                break;
            case 103:
                mProgressDialog.dismiss();
                // On completion the feature list page opens and this activity finishes, so back
                // does not return to the download.
                ARouter.getInstance().build("/activity/user/feature/list").navigation();
                finish();
                break;
            case 104:
                final NormalDialog dialog = new NormalDialog(mActivity);
                dialog.isTitleShow(false).content("人脸识别引擎初始化失败，无法下载人员特征，请联系管理员").btnNum(1).btnText("返回")
                        .setOnBtnClickL(new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                dialog.dismiss();
                                finish();
                            }
                        });
                // Cancelling this dialog with back also finishes the activity, the same as its
                // button.
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        finish();
                    }
                });
                dialog.show();
                break;
        }
    }

    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        EventBus.getDefault().unregister(this);
        // Cancelled here too, so leaving the screen stops the task. mTask is null when the list
        // request never succeeded.
        if (mTask != null) ThreadManager.getLongPool().cancel(mTask);
    }
}
