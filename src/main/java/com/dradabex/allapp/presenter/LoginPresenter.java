/*
 * Logs a user in by password or by code, requests such a code, and after a login stores the
 * account in several places. Each login chain parses the raw JSON twice: once by hand into an
 * Account cached under "cache_account", and once with Gson into RetrofitResult<AccountInfo>, which
 * handleResult unwraps. The AccountInfo is then saved with SpUtils, GlobalParams and RealmHelper,
 * and its token is installed on the network helper and in SharedPreferenceUtil. getGeoData then
 * decides, by role, whether geo path data must load before showLoginSuccess. Finally the
 * repository switches to the user's role.
 */
package com.dradabex.allapp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.ILoginContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.model.db.RealmHelper;
import com.dradabex.allapp.model.repository.GeoPathDataRepository;
import com.dradabex.allapp.model.repository.MultiDataRepository;
import com.dradabex.allapp.ui.main.pojo.Account;
import com.dradabex.allapp.util.SharedPreferenceUtil;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.cache.CacheManager;
import com.dradabex.ymlibrary.constant.BaseConfig;
import com.dradabex.ymlibrary.data.model.account.AccountInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.SpUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IAccountApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.Map;

import javax.inject.Inject;

public class LoginPresenter extends RxPresenter<ILoginContract.View> implements ILoginContract.Presenter {

    private static final String TAG = "LoginPresenter";

    @Inject
    public LoginPresenter() {
    }

    /**
     * Only calls App.getAppComponent() and discards the result; setToken calls this after
     * installing a new session token.
     */
    @Override
    public void initInject() {
        App.getAppComponent();
    }

    @Override
    public void loginWithPassword(Map<String, String> map) {
        mView.showLogining();
        // Order of steps: hand parse and cache, Gson parse, handleResult to unwrap AccountInfo,
        // save to SpUtils and GlobalParams, rxSchedulerHelper, save to RealmHelper and install the
        // token, then the subscriber. An exception thrown at any step skips the rest and ends in
        // showLoginFailure.
        addSubscrebe(App.getAppComponent()
                .retrofitHepler()
                .getApiService(IAccountApiNet.class)
                .loginWithPassword(map)
                .map(new Function<JsonElement, RetrofitResult<AccountInfo>>() {  // 转换成自己项目需要的数据结构
                    @Override
                    public RetrofitResult<AccountInfo> apply(@NonNull JsonElement jsonElement) throws Exception {

                        // A code other than BaseConfig.SUCCESSCODE throws with the server's "msg"
                        // text, which reaches showLoginFailure. If "code" is missing, get returns
                        // null and getAsInt throws NullPointerException instead.
                        int code = jsonElement.getAsJsonObject().get("code").getAsInt();
                        if (code != BaseConfig.SUCCESSCODE) {
                            throw new Exception(jsonElement.getAsJsonObject().get("msg").getAsString());
                        }
                        // Reads d.token, d.user.id, d.user.role and d.user.username; each must be
                        // present, or a getAs call throws and the login fails before anything is
                        // stored.
                        Account account = new Account();
                        // token 数据
                        JsonElement elementToken = jsonElement.getAsJsonObject().get("d");
                        String token = elementToken.getAsJsonObject().get("token").getAsString();

                        account.session = token;

                        // user 数据
                        JsonElement elementUser = elementToken.getAsJsonObject().get("user");
                        String userId = elementUser.getAsJsonObject().get("id").getAsString();

                        account.userId = userId;

                        // role 数据
                        int role = elementUser.getAsJsonObject().get("role").getAsInt();

                        account.roles.add(role);

                        // profile 数据
                        JsonElement elementProfile = elementUser.getAsJsonObject().get("profile");
                        // username is the fallback name. A non-null profile replaces it with
                        // profile.name and also fills phone and idNumber, and each of those three
                        // must then be present and not JSON null, since getAsString throws on
                        // either.
                        account.name = elementUser.getAsJsonObject().get("username").getAsString();
                        if (elementProfile != null && !elementProfile.isJsonNull()) {
                            String username = elementProfile.getAsJsonObject().get("name").getAsString();
                            account.name = username;
                            String phone = elementProfile.getAsJsonObject().get("phone").getAsString();
                            account.phone = phone;
                            String idNumber = elementProfile.getAsJsonObject().get("idNumber").getAsString();
                            account.idNumber = idNumber;
                        }

                        LogUtils.dTag(TAG, account.userId);
                        // The Account is cached before the Gson parse and before handleResult, so
                        // it stays in the cache even if a later step fails.
                        CacheManager.getInstance().put("cache_account", account);

                        // The same JSON is parsed again in full; the TypeToken subclass keeps the
                        // generic RetrofitResult<AccountInfo> type at run time.
                        Type type = new TypeToken<RetrofitResult<AccountInfo>>() {
                        }.getType();
                        return new Gson().fromJson(jsonElement, type);

                    }
                })
                .compose(RxUtils.handleResult())
                .map(new Function<AccountInfo, AccountInfo>() {
                    @Override
                    public AccountInfo apply(@NonNull AccountInfo accountInfo) throws Exception {
                        // The account is kept twice under the key "ACCOUNT_INFO": as JSON through
                        // SpUtils and as the live object in GlobalParams.singleParam.
                        SpUtils.saveStr(App.getInstance(), "ACCOUNT_INFO", new Gson().toJson(accountInfo));
                        GlobalParams.getInstance().singleParam.put("ACCOUNT_INFO", accountInfo);
                        return accountInfo;
                    }
                })
                .compose(RxUtils.rxSchedulerHelper())
                .map(new Function<AccountInfo, AccountInfo>() {
                    @Override
                    public AccountInfo apply(AccountInfo accountInfo) throws Exception {
                        // 保存数据到数据库
                        RealmHelper.saveAccountInfo(accountInfo);
                        // 保存token到网络请求拦截器中
                        setToken(accountInfo.getMtoken());
                        // Besides the interceptor setup in setToken, the token is also kept in
                        // SharedPreferenceUtil, and the logged-in flag is set to true.
                        SharedPreferenceUtil.setToken(accountInfo.getMtoken());
                        SharedPreferenceUtil.setLogined(true);
                        return accountInfo;
                    }
                })
                .subscribe(new Consumer<AccountInfo>() {
                               @Override
                               public void accept(AccountInfo accountInfo) throws Exception {
                                   // getGeoData decides when showLoginSuccess fires. The role
                                   // switch below is skipped when the account has no user.
                                   getGeoData(accountInfo);
                                   MultiDataRepository repo = App.getRepositoryComponent().multiDataRepository();
                                   if (accountInfo.getUser() != null) {
                                       repo.switchRole(accountInfo.getUser().getRole());
                                   }
                               }
                           }

                        , new NetErrorConsumer<Throwable>() {
                            @Override
                            public void throwError(Throwable e) {
                                mView.showLoginFailure(e.getMessage());
                            }
                        }

                ));

    }

    @Override
    public void loginWithCode(Map<String, String> param) {
        // Same flow as loginWithPassword, but with no showLogining call, no debug log and no check
        // of "code" before "d" is read. A reply without "d" throws NullPointerException on
        // getAsJsonObject and so ends in showLoginFailure. Here rxSchedulerHelper comes before
        // handleResult, and both storing maps come after it.
        addSubscrebe(App.getAppComponent()
                .retrofitHepler()
                .getApiService(IAccountApiNet.class)
                .loginWithCode(param)
                .map(new Function<JsonElement, RetrofitResult<AccountInfo>>() {  // 转换成自己项目需要的数据结构
                    @Override
                    public RetrofitResult<AccountInfo> apply(@NonNull JsonElement jsonElement) throws Exception {

                        Account account = new Account();
                        // token 数据
                        JsonElement elementToken = jsonElement.getAsJsonObject().get("d");
                        String token = elementToken.getAsJsonObject().get("token").getAsString();

                        account.session = token;

                        // user 数据
                        JsonElement elementUser = elementToken.getAsJsonObject().get("user");
                        String userId = elementUser.getAsJsonObject().get("id").getAsString();

                        account.userId = userId;

                        // role 数据
                        int role = elementUser.getAsJsonObject().get("role").getAsInt();

                        account.roles.add(role);

                        // profile 数据
                        JsonElement elementProfile = elementUser.getAsJsonObject().get("profile");
                        account.name = elementUser.getAsJsonObject().get("username").getAsString();
                        if (elementProfile != null && !elementProfile.isJsonNull()) {
                            String username = elementProfile.getAsJsonObject().get("name").getAsString();
                            account.name = username;
                            String phone = elementProfile.getAsJsonObject().get("phone").getAsString();
                            account.phone = phone;
                            String idNumber = elementProfile.getAsJsonObject().get("idNumber").getAsString();
                            account.idNumber = idNumber;
                        }

                        CacheManager.getInstance().put("cache_account", account);

                        Type type = new TypeToken<RetrofitResult<AccountInfo>>() {
                        }.getType();
                        return new Gson().fromJson(jsonElement, type);

                    }
                })
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .map(new Function<AccountInfo, AccountInfo>() {
                    @Override
                    public AccountInfo apply(@NonNull AccountInfo accountInfo) throws Exception {
                        SpUtils.saveStr(App.getInstance(), "ACCOUNT_INFO", new Gson().toJson(accountInfo));
                        GlobalParams.getInstance().singleParam.put("ACCOUNT_INFO", accountInfo);
                        return accountInfo;
                    }
                })
                .map(new Function<AccountInfo, AccountInfo>() {
                    @Override
                    public AccountInfo apply(AccountInfo accountInfo) throws Exception {
                        // 保存数据到数据库
                        RealmHelper.saveAccountInfo(accountInfo);
                        // 保存token到网络请求拦截器中
                        setToken(accountInfo.getMtoken());
                        SharedPreferenceUtil.setToken(accountInfo.getMtoken());
                        SharedPreferenceUtil.setLogined(true);
                        return accountInfo;
                    }
                })
                .subscribe(new Consumer<AccountInfo>() {
                               @Override
                               public void accept(AccountInfo accountInfo) throws Exception {
                                   getGeoData(accountInfo);
                                   MultiDataRepository repo = App.getRepositoryComponent().multiDataRepository();
                                   if (accountInfo.getUser() != null) {
                                       repo.switchRole(accountInfo.getUser().getRole());
                                   }
                               }
                           }

                        , new NetErrorConsumer<Throwable>() {
                            @Override
                            public void throwError(Throwable e) {
                                mView.showLoginFailure(e.getMessage());
                            }
                        }

                ));
    }

    @Override
    public void getPhoneCode(Map<String, String> param) {

        // The text returned by handleResult and any error message both go to showMsg, so the view
        // cannot tell success from failure by callback.
        addSubscrebe(App.getAppComponent()
                .retrofitHepler()
                .getApiService(IAccountApiNet.class)
                .getLoginCode(param)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(@NonNull String msg) throws Exception {
                                   mView.showMsg(msg);
                               }
                           }

                        , new NetErrorConsumer<Throwable>() {
                            @Override
                            public void throwError(Throwable e) {
                                mView.showMsg(e.getMessage());
                            }
                        }

                ));

    }

    /**
     * Installs the token on the shared Retrofit helper through setSessionInterceptor, so requests
     * built from that helper afterwards carry it; initInject only touches the app component.
     */
    private void setToken(String token) {
        App.getAppComponent().retrofitHepler().setSessionInterceptor(token);
        initInject();
    }

    /**
     * Roles strictly between 64 and 127 (65 to 126) wait for geo path data before success is
     * shown. For role 100 the repository is switched to remote, getIdPathFirst is awaited, remote
     * is switched off, then showLoginSuccess runs. For role 64 or 127, or a null user, success is
     * shown at once.
     */
    public void getGeoData(final AccountInfo accountInfo) {
        AccountInfo.UserBean user = accountInfo.getUser();
        if (user != null) {
            int role = user.getRole();
            if (role > 64 && role < 127) {
                final GeoPathDataRepository geoPathDataRepository = App.getRepositoryComponent().geoPathDataRepository();
                // Remote is set before the request and reset to false only in the success
                // callback.
                geoPathDataRepository.setRemote(true);
                addSubscrebe(geoPathDataRepository.getIdPathFirst()
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                geoPathDataRepository.setRemote(false);
                                mView.showLoginSuccess(accountInfo);
                            }
                        }, new NetErrorConsumer<Throwable>() {
                            @Override
                            public void throwError(Throwable e) {
                                // A geo data failure is reported as a failed login, even though
                                // the account and token were already stored by the earlier steps.
                                mView.showLoginFailure(e.getMessage());
                            }
                        })
                );
            } else {
                mView.showLoginSuccess(accountInfo);
            }
        } else {
            mView.showLoginSuccess(accountInfo);
        }
    }
}
