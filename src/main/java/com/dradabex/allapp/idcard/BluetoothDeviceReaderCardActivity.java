/*
 * Runs a two-step Bluetooth ID-card reading screen through the shared CardHelperManager singleton.
 * The init button connects the reader, and only after a successful init is the read button shown
 * in its place. A successful read stores the IdCardPerson in GlobalParams and navigates to the
 * real-info route. The manager is bound to this activity and a BluetoothIdCardHelper when the
 * screen starts, gets the activity's resume and pause calls, and is uninitialised on destroy, so
 * the one singleton state covers the whole lifecycle.
 */
package com.dradabex.allapp.idcard;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.smart.helper.BluetoothIdCardHelper;
import com.dradabex.smart.helper.CardHelperManager;
import com.dradabex.smart.helper.CardResultCallback;
import com.dradabex.smart.pojo.CardResult;
import com.dradabex.smart.pojo.IdCardPerson;

@Route(path = "/device/reader/card/activity")
public class BluetoothDeviceReaderCardActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.btn_init)
    Button mInitBtn;

    @BindView(R.id.btn_read)
    Button mReadBtn;

    /**
     * Index 0 shows only the init button and 1 shows only the read button; any other value hides
     * both. The null checks let callbacks call this safely when the views are not bound.
     */
    public void showBtn(int index) {
        if (mInitBtn != null) {
            mInitBtn.setVisibility(0 == index ? View.VISIBLE : View.GONE);
        }
        if (mReadBtn != null) {
            mReadBtn.setVisibility(1 == index ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bluetooth_device_reader_card;
    }

    @Override
    protected void initEventAndData() {

        setBackPassed();

        // The helper must be bound to the manager before either button is tapped, because init and
        // read both go through the singleton.
        BluetoothIdCardHelper bt = new BluetoothIdCardHelper(this);
        CardHelperManager.getInstance().contextCardHelper(this, bt);
        // Starts in the init state; the read button appears only after a successful init.
        showBtn(0);
        mInitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap calls unInit before init, so a retry after a failure always starts
                // from a full re-initialisation.
                CardHelperManager.getInstance().unInit(null);
                CardHelperManager.getInstance().init(new CardResultCallback() {
                    @Override
                    public void result(CardResult cardResult) {
                        // On success the read button replaces the init button; on failure the init
                        // button stays for another try.
                        if (cardResult.isResult()) {
                            showBtn(1);
                            ToastUtils.showShort("初始化成功，请读取身份证");
                        } else {
                            showBtn(0);
                            ToastUtils.showShort("初始化失败，请重试");
                        }
                    }
                });
            }
        });

        mReadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CardHelperManager.getInstance().read(new CardResultCallback() {
                    @Override
                    public void result(CardResult result) {
                        if (result.isResult()) {
                            ToastUtils.showShort("识别成功");
                            // On success the result object is cast straight to IdCardPerson; any
                            // other type would throw ClassCastException here.
                            IdCardPerson person = (IdCardPerson) result.getObj();
                            // The person goes to the next screen through the shared singleParam
                            // map under "IdCardPerson", not as a route extra; each later
                            // successful read overwrites the entry.
                            GlobalParams.getInstance().singleParam.put("IdCardPerson", person);
                            ARouter.getInstance().build("/perfect/user/real/info/activity").navigation();
                        } else {
                            // 如果失败
                            showBtn(1);
                            // The read button stays visible so the user can place the card and tap
                            // again without re-initialising.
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
        // Passes the activity's resume and pause on to the manager so the reader follows the
        // screen's lifecycle.
        CardHelperManager.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        CardHelperManager.getInstance().onPause();
    }

    @Override
    protected void onDestoryExtra() {
        // Releases the reader before the base class tears down the activity.
        CardHelperManager.getInstance().unInit(null);
        super.onDestoryExtra();
    }

    private void setBackPassed() {
        // The title bar's left area acts as the back button and simply finishes this screen.
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BluetoothDeviceReaderCardActivity.this.finish();
            }
        });
    }
}
