/*
 * Exposes the four server API interfaces that ApiServiceModule builds. The component has no scope,
 * so each accessor call runs the module's provider again, which fetches the service from the app
 * component's RetrofitHelper.
 */
package com.dradabex.allapp.di.component;

import com.dradabex.allapp.di.module.ApiServiceModule;
import com.dradabex.ymlibrary.utils.net.apiNet.IAccountApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IGeoApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.ISystemResourceApiNet;

import dagger.Component;

/**
 * Retrofit services of the app's server.
 */
@Component(modules = ApiServiceModule.class)
public interface ApiServiceComponent {

    IAccountApiNet accountApiService();

    ISystemResourceApiNet systemResourceApiService();

    IProjectApiNet projectApiService();

    IGeoApiNet geoApiService();
}
