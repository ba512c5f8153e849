/*
 * Builds the account page: at creation it reads the stored account's user id, then shows or hides
 * rows by the app platform from the app component, wires click handlers and asks MinePresenter for
 * account data. The presenter answers through the IMineContract.View callbacks, and the account
 * ones each stop the swipe-refresh spinner before filling MemberInfoWidget. The initial load and
 * pull-to-refresh share onRefresh, which also requests the geo path on the GOVER platform only. A
 * face-feature cache file in the app directory is measured for the clear row and can be deleted
 * after a confirmation dialog. The other rows open activities directly, through ARouter route
 * strings, or after a lesson-server lookup.
 */
package com.dradabex.allapp.ui.main.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.CommonTextView;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.jaeger.library.StatusBarUtil;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.app.AppPlatformEnum;
import com.dradabex.allapp.base.BaseFragment;
import com.dradabex.allapp.contract.IMineContract;
import com.dradabex.allapp.model.db.RealmHelper;
import com.dradabex.allapp.model.db.realmbean.AccountRealmBean;
import com.dradabex.allapp.presenter.MinePresenter;
import com.dradabex.allapp.ui.main.activity.BindPhoneActivity;
import com.dradabex.allapp.ui.main.activity.ModifyPasswordActivity;
import com.dradabex.allapp.ui.main.activity.SetupActivity;
import com.dradabex.allapp.ui.user.activity.MemberAtdStatisticsActivity;
import com.dradabex.allapp.ui.user.activity.MemberDailyRecordStatisticsActivity;
import com.dradabex.allapp.ui.user.activity.MemberUserPayListActivity;
import com.dradabex.allapp.ui.user.dialog.TwoCodeBean;
import com.dradabex.allapp.ui.user.dialog.TwoCodeDialog;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.member.MemberInfoWidget;
import com.dradabex.allapp.widget.refresh.VSwipeRefreshLayout;
import com.dradabex.ymlibrary.data.lesson.ServerUtils;
import com.dradabex.ymlibrary.data.lesson.TrainServer;
import com.dradabex.ymlibrary.data.model.account.GeoPathBean;
import com.dradabex.ymlibrary.data.model.user.UserInfo;
import com.dradabex.ymlibrary.utils.common.FileUtil;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ILessonApiNet;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;

/**
 * The presenter arrives through initInject, and the annotated view fields are assigned by
 * MineFragment_ViewBinding, which sets them back to null on unbind.
 */
public class MineFragment extends BaseFragment<MinePresenter> implements IMineContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.vsrl_content)
    VSwipeRefreshLayout mContentSRL;

    @BindView(R.id.ctv_geo_path)
    CommonTextView mGeoPathCTV;

    @BindView(R.id.miw_mine)
    MemberInfoWidget mInfoMIW;

    @BindView(R.id.ctv_bank_card_manager)
    CommonTextView mBankCardManagerCTV;

    /*
    * 顶部X布局
    * */
    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @BindView(R.id.ctv_scan)
    CommonTextView mScanCTV;

    @BindView(R.id.ctv_learn_report)
    CommonTextView mLearnReportCTV;//培训报告

    @BindView(R.id.ctv_clear)
    CommonTextView mClearCTV;

    /**
     * Read once in initArguments and passed as the "userId" extra to the statistics screens and to
     * the QR dialog; onRefresh does not update it.
     */
    private String mUserId;

    @Override
    protected void initArguments() {
        // The account bean is dereferenced directly, so the Realm account record must exist before
        // the fragment starts.
        mUserId = RealmHelper.getAccountRealBean().getUserId();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        // Order matters: inject(this) runs first so that mPresenter is populated before its own
        // initInject call.
        getFragmentComponent().inject(this);

        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        StatusBarUtil.setTransparentForImageViewInFragment(mActivity, null);
        // 显示地址路径
        mGeoPathCTV.setVisibility(App.getAppComponent().appPlatform() == AppPlatformEnum.GOVER ? View.VISIBLE : View.GONE);

        // Every platform other than WORKER takes the default branch, which shows scan, hides
        // member options, adds 8 top and 16 bottom padding and hides the bank-card and training
        // rows. Only WORKER registers the statistics listener.
        switch (App.getAppComponent().appPlatform()) {
            default:
                mScanCTV.setVisibility(View.VISIBLE);//扫一扫
                mInfoMIW.showOption(false);
                mInfoMIW.setPadding(0,
                        mActivity.getResources().getDimensionPixelSize(R.dimen.dimen_8),
                        0,
                        mActivity.getResources().getDimensionPixelSize(R.dimen.dimen_16));
                mBankCardManagerCTV.setVisibility(View.GONE);//银行卡管理
                mLearnReportCTV.setVisibility(View.GONE);//培训记录
                break;
            case WORKER:
                mScanCTV.setVisibility(View.GONE);//扫一扫
                mInfoMIW.showOption(true);
                mBankCardManagerCTV.setVisibility(View.VISIBLE);//银行卡管理
                mLearnReportCTV.setVisibility(View.VISIBLE);//培训记录
                addAtdWorkWageContractListener();
                break;
        }
        // The listener is set before the first onRefresh below, so the initial load and a pull
        // gesture take the same path.
        mContentSRL.setOnRefreshListener(this);
        mTitleAT.getRightLayout().setVisibility(View.GONE);
        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //银行卡
        mBankCardManagerCTV.setOnCommonTextViewClickListener(new CommonTextView.OnCommonTextViewClickListener() {
            @Override
            public void onCommonTextViewClick() {
                // The account is read at click time rather than at setup, so an ID number stored
                // after the page opened is still used.
                AccountRealmBean accountRealmBean = RealmHelper.getAccountRealBean();
                String idNumber = accountRealmBean.getIdNumber();
                // An empty or null ID number blocks navigation with a message. Otherwise the
                // number goes to the bank card list route as the "idNumber" extra.
                if (TextUtils.isEmpty(idNumber)) {
                    showMsg("人员未实名制或身份证号不存在，请联系管理员");
                } else {
                    ARouter.getInstance()
                            .build("/user/bank/card/list/activity")
                            .withString("idNumber", idNumber)
                            .navigation();
                }
            }
        });

        // This is the initial load. Its results arrive later through showAccountInfo,
        // refreshSuccess, refreshFailure or showGeoPath.
        onRefresh();

        // Fills the clear row's size label before the user can tap it.
        showCacheSize();

        mClearCTV.setOnCommonTextViewClickListener(new CommonTextView.OnCommonTextViewClickListener() {
            @Override
            public void onCommonTextViewClick() {
                showClearDialog();
            }
        });
    }

    //清除对话框
    private void showClearDialog() {
        // Declared final so both button listeners can dismiss it. The left button only closes the
        // dialog, and the right button runs clearCache first.
        final NormalDialog normalDialog = new NormalDialog(mActivity);
        normalDialog.isTitleShow(false).content("是否确定清除当前设备人脸特征缓存数据？").btnText("不清除", "清除").btnNum(2)
                .setOnBtnClickL(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        normalDialog.dismiss();
                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        clearCache();
                        normalDialog.dismiss();
                    }
                });
        normalDialog.show();
    }

    /**
     * After any delete attempt the label is recomputed from the file system, so the row shows
     * whether the file is really gone.
     */
    public void clearCache() {
        // This path must stay identical to the one in showCacheSize, or the size shown and the
        // file deleted would differ.
        File file = new File(FileUtil.getAppDirectory(mActivity) + File.separator + "USER_FEATURE_LOCAL_LIST_LOCAL_HASH_MAP");
        if (file.exists()) {
            file.delete();
        }

        showCacheSize();
    }

    /**
     * 显示当前人脸缓存的大小
     */
    public void showCacheSize() {
        File file = new File(FileUtil.getAppDirectory(mActivity) + File.separator + "USER_FEATURE_LOCAL_LIST_LOCAL_HASH_MAP");
        if (file.exists()) {
            // file.length() / 1024 is integer division done before widening to float. A 3000-byte
            // file gives 2, Math.ceil keeps 2.0, and the row shows 特征缓存2.0kb. Files under 1024
            // bytes give 0.0kb.
            float sizeKb = file.length() / 1024;
            if (sizeKb < 1024) {
                mClearCTV.setRightTextString("特征缓存" + Math.ceil(sizeKb) + "kb");
            } else {
                // From 1024 kb up, the kb count is divided again as a float. For 1,600,000 bytes,
                // 1562 / 1024 is about 1.525, which ceil raises to 2.0mb.
                mClearCTV.setRightTextString("特征缓存" + Math.ceil(sizeKb / 1024) + "mb");
            }
        } else {
            // When the file is missing, the row shows the hint-coloured 未缓存特征 text instead of a
            // size.
            mClearCTV.setRightTextString(StringUtil.setHintColorRes("未缓存特征"));
        }
    }

    /*
    * 查看各种统计，记录
    * */
    private void addAtdWorkWageContractListener() {
        mInfoMIW.setOnAtdWorkWageContractClickListener(new MemberInfoWidget.OnAtdWorkWageContractClickListener() {
            @Override
            public void atdWorkWageContractClicked(int index) {
                // Indices 0, 1 and 2 open MemberAtdStatisticsActivity,
                // MemberDailyRecordStatisticsActivity and MemberUserPayListActivity with the same
                // "userId" extra. Other indices do nothing.
                switch (index) {
                    case 0:
                        Intent intent = new Intent(mActivity, MemberAtdStatisticsActivity.class);//打卡记录
                        intent.putExtra("userId", mUserId);
                        startActivity(intent);
                        break;
                    case 1:
                        Intent dailyRecordIntent = new Intent(mActivity, MemberDailyRecordStatisticsActivity.class);
                        dailyRecordIntent.putExtra("userId", mUserId);
                        startActivity(dailyRecordIntent);
                        break;
                    case 2:
                        Intent userPayIntent = new Intent(mActivity, MemberUserPayListActivity.class);
                        userPayIntent.putExtra("userId", mUserId);
                        startActivity(userPayIntent);
                        break;
                    default:
                        break;
                }
            }
        });


    }

    /**
     * Both showAccountInfo overloads and refreshSuccess stop the spinner before setting data, so a
     * pull gesture ends whichever one the presenter calls.
     */
    @Override
    public void showAccountInfo(UserInfo data) {
        mContentSRL.setRefreshing(false);
        mInfoMIW.setData(data);
    }

    @Override
    public void showAccountInfo(AccountRealmBean data) {
        mContentSRL.setRefreshing(false);
        mInfoMIW.setData(data);
    }

    @Override
    public void refreshSuccess(UserInfo data) {
        mContentSRL.setRefreshing(false);
        mInfoMIW.setData(data);
    }

    /**
     * On failure the spinner stops and the message is shown, and MemberInfoWidget keeps what it
     * last displayed.
     */
    @Override
    public void refreshFailure(String message) {
        mContentSRL.setRefreshing(false);
        showMsg(message);
    }

    @Override
    public void showGeoPath(@NonNull GeoPathBean geoPathBean) {
        String geoPathName = geoPathBean.getGeoPathName();
        if (!TextUtils.isEmpty(geoPathName)) {
            mGeoPathCTV.setRightTextString(geoPathName);
        } else if (!TextUtils.isEmpty(geoPathBean.getProvinceName()) && !TextUtils.isEmpty(geoPathBean.getCityName())) {
            mGeoPathCTV.setRightTextString(geoPathBean.getProvinceName() + geoPathBean.getCityName());
        } else if (!TextUtils.isEmpty(geoPathBean.getProvinceName())) {
            mGeoPathCTV.setRightTextString(geoPathBean.getProvinceName());
        } else if (!TextUtils.isEmpty(geoPathBean.getCityName())) {
            mGeoPathCTV.setRightTextString(geoPathBean.getCityName());
        }
    }

    @Override
    public void onRefresh() {
        // Account data is fetched on every platform. The geo path is fetched only on GOVER,
        // matching the geo row's visibility.
        mPresenter.getAccountData();

        if (App.getAppComponent().appPlatform() == AppPlatformEnum.GOVER) {
            mPresenter.getGeoPathName();
        }

    }

    /*
    * 注销账号
    * */
    @OnClick(R.id.ctv_cancel_account)
    public void developing() {
        // Cancel only dismisses. Confirm dismisses and shows a toast saying the request was
        // received, and this method does nothing else.
        final NormalDialog normalDialog = new NormalDialog(mActivity);
        normalDialog.isTitleShow(false).content("确认注销当前账户吗？").btnNum(2).btnText("取消", "确认").setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                normalDialog.dismiss();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                normalDialog.dismiss();
                ToastUtil.showShort("后台已收到您的注销账号要求，请留意电话通知。");
            }
        });
        normalDialog.show();


    }

    @OnClick(R.id.ctv_bind_phone)
    public void bindPhone() {
        startActivity(new Intent(mActivity, BindPhoneActivity.class));
    }

    @OnClick(R.id.ctv_setup)
    public void showSetup() {
        startActivity(new Intent(mActivity, SetupActivity.class));
    }

    @OnClick(R.id.ctv_modify_password)
    public void modifyPassword() {
        startActivity(new Intent(mActivity, ModifyPasswordActivity.class));
    }

    @OnClick(R.id.ctv_two_code)
    public void showTwoCode() {
        TwoCodeDialog twoCodeDialog = new TwoCodeDialog(mActivity);
        // The dialog is shown before setData runs, which passes mUserId and null as the second
        // argument.
        twoCodeDialog.show();
        twoCodeDialog.setData(mUserId, null);
    }

    private void generateTwoCode(TwoCodeBean twoCodeBean) {
        // A null bean shows a message and no dialog is created.
        if (twoCodeBean == null) {
            showMsg("信息不存在，不能生成");
            return;
        }

        TwoCodeDialog twoCodeDialog = new TwoCodeDialog(mContext);
        twoCodeDialog.show();
        twoCodeDialog.setData(twoCodeBean);
    }

    @OnClick(R.id.ctv_scan)
    public void scanActivity() {
        // Navigates by route string only and passes no extras.
        ARouter.getInstance()
                .build("/two/code/scan/activity")
                .navigation();
    }

    /*
    * 跳转培训报告
    * */
    @OnClick(R.id.ctv_learn_report)
    public void learnReport() {

        AccountRealmBean accountRealmBean = RealmHelper.getAccountRealBean();

        // Requests the training server with an empty parameter map, then applies handleResult and
        // rxSchedulerHelper in that order. On success, ServerUtils.getInstance receives the server
        // before the report route opens. Any error shows 服务器不支持 instead.
        App.getAppComponent().retrofitHepler().getApiService(ILessonApiNet.class)
                .getTrainServer(new HashMap<String, String>())
                .compose(RxUtils.<TrainServer>handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<TrainServer>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull TrainServer trainServer) throws Exception {
                        ServerUtils.getInstance(trainServer);
                        ARouter.getInstance()
                                .build("/lesson/report/activity").navigation();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        showMsg("服务器不支持");
                    }
                });
    }
}
