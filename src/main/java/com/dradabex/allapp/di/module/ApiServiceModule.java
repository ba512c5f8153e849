/*
 * Supplies the four server API interfaces, each by asking the application component's
 * RetrofitHelper for a service of that interface type. The providers reach App.getAppComponent()
 * statically, so the app component must exist before any of them runs. None is scoped, so every
 * injection asks the helper again.
 */
package com.dradabex.allapp.di.module;

import com.dradabex.allapp.app.App;
import com.dradabex.ymlibrary.utils.net.apiNet.IAccountApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IGeoApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.ISystemResourceApiNet;

import dagger.Module;
import dagger.Provides;

/**
 * Builds the server's Retrofit services on the app's RetrofitHelper, so they follow its current
 * base URL and session.
 */
@Module
public class ApiServiceModule {

    public ApiServiceModule() {
    }

    @Provides
    IAccountApiNet provideAccountApiService() {
        // The interface class is the only input, and the result is whatever the helper returns for
        // that class at the moment of the call.
        return App.getAppComponent().retrofitHepler().getApiService(IAccountApiNet.class);
    }

    @Provides
    ISystemResourceApiNet provideSystemResourceApiService() {
        return App.getAppComponent().retrofitHepler().getApiService(ISystemResourceApiNet.class);
    }

    @Provides
    IProjectApiNet provideProjectApiService() {
        return App.getAppComponent().retrofitHepler().getApiService(IProjectApiNet.class);
    }

    @Provides
    IGeoApiNet provideGeoApiService() {
        return App.getAppComponent().retrofitHepler().getApiService(IGeoApiNet.class);
    }
}
