/*
 * Repository for UserRealmBean records that hands its cache and remote sources to DataRepository
 * and adds a lookup by ID number.
 */
package com.dradabex.allapp.model.repository;

import androidx.annotation.NonNull;

import com.dradabex.allapp.model.db.realmbean.UserRealmBean;
import com.dradabex.allapp.model.repository.base.DataRepository;
import com.dradabex.allapp.model.repository.memory.UserCacheDataSource;
import com.dradabex.allapp.model.repository.remote.UserRemoteDataSource;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserDataRepository extends DataRepository<UserRealmBean> {

    @Inject
    public UserDataRepository(UserCacheDataSource cacheDataSource, UserRemoteDataSource remoteDataSource) {
        super(cacheDataSource, remoteDataSource);
    }

    public Observable<UserRealmBean> getDataWithIdNumber(@NonNull String idNumber) {
        // The ID-number query is served only by a UserRemoteDataSource and skips the cache; with
        // any other remote source the caller receives an Observable that fails at once with a
        // Throwable instead of a value.
        if (mRemoteDataSource instanceof UserRemoteDataSource) {
            return ((UserRemoteDataSource)mRemoteDataSource).getDataUserRealmBeanWithIdNumber(idNumber);
        }

        return Observable.error(new Throwable("没有数据"));
    }
}
