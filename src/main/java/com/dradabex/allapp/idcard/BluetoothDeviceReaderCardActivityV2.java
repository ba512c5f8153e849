/*
 * Runs a Bluetooth ID-card reading screen where the reader must be registered with a backend
 * before cards can be read. On start it binds a BluetoothIdCardV2Helper to CardHelperManager,
 * shows status messages, and registers a callback that receives the device uuid and sends it with
 * mProjectId through the presenter. The init button scans for the reader. showRefreshData reveals
 * the read button. showFailure shows either a bound-device notice or an activation-code dialog,
 * and the code entered there is sent again with the uuid. deviceUuid stays null until the register
 * callback runs, so the dialogs show "null" as the serial before then.
 */
package com.dradabex.allapp.idcard;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.ui.enterUser.presenter.BluetoothDeviceReaderCardPresenter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.dialog.EditActCodeDialog;
import com.dradabex.smart.helper.BluetoothIdCardV2Helper;
import com.dradabex.smart.helper.CardHelperManager;
import com.dradabex.smart.helper.CardResultCallback;
import com.dradabex.smart.pojo.CardResult;
import com.dradabex.smart.pojo.IdCardPerson;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/device/reader/card/activityV2")
public class BluetoothDeviceReaderCardActivityV2 extends BaseActivity<BluetoothDeviceReaderCardPresenter>
        implements IRefreshDataContract.View {

    private static final String TAG = "BleDevReaderActivityV2";
    /**
     * Filled from the "projectId" intent extra during initInject. If the extra is missing it stays
     * null, and that null is sent with every request.
     */
    @Autowired(name = "projectId")
    String mProjectId;
    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.btn_init)
    Button mInitBtn;

    @BindView(R.id.btn_read)
    Button mReadBtn;

    @BindView(R.id.tv_device_info)
    TextView mDeviceInfo;

    @BindView(R.id.tv_device_msg)
    TextView mDeviceMsg;

    private WeakReference<Activity> mWeakReference;
    /**
     * Both dialogs are kept so that a new failure can dismiss the previous one before replacing
     * it.
     */
    private EditActCodeDialog mEditActCodeDialog;
    private NormalDialog mAuthDialog;
    private String deviceUuid;

    /**
     * Index 0 shows only init and 1 shows only read; any other value hides both.
     */
    public void showBtn(int index) {
        mInitBtn.setVisibility(0 == index ? View.VISIBLE : View.GONE);

        mReadBtn.setVisibility(1 == index ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Runs last, so mProjectId is filled before initEventAndData builds any request map.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bluetooth_id_reader;
    }

    @Override
    protected void initEventAndData() {

        setBackPassed();

        BluetoothIdCardV2Helper bt = new BluetoothIdCardV2Helper(this);
        // The call chain releases any earlier reader state, then subscribes to status messages.
        // Every message is written to mDeviceMsg, but a toast appears only when the result is not
        // marked ignore.
        CardHelperManager.getInstance().contextCardHelper(this, bt).unInit(null).message(new CardResultCallback() {
            @Override
            public void result(CardResult cardResult) {
                if (mDeviceMsg != null) {
                    mDeviceMsg.setText(cardResult.getObj().toString());
                    if (!cardResult.isIgnore()) {
                        ToastUtils.showShort(cardResult.getObj().toString());
                    }
                }
            }
        }).register(new CardResultCallback() {
            @Override
            public void result(CardResult cardResult) {
                // The callback's object is taken as the device uuid. It is sent with projectId and
                // without an activationCode, unlike the retry from the activation dialog.
                deviceUuid = cardResult.getObj().toString();
                Map<String, Object> map = new HashMap();
                map.put("uuid", deviceUuid);
                map.put("projectId", mProjectId);
                mPresenter.getData(map);
            }
        });

        // The read button stays hidden until showRefreshData confirms activation, even when the
        // scan connects.
        showBtn(0);
        mInitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CardHelperManager.getInstance().init(new CardResultCallback() {
                    @Override
                    public void result(CardResult ret) {
                        if (ret.isResult()) {
                            // The failure branch is guarded by the same null check, so with views
                            // unbound a failure resets no button and shows no toast.
                            if (mDeviceInfo != null) {
                                mDeviceInfo.setText("已连接设备: " + (null == ret.getObj() ? "" : ret.getObj().toString()));
                            }
                        } else if (mDeviceInfo != null) {
                            // 如果失败
                            showBtn(0);
                            // Falls back to a fixed connect-failed message when the result has no
                            // object.
                            String err = null == ret.getObj() ? "连接蓝牙设备失败，请重试" : ret.getObj().toString();
                            mDeviceInfo.setText(err);
                            ToastUtils.showShort(err);
                        }
                    }
                }).startScan();

            }
        });

        mReadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CardHelperManager.getInstance().read(new CardResultCallback() {
                    @Override
                    public void result(CardResult result) {
                        if (result.isResult()) {
                            // As in the first reader screen, the cast assumes a successful result
                            // carries an IdCardPerson. The person is passed on through the
                            // singleParam map.
                            IdCardPerson person = (IdCardPerson) result.getObj();
                            GlobalParams.getInstance().singleParam.put("IdCardPerson", person);
                            ARouter.getInstance().build("/perfect/user/real/info/activity").navigation();
                        } else {
                            // 如果失败
                            showBtn(1);
                            ToastUtils.showShort("读取失败，请将身份证放在读卡器上重试");
                        }
                    }
                });
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestoryExtra() {
        // Stops any running scan before releasing the reader.
        CardHelperManager.getInstance().stopScan();
        CardHelperManager.getInstance().unInit(null);
        super.onDestoryExtra();
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BluetoothDeviceReaderCardActivityV2.this.finish();
            }
        });
    }

    @Override
    public void showFailure(String exceptionMessage) {

        // A message equal to the str_yiBangDing resource gets a one-button notice with the serial;
        // any other failure message opens the activation-code dialog.
        if (getString(R.string.str_yiBangDing).equals(exceptionMessage)) {
            if (null != mAuthDialog)
                mAuthDialog.dismiss();
            // Replaces the previous notice, which was dismissed just above, so failures never
            // stack dialogs.
            mAuthDialog = new NormalDialog(mActivity);
            mAuthDialog.isTitleShow(false).content("序列号:" + deviceUuid + "," + exceptionMessage).btnNum(1).btnText("确定")
                    .setOnBtnClickL(new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            mAuthDialog.dismiss();
                        }
                    });
            mAuthDialog.show();
        } else {
            if (null != mEditActCodeDialog)
                mEditActCodeDialog.dismiss();
            //弹出输入激活码
            mEditActCodeDialog = new EditActCodeDialog(mActivity, exceptionMessage, "序列号: " + deviceUuid);
            mEditActCodeDialog.setOnCustomServerClickListener(new EditActCodeDialog.OnCustomServerClickListener() {
                @Override
                public void confirmCustomServer(String actCode) {

                    // An empty code sends nothing and only shows a prompt.
                    if (!TextUtils.isEmpty(actCode)) {
                        SnackbarUtils.dismiss();
                        // Repeats the registration request with the entered activationCode added.
                        Map<String, Object> map = new HashMap();
                        map.put("uuid", deviceUuid);
                        map.put("activationCode", actCode);
                        map.put("projectId", mProjectId);
                        mPresenter.getData(map);
                    } else {
                        showMsg("请输入正确的激活码");
                    }
                }
            });
            mEditActCodeDialog.show();
        }

    }

    @Override
    public void showRefreshData(Object data) {
        // Activation succeeded: closes the code dialog if one exists and moves the screen to the
        // read state.
        showMsg("设备已成功激活");
        if (null != mEditActCodeDialog)
            mEditActCodeDialog.dismiss();
        showBtn(1);
    }
}
