/*
 * Shows the bank cards tied to one id number and gates adding a new card behind device
 * authentication. The id number arrives through ARouter injection; initEventAndData refuses to go
 * further when it is empty. Otherwise it wires the list, pull-to-refresh and RxBus events, and
 * each refresh sends the id number to the presenter, whose answer comes back through
 * showRefreshData or showFailure. Tapping the title's right area runs checkCanAddBankCard. That
 * method picks fingerprint or lock-screen verification depending on device support and setup, and
 * either path ends in startAddBank. The fingerprint dialog field is shared between the code that
 * opens it and the result listener that updates it.
 */
package com.dradabex.allapp.ui.userBankCard;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.hwangjr.rxbus.RxBus;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.ui.userBankCard.finger.FingerprintCore;
import com.dradabex.allapp.ui.userBankCard.finger.FingerprintUtil;
import com.dradabex.allapp.ui.userBankCard.finger.KeyguardLockScreenManager;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.userBankCard.UserBankCard;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;

@Route(path = "/user/bank/card/list/activity")
public class UserBankCardListActivity extends BaseActivity<UserBankCardListPresenter> implements IRefreshDataContract.View<List<UserBankCard>>, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.vsrl_content)
    SwipeRefreshLayout mContentSRL;
    @BindView(R.id.rv_content)
    RecyclerView mContentRV;
    @Autowired(name = "idNumber")
    String mIdNumber;
    UserBankCardListAdapter mAdapter;
    Handler mHandler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_bank_card_list;
    }

    /**
     * Runs component injection first and then ARouter injection, which fills mIdNumber from the
     * intent before initEventAndData reads it.
     */
    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        //参数注入
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();
        // On an empty id number the method returns early, so RxBus registration, the fingerprint
        // core and the adapter are never set up. mFingerprintCore stays null, and onDestoryExtra
        // relies on that.
        if (TextUtils.isEmpty(mIdNumber)) {
            showMsg("参数传入错误，请返回重试");
            return;
        }
        RxBus.get().register(this);
        initFingerprintCore();

        // The right area of the title bar is the only entry point to the add-card flow.
        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkCanAddBankCard();
            }
        });

        mContentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        mAdapter = new UserBankCardListAdapter();
        mContentRV.setAdapter(mAdapter);
        // The card comes from the adapter's current data at the clicked position, and only its id
        // is passed to the detail screen.
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserBankCard userBankCard = (UserBankCard) adapter.getData().get(position);
                ARouter.getInstance().build("/user/bank/card/detail/activity").withString("id", userBankCard.getId()).navigation();
            }
        });
        // Calling onRefresh directly makes the first load happen without waiting for a swipe
        // gesture.
        mContentSRL.setOnRefreshListener(this);
        onRefresh();
    }

    /**
     * Both helpers are created on every start, so hasLockScreenPWD and the unlock path have a
     * manager even on devices without a fingerprint sensor. The listener must be registered before
     * any authentication starts.
     */
    private void initFingerprintCore() {
        mFingerprintCore = new FingerprintCore(this);
        //没有指纹 改为获取锁屏密码
        mKeyguardLockScreenManager = new KeyguardLockScreenManager(this);
        mFingerprintCore.setFingerprintManager(mResultListener);
    }

    FingerprintCore mFingerprintCore;
    KeyguardLockScreenManager mKeyguardLockScreenManager;

    /**
     * Authentication starts only if the sensor is supported, at least one fingerprint is enrolled
     * and no authentication is already running. If none is enrolled, it opens the fingerprint
     * settings page instead. On devices without fingerprint support it falls back to the
     * lock-screen path.
     */
    public void startFingerprintRecognition() {
        //判断设置是否支持指纹
        if (mFingerprintCore.isSupport()) {
            //判断是否设置指纹，有些设备即时支持指纹也可以不设置
            if (!mFingerprintCore.isHasEnrolledFingerprints()) {
                showMsg("请先设置指纹");
                FingerprintUtil.openFingerPrintSettingPage(this);
                return;
            }
            if (!mFingerprintCore.isAuthenticating()) {
                //未在验证时开始验证
                mFingerprintCore.startAuthenticate();
            }
        } else {
            showMsg("请设置手机锁屏密码");
            startFingerprintRecognitionUnlockScreen();
        }
    }

    /**
     * A new dialog is created for each add attempt by showFingerDialog, and the listener callbacks
     * read it. It is null until the first attempt, which is why every callback checks it.
     */
    private FingerPrinterDialog fingerPrinterDialog;

    private FingerprintCore.IFingerprintResultListener mResultListener = new FingerprintCore.IFingerprintResultListener() {
        @Override
        public void onAuthenticateSuccess() {
            // A success that arrives after the dialog was closed is ignored, so it does not
            // navigate.
            if (fingerPrinterDialog == null || !fingerPrinterDialog.isShowing()) {
                return;
            }
            fingerPrinterDialog.setState(2);
            fingerPrinterDialog.setText("指纹验证成功");
            // The 300 ms delay keeps the success state visible before the dialog closes and the
            // create screen opens. onDestoryExtra removes this pending runnable.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    fingerPrinterDialog.dismiss();
                    startAddBank();
                }
            }, 300);
        }

        @Override
        public void onAuthenticateFailed(int recordFingerprintId) {
            // A failed match and an error both show the same retry state and text. The dialog
            // stays open in both cases.
            if (fingerPrinterDialog == null) {
                return;
            }
            fingerPrinterDialog.setState(1);
            fingerPrinterDialog.setText("识别失败，请重试");
        }

        @Override
        public void onAuthenticateError(int errorCode) {
            if (fingerPrinterDialog == null) {
                return;
            }
            fingerPrinterDialog.setState(1);
            fingerPrinterDialog.setText("识别失败，请重试");
        }

        @Override
        public void onStartAuthenticateResult(boolean isSuccess) {
            // If authentication could not start, an open dialog is closed. If it started, the
            // dialog switches to state 3 with the hold-finger prompt.
            if (!isSuccess) {
                if (fingerPrinterDialog != null && fingerPrinterDialog.isShowing()) {
                    fingerPrinterDialog.dismiss();
                }
            } else {

                if (fingerPrinterDialog != null) {
                    fingerPrinterDialog.setState(3);
                    fingerPrinterDialog.setText("指纹识别，请勿移开手指");
                }
            }
        }
    };

    /**
     * Takes one of three routes. Without the fingerprint permission it only shows a message. With
     * a sensor but no enrolled fingerprints it asks the user to choose. With enrolled fingerprints
     * it opens the fingerprint dialog. Without a sensor it goes to the lock screen if a lock
     * password exists, and otherwise prompts the user to set one.
     */
    private void checkCanAddBankCard() {
        //权限获取
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            showMsg("没有指纹权限");
            return;
        }
        //判断设置是否支持指纹
        if (mFingerprintCore.isSupport()) {
            //判断是否设置指纹，有些设备即时支持指纹也可以不设置
            if (!mFingerprintCore.isHasEnrolledFingerprints()) {
                final NormalDialog normalDialog = new NormalDialog(mActivity);
                normalDialog.content("添加银行卡需要指纹验证,是否现在设置")
                        .btnNum(2)
                        .btnText("密码验证", "设置指纹")
                        .setOnBtnClickL(
                                new OnBtnClickL() {
                                    @Override
                                    public void onBtnClick() {
                                        normalDialog.dismiss();
                                        if (hasLockScreenPWD()) {
                                            startFingerprintRecognitionUnlockScreen();
                                        } else {
                                            showSetLockScreenPWDDialog();
                                        }
                                    }
                                }, new OnBtnClickL() {
                                    @Override
                                    public void onBtnClick() {
                                        normalDialog.dismiss();
                                        FingerprintUtil.openFingerPrintSettingPage(mActivity);
                                    }
                                });
                normalDialog.show();
            } else {
                showFingerDialog();
            }
        } else {
            if (hasLockScreenPWD()) {
                startFingerprintRecognitionUnlockScreen();
            } else {
                showSetLockScreenPWDDialog();
            }
        }
    }

    /**
     * The confirming listener opens the same settings helper used for fingerprints. The other
     * listener only closes the dialog, which cancels the add.
     */
    private void showSetLockScreenPWDDialog() {
        final NormalDialog normalDialog = new NormalDialog(mActivity);
        normalDialog.content("添加银行卡需要手机安全验证,是否现在设置锁屏密码")
                .btnNum(2)
                .btnText("取消添加", "设置密码")
                .setOnBtnClickL(
                        new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                normalDialog.dismiss();
                            }
                        }, new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                normalDialog.dismiss();
                                FingerprintUtil.openFingerPrintSettingPage(mActivity);
                            }
                        });
        normalDialog.show();
    }

    /**
     * The dialog is shown before recognition starts, so onAuthenticateSuccess finds it showing and
     * does not ignore the result.
     */
    private void showFingerDialog() {
        fingerPrinterDialog = new FingerPrinterDialog(mActivity);
        fingerPrinterDialog.show();
        startFingerprintRecognition();
    }

    /**
     * Only request code 0 is handled. RESULT_OK opens the add-card screen and any other result
     * code shows the retry message.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                startAddBank();
            } else {
                showMsg("密码错误，请重试");
            }
        }
    }

    /**
     * Returns true only when the keyguard manager exists and reports that a lock-screen password
     * is set.
     */
    private boolean hasLockScreenPWD() {
        if (mKeyguardLockScreenManager == null) {
            return false;
        }
        //判断是否设置锁屏密码
        if (!mKeyguardLockScreenManager.isOpenLockScreenPwd()) {
            return false;
        }
        return true;
    }

    /**
     * Does nothing without a manager. Without a lock-screen password it shows a message and opens
     * the settings page instead of the authentication screen.
     */
    private void startFingerprintRecognitionUnlockScreen() {
        if (mKeyguardLockScreenManager == null) {
            return;
        }
        //判断是否设置锁屏密码
        if (!mKeyguardLockScreenManager.isOpenLockScreenPwd()) {
            showMsg("请先设置锁屏密码");
            FingerprintUtil.openFingerPrintSettingPage(this);
            return;
        }
        //前往获取锁屏密码
        mKeyguardLockScreenManager.showAuthenticationScreen(this);
    }

    /**
     * Passes the same id number on, so the new card is created for the list being shown.
     */
    private void startAddBank() {
        ARouter.getInstance().build("/user/bank/card/create/activity")
                .withString("idNumber", mIdNumber)
                .navigation();
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Stops the refresh spinner and replaces the whole list with the returned data.
     */
    @Override
    public void showRefreshData(List<UserBankCard> data) {
        mContentSRL.setRefreshing(false);
        mAdapter.setNewData(data);
    }

    /**
     * The spinner is stopped on failure as well, so the list never stays stuck in the refreshing
     * state.
     */
    @Override
    public void showFailure(String msg) {
        mContentSRL.setRefreshing(false);
        showMsg(msg);
    }

    /**
     * Sends a single parameter, the id number, for each load. Both the initial load and every
     * swipe go through here.
     */
    @Override
    public void onRefresh() {
        Map<String, Object> params = new HashMap<>();
        params.put("idNumber", mIdNumber);
        mPresenter.getData(params);
    }

    /**
     * Removing all handler callbacks stops a pending success runnable from dismissing the dialog
     * or navigating after destroy.
     */
    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        // mFingerprintCore is non-null only when initEventAndData got past the empty-id check.
        // That is also the only case in which RxBus registration happened, so the unregister call
        // is tied to this check.
        if (mFingerprintCore != null) {
            RxBus.get().unregister(this);
            mFingerprintCore.onDestroy();
        }
    }

    /**
     * Runs on the main thread. A null event is ignored, and only an event with code 333 reloads
     * the list.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void refreshData(EventMsg msg) {
        if (msg == null)
            return;
        if (333 == msg.getCode()) {
            onRefresh();
        }
    }

}
