/*
 * Syncs locally saved feature data with the server for one project before the app moves to the
 * compare-feature screen. downloadFeature reads the saved per-project lists, takes the highest
 * version and sends it to the server. The reply either sends the user straight on or starts
 * DownloadFeatureListRunnable on the long pool. handleMessage then drives the progress dialog from
 * DownloadMessage events and, for code 103, caches the list and moves on. These steps share state
 * through GlobalParams keys: GROUP_INFO and PROJECT_INFO must be set before this screen opens,
 * while USER_FEATURE_LOCAL_LIST and NEED_UPDATE_USER_FEATURE_LOCAL_LIST are written here and read
 * back in the handler.
 */
package com.dradabex.allapp.ui.group.activity;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.lechange.common.log.Logger;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.message.DownloadMessage;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.face.UserFeatureProgressDialog;
import com.dradabex.allapp.ui.face.bovo.UserFeatureLocal;
import com.dradabex.allapp.ui.thread.DownloadFeatureListRunnable;
import com.dradabex.allapp.ui.thread.ThreadManager;
import com.dradabex.allapp.widget.base.OnViewClickListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.cache.CacheManager;
import com.dradabex.ymlibrary.data.model.group.GroupInfo;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.utils.common.FileUtil;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserFeatureApiNet;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import javadz.collections.FastHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Routed screen that reads GROUP_INFO and PROJECT_INFO from GlobalParams. It finds the highest
 * feature version already saved locally for the project and asks the server for users newer than
 * that. Any returned users are handed to DownloadFeatureListRunnable, whose progress arrives as
 * DownloadMessage events.
 */
@Route(path = "/download/group/feature/activity")
public class DownloadGroupFeatureActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    private static final String TAG = "DownloadGroupFeature";

    @BindView(R.id.at)
    AutoTitle mTitleAT;


    /**
     * Set only once the server returns users to download and null before that, yet every cancel
     * path still passes it to the long pool's cancel.
     */
    DownloadFeatureListRunnable mTask;
    UserFeatureProgressDialog mFeatureProgressDialog;
    /**
     * Handle of the version-sync request; the progress dialog's listeners dispose it, and they do
     * nothing at all while it is still null.
     */
    private Disposable mSubscribe;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_download_group_feature;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
        // Guarded because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();
        mFeatureProgressDialog = new UserFeatureProgressDialog(mActivity);
        // Back and outside touches can't dismiss the progress dialog, so leaving mid-download goes
        // through the listeners below, which also dispose the request and cancel the task.
        mFeatureProgressDialog.setCancelable(false);
        mFeatureProgressDialog.setCanceledOnTouchOutside(false);
        mFeatureProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mSubscribe != null) {
                    mSubscribe.dispose();
                    ThreadManager.getLongPool().cancel(mTask);
                    finish();
                }
            }
        });
        // A click on the dialog's view ends the screen the same way the cancel listener does.
        mFeatureProgressDialog.setOnViewClickListener(new OnViewClickListener() {
            @Override
            public void click(View view) {
                if (mSubscribe != null) {
                    mSubscribe.dispose();
                    ThreadManager.getLongPool().cancel(mTask);
                    finish();
                }
            }
        });
        // Called last, after the dialog and its listeners exist, because the events that show the
        // dialog can arrive as soon as the task starts.
        downloadFeature();
    }

    private void downloadFeature() {
        showLoadingDialog();
        final GroupInfo info = (GroupInfo) GlobalParams.getInstance().singleParam.get("GROUP_INFO");
        final ProjectInfo projectInfo = (ProjectInfo) GlobalParams.getInstance().singleParam.get("PROJECT_INFO");
        // The file holds one serialized HashMap from project id to that project's saved feature
        // list.
        final File file = new File(FileUtil.getAppDirectory(mActivity) + "/USER_FEATURE_LOCAL_LIST_LOCAL_HASH_MAP");
        ObjectInputStream ois = null;
        FileInputStream fis = null;
        HashMap<String, LinkedList<UserFeatureLocal>> hashMap;
        // Stays 0 if the file is missing or unreadable or has no list for this project, so the
        // request then asks from version 0.
        long version = 0;
        LinkedList<UserFeatureLocal> userFeatureLocalList = new LinkedList<>();
        // 从用户特征本地临时文件读取version信息
        if (file.exists()) {
            try {
                fis = new FileInputStream(file);
                ois = new ObjectInputStream(fis);
                hashMap = (HashMap<String, LinkedList<UserFeatureLocal>>) ois.readObject();
                ois.close();
                fis.close();
                if (!hashMap.isEmpty()) {
                    // 将从本地临时文件读取的数据放入本地列表
                    LinkedList<UserFeatureLocal> list = hashMap.get(projectInfo.getId());
                    if (list != null && !list.isEmpty()) {
                        for (UserFeatureLocal ufl : list) {
                            // Keeps the largest version seen; with saved versions 3, 7 and 5 the
                            // request is sent with version 7.
                            if (ufl.version > version) {
                                version = ufl.version;
                            }
                        }
                        userFeatureLocalList.addAll(list);
                    }
                    // Drops the map holding every project's lists so only this project's copy in
                    // userFeatureLocalList stays reachable.
                    hashMap = null;
                    list = null;
                    System.gc();
                    Logger.i(TAG, "读取USER_FEATURE_LOCAL_LIST中version=" + version);
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closes again in case readObject threw before the close calls above were reached.
                try {
                    if (ois != null) {
                        ois.close();
                    }
                    if (fis != null) {
                        fis.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Published even when empty, because the code-103 branch of handleMessage reads this same
        // list back to cache it.
        GlobalParams.getInstance().singleParam.put("USER_FEATURE_LOCAL_LIST", userFeatureLocalList);
        final IUserFeatureApiNet service = App.getAppComponent().retrofitHepler().getApiService(IUserFeatureApiNet.class);
        FastHashMap fastHashMap = new FastHashMap();
        fastHashMap.put("version", version);
        fastHashMap.put("idPath", projectInfo.getIdPath());
        fastHashMap.put("groupIdPath", info.getIdPath());
        fastHashMap.put("page", 1);
        fastHashMap.put("pageSize", -1);
        mSubscribe = service.userFeatData_syncUsersByProject(fastHashMap)
                .compose(RxUtils.handleResult())
                .map(new Function<JsonElement, List<UserFeatureLocal>>() {
                    @Override
                    public List<UserFeatureLocal> apply(@NonNull JsonElement data) throws Exception {
                        Type listType = new TypeToken<List<UserFeatureLocal>>() {
                        }.getType();
                        return new Gson().fromJson(data, listType);
                    }
                })
                .compose(RxUtils.rxSchedulerHelper())
                .compose(this.<List<UserFeatureLocal>>bindToLifecycle())
                .subscribe(new Consumer<List<UserFeatureLocal>>() {
                    @Override
                    public void accept(List<UserFeatureLocal> list) throws Exception {
                        DownloadGroupFeatureActivity.this.dismissLoadingDialog();
                        // Stored for handleMessage, which uses it to show the position of each
                        // user as it is downloaded.
                        GlobalParams.getInstance().singleParam.put("NEED_UPDATE_USER_FEATURE_LOCAL_LIST", list);
                        Log.d(TAG, "accept: 需要下载的人员个数" + list.size());
                        // With no users returned there is nothing to download, so the screen goes
                        // straight to the compare screen and closes.
                        if (list.size() == 0) {
                            ARouter.getInstance().build("/activity/compare/feature")
                                    .navigation();
                            finish();
                        } else {
                            downloadFeatureData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        DownloadGroupFeatureActivity.this.dismissLoadingDialog();
                        showMsg(throwable.getMessage());
                    }
                });
    }


    /**
     * Delivered on the main thread because every branch shows or dismisses a dialog or starts
     * navigation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMessage(DownloadMessage message) {
        switch (message.code) {
            case 101:
                mFeatureProgressDialog.show();
                break;
            case 102:
                UserFeatureLocal data = (UserFeatureLocal) message.data;
                List<UserFeatureLocal> list = (List<UserFeatureLocal>) GlobalParams.getInstance().singleParam.get("NEED_UPDATE_USER_FEATURE_LOCAL_LIST");
                // The position comes from indexOf, so it relies on UserFeatureLocal equality; the
                // third of ten users shows "3 / 10", and an item not in the list shows "0 / 10".
                int index = list.indexOf(data);
                mFeatureProgressDialog.setData((index + 1) + " / " + list.size(), data.name);
                break;
            case 103:
                // Reads back the list that downloadFeature published and caches it under the group
                // id rather than the project id.
                LinkedList<UserFeatureLocal> userFeatureLocalList = (LinkedList<UserFeatureLocal>) GlobalParams.getInstance().singleParam.get("USER_FEATURE_LOCAL_LIST");
                GroupInfo info = (GroupInfo) GlobalParams.getInstance().singleParam.get("GROUP_INFO");
                CacheManager.getInstance().put(info.getId(), userFeatureLocalList);
                mFeatureProgressDialog.dismiss();
                ARouter.getInstance().build("/activity/compare/feature")
                        .navigation();
                finish();
                break;
            case 104:
                showEngineActivedFailure();
                break;
        }
    }

    /**
     * The button cancels the task before finishing; a cancel such as back only finishes, and
     * onDestoryExtra then cancels the task.
     */
    private void showEngineActivedFailure() {
        NormalDialog dialog = new NormalDialog(mActivity);
        dialog.isTitleShow(false).content("人脸识别激活失败，补考勤暂不可用，请联系管理员").btnNum(1).btnText("返回")
                .setOnBtnClickL(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        ThreadManager.getLongPool().cancel(mTask);
                        finish();
                    }
                });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Progress from the task comes back through handleMessage as DownloadMessage events, not
     * through a callback here.
     */
    private void downloadFeatureData() {
        mTask = new DownloadFeatureListRunnable(mActivity);
        ThreadManager.getLongPool().execute(mTask);
    }


    /**
     * The title's back area only closes the screen; cleanup is left to onDestoryExtra.
     */
    private void setBackPassed() {
        // 设置左侧菜单点击监听
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Cancels the task and unregisters from EventBus so handleMessage is not called on a destroyed
     * screen; it also dismisses the progress dialog so its window does not stay attached.
     */
    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        ThreadManager.getLongPool().cancel(mTask);
        EventBus.getDefault().unregister(this);
        if (mFeatureProgressDialog != null) {
            mFeatureProgressDialog.dismiss();
        }
    }
}
