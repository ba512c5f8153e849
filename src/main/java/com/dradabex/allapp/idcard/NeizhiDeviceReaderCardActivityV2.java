/*
 * Drives a card reader built into the device over a serial port. It powers the module through
 * PowerCtl, opens the reader in initInject and again in onResume when bopen is false, and closes
 * it in onPause. A tap on the read button starts one background read attempt. The reader thread
 * and close() share the running flag and both lock on readTask, so the port is not closed in the
 * middle of a find/select/read sequence. A successful ID_CN read becomes an IdCardPerson, which is
 * stored in GlobalParams under "IdCardPerson" before the user is routed to the real-info screen.
 */
package com.dradabex.allapp.idcard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.flyco.dialog.widget.NormalDialog;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.ui.enterUser.presenter.BluetoothDeviceReaderCardPresenter;
import com.dradabex.allapp.util.SoundUtil;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.dialog.EditActCodeDialog;
import com.dradabex.smart.pojo.IdCardPerson;
import com.dradabex.smart.utils.IdCardUtils;
import com.dradabex.ymlibrary.data.model.common.user.Gender;
import com.quanetia.android.IDReader.IDPhotoHelper;
import com.quanetia.android.IDReader.WLTService;
import com.quanetia.android.biometric.core.device.TransportType;
import com.quanetia.android.biometric.core.utils.LogHelper;
import com.quanetia.android.biometric.module.idcard.IDCardReader;
import com.quanetia.android.biometric.module.idcard.IDCardReaderFactory;
import com.quanetia.android.biometric.module.idcard.exception.IDCardReaderException;
import com.quanetia.android.biometric.module.idcard.meta.IDCardInfo;
import com.znht.iodev2.PowerCtl;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * ARouter registers the screen under this path, so other screens open it by path string instead of
 * by class.
 */
@Route(path = "/device/reader/card/activityNeiZhiV2")
public class NeizhiDeviceReaderCardActivityV2 extends BaseActivity<BluetoothDeviceReaderCardPresenter> implements IRefreshDataContract.View {

    private static final String TAG = "NeizhiReaderActivityV2";

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @BindView(R.id.btn_read)
    Button mReadBtn;

    private Context context;
    private PowerCtl powerCtl;                    // 读证模块供电控制
    /**
     * Null until open() gets a reader from the factory, and replaced by a new instance on every
     * open() call.
     */
    private IDCardReader idCardReader = null;

    private final String idSerialName = "/dev/ttysWK2";    //读证头串口信息
    private final int idBaudrate = 115200;            //读证头串口波特率
    /**
     * Becomes true only after idCardReader.open(0) returns without throwing, and is cleared at the
     * end of close(). After a failed open it stays false, so the next onResume or tap tries again.
     */
    private boolean bopen = false;                        //读证设备打开标识

    private WeakReference<Activity> mWeakReference;
    private NormalDialog mAuthDialog;
    private EditActCodeDialog mEditActCodeDialog;

    /**
     * Only state 1 shows the read button; any other value hides it.
     */
    public void showBtn(int state) {
        mReadBtn.setVisibility(1 == state ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initInject() {

        context = this;
        // SoundUtil is set up here because readTask later plays its success sound through it.
        SoundUtil.getInstance(context);   //  初始化声音工具类
        open();                             //  打开读证器
        App.getAppComponent();
        getActivityComponent().inject(this);
        // Must follow getActivityComponent().inject(this), which is what fills mPresenter.
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {

        setBackPassed();

        showBtn(1);

        // 读取证信息
        mReadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reopens the reader when an earlier open() failed, so a tap can still start a
                // read.
                if(!bopen){
                    open();
                }
                // Guards against double taps: while a read thread has running set, further taps
                // start no new thread.
                if (!running) {
                    running = true;
                    new Thread(readTask).start();
                }
            }
        });
    }

    @Override
    public void showRefreshData(Object o) {
    }

    @Override
    public void showFailure(String msg) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_neizhi_id_reader;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // open() does not check bopen, so each call builds a new PowerCtl and a new reader. This
        // call checks bopen first, so on first start it does not reopen what initInject opened.
        if (!bopen) {
            open();         // 打开读证设备
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Frees the serial port and cuts module power whenever the screen leaves the foreground;
        // onResume opens it again.
        close();        // 关闭设备
    }

    @Override
    protected void onDestoryExtra() {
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

    //打开设备
    private void open() {
        try {
            // 打开模块电源
            powerCtl = new PowerCtl();
            powerCtl.identity_uhf_power(1);
            powerCtl.identity_ctl(1);

            LogHelper.setLevel(Log.VERBOSE);
            // The factory reads the serial port name and baud rate from this map under the two
            // param.key entries.
            Map<String, Object> idrparams = new HashMap<>();

            // 设置串口名称
            idrparams.put("param.key.serialname", idSerialName);
            // 设置串口波率
            idrparams.put("param.key.baudrate", idBaudrate);
            idCardReader = IDCardReaderFactory.createIDCardReader(context, TransportType.SERIALPORT, idrparams);
            if (idCardReader != null) {
                // Waits 500 ms between creating the reader and opening it. An interrupt only
                // prints the trace, and the open still goes ahead.
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                idCardReader.open(0);
                bopen = true;
            }
        } catch (IDCardReaderException e) {
            showMsg("模块打开失败");
        }
    }

    //关闭设备
    public void close() {
        if(!bopen){
            return;
        }
        try {

            synchronized (readTask) {
                running = false;
                Thread.sleep(300);
                idCardReader.close(0);
            }

            // Power is cut only after the reader has been closed.
            if (powerCtl != null) {
                powerCtl.identity_uhf_power(0);
                powerCtl.identity_ctl(0);
            }
            // Any exception thrown above, including one from idCardReader.close, skips this line
            // and leaves bopen true.
            bopen = false;
        } catch (Exception e) {
        }
    }

    /**
     * Written from the UI thread (tap and close()) and read on the reader thread, hence volatile.
     */
    volatile boolean running = false;
    /**
     * Result code of the last readCardEx. It is written under the lock on the reader thread and
     * read later by the runnable posted to the UI thread.
     */
    int retType = 0;
    /**
     * The readCardEx return codes that count as a successful read; only ID_CN is converted into an
     * IdCardPerson.
     */
    final int ID_CN = 1;
    final int ID_PRP = 2;
    final int ID_HK_TW = 3;

    /**
     * Runs on the thread started by the read button. Each pass sleeps 500 ms, then finds, selects
     * and reads a card while holding the readTask lock. The finally block clears running after
     * every pass, so one tap gives exactly one read attempt.
     */
    private Runnable readTask = new Runnable() {
        @Override
        public void run() {
            while (running) {
                try {
                    Thread.sleep(500);
                    synchronized (readTask) {
                        // Checked again under the lock because close() may have cleared running
                        // during the sleep.
                        if (!running) {
                            break;
                        }
                        //单次执行寻卡
                        idCardReader.findCard(0);
                        //执行选卡
                        idCardReader.selectCard(0);
                        Thread.sleep(50);
                        new IDCardInfo();
                        retType = idCardReader.readCardEx(0, 0);
                    }
                    // Any other return code is dropped without a message, and the thread ends
                    // because finally clears running.
                    if (retType == ID_CN || retType == ID_PRP || retType == ID_HK_TW) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SoundUtil.play(1);
                                showMsg("读取成功");
                                // Cards of type ID_PRP or ID_HK_TW still play the sound and show
                                // success, but nothing is converted and the screen does not
                                // navigate.
                                if (retType == ID_CN) {
                                    IDCardInfo idCardInfo = idCardReader.getLastIDCardInfo();
                                    if (idCardInfo != null) {
                                        IdCardPerson idCardPerson = new IdCardPerson();
                                        idCardPerson.name = idCardInfo.getName();
                                        // A sex value equal to this literal maps to MALE; every
                                        // other value maps to FEMALE.
                                        idCardPerson.gender = idCardInfo.getSex().equals("男") ? Gender.MALE.getCode() : Gender.FEMALE.getCode();
                                        String nation2  = IdCardUtils.getNation2Code(idCardInfo.getNation());
                                        idCardPerson.nation = nation2;
                                        // The birth text is parsed with the year/month/day pattern
                                        // and its unit characters. For example, 1990年01月02日
                                        // becomes epoch millis at midnight in the device time
                                        // zone.
                                        idCardPerson.birthday = TimeUtils.string2Millis(idCardInfo.getBirth(), new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()));
                                        idCardPerson.address = idCardInfo.getAddress();
                                        idCardPerson.cardNo = idCardInfo.getId();
                                        // The raw photo bytes are kept as a fallback and are
                                        // replaced by PNG bytes only when decoding succeeds.
                                        idCardPerson.photoBytes = idCardInfo.getPhoto();
                                        if (idCardInfo.getPhotolength() > 0) {
                                            byte[] buf = new byte[WLTService.imgLength];
                                            // wlt2Bmp returns 1 on success and fills buf, which is
                                            // sized WLTService.imgLength. Bgr2Bitmap turns buf
                                            // into a Bitmap, and that Bitmap is compressed to PNG;
                                            // PNG is lossless, so the quality value of 100 has no
                                            // effect.
                                            if (1 == WLTService.wlt2Bmp(idCardInfo.getPhoto(), buf)) {
                                                // 将buf的byte[]数据转换为bitmap，然后---》byte[]
                                                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                                                IDPhotoHelper.Bgr2Bitmap(buf).compress(Bitmap.CompressFormat.PNG, 100, bos);
                                                idCardPerson.photoBytes = bos.toByteArray();
                                            }
                                        }
                                        idCardPerson.signedDepartment = idCardInfo.getDepart();
                                        String dateString = idCardInfo.getValidityTime();
                                        // The validity text is split on '-' into a begin part and
                                        // an end part, each parsed as yyyy.MM.dd. For example,
                                        // 2015.01.01-2035.01.01 gives begin 2015.01.01 and end
                                        // 2035.01.01.
                                        String beginTimeString = dateString.split("-")[0].toString();
                                        String endTimeString = dateString.split("-")[1].toString();
                                        long begin = TimeUtils.string2Millis(beginTimeString, new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()));
                                        long end = TimeUtils.string2Millis(endTimeString, new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()));

                                        idCardPerson.validityPeriodBegin = begin;
                                        idCardPerson.validityPeriodEnd = end;
                                        // The real-info screen reads the person from singleParam
                                        // under this key, so the key and the route path must match
                                        // what that screen expects.
                                        GlobalParams.getInstance().singleParam.put("IdCardPerson", idCardPerson);
                                        ARouter.getInstance().build("/perfect/user/real/info/activity").navigation();
                                    }
                                }
                            }
                        });
                    }
                }catch (Exception e){
                    showMsg("读取失败:" + e+"");
                } finally {
                    running = false;
                }
            }
        }
    };

}
