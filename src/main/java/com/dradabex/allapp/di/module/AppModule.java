/*
 * Dagger module that supplies app-wide objects: the App passed in at construction, a
 * RetrofitHelper set up from the stored login, the shared SocketHelper and the platform value. The
 * RetrofitHelper takes its session and server from the account saved in Realm at the moment the
 * provider runs.
 */
package com.dradabex.allapp.di.module;

import android.text.TextUtils;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.app.AppPlatformEnum;
import com.dradabex.allapp.model.db.RealmHelper;
import com.dradabex.allapp.model.db.realmbean.AccountRealmBean;
import com.dradabex.allapp.model.db.realmbean.ServerRealmBean;
import com.dradabex.allapp.service.SocketHelper;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    /**
     * Fallback server address, used when the stored account gives no non-empty URL.
     */
    public static final String SERVER_IP_BAK = "192.168.2.54:3002";

    private final App mApp;

    public AppModule(App app) {
        mApp = app;
    }

    @Provides
    @Singleton
    App provideApp() {
        return mApp;
    }

    @Provides
    @Singleton
    RetrofitHelper provideRetrofitHelper() {
        // Both stay null when no account is stored, so RetrofitHelper then gets a null session.
        String session = null;
        String realServiceUrl = null;
        AccountRealmBean accountRealmBean = RealmHelper.getAccountRealBean();
        if (null != accountRealmBean) {
            session = accountRealmBean.getSession();

            // A throwaway ServerRealmBean carries the account's ip, port and server name into
            // StringUtil.convertUrl; this method does not save it.
            ServerRealmBean serverRealmBean = new ServerRealmBean();
            serverRealmBean.setIp(accountRealmBean.getIp());
            serverRealmBean.setPort(accountRealmBean.getPort());
            serverRealmBean.setCodeName(accountRealmBean.getServerName());
            realServiceUrl = StringUtil.convertUrl(serverRealmBean);
        }

        RetrofitHelper retrofitHelper = null;
        // If construction throws, the message is shown as a short toast and the exception is
        // rethrown with its original cause.
        try {
            retrofitHelper = new RetrofitHelper(session);
        } catch (Exception e) {
            ToastUtil.showShort(e.getMessage());
            throw new RuntimeException(e);
        }

        if (null != retrofitHelper) {
            if (TextUtils.isEmpty(realServiceUrl)) { //兼容新增APP，现无用户登录过的情况。
                realServiceUrl = SERVER_IP_BAK;
            }
            // Runs after construction so the helper points at either the stored server or the
            // fallback.
            retrofitHelper.switchService(realServiceUrl);
        }
        return retrofitHelper;
    }

    @Provides
    @Singleton
    SocketHelper provideSocketHelper() {
        return SocketHelper.getInstance();
    }

    @Provides
    @Singleton
    AppPlatformEnum provideAppPlatform() {
        // Read from App's static accessor, not from mApp.
        return App.getAppPlatform();
    }

}
