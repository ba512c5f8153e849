/*
 * Login screen that lets a user sign in either by password or by a phone verification code, under
 * a role code that is either preset per app platform or picked from an action sheet.
 * initEventAndData wires the listeners and fixes the role. Button clicks pass through onClick to
 * validation methods that build a parameter map and hand it to the presenter, which reports back
 * through showLogining, showLoginSuccess and showLoginFailure. A Handler-driven countdown in
 * mTimeCount locks the get-code label between requests. The Realm AccountRealmBean record is
 * shared state: the chosen role is written to it, and the server name is read from it on start and
 * resume.
 */
package com.dradabex.allapp.ui.main.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.ILoginContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.model.db.RealmPool;
import com.dradabex.allapp.model.db.realmbean.AccountRealmBean;
import com.dradabex.allapp.model.db.realmbean.UserRealmBean;
import com.dradabex.allapp.presenter.LoginPresenter;
import com.dradabex.allapp.ui.main.pojo.ContractInfo;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.dialog.ContractInfoDialog;
import com.dradabex.ymlibrary.data.model.account.AccountInfo;
import com.dradabex.ymlibrary.data.model.common.user.Role;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ISystemResourceApiNet;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/activity/login")
public class LoginActivity extends BaseActivity<LoginPresenter> implements ILoginContract.View, RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    private final static int DEFAULT_DELAY_TIME = 1000;         // 倒计时间隔时长
    private final static int DEFAULT_TIME_COUNT = 60;           // 倒计时长
    private final static int TIME_COUNT_WHAT = 101;             // 倒计时

    private final static String TAG = "LoginActivity";


    @BindView(R.id.at_login)
    AutoTitle mLoginAT;
    @BindView(R.id.rg_login_way)
    RadioGroup mLoginWayRG;
    @BindView(R.id.view_login_with_password)
    LinearLayout mLoginWithPasswordLL;
    @BindView(R.id.edit_account_name)
    EditText mAccountNameEdit;
    @BindView(R.id.edit_account_password)
    EditText mAccountPasswordEdit;
    @BindView(R.id.edit_account_phone)
    EditText mAccountPhoneEdit;
    @BindView(R.id.edit_account_code)
    EditText mAccountCodeEdit;
    @BindView(R.id.tv_get_code)
    TextView mGetCodeTV;
    @BindView(R.id.view_login_with_code)
    LinearLayout mLoginWithCodeLL;
    @BindView(R.id.btn_login)
    Button mLoginBtn;
    @BindView(R.id.tv_select_account_role)
    TextView mSelectAccountRoleTV;
    @BindView(R.id.ll_service)
    LinearLayout mServiceLL;
    @BindView(R.id.tv_service_name)
    TextView mServiceTV;

    /**
     * Seconds left before another code can be requested, where 0 means idle. getAccountCode sets
     * it to DEFAULT_TIME_COUNT, mHandler decrements it, and showLoginFailure resets it to 0.
     */
    private int mTimeCount;
    /**
     * These hold the last values read from the edit fields; each is refreshed from its field
     * whenever a request is built.
     */
    private String mAccountPhone;
    private String mAccountCode;
    private String mAccountName;
    private String mAccountPasssword;
    // 角色 代码
    private int mAccountRoleCode = -1;
    // 倒计时刷新器


    private Handler mHandler = new Handler() {
        // Runs once a second while a countdown is active. Each tick with mTimeCount above 0
        // decrements it, shows the remaining number on the disabled label and schedules the next
        // tick. The tick that finds 0 restores the get-code text and re-enables the label.
        // Starting from 60, the label shows 59 after one second and 0 after 60 seconds, and
        // becomes clickable again at 61 seconds.
        public void handleMessage(Message msg) {
            if (msg.what == TIME_COUNT_WHAT) {
                if (mTimeCount > 0) {
                    mTimeCount--;
                    mGetCodeTV.setText(String.valueOf(mTimeCount));
                    mGetCodeTV.setEnabled(false);
                    sendEmptyMessageDelayed(TIME_COUNT_WHAT, DEFAULT_DELAY_TIME);
                } else {
                    mGetCodeTV.setText(mActivity.getString(R.string.str_account_get_code));
                    mGetCodeTV.setEnabled(true);
                }
            }
        }
    };

    /**
     * Clears the cached project info and wires the listeners, then fills the server name from the
     * stored account. On ALLER the role label becomes clickable so the user can pick a role. Each
     * other named platform fixes the label and role code and saves them at once. Any platform not
     * listed leaves the code at -1, which makes accountLogin refuse to proceed.
     */
    @Override
    protected void initEventAndData() {
        setBackPassed();
        // 清除缓存的项目数据
        GlobalParams.getInstance().singleParam.remove("PROJECT_INFO");
        mLoginWayRG.setOnCheckedChangeListener(this);
        // This replaces the back handler set in setBackPassed; onClick also calls finish for this
        // view, so the back behaviour is unchanged.
        mLoginAT.getLeftLayout().setOnClickListener(this);
        mLoginBtn.setOnClickListener(this);
        mGetCodeTV.setOnClickListener(this);
        AccountRealmBean accountRealmBean = RealmPool.getRealm().where(AccountRealmBean.class).findFirst();
        if (accountRealmBean != null && !TextUtils.isEmpty(accountRealmBean.getServerName())) {
            mServiceTV.setText(accountRealmBean.getServerName());
        }
        // 控制角色选择显示器
        switch (App.getAppComponent().appPlatform()) {
            case ALLER:
                mSelectAccountRoleTV.setOnClickListener(this);
                break;
            case GZZ_GOV:
            case GOVER:
                mSelectAccountRoleTV.setText(Role.GOVERNMENT.getName());
                mAccountRoleCode = Role.GOVERNMENT.getCode();
                saveAccountRole(mAccountRoleCode);
                break;
            case GZZ_PRO:
            case GZZ_ENT:
            case PROJECTER:
                mSelectAccountRoleTV.setText(Role.PROJECT.getName());
                mAccountRoleCode = Role.PROJECT.getCode();
                saveAccountRole(mAccountRoleCode);
                break;
            case GROUPER:
                // GROUPER shows a literal label rather than Role.GROUP_MANAGER's name.
                mSelectAccountRoleTV.setText("班组长");
                mAccountRoleCode = Role.GROUP_MANAGER.getCode();
                saveAccountRole(mAccountRoleCode);
                break;
            case WORKER:
                mSelectAccountRoleTV.setText(Role.USER.getName());
                mAccountRoleCode = Role.USER.getCode();
                saveAccountRole(mAccountRoleCode);
                break;
            default:
                break;
        }

    }

    /**
     * The left toolbar area closes the screen; the right area fetches and shows customer-service
     * contact info.
     */
    private void setBackPassed() {
        mLoginAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        mLoginAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCustomerData();
            }
        });

    }

    /**
     * Requests the system resource, extracts its contractInfo object with Gson and shows it in a
     * dialog on the scheduler chosen by rxSchedulerHelper. Any error dismisses the loading dialog
     * and shows the not-entered message instead.
     */
    private void getCustomerData() {
        showLoadingDialog();
        ISystemResourceApiNet  iSystemResourceApiNet=App.getAppComponent().retrofitHepler().getApiService(ISystemResourceApiNet.class);
        Map<String,Object> stringObjectMap=new HashMap<>();
        stringObjectMap.put("phone",1);
        iSystemResourceApiNet.apis_resource_systemResource(stringObjectMap).compose(RxUtils.<JsonElement>handleResult()).map(new Function<JsonElement, ContractInfo>() {
            @Override
            public ContractInfo apply(@NonNull JsonElement jsonElement) throws Exception {
                JsonElement contractInfo = jsonElement.getAsJsonObject().get("contractInfo");
                return new Gson().fromJson(contractInfo, ContractInfo.class);
            }
        }).compose(RxUtils.<ContractInfo>rxSchedulerHelper()).subscribe(new Consumer<ContractInfo>() {
            @Override
            public void accept(ContractInfo contractInfo) throws Exception {
                dismissLoadingDialog();
                showContractDialog(contractInfo);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissLoadingDialog();
                showMsg("未录入客服信息");
            }
        });
    }

    private void showContractDialog(ContractInfo contractInfo) {
        ContractInfoDialog contractInfoDialog=new ContractInfoDialog(mActivity);
        contractInfoDialog.show();
        contractInfoDialog.setData(contractInfo);
    }

    /**
     * Re-reads the server name every time the screen returns, so a server chosen in
     * SelectServiceActivity appears here without recreating the activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AccountRealmBean accountRealmBean = RealmPool.getRealm().where(AccountRealmBean.class).findFirst();
        if (accountRealmBean != null && !TextUtils.isEmpty(accountRealmBean.getServerName())) {
            mServiceTV.setText(accountRealmBean.getServerName());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Injection must run first so that mPresenter is set before its own initInject is called.
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        App.getAppComponent();
        mPresenter.initInject();
    }

    /**
     * Toggles which input group is visible; accountLogin reads the same checked id later to choose
     * the request path.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        switch (checkedId) {
            case R.id.rb_login_with_code:
                // 使用验证码登录
                showLoginWithPasswordView(false);
                break;
            case R.id.rb_login_with_password:
                // 使用密码登录
                showLoginWithPasswordView(true);
                break;
            default:
                break;
        }
    }

    /**
     * 控制选择登录方式
     *
     * @param isLoginWithPassword
     */
    private void showLoginWithPasswordView(boolean isLoginWithPassword) {
        mLoginWithPasswordLL.setVisibility(isLoginWithPassword ? View.VISIBLE : View.GONE);
        mLoginWithCodeLL.setVisibility(isLoginWithPassword ? View.GONE : View.VISIBLE);
    }

    /**
     * Tears down the current session before another server is picked: it stops the app services,
     * deletes every UserRealmBean row in one transaction, closes the main activity and opens
     * SelectServiceActivity. This screen is not finished, so the new server name shows through
     * onResume when the user comes back.
     */
    @OnClick(R.id.ll_service)
    public void switchService() {
        App.getInstance().stopAllService();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(UserRealmBean.class);
        realm.commitTransaction();
        realm.close();
        //关闭Main 界面的Activty
        App.getInstance().killMaiActivity();
        startActivity(new Intent(mActivity,SelectServiceActivity.class));
    }

    /**
     * Single dispatcher for the listeners registered with this, matching views by identity. The
     * role label reaches here only on the ALLER platform.
     */
    @Override
    public void onClick(View v) {
        if (v == mLoginBtn) {
            accountLogin();
        } else if (v == mSelectAccountRoleTV) {
            selectorAccountRole();
        } else if (v == mGetCodeTV) {
            getAccountCode();
        } else if (v == mLoginAT.getLeftLayout()) {
            finish();
        }
    }

    /**
     * 获取验证码
     * 需要检测手机号是否为空
     * 倒计时( 默认为 60 秒)
     */
    private void getAccountCode() {
        // Blank or whitespace-only input stops here with a hint; the trimmed number is what gets
        // sent.
        mAccountPhone = Preconditions.checkNotNull(mAccountPhoneEdit.getText().toString());
        if (TextUtils.isEmpty(mAccountPhone.trim())) {
            ToastUtil.showShort(R.string.str_phone_hint);
            return;
        }
        // 倒计时未结束时不重复获取验证码
        if (mTimeCount <= 0) {
            // The countdown starts before the request is sent, so the label locks while the
            // response is pending; showLoginFailure unlocks it early.
            mTimeCount = DEFAULT_TIME_COUNT;
            mHandler.sendEmptyMessageDelayed(TIME_COUNT_WHAT, DEFAULT_DELAY_TIME);
            Map<String, String> parms = new HashMap<>();
            parms.put("username", mAccountPhone.trim());
            // mAccountRoleCode can still be -1 here, because code requests skip the role check
            // that accountLogin does.
            parms.put("role", String.valueOf(mAccountRoleCode));
            mPresenter.getPhoneCode(parms);
        } else {
            ToastUtil.showShort("验证码已发送，请稍等...");
        }
    }

    /**
     * 1.角色检查
     * 2.按所选登录方式登录
     */
    private void accountLogin() {
        // 判断角色登陆
        try {
            // checkArgument throws IllegalArgumentException when no role is set (-1); it is caught
            // so the select-role hint shows instead of a crash.
            Preconditions.checkArgument(mAccountRoleCode != -1);
        } catch (Exception exception) {
            ToastUtil.showShort(R.string.str_select_role);
            return;
        }
        // If neither radio button is checked, the default branch sends nothing.
        switch (mLoginWayRG.getCheckedRadioButtonId()) {
            case R.id.rb_login_with_code:
                // 验证码登陆
                loginWithCode();
                break;
            case R.id.rb_login_with_password:
                // 密码登陆
                loginWithPassword();
                break;
            default:
                break;
        }

    }

    // 使用验证码登录
    private void loginWithCode() {
        // The phone is stored trimmed; the code is checked after trimming but sent as typed.
        mAccountPhone = Preconditions.checkNotNull(mAccountPhoneEdit.getText().toString());
        if (TextUtils.isEmpty(mAccountPhone.trim())) {
            ToastUtil.showShort(R.string.str_phone_hint);
            return;
        }
        mAccountPhone = mAccountPhone.trim();
        mAccountCode = Preconditions.checkNotNull(mAccountCodeEdit.getText().toString());
        if (TextUtils.isEmpty(mAccountCode.trim())) {
            ToastUtil.showShort(R.string.str_account_code_hint);
            return;
        }
        Map<String, String> parms = new HashMap<>();
        parms.put("username", mAccountPhone);
        parms.put("role", String.valueOf(mAccountRoleCode));
        parms.put("code", mAccountCode);
        // 发送登录请求
        mPresenter.loginWithCode(parms);
    }

    // 使用密码登陆
    private void loginWithPassword() {
        // Username and password are checked for blankness after trimming but sent untrimmed, so
        // any surrounding spaces are included in the request.
        mAccountName = Preconditions.checkNotNull(mAccountNameEdit.getText().toString());
        if (TextUtils.isEmpty(mAccountName.trim())) {
            ToastUtil.showShort(R.string.str_account_name_hint);
            return;
        }
        mAccountPasssword = Preconditions.checkNotNull(mAccountPasswordEdit.getText().toString());
        if (TextUtils.isEmpty(mAccountPasssword.trim())) {
            ToastUtil.showShort(R.string.str_account_password_hint);
            return;
        }
        Map<String, String> parms = new HashMap<>();
        parms.put("username", mAccountName);
        parms.put("password", mAccountPasssword);
        parms.put("role", String.valueOf(mAccountRoleCode));
        // 发送请求：需要根据角色判定是否为组人员
        if (mAccountRoleCode == Role.GROUP_MANAGER.getCode()) {
            // Only password login swaps a group-manager selection for the USER role code;
            // loginWithCode and getAccountCode send the group-manager code unchanged.
            parms.put("role", String.valueOf(Role.USER.getCode()));
        }
        mPresenter.loginWithPassword(parms);
    }

    // 用户选择登陆角色
    private void selectorAccountRole() {
        // Sheet entries and Role.getLoginRoleCodes() are read by the same position, so the two
        // arrays must stay aligned.
        final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this, Role.getLoginRoleNames(), null).title(this.getResources().getString(R.string.str_select_role));
        actionSheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAccountRoleCode = Role.getLoginRoleCodes()[position];
                mSelectAccountRoleTV.setText(Role.getLoginRoleNames()[position]);
                saveAccountRole(mAccountRoleCode);
                actionSheetDialog.dismiss();
            }
        });
        actionSheetDialog.show();
    }

    /**
     * Writes the role into the first stored AccountRealmBean inside a transaction. With no stored
     * account nothing is written, and the role lives only in mAccountRoleCode for this screen.
     * This opens and closes the default Realm instance rather than using RealmPool.
     */
    private void saveAccountRole(int roleCode) {
        Realm realm = Realm.getDefaultInstance();
        AccountRealmBean accountRealmBean = realm.where(AccountRealmBean.class).findFirst();
        if (accountRealmBean != null) {
            realm.beginTransaction();
            accountRealmBean.setRoleCode(roleCode);
            realm.commitTransaction();
        }
        realm.close();
        Log.e(TAG,"saveAccountRole: "+roleCode);
    }

    @Override
    public void showLogining() {
        showLoadingDialog();
    }

    /**
     * Drops any pending countdown tick before leaving, so the handler does not update the label of
     * a finished screen, then routes to the main activity.
     */
    @Override
    public void showLoginSuccess(AccountInfo accountInfo) {
        mHandler.removeCallbacksAndMessages(null);
        dismissLoadingDialog();
        ARouter.getInstance().build("/activity/main").navigation();
        finish();
    }

    /**
     * Cancels the countdown and sets mTimeCount to 0, so the user can request a new code at once
     * instead of waiting out the remaining seconds.
     */
    @Override
    public void showLoginFailure(String message) {
        mHandler.removeCallbacksAndMessages(null);
        mTimeCount = 0;
        mGetCodeTV.setText(getString(R.string.str_account_get_code));
        mGetCodeTV.setEnabled(true);
        dismissLoadingDialog();
        showMsg(message);
    }


    /**
     * Removes pending ticks so no queued message runs handleMessage after the screen is destroyed.
     */
    @Override
    protected void onDestoryExtra() {
        // 回收倒计时相关资源
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mHandler = null;
        Log.e("TAG", "onDestroy:销毁登录页面 ");
    }

    private void hideswitchServiceLayout() {
        mServiceLL.setVisibility(View.INVISIBLE);
    }
}
