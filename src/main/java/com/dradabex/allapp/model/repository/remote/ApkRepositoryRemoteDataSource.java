/*
 * Asks the network for the download address of an app package, identified by its bundle id. It
 * turns the reply into an ApkRepositoryBean and stores that bean in the injected cache under the
 * same bundle id. The request, scheduling, unwrapping, mapping and cache write form one Rx chain
 * that is returned to the caller. Because of this, the cache is written only when a reply passes
 * through the chain, not when getData itself returns.
 */
package com.dradabex.allapp.model.repository.remote;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.bean.ApkRepositoryBean;
import com.dradabex.allapp.model.repository.base.RemoteDataSource;
import com.dradabex.allapp.model.repository.memory.ApkRepositoryCacheDataSource;
import com.dradabex.ymlibrary.data.model.version.VersionBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IApkApieNet;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 最新版本下载地址
 */
@Singleton
public class ApkRepositoryRemoteDataSource extends RemoteDataSource<ApkRepositoryBean> {

    /**
     * Filled by field injection after the constructor runs. The mapping step in getData needs this
     * field to be set before a reply arrives.
     */
    @Inject
    ApkRepositoryCacheDataSource mCacheDataSource;

    @Inject
    public ApkRepositoryRemoteDataSource() {
    }

    @Override
    public Observable<ApkRepositoryBean> getData(@NonNull final String bundleId) {
        // The service is looked up on every call, so the app component must already exist when
        // getData runs.
        IApkApieNet iApkApieNet = App.getAppComponent().retrofitHepler().getApiService(IApkApieNet.class);
        Map<String, String> map = new HashMap<>();
        map.put("bundleId", bundleId);
        // handleResult yields the bare VersionBean. The mapping step is placed after both compose
        // calls, so mapping and caching run on whatever downstream scheduler rxSchedulerHelper
        // sets.
        return iApkApieNet.getApkRepository(map).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).map(new Function<VersionBean, ApkRepositoryBean>() {
            @Override
            public ApkRepositoryBean apply(VersionBean versionBean) throws Exception {
                ApkRepositoryBean apkRepositoryBean = new ApkRepositoryBean();
                apkRepositoryBean.setBundleId(bundleId);
                String downloadUrl = versionBean.getRepository();
                // TextUtils.isEmpty treats both null and "" as empty. In either case the local
                // repository value is used, even if that value is empty too.
                if (!TextUtils.isEmpty(downloadUrl)) {
                    apkRepositoryBean.setDownloadUrl(downloadUrl);
                } else {
                    apkRepositoryBean.setDownloadUrl(versionBean.getLocalRepository());
                }
                // The key is the bundleId the caller passed in, not any field of the reply.
                mCacheDataSource.saveData(bundleId, apkRepositoryBean);
                return apkRepositoryBean;
            }
        });
    }
}
