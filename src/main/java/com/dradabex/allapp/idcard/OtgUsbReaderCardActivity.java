/*
 * Guides the user through reading an ID card from a USB reader attached over OTG, in three steps
 * with a button for each: request USB permission, initialise the card helper, then read. showBtn
 * shows one step's button at a time. The init and read callbacks switch between steps 1 and 2; on
 * a successful read they store the IdCardPerson in GlobalParams and route to the real-info screen.
 * The USB helper is registered with CardHelperManager in initEventAndData, before any button can
 * use it.
 */
package com.dradabex.allapp.idcard;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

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
import com.dradabex.smart.helper.CardHelperManager;
import com.dradabex.smart.helper.CardResultCallback;
import com.dradabex.smart.helper.UsbIdCardHelper;
import com.dradabex.smart.pojo.CardResult;
import com.dradabex.smart.pojo.IdCardPerson;

import java.util.Collection;
import java.util.HashMap;

@Route(path = "/otgusb/reader/card/activity")
public class OtgUsbReaderCardActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

  @BindView(R.id.at)
  AutoTitle mTitleAT;
  @BindView(R.id.btn_permission)
  Button mPermisssionBtn;
  @BindView(R.id.btn_init)
  Button mInitBtn;
  @BindView(R.id.btn_read)
  Button mReadBtn;

  private UsbDevice mUsbDevice;
  private UsbManager mUsbManager;

    /**
     * A failed init keeps the init button visible so the user can retry; a successful init moves
     * on to the read button.
     */
    private CardResultCallback mInitCallback = new CardResultCallback() {

        @Override
        public void result(CardResult cardResult) {

            if (!cardResult.isResult()){
                showBtn(1);
                ToastUtils.showShort("初始化失败，请返回重新选择");
            }else {
                ToastUtils.showShort("初始化完成");
                showBtn(2);
            }
        }
    };

    /**
     * A failed read keeps the read button showing. On success, getObj is cast to IdCardPerson and
     * stored under the key that the real-info screen reads before navigating.
     */
    private CardResultCallback mReadCallback = new CardResultCallback() {

        @Override
        public void result(CardResult cardResult) {

            if (!cardResult.isResult()){
                ToastUtils.showShort("读取失败，请重试");
                showBtn(2);
            }else {
                IdCardPerson idCardPerson = (IdCardPerson) cardResult.getObj();
                GlobalParams.getInstance().singleParam.put("IdCardPerson", idCardPerson);
                ARouter.getInstance().build("/perfect/user/real/info/activity").navigation();
            }
        }
    };

  @Override
  protected int getLayoutId() {
    return R.layout.activity_otg_usb_reader_card;
  }

  @Override
  protected void initInject() {

    App.getAppComponent();
    getActivityComponent().inject(this);
    mPresenter.initInject();
    ARouter.getInstance().inject(this);
  }

  /**
   * 0 shows the permission button, 1 the init button and 2 the read button; any other value hides
   * all three.
   */
  private void showBtn(int i) {

    mPermisssionBtn.setVisibility(0 == i ? View.VISIBLE : View.GONE);
    mInitBtn.setVisibility(1 == i ? View.VISIBLE : View.GONE);
    mReadBtn.setVisibility(2 == i ? View.VISIBLE : View.GONE);
  }

  @Override
  protected void initEventAndData() {

    setBackPassed();

    showBtn(0);

    UsbIdCardHelper usbIdCardHelper = new UsbIdCardHelper(this);
    // Registers the USB helper with the manager singleton, which the init and read buttons later
    // reach through getInstance().
    CardHelperManager.getInstance().contextCardHelper(this, usbIdCardHelper);

    // 1.请求Usb读证权限
    mPermisssionBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // checkDevice also sets mUsbManager and mUsbDevice, which the permission request below
        // needs.
        if (checkDevice()) {
          if (!mUsbManager.hasPermission(mUsbDevice)) {
            showBtn(0);
            // The PendingIntent points back to this activity with SINGLE_TOP. requestPermission
            // returns before the user answers, so the screen moves to the init step right away.
            PendingIntent mPendingIntent = PendingIntent.getActivity(mActivity, 333, new Intent(mActivity, OtgUsbReaderCardActivity.this.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
            mUsbManager.requestPermission(mUsbDevice, mPendingIntent);
            showBtn(1);
          } else {
            showBtn(1);
          }
        } else {
          Toast.makeText(mActivity, "请插入usb设备", Toast.LENGTH_SHORT).show();
          showBtn(0);
        }
      }
    });

    // 2.初始化读卡助手
    mInitBtn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CardHelperManager.getInstance().init(mInitCallback);
        }
    });

    // 读证
    mReadBtn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CardHelperManager.getInstance().read(mReadCallback);
        }
    });

  }

  /**
   * Gets the UsbManager and scans every attached device, keeping the first whose product and
   * vendor ids match the reader. It returns false when nothing matches and then leaves mUsbDevice
   * unchanged.
   */
  private boolean checkDevice() {
    mUsbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
    HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();
    Collection<UsbDevice> values = deviceList.values();
    for (UsbDevice mUsbDevice : values) {
      Log.e("TAG", "checkDevice: PID=" + mUsbDevice.getProductId() + " VID=" + mUsbDevice.getVendorId());
      // 匹配读证器的PID和VID
      if (20763 == mUsbDevice.getProductId() && 1306 == mUsbDevice.getVendorId()) {
        // The loop variable shadows the field, so this. is needed to store the match.
        this.mUsbDevice = mUsbDevice;
        return true;
      }
    }
    return false;
  }

  private void setBackPassed() {
    // The title bar's left area closes the screen.
    mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }
}
