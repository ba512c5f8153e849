/*
 * Settings screen that shows the current account's server and the app version, and offers logout,
 * server switching and a manual update check. The server line is read from the first stored
 * AccountRealmBean, using a Realm instance borrowed from RealmPool and then returned. Logout and
 * server switch each ask for confirmation. On confirm, both run the same teardown: stop services,
 * clear three repositories, send a logout request, then apply local Realm changes, and they differ
 * only in the RealmHelper step and the next screen. The presenter reports the logout result
 * through logoutSuccess and logoutFailure.
 */
package com.dradabex.allapp.ui.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.ISetupContract;
import com.dradabex.allapp.model.db.RealmHelper;
import com.dradabex.allapp.model.db.RealmPool;
import com.dradabex.allapp.model.db.realmbean.AccountRealmBean;
import com.dradabex.allapp.presenter.SetupPresenter;
import com.dradabex.allapp.util.APPUtil;
import com.dradabex.allapp.util.CheckAppVersionUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

import io.realm.Realm;

import java.util.HashMap;

public class SetupActivity extends BaseActivity<SetupPresenter> implements ISetupContract.View {

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.tsw_server)
    TextSectionWidget mServerTSW;
    @BindView(R.id.tsw_version)
    TextSectionWidget mVersionTSW;
    @BindView(R.id.btn_logout)
    Button mLogoutBtn;

    @Override
    protected void init() {
        super.init();
    }

    @Override
    protected void initEventAndData() {
        Realm realm = RealmPool.getRealm();
        // At least one AccountRealmBean must be stored. With none, findFirst returns null and the
        // next line throws.
        AccountRealmBean accountRealmBean = realm.where(AccountRealmBean.class).findFirst();
        // Formatted as "name(ip:port)".
        String serverInfo = accountRealmBean.getServerName() + "(" + accountRealmBean.getIp() + ":" + accountRealmBean.getPort() + ")";
        mServerTSW.setMeanText(serverInfo);
        // All values are copied into a String before the Realm instance is returned to the pool.
        RealmPool.restoreRealm(realm);

        // For example, version name "1.2.0" with code 12 gives "当前版本(v1.2.0-c12)".
        String version = "当前版本(v" + APPUtil.getVersionName(mActivity) + "-c" + String.valueOf(APPUtil.getVersionCode(mActivity)) + ")";
        mVersionTSW.setMeanText(version);

        setBackPassed();
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @OnClick(R.id.btn_logout)
    public void switchAccount() {
        // Declared final so both button listeners can dismiss it.
        final NormalDialog normalDialog = new NormalDialog(mActivity);
        normalDialog
                .title("温馨提示")
                .titleLineColor(Color.TRANSPARENT)
                .titleTextSize(17)
                .titleTextColor(mActivity.getResources().getColor(R.color.light_blue))
                .style(NormalDialog.STYLE_TWO)
                .content("是否真的确定退出当前用户？")
                .contentTextSize(15)
                .contentTextColor(mActivity.getResources().getColor(R.color.secondary_dark_text_on_light_bg))
                .btnText("取消", "确定")
                .setOnBtnClickL(
                        new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                normalDialog.dismiss();
                            }
                        },
                        new OnBtnClickL() {
                            // Confirm order: dismiss the dialog, stop services, clear the
                            // geo-path, permission and system-version repositories, send the
                            // logout request, switch the Realm account, delete user data, close
                            // the main activity, then open login and finish. The logout request is
                            // sent before local user data is deleted.
                            @Override
                            public void onBtnClick() {
                                normalDialog.dismiss();
                                App.getInstance().stopAllService();

                                App.getRepositoryComponent().geoPathDataRepository().clearData();
                                App.getRepositoryComponent().permissionDataRepository().clearData();
                                App.getRepositoryComponent().systemVersionDataRepository().clearData();
                                mPresenter.logout(new HashMap<>());
                                RealmHelper.switchAccount();
                                RealmHelper.deteleUserRealmBeen();
                                App.getInstance().killMaiActivity();
                                Intent intent = new Intent(mActivity, LoginActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                );
        normalDialog.show();
    }

    @OnClick(R.id.tsw_server)
    public void switchService() {
        // Same flow as switchAccount, except that RealmHelper.switchServer replaces switchAccount
        // and the next screen is SelectServiceActivity.
        final NormalDialog normalDialog = new NormalDialog(mActivity);
        normalDialog
                .title("温馨提示")
                .titleLineColor(Color.TRANSPARENT)
                .titleTextSize(17)
                .titleTextColor(mActivity.getResources().getColor(R.color.light_blue))
                .style(NormalDialog.STYLE_TWO)
                .content("切换服务器将会退出当前用户，是否真的确定切换？")
                .contentTextSize(15)
                .contentTextColor(mActivity.getResources().getColor(R.color.secondary_dark_text_on_light_bg))
                .btnText("取消", "确定")
                .setOnBtnClickL(
                        new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                Log.e("TAG", "onBtnClick: 取消");
                                normalDialog.dismiss();
                            }
                        },
                        new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                normalDialog.dismiss();
                                App.getInstance().stopAllService();
                                App.getRepositoryComponent().geoPathDataRepository().clearData();
                                App.getRepositoryComponent().permissionDataRepository().clearData();
                                App.getRepositoryComponent().systemVersionDataRepository().clearData();
                                mPresenter.logout(new HashMap<>());
                                RealmHelper.switchServer();
                                RealmHelper.deteleUserRealmBeen();
                                App.getInstance().killMaiActivity();
                                Intent intent = new Intent(mActivity, SelectServiceActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                );
        normalDialog.show();
    }

    @OnClick(R.id.tsw_version)
    public void update() {
        // Passes the base context plus this activity to the manual version check.
        CheckAppVersionUtil.manualCheck(getBaseContext(), this);
    }

    @Override
    public void logoutSuccess() {
        dismissLoadingDialog();
    }

    @Override
    public void logoutFailure(String message) {
        dismissLoadingDialog();
        showMsg(message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setup;
    }
}
