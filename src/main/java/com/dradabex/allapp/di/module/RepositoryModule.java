/*
 * Dagger module listing the app's data sources: a remote and a cache source for each of 19
 * domains, plus three remote-only ones (CommonMultiRemoteDataSource, JGZMultiRemoteDataSource and
 * JGZGeoPathRemoteDataSource). Each of its 41 methods returns exactly the object passed in, so the
 * module builds nothing itself and every instance comes from whoever supplies the argument. It
 * keeps no fields and shares no state, so its methods can be called in any order.
 */
package com.dradabex.allapp.di.module;

import com.dradabex.allapp.model.repository.memory.ApkRepositoryCacheDataSource;
import com.dradabex.allapp.model.repository.memory.GeoAllCacheDataSource;
import com.dradabex.allapp.model.repository.memory.GeoPathCacheDataSource;
import com.dradabex.allapp.model.repository.memory.GroupBillCacheDataSource;
import com.dradabex.allapp.model.repository.memory.GroupCacheDataSource;
import com.dradabex.allapp.model.repository.memory.IdNumberRealInfoCacheDataSource;
import com.dradabex.allapp.model.repository.memory.IsMyProjectCacheDataSource;
import com.dradabex.allapp.model.repository.memory.PermissionCacheDataSource;
import com.dradabex.allapp.model.repository.memory.ProjectAreaCacheDataSource;
import com.dradabex.allapp.model.repository.memory.ProjectCacheDataSource;
import com.dradabex.allapp.model.repository.memory.ResourceCacheDataSource;
import com.dradabex.allapp.model.repository.memory.ResourceJsonCacheDataSource;
import com.dradabex.allapp.model.repository.memory.SystemVersionCacheDataSource;
import com.dradabex.allapp.model.repository.memory.UserCacheDataSource;
import com.dradabex.allapp.model.repository.memory.UserInGroupCacheDataSource;
import com.dradabex.allapp.model.repository.memory.UserInProjectCacheDataSource;
import com.dradabex.allapp.model.repository.memory.UserPayCacheDataSource;
import com.dradabex.allapp.model.repository.memory.UserRecordWorkCacheDataSource;
import com.dradabex.allapp.model.repository.remote.ApkRepositoryRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.CommonMultiRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.GeoAllRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.GeoPathRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.GroupBillRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.GroupRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.IdNumberRealInfoRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.IsMyProjectRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.JGZGeoPathRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.JGZMultiRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.PermissionRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.ProjectAreaRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.ProjectRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.ResourceJsonRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.ResourceRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.SystemVersionRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.UserInGroupRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.UserInProjectRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.UserPayRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.UserRecordWorkRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.UserRemoteDataSource;
import com.dradabex.allapp.ui.userBankCard.repository.BankKeyCacheDataSource;
import com.dradabex.allapp.ui.userBankCard.repository.BankKeyRemoteDataSource;

import dagger.Module;

import javax.inject.Singleton;

@Module
public class RepositoryModule {
    /**
     * There are no fields to set, so construction needs no arguments.
     */
    public RepositoryModule() {
    }

    /**
     * Returns its argument unchanged, and a null argument comes back as null; the same holds for
     * every method below.
     */
    @Singleton
    PermissionRemoteDataSource providePermissionRemoteDataSource(PermissionRemoteDataSource permissionRemoteDataSource) {
        return permissionRemoteDataSource;
    }

    @Singleton
    PermissionCacheDataSource providePermissionCacheDataSource(PermissionCacheDataSource permissionCacheDataSource) {
        return permissionCacheDataSource;
    }

    /**
     * Returns the CommonMultiRemoteDataSource, which has no cache counterpart in this module.
     */
    @Singleton
    CommonMultiRemoteDataSource provideMultiRemoteDataSource(CommonMultiRemoteDataSource commonMultiRemoteDataSource) {
        return commonMultiRemoteDataSource;
    }

    /**
     * This name differs from the method above only in spelling, and its return type is
     * JGZMultiRemoteDataSource, so callers must tell the two apart by type rather than by name.
     */
    @Singleton
    JGZMultiRemoteDataSource provideMultiReomteDataSource(JGZMultiRemoteDataSource jgzMultiRemoteDataSource) {
        return jgzMultiRemoteDataSource;
    }

    /**
     * Group data starts the paired sources: groups, group bills and users in groups each get a
     * remote method followed by a cache method.
     */
    @Singleton
    GroupRemoteDataSource provideGroupRemoteDataSource(GroupRemoteDataSource groupRemoteDataSource) {
        return groupRemoteDataSource;
    }

    @Singleton
    GroupCacheDataSource provideGroupCacheDataSource(GroupCacheDataSource groupCacheDataSource) {
        return groupCacheDataSource;
    }

    @Singleton
    GroupBillRemoteDataSource provideGroupBillRemoteDataSource(GroupBillRemoteDataSource groupBillRemoteDataSource) {
        return groupBillRemoteDataSource;
    }

    @Singleton
    GroupBillCacheDataSource provideGroupBillCacheDataSource(GroupBillCacheDataSource groupBillCacheDataSource) {
        return groupBillCacheDataSource;
    }

    @Singleton
    UserInGroupRemoteDataSource provideUserInGroupRemoteDataSource(UserInGroupRemoteDataSource userInGroupRemoteDataSource) {
        return userInGroupRemoteDataSource;
    }

    @Singleton
    UserInGroupCacheDataSource provideUserInGroupCacheDataSource(UserInGroupCacheDataSource userInGroupCacheDataSource) {
        return userInGroupCacheDataSource;
    }

    /**
     * Project areas, like the other pairs, pass both sources through untouched; nothing inside
     * this module links the remote source to the cache one.
     */
    @Singleton
    ProjectAreaRemoteDataSource provideProjectAreaRemoteDataSource(ProjectAreaRemoteDataSource projectAreaRemoteDataSource) {
        return projectAreaRemoteDataSource;
    }

    @Singleton
    ProjectAreaCacheDataSource provideProjectAreaCacheDataSource(ProjectAreaCacheDataSource projectAreaCacheDataSource) {
        return projectAreaCacheDataSource;
    }

    @Singleton
    GeoAllRemoteDataSource provideGeoAllRemoteDataSource(GeoAllRemoteDataSource geoAllRemoteDataSource) {
        return geoAllRemoteDataSource;
    }

    @Singleton
    GeoAllCacheDataSource provideGeoAllCacheDataSource(GeoAllCacheDataSource geoAllCacheDataSource) {
        return geoAllCacheDataSource;
    }

    /**
     * GeoPath pair; the remote-only JGZ variant follows as a separate method.
     */
    @Singleton
    GeoPathRemoteDataSource provideGeoPathRemoteDataSource(GeoPathRemoteDataSource geoPathRemoteDataSource) {
        return geoPathRemoteDataSource;
    }

    @Singleton
    GeoPathCacheDataSource provideGeoPathCacheDataSource(GeoPathCacheDataSource geoPathCacheDataSource) {
        return geoPathCacheDataSource;
    }

    /**
     * JGZGeoPathRemoteDataSource is a distinct type from GeoPathRemoteDataSource above, and this
     * module has no JGZ cache method.
     */
    @Singleton
    JGZGeoPathRemoteDataSource provideJGZGeoPathRemoteDataSource(JGZGeoPathRemoteDataSource jgzGeoPathRemoteDataSource) {
        return jgzGeoPathRemoteDataSource;
    }

    /**
     * The parameter is named commDataRemoteDataSource, but its type is ResourceRemoteDataSource,
     * and the type is what callers depend on.
     */
    @Singleton
    ResourceRemoteDataSource provideResourceRemoteDataSource(ResourceRemoteDataSource commDataRemoteDataSource) {
        return commDataRemoteDataSource;
    }

    /**
     * Same naming as the remote method above: commDataCacheDataSource holds a
     * ResourceCacheDataSource.
     */
    @Singleton
    ResourceCacheDataSource provideResourceCacheDataSource(ResourceCacheDataSource commDataCacheDataSource) {
        return commDataCacheDataSource;
    }

    /**
     * ResourceJson sources are separate types from the Resource pair above and are returned
     * independently of it.
     */
    @Singleton
    ResourceJsonRemoteDataSource provideResourceJsonRemoteDataSource(ResourceJsonRemoteDataSource resourceJsonRemoteDataSource) {
        return resourceJsonRemoteDataSource;
    }

    @Singleton
    ResourceJsonCacheDataSource provideResourceJsonCacheDataSource(ResourceJsonCacheDataSource resourceJsonCacheDataSource) {
        return resourceJsonCacheDataSource;
    }


    @Singleton
    UserPayRemoteDataSource provideUserPayRemoteDataSource(UserPayRemoteDataSource userPayRemoteDataSource) {
        return userPayRemoteDataSource;
    }

    @Singleton
    UserPayCacheDataSource provideUserPayCacheDataSource(UserPayCacheDataSource userPayCacheDataSource) {
        return userPayCacheDataSource;
    }


    /**
     * The method name reads MyProejct while the type is IsMyProjectRemoteDataSource, so look it up
     * by type.
     */
    @Singleton
    IsMyProjectRemoteDataSource provideMyProejctRemoteDataSource(IsMyProjectRemoteDataSource remoteDataSource) {
        return remoteDataSource;
    }

    @Singleton
    IsMyProjectCacheDataSource provideMyProjectCacheDataSource(IsMyProjectCacheDataSource cacheDataSource) {
        return cacheDataSource;
    }


    /**
     * In this pair and the bank key pair, the cache method is declared before the remote one;
     * declaration order has no effect on behaviour.
     */
    @Singleton
    ApkRepositoryCacheDataSource provideApkRepositoryCacheDataSource(ApkRepositoryCacheDataSource cacheDataSource) {
        return cacheDataSource;
    }

    /**
     * Named provideApkRepositoryRemoteSource, without "Data", unlike its cache partner.
     */
    @Singleton
    ApkRepositoryRemoteDataSource provideApkRepositoryRemoteSource(ApkRepositoryRemoteDataSource remoteDataSource) {
        return remoteDataSource;
    }


    /**
     * BankKey sources come from the userBankCard.repository package rather than the shared memory
     * and remote packages, but are returned the same way.
     */
    @Singleton
    BankKeyCacheDataSource provideBankKeyCacheDataSource(BankKeyCacheDataSource cacheDataSource) {
        return cacheDataSource;
    }

    @Singleton
    BankKeyRemoteDataSource provideBankKeyRemoteDataSource(BankKeyRemoteDataSource remoteDataSource) {
        return remoteDataSource;
    }


    /**
     * The user, project, user-in-project and record-work pairs follow, each method again returning
     * its argument as is.
     */
    @Singleton
    UserRemoteDataSource provideUserRemoteDataSource(UserRemoteDataSource userRemoteDataSource) {
        return userRemoteDataSource;
    }

    @Singleton
    UserCacheDataSource provideUserCacheDataSource(UserCacheDataSource userCacheDataSource) {
        return userCacheDataSource;
    }


    @Singleton
    ProjectRemoteDataSource provideProjectRemoteDataSource(ProjectRemoteDataSource projectRemoteDataSource) {
        return projectRemoteDataSource;
    }

    @Singleton
    ProjectCacheDataSource provideProjectCacheDataSource(ProjectCacheDataSource projectCacheDataSource) {
        return projectCacheDataSource;
    }


    @Singleton
    UserInProjectRemoteDataSource provideUserInProjectRemoteDataSource(UserInProjectRemoteDataSource userInProjectRemoteDataSource) {
        return userInProjectRemoteDataSource;
    }

    @Singleton
    UserInProjectCacheDataSource provideUserInProjectCacheDataSource(UserInProjectCacheDataSource userInProjectCacheDataSource) {
        return userInProjectCacheDataSource;
    }


    /**
     * The parameters here are named recordWork..., while their types are the UserRecordWork data
     * sources.
     */
    @Singleton
    UserRecordWorkRemoteDataSource provideUserRecordWorkRemoteDataSource(UserRecordWorkRemoteDataSource recordWorkRemoteDataSource) {
        return recordWorkRemoteDataSource;
    }

    @Singleton
    UserRecordWorkCacheDataSource provideUserRecordWorkCacheDataSource(UserRecordWorkCacheDataSource recordWorkCacheDataSource) {
        return recordWorkCacheDataSource;
    }


    /**
     * The pair for IdNumberRealInfo uses the generic names remoteDataSource and cacheDataSource
     * for its parameters.
     */
    @Singleton
    IdNumberRealInfoRemoteDataSource provideIdNumberRealInfoRemoteDataSource(IdNumberRealInfoRemoteDataSource remoteDataSource) {
        return remoteDataSource;
    }

    @Singleton
    IdNumberRealInfoCacheDataSource provideIdNumberRealInfoCacheDataSource(IdNumberRealInfoCacheDataSource cacheDataSource) {
        return cacheDataSource;
    }

    /**
     * The system version sources close the list; like every method here, they keep no reference to
     * what they return.
     */
    @Singleton
    SystemVersionRemoteDataSource provideSystemVersionRemoteDataSource(SystemVersionRemoteDataSource remoteDataSource) {
        return remoteDataSource;
    }

    @Singleton
    SystemVersionCacheDataSource provideSystemVersionCacheDataSource(SystemVersionCacheDataSource cacheDataSource) {
        return cacheDataSource;
    }



}
