/*
 * Screen for a built-in ID-card reader that is reached over a serial port through AsyncParseSFZ.
 * initInject creates the parser on the main looper and sets its listener. onResume opens the port,
 * onPause closes it, and the read button triggers readSFZ. A successful read becomes an
 * IdCardPerson, is stored in GlobalParams under "IdCardPerson", and opens the real-info screen. A
 * failed read only shows a toast.
 */
package com.dradabex.allapp.idcard;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cw.idcardsdk.AsyncParseSFZ;
import com.cw.idcardsdk.ParseSFZAPI;
import com.flyco.dialog.widget.NormalDialog;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.ui.enterUser.presenter.BluetoothDeviceReaderCardPresenter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.dialog.EditActCodeDialog;
import com.dradabex.smart.pojo.IdCardPerson;
import com.dradabex.smart.utils.IdCardUtils;
import com.dradabex.ymlibrary.data.model.common.user.Gender;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 内置读卡器
 **/

@Route(path = "/device/reader/card/activityNeiZhi")
public class NeizhiDeviceReaderCardActivity extends BaseActivity<BluetoothDeviceReaderCardPresenter>
        implements IRefreshDataContract.View {

    private static final String TAG = "NeizhiReaderActivity";

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @BindView(R.id.btn_read)
    Button mReadBtn;

    private WeakReference<Activity> mWeakReference;
    private EditActCodeDialog mEditActCodeDialog;
    private NormalDialog mAuthDialog;

    /**
     * Only state 1 shows the read button; any other value hides it.
     */
    public void showBtn(int state) {
        mReadBtn.setVisibility(1 == state ? View.VISIBLE : View.GONE);
    }

    /**
     * Created in initInject, and used later by the read button and by the port open and close
     * calls.
     */
    private AsyncParseSFZ asyncParseSFZ;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_neizhi_id_reader;
    }

    @Override
    protected void initInject() {

        asyncParseSFZ = new AsyncParseSFZ(Looper.getMainLooper(), this);
        asyncParseSFZ.setOnReadSFZListener(new AsyncParseSFZ.OnReadSFZListener() {
            /**
             * 读取成功
             *
             * @param people 返回的身份信息
             */
            @Override
            public void onReadSuccess(ParseSFZAPI.People people) {
                IdCardPerson person = new IdCardPerson();
                person.name = people.getPeopleName();
                // Any sex text other than the exact male string maps to FEMALE. The nation text is
                // turned into a code through IdCardUtils.
                person.gender = (people.getPeopleSex().equals("男") ? Gender.MALE : Gender.FEMALE).getCode();
                person.nation = IdCardUtils.getNation2Code(people.getPeopleNation());
                // Dates arrive as yyyyMMdd text, for example "20200131", and are parsed into epoch
                // milliseconds in the default time zone. Each date field gets its own
                // SimpleDateFormat.
                person.birthday = TimeUtils.string2Millis(people.getPeopleBirthday(), new SimpleDateFormat("yyyyMMdd", Locale.getDefault()));
                person.address = people.getPeopleAddress();
                person.cardNo = people.getPeopleIDCode();
                person.photoBytes = people.getPhoto();
                person.signedDepartment = people.getDepartment();
                person.validityPeriodBegin = TimeUtils.string2Millis(people.getStartDate(), new SimpleDateFormat("yyyyMMdd", Locale.getDefault()));
                person.validityPeriodEnd = TimeUtils.string2Millis(people.getEndDate(), new SimpleDateFormat("yyyyMMdd", Locale.getDefault()));
                // Passes the person on through the shared GlobalParams map, under the same key the
                // Bluetooth reader screen uses.
                GlobalParams.getInstance().singleParam.put("IdCardPerson", person);
                ARouter.getInstance().build("/perfect/user/real/info/activity").navigation();
            }

            /**
             * 读取失败
             *
             * @param errorCode 错误码
             */
            @Override
            public void onReadFail(int errorCode) {
                // errorCode is not used; every failure gives the same retry toast.
                ToastUtils.showShort("读取失败，请将身份证放在识别区重试");
            }
        });

        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();

        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();
        // The read button is visible from the start, because this screen has no connect or
        // activation step before reading.
        showBtn(1);
        mReadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                asyncParseSFZ.readSFZ();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opening the port here and closing it in onPause means the serial port is held only while
        // the screen is in the foreground.
        asyncParseSFZ.openIDCardSerialPort();
    }

    @Override
    protected void onPause() {
        super.onPause();

        asyncParseSFZ.closeIDCardSerialPort();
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

    @Override
    public void showFailure(String failure) {

    }

    @Override
    public void showRefreshData(Object data) {

    }
}
