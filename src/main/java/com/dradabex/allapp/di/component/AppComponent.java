/*
 * Exposes application-wide objects from AppModule. ApiServiceModule reaches the RetrofitHelper
 * through retrofitHepler(), so that accessor's name must stay as spelled.
 */
package com.dradabex.allapp.di.component;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.app.AppPlatformEnum;
import com.dradabex.allapp.di.module.AppModule;
import com.dradabex.allapp.service.SocketHelper;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitHelper;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Application-wide objects. The activity and fragment components depend on it.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    App app();

    RetrofitHelper retrofitHepler();

    AppPlatformEnum appPlatform();

    SocketHelper socketHelper();
}
