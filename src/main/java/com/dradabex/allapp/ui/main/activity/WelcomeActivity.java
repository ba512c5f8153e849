/*
 * Runs the startup screen: it shows a user agreement once, checks runtime permissions, picks a
 * server address and loads startup resources before routing to the next screen.
 * getResourceVersions resolves the server from the saved "SERVER" JSON or a platform default. It
 * then starts a worker thread that sends three requests: branding titles, resource versions and
 * the roles list. Only success of the roles request moves on, through completeResource, to the
 * injected presenter. jumpToMain renews the saved session through keepAlive, stores the returned
 * account in preferences, Realm and memory, then opens the main route. The getting flag is shared
 * by all entry points and keeps the resource load from starting twice.
 */
package com.dradabex.allapp.ui.main.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IWelcomeContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.model.bean.WelcomeBean;
import com.dradabex.allapp.model.db.RealmHelper;
import com.dradabex.allapp.model.db.realmbean.AccountRealmBean;
import com.dradabex.allapp.model.repository.MultiDataRepository;
import com.dradabex.allapp.presenter.WelcomePresenter;
import com.dradabex.allapp.ui.constant.PermissionConstant;
import com.dradabex.allapp.ui.main.UserAgreementDialog;
import com.dradabex.allapp.ui.main.pojo.Account;
import com.dradabex.allapp.ui.main.pojo.ServerInfo;
import com.dradabex.allapp.util.CommonUtls;
import com.dradabex.allapp.util.SharedPreferenceUtil;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.allapp.widget.base.OnSubmitCancelClickListener;
import com.dradabex.cache.CacheManager;
import com.dradabex.ymlibrary.constant.BaseConfig;
import com.dradabex.ymlibrary.data.model.account.AccountInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.SpUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IAccountApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.ISystemResourceApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitHelper;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view side of IWelcomeContract, so the jumpTo methods below are the navigation
 * callbacks of that contract.
 */
public class WelcomeActivity extends BaseActivity<WelcomePresenter> implements IWelcomeContract.View {
    @BindView(R.id.iv_welcome)
    ImageView mWelcomeIV;
    @BindView(R.id.iv_logo)
    ImageView mLogoIV;
    @BindView(R.id.tv_name)
    TextView mNameTV;
    @BindView(R.id.tv_sub_name)
    TextView mSubNameTV;

    /**
     * Re-entry guard for getResourceVersions: set on the first call and cleared only by the retry
     * button, so repeat calls from the layout listener or the permission result do nothing.
     */
    private boolean getting;
    private String mBaseUrl;

    /**
     * Only results carrying this code are checked against deniedPermissions; results with any
     * other code start loading without a check.
     */
    private static final int REQUEST_PERMISSION_CODE = 333;
    /**
     * Filled by checkPermissions with each permission not yet granted, and used to decide which
     * grant results count.
     */
    List<String> deniedPermissions = new ArrayList<>();

    @Override
    protected void initEventAndData() {

        // The flag defaults to false, so the dialog appears until the user accepts once; accepting
        // stores true, and later launches go straight to the permission check.
        if (!SPUtils.getInstance().getBoolean("user_agreement", false)) {
            UserAgreementDialog dialog = new UserAgreementDialog(mActivity);
            dialog.show();
            dialog.setListener(new OnSubmitCancelClickListener() {
                @Override
                public void submitClickListener(Dialog dialog, String inputText) {
                    dialog.dismiss();
                    // Stored before the permission check, so a crash or denial after this point
                    // does not show the agreement again.
                    SPUtils.getInstance().put("user_agreement", true);
                    checkPermissions();
                }

                @Override
                public void cancelClickListener(Dialog dialog, String inputText) {
                    dialog.dismiss();
                    // Declining closes the welcome screen without loading anything.
                    finish();
                }
            });
        } else {
            // 检查运行时权限
            checkPermissions();
        }
    }

    /**
     * On API 23 and up, missing permissions are collected and requested, and loading starts only
     * when none are missing. Below 23, permissions come with the install, so loading waits only
     * for the first layout pass.
     */
    private void checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : PermissionConstant.NEED_PERMISSIONS) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(permission);
                }
            }
            if (deniedPermissions.isEmpty()) {
                getResourceVersions();
            } else {
                // Requests only the missing permissions; the array is sized to the list, so
                // toArray fills it directly.
                requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]),
                        REQUEST_PERMISSION_CODE);
            }
        } else {
            // The listener stays registered and can fire on every layout pass; the getting flag
            // turns the later calls into no-ops.
            mWelcomeIV.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getResourceVersions();
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isAllGranted = true;
        switch (requestCode) {
            case REQUEST_PERMISSION_CODE:
                // Only permissions that were missing before count. For example, if two were
                // requested and the user grants just one, isAllGranted becomes false and loading
                // does not start.
                for (int i = 0; i < permissions.length; i++) {
                    if (deniedPermissions.contains(permissions[i])) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            isAllGranted = false;
                        }
                    }
                }
                if (isAllGranted) {
                    getResourceVersions();
                } else {
                    // On denial the screen stays as it is and nothing loads; the user has to
                    // change the permissions in settings.
                    showMsg("缺少权限，请在设置中修改");
                }
                break;
            default:
                getResourceVersions();
                break;
        }
    }

    private void getResourceVersions() {
        if (getting) return;

        getting = true;
        // The server chosen earlier is saved as JSON. A missing entry, or one with no ip, falls
        // through to the platform switch below.
        String serv = SPUtils.getInstance().getString("SERVER", "");
        ServerInfo sv = new Gson().fromJson(serv, ServerInfo.class);
        if (sv == null || StringUtils.isEmpty(sv.ip)) {
            // 未保存服务器地址信息，那就硬编码
            switch (App.getAppComponent().appPlatform()) {
                case GZZ_ENT:
                case GZZ_PRO:
                case GZZ_GOV:
                    sv = new ServerInfo();
                    sv.name = "示例服务器";
                    // the setting app.server (a system property) points it at another server
                    Uri fixed = Uri.parse(System.getProperty("app.server", "http://203.0.113.10:3001"));
                    sv.ip = fixed.getHost();
                    sv.port = fixed.getPort();
                    CommonUtls.changeServer(sv);
                    break;
                default:
                    jumpToSelectService();
                    return;
            }
        }

        mBaseUrl = "http://" + sv.ip + ":" + sv.port;

        // The three requests are subscribed from this worker thread. Each observeOn moves its
        // final callback to the main thread, where the views and dialogs are touched.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {

                RetrofitHelper rh = App.getAppComponent().retrofitHepler();
                // Must run before getApiService so the service is created against mBaseUrl and not
                // the previous base.
                rh.switchService(mBaseUrl);
                ISystemResourceApiNet apiNet = rh.getApiService(ISystemResourceApiNet.class);
                // 发起网络请求获取模块资源状态参数
                Map<String, Object> params = new HashMap<>();
                // Branding request: after handleResult unwraps the payload, only its "OEM" object
                // is kept and turned into a String map. A title that is missing or empty clears
                // its TextView rather than keeping the layout text.
                apiNet.apis_resource_systemResource(params)
                        .compose(RxUtils.handleResult())
                        .map(new Function<JsonElement, JsonElement>() {
                            @Override
                            public JsonElement apply(@io.reactivex.annotations.NonNull JsonElement jsonElement) throws Exception {
                                jsonElement = jsonElement.getAsJsonObject().get("OEM");
                                return jsonElement;
                            }
                        })
                        .map(new Function<JsonElement, Map<String, String>>() {
                            @Override
                            public Map<String, String> apply(@io.reactivex.annotations.NonNull JsonElement jsonElement) throws Exception {
                                Type type = new TypeToken<Map<String, String>>() {
                                }.getType();
                                Map<String, String> oem = new Gson().fromJson(jsonElement, type);
                                return oem;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Map<String, String>>() {
                            @Override
                            public void accept(Map<String, String> map) throws Exception {
                                // Both the main title and the subtitle use the same rule: the
                                // server value if non-empty, otherwise an empty string.
                                if (!StringUtils.isEmpty(map.get("oemTitle")))
                                    mNameTV.setText(map.get("oemTitle"));
                                else mNameTV.setText("");

                                if (!StringUtils.isEmpty(map.get("oemSubTitle")))
                                    mSubNameTV.setText(map.get("oemSubTitle"));
                                else mSubNameTV.setText("");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                showMsg(throwable.getMessage());
                            }
                        });

                // The same map object is reused for each request, so it is cleared and the version
                // request carries no keys from the branding request.
                params.clear();
                // Version request: the server's version map is parsed as String to Integer and
                // published globally for the roles step.
                apiNet.apiV2_resource_versions(params).compose(RxUtils.handleResult())
                        .map(new Function<JsonElement, Map<String, Integer>>() {
                            @Override
                            public Map<String, Integer> apply(@io.reactivex.annotations.NonNull JsonElement jsonElement) throws Exception {
                                Type type = new TypeToken<Map<String, Integer>>() {
                                }.getType();
                                Map<String, Integer> resourceVersionMap = new Gson().fromJson(jsonElement, type);
                                return resourceVersionMap;
                            }
                        })
                        .map(new Function<Map<String, Integer>, Boolean>() {
                            @Override
                            public Boolean apply(@io.reactivex.annotations.NonNull Map<String, Integer> resourceVersionMap) throws Exception {
                                // Published here so the roles request can read it when it saves
                                // ROLES_VERSION.
                                GlobalParams.getInstance().singleParam.put("RESOURCE_VERSION_MAP", resourceVersionMap);
                                int version = SpUtils.readInt(mActivity, "ROLES_VERSION", 0);
                                // True when no roles JSON is saved, or when the saved roles
                                // version is below the server's "roles" entry. For example, saved
                                // 3 against server 5 gives true.
                                return TextUtils.isEmpty(SpUtils.readStr(mActivity, "ROLES_JSON", ""))
                                        || version < resourceVersionMap.get("roles");
                            }
                        })
                        .map(new Function<Boolean, Boolean>() {
                            @Override
                            public Boolean apply(@io.reactivex.annotations.NonNull Boolean aBoolean) throws Exception {
                                return aBoolean;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                showMsg(throwable.getMessage());
                            }
                        });

                // 获取资源列表参数
                params.clear();
                // The roles list is requested every time, whatever the version comparison above
                // returns.
                params.put("resType", "roles");
                apiNet.getResourceType(params)
                        .compose(RxUtils.handleResult())
                        .map(new Function<JsonElement, Map<Integer, String>>() {
                            @Override
                            public Map<Integer, String> apply(@io.reactivex.annotations.NonNull JsonElement jsonElement) throws Exception {
                                Type type = new TypeToken<Map<Integer, String>>() {
                                }.getType();
                                Map<Integer, String> roles = new Gson().fromJson(jsonElement, type);
                                return roles;
                            }
                        })
                        .map(new Function<Map<Integer, String>, Map<Integer, String>>() {
                            @Override
                            public Map<Integer, String> apply(@io.reactivex.annotations.NonNull Map<Integer, String> roles) throws Exception {
                                // Keeps the role map in memory and as JSON under ROLES_JSON, then
                                // records which version that JSON matches.
                                GlobalParams.getInstance().singleParam.put("ROLES_RESOURCE_MAP", roles);
                                SpUtils.saveStr(mActivity, "ROLES_JSON",
                                        new Gson().toJson(roles));
                                // 保存资源版本信息
                                Map<String, Integer> resourceVersionMap = (Map<String, Integer>) GlobalParams.getInstance().singleParam.get("RESOURCE_VERSION_MAP");
                                // If the version map has not been published, for example because
                                // that request failed or has not finished, version 0 is saved. The
                                // next launch then treats the roles as stale whenever the server
                                // reports a version above 0.
                                if (resourceVersionMap == null) {
                                    SpUtils.saveInt(mActivity, "ROLES_VERSION", 0);
                                } else {
                                    SpUtils.saveInt(mActivity, "ROLES_VERSION", resourceVersionMap.get("roles"));
                                }
                                return roles;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Map<Integer, String>>() {
                            @Override
                            public void accept(Map<Integer, String> roles) throws Exception {
                                // Only this request's success advances the flow; failures of the
                                // branding or version requests just show a message.
                                dismissLoadingDialog();
                                completeResource();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                showMsg(throwable.getMessage());
                                dismissLoadingDialog();
                                // A failed roles request leaves getting set, so the retry dialog
                                // is the way to load again.
                                showRetryDialog();
                            }
                        });
            }
        });
        t.start();
    }

    /**
     * Retry clears getting and reloads. The second button opens server selection. Outside touches
     * are ignored, and cancelling the dialog, for example with Back, closes the activity.
     */
    private void showRetryDialog() {
        NormalDialog normalDialog = new NormalDialog(mActivity);
        normalDialog.isTitleShow(false)
                .content("网络错误，获取资源异常，请重试")
                .btnNum(2)
                .btnText("重试", "切换服务器")
                .setOnBtnClickL(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        normalDialog.dismiss();
                        // 允许重新发起资源请求
                        getting = false;
                        getResourceVersions();
                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        normalDialog.dismiss();
                        jumpToSelectService();
                    }
                });
        normalDialog.setCanceledOnTouchOutside(false);
        normalDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                finish();
            }
        });
        normalDialog.show();
    }

    /**
     * 判读资源获取完毕，使用accountInfo加载系统资源
     */
    public void completeResource() {
        // Reads the account JSON that jumpToMain saved on an earlier run, caches the parsed result
        // globally, and hands off to the presenter with an empty parameter map.
        String info = SpUtils.readStr(mActivity, "ACCOUNT_INFO", "");
        AccountInfo accountInfo = new Gson().fromJson(info, AccountInfo.class);
        // 缓存accountInfo到GlobalParams
        GlobalParams.getInstance().singleParam.put("ACCOUNT_INFO", accountInfo);

        mPresenter.getAccountData(new HashMap<>());
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        // Injection fills mPresenter, so it has to come before the presenter's own initInject.
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    public void showData(@NonNull WelcomeBean data) {

    }

    @Override
    public void jumpToGuide() {
        Intent intent = new Intent(this, GuideActivity.class);
        startNextActivity(intent, true);
    }

    @Override
    public void jumpToSelectService() {
        // Also reached directly when no server address can be found, and from the retry dialog's
        // second button.
        Intent intent = new Intent(this, SelectServiceActivity.class);
        startNextActivity(intent, true);
    }

    @Override
    public void jumpToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startNextActivity(intent, true);
    }

    @Override
    public void jumpToMain() {
        // Renews the session stored in Realm. The raw JSON is checked first: a code other than
        // SUCCESSCODE throws with the server's msg. Otherwise an Account is built from d.token,
        // d.user and the optional d.user.profile and cached under "cache_account". The whole JSON
        // is then parsed again as RetrofitResult<AccountInfo> so handleResult can unwrap it.
        IAccountApiNet apiNet = App.getAppComponent().retrofitHepler().getApiService(IAccountApiNet.class);
        Map<String, String> params = new HashMap<>();
        AccountRealmBean account = RealmHelper.getAccountRealBean();
        params.put("sessionToken", account.getSession());
        apiNet.keepAlive(params).map(new Function<JsonElement, RetrofitResult<AccountInfo>>() {
            @Override
            public RetrofitResult<AccountInfo> apply(@io.reactivex.annotations.NonNull JsonElement jsonElement) throws Exception {
                // This check runs before handleResult, so a failure code stops the chain before
                // any account is built or cached.
                int code = jsonElement.getAsJsonObject().get("code").getAsInt();
                if (code != BaseConfig.SUCCESSCODE) {
                    String msg = jsonElement.getAsJsonObject().get("msg").getAsString();
                    throw new Exception(msg);
                }
                Account account = new Account();
                JsonElement userInfo = jsonElement.getAsJsonObject().get("d");
                account.session = userInfo.getAsJsonObject().get("token").getAsString();
                JsonElement user = userInfo.getAsJsonObject().get("user");
                account.userId = user.getAsJsonObject().get("id").getAsString();
                account.name = user.getAsJsonObject().get("username").getAsString();
                int role = user.getAsJsonObject().get("role").getAsInt();
                // Only the single role from the user object goes into roles.
                account.roles.add(role);
                JsonElement profile = user.getAsJsonObject().get("profile");
                if (profile != null && !profile.isJsonNull()) {
                    // When a profile is present, its name replaces the username set above.
                    account.name = profile.getAsJsonObject().get("name").getAsString();
                    account.phone = profile.getAsJsonObject().get("phone").getAsString();
                    account.idNumber = profile.getAsJsonObject().get("idNumber").getAsString();
                }
                LogUtils.dTag("WelcomeActivity", account.userId);
                CacheManager.getInstance().put("cache_account", account);

                Type type = new com.google.gson.reflect.TypeToken<RetrofitResult<AccountInfo>>() {
                }.getType();
                return new Gson().fromJson(jsonElement, type);
            }
        }).compose(RxUtils.handleResult()).map(new Function<AccountInfo, AccountInfo>() {
            @Override
            public AccountInfo apply(@io.reactivex.annotations.NonNull AccountInfo accountInfo) throws Exception {
                // 缓存accountInfo
                SpUtils.saveStr(App.getInstance(), "ACCOUNT_INFO", new Gson().toJson(accountInfo));
                // 缓存accountInfo到GlobalParams
                GlobalParams.getInstance().singleParam.put("ACCOUNT_INFO", accountInfo);
                return accountInfo;
            }
        }).compose(RxUtils.rxSchedulerHelper())
                .map(new Function<AccountInfo, AccountInfo>() {
                    @Override
                    public AccountInfo apply(AccountInfo accountInfo) throws Exception {
                        // 存入到realm
                        RealmHelper.saveAccountInfo(accountInfo);

                        // 刷新会话拦截器的session参数
                        App.getAppComponent().retrofitHepler().setSessionInterceptor(accountInfo.getMtoken());
                        // 存入SharedPreference
                        SharedPreferenceUtil.setToken(accountInfo.getMtoken());
                        //设置登录状态
                        SharedPreferenceUtil.setLogined(true);

                        return accountInfo;
                    }
                }).subscribe(new Consumer<AccountInfo>() {
            @Override
            public void accept(AccountInfo accountInfo) throws Exception {
                MultiDataRepository repository = App.getRepositoryComponent().multiDataRepository();
                // The repository's role is switched only when the response includes a user;
                // navigation happens either way.
                if (accountInfo.getUser() != null) {
                    repository.switchRole(accountInfo.getUser().getRole());
                }

                ARouter.getInstance().build("/activity/main").navigation();
                WelcomeActivity.this.finish();
            }
        }, new NetErrorConsumer<Throwable>() {
            @Override
            public void throwError(Throwable e) {
                jumpToLogin();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }
}
