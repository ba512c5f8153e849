/*
 * Screen that connects to a Bluetooth ID-card reader, gets the device activated for a project
 * through the presenter, then reads a card and passes the result on. initEventAndData wires the
 * reader helper into the CardHelperManager singleton. The register callback sends the device
 * serial and project id to the presenter. The answer comes back in showRefreshData, which shows
 * the read button, or in showFailure, which shows a notice or an activation-code prompt that
 * resubmits. A successful read stores the IdCardPerson in GlobalParams and routes to the real-info
 * screen.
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
import com.dradabex.smart.helper.BluetoothIdCardV3Helper;
import com.dradabex.smart.helper.CardHelperManager;
import com.dradabex.smart.helper.CardResultCallback;
import com.dradabex.smart.pojo.CardResult;
import com.dradabex.smart.pojo.IdCardPerson;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/device/reader/card/activityV3")
public class BluetoothDeviceReaderCardActivityV3 extends BaseActivity<BluetoothDeviceReaderCardPresenter>
        implements IRefreshDataContract.View {

    private static final String TAG = "BleDevReaderActivityV3";

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    /**
     * ARouter.inject in initInject fills this from the "projectId" intent extra. It goes with
     * every activation request and stays null if the extra is missing.
     */
    @Autowired(name = "projectId")
    String mProjectId;

    @BindView(R.id.tv_device_msg)
    TextView mDeviceMsg;
    @BindView(R.id.tv_device_info)
    TextView mDeviceInfo;
    @BindView(R.id.btn_init)
    Button mInitBtn;
    @BindView(R.id.btn_read)
    Button mReadBtn;

    private WeakReference<Activity> mWeakReference;
    private EditActCodeDialog mEditActCodeDialog;
    private NormalDialog mAuthDialog;

    /**
     * Holds the device serial from the last register callback. Both failure dialogs and the
     * activation-code retry reuse it, and it is null until the first register result arrives.
     */
    private String deviceUuid;

    /**
     * State 0 shows only the connect button, 1 shows only the read button, and any other value
     * hides both.
     */
    public void showBtn(int state) {
        mInitBtn.setVisibility(0 == state ? View.VISIBLE : View.GONE);
        mReadBtn.setVisibility(1 == state ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bluetooth_id_reader_v3;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();

        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();

        // The helper takes this activity as its context. The chain calls unInit(null) on the
        // manager first, then installs the message and register callbacks before any scan is
        // started.
        BluetoothIdCardV3Helper bluetoothIdCardV3Helper = new BluetoothIdCardV3Helper(this);
        CardHelperManager.getInstance()
                // 上下文传递过来的是（activity）
                .contextCardHelper(this, bluetoothIdCardV3Helper)
                // 反初始化
                .unInit(null)
                // 设备信息监听，用过CardResultCallback
                .message(new CardResultCallback() {
                    @Override
                    public void result(CardResult result) {
                        // mDeviceMsg is null once the view binding's unbind has run, so late
                        // device messages are dropped then. Messages flagged isIgnore update the
                        // text without a toast.
                        if (mDeviceMsg != null) {
                            mDeviceMsg.setText(result.getObj().toString());
                            if (!result.isIgnore()) {
                                ToastUtils.showShort(result.getObj().toString());
                            }
                        }
                    }
                })
                // 设备注册：用设备序列号请求激活状态
                .register(new CardResultCallback() {
                    @Override
                    public void result(CardResult result) {
                        // The register result's object is taken as the device serial. It is kept
                        // in deviceUuid and sent with mProjectId as an activation check, without
                        // an activation code.
                        deviceUuid = result.getObj().toString();
                        Map<String, Object> params = new HashMap<>();
                        params.put("uuid", deviceUuid);
                        params.put("projectId", mProjectId);
                        mPresenter.getData(params);
                    }
                });
        // Only the connect button shows at first. The read button appears after showRefreshData
        // reports activation, or after a failed read.
        showBtn(0);
        //连接设备
        mInitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CardHelperManager.getInstance().init(new CardResultCallback() {
                    @Override
                    public void result(CardResult result) {

                        if (result.isResult()) {
                            if (mDeviceInfo != null) {
                                mDeviceInfo.setText("已连接设备: " + (null == result.getObj() ? "" : result.getObj().toString()));
                            }
                        } else if (mDeviceInfo != null) {
                            showBtn(0);
                            String errorMsg = null == result.getObj() ? "连接蓝牙设备失败，请重试" : result.getObj().toString();
                            mDeviceInfo.setText(errorMsg);
                            ToastUtils.showShort(errorMsg);
                        }
                    }
                }).startScan();
            }
        });
        //开始读取
        mReadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CardHelperManager.getInstance().read(new CardResultCallback() {
                    @Override
                    public void result(CardResult result) {
                        if (result.isResult()) {
                            // On success the object is cast to IdCardPerson and stored under the
                            // key "IdCardPerson" before routing to the real-info screen.
                            IdCardPerson person = (IdCardPerson)result.getObj();
                            GlobalParams.getInstance().singleParam.put("IdCardPerson", person);
                            ARouter.getInstance().build("/perfect/user/real/info/activity").navigation();
                        } else {
                            // After a failed read the read button stays visible, so the user can
                            // retry with the card placed on the reader.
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
        // CardHelperManager is a process-wide singleton that was given this activity and its
        // callbacks. For that reason, scanning is stopped and the manager un-initialised before
        // the base teardown.
        CardHelperManager.getInstance().stopScan();
        CardHelperManager.getInstance().unInit(null);

        super.onDestoryExtra();
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showFailure(String failure) {
        // A failure text equal to the str_yiBangDing resource gets an information dialog showing
        // the serial. Any other text goes into the activation-code dialog. An open dialog of the
        // same kind is dismissed before its replacement is built.
        if (getString(R.string.str_yiBangDing).equals(failure)) {
            if (mAuthDialog != null)
                mAuthDialog.dismiss();

            mAuthDialog = new NormalDialog(mActivity);
            mAuthDialog.isTitleShow(false)
                    .content("序列号:" + deviceUuid + "," + failure)
                    .btnNum(1)
                    .btnText("确定")
                    .setOnBtnClickL(new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            mAuthDialog.dismiss();
                        }
                    });
            mAuthDialog.show();
        } else {
            if (mEditActCodeDialog != null)
                mEditActCodeDialog.dismiss();

            mEditActCodeDialog = new EditActCodeDialog(mActivity, failure, "序列号: " + deviceUuid);
            mEditActCodeDialog.setOnCustomServerClickListener(new EditActCodeDialog.OnCustomServerClickListener() {

                @Override
                public void confirmCustomServer(String actCode) {
                    // A non-empty code repeats the register request with activationCode added, and
                    // the answer comes back through showRefreshData or showFailure again. An empty
                    // code only shows a hint.
                    if (!TextUtils.isEmpty(actCode)) {
                        SnackbarUtils.dismiss();
                        Map<String, Object> params = new HashMap<>();
                        params.put("uuid", deviceUuid);
                        params.put("activationCode", actCode);
                        params.put("projectId", mProjectId);
                        mPresenter.getData(params);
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
        // On success, any open code dialog is closed and the screen switches to the read button.
        showMsg("设备已成功激活");
        if (mEditActCodeDialog != null)
            mEditActCodeDialog.dismiss();
        showBtn(1);
    }
}
