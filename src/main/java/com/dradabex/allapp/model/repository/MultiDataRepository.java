/*
 * Routes every report, list and behavior request to one of two remote data sources, chosen by the
 * role code of the first AccountRealmBean in Realm. The constructor and switchRole() make that
 * choice with GovRoleUtils.isJgzRole(): a passing code selects JGZMultiRemoteDataSource, and any
 * other code selects CommonMultiRemoteDataSource. Each overridden method forwards its map
 * unchanged to the current mMultiDataSource, so replacing the field affects only calls made
 * afterwards.
 */
package com.dradabex.allapp.model.repository;

import androidx.annotation.NonNull;

import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.model.db.RealmPool;
import com.dradabex.allapp.model.db.realmbean.AccountRealmBean;
import com.dradabex.allapp.model.repository.base.MultiDataSource;
import com.dradabex.allapp.model.repository.remote.CommonMultiRemoteDataSource;
import com.dradabex.allapp.model.repository.remote.JGZMultiRemoteDataSource;
import com.dradabex.ymlibrary.data.model.behavior.BehaviorInfo;
import com.dradabex.ymlibrary.data.model.jgz.JgzBean;
import com.dradabex.ymlibrary.data.model.jgz.JgzMemberBean;
import com.dradabex.ymlibrary.data.model.jgz.JgzReportUserAndProjectCountBean;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.report.value.CountTotalBean;
import com.dradabex.ymlibrary.data.model.report.value.IntIdValueBean;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.Observable;
import io.realm.Realm;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.http.Body;
import retrofit2.http.QueryMap;

@Singleton
public class MultiDataRepository extends MultiDataSource {

    /**
     * This delegate handles all forwarded calls. It is replaced wholesale rather than
     * reconfigured, so Observables obtained before a switch were built by the old source.
     */
    protected MultiDataSource mMultiDataSource;

    /**
     * Requires an AccountRealmBean to exist in Realm at construction time, because getRoleCode()
     * calls getRoleCode() directly on the findFirst() result.
     */
    @Inject
    public MultiDataRepository() {
        if (GovRoleUtils.isJgzRole(getRoleCode())) {
            mMultiDataSource = new JGZMultiRemoteDataSource();
        } else {
            mMultiDataSource = new CommonMultiRemoteDataSource();
        }
    }

    /**
     * Stores the given roleCode in GlobalParams.singleParam under "ZHIANJIAN_ROLE", but picks the
     * source from the role code re-read from Realm, not from this argument. For example, passing
     * 100 while the stored account has 20 still selects CommonMultiRemoteDataSource.
     */
    public void switchRole(final int roleCode) {
        // The safety-supervision screens read the account's role here, whichever way they are reached.
        GlobalParams.getInstance().singleParam.put("ZHIANJIAN_ROLE", roleCode);
        if (GovRoleUtils.isJgzRole(getRoleCode())) {
            mMultiDataSource = new JGZMultiRemoteDataSource();
        } else {
            mMultiDataSource = new CommonMultiRemoteDataSource();
        }
    }

    /**
     * Uses the first AccountRealmBean found, so with several stored accounts the choice depends on
     * which one Realm returns first.
     */
    private int getRoleCode() {
        final Realm realm = RealmPool.getRealm();
        final AccountRealmBean accountRealmBean = realm.where(AccountRealmBean.class).findFirst();
        RealmPool.restoreRealm(realm);
        return accountRealmBean.getRoleCode();
    }


    /**
     * This and every override below are one-line delegations. The parameter map passes through
     * untouched, and errors, threading and result shape come from whichever source
     * mMultiDataSource holds when the method is called.
     */
    @Override
    public Observable<List<IntIdValueBean>> getGenderReport(@NonNull Map<String, String> map) {
        return mMultiDataSource.getGenderReport(map);
    }

    @Override
    public Observable<CountTotalBean> getGroupPayReport(@QueryMap Map<String, String> paramsMap) {
        return mMultiDataSource.getGroupPayReport(paramsMap);
    }

    @Override
    public Observable<CountTotalBean> getAtdProjectReport(@QueryMap Map<String, String> paramsMap) {
        return mMultiDataSource.getAtdProjectReport(paramsMap);
    }

    @Override
    public Observable<CountTotalBean> getAtdUserReport(@QueryMap Map<String, String> paramsMap) {
        return mMultiDataSource.getAtdUserReport(paramsMap);
    }

    @Override
    public Observable<ConvertResult<List<ProjectInfo>>> getProjectList(@QueryMap Map<String, Object> paramsMap) {
        return mMultiDataSource.getProjectList(paramsMap);
    }

    @Override
    public Observable<ConvertResult<List<UserIdAndOtherId>>> getUserList(@QueryMap Map<String, Object> paramsMap) {
        return mMultiDataSource.getUserList(paramsMap);
    }

    @Override
    public Observable<ConvertResult<List<BehaviorInfo>>> getGovBehaviorList(final @QueryMap Map<String, Object> stringObjectMap) {
        return mMultiDataSource.getGovBehaviorList(stringObjectMap);
    }

    @Override
    public Observable<BehaviorInfo> createBehavior(final @Body Map<String, Object> createDto) {
        return mMultiDataSource.createBehavior(createDto);
    }

    @Override
    public Observable<String> deleteBehavior(final @QueryMap Map<String, Object> stringObjectMap) {
        return mMultiDataSource.deleteBehavior(stringObjectMap);
    }

    @Override
    public Observable<BehaviorInfo> updateBehavior(final @QueryMap Map<String, Object> stringObjectMap) {
        return mMultiDataSource.updateBehavior(stringObjectMap);
    }

    @Override
    public Observable<ConvertResult<List<ProjectInfo>>> getGroupPayProjectList(@QueryMap Map<String, Object> paramsMap) {
        return mMultiDataSource.getGroupPayProjectList(paramsMap);
    }

    @Override
    public Observable<ConvertResult<List<ProjectInfo>>> getAtdProjectList(@QueryMap Map<String, Object> paramsMap) {
        return mMultiDataSource.getAtdProjectList(paramsMap);
    }

    @Override
    public Observable<ConvertResult<List<UserIdAndOtherId>>> getAtdUserList(@QueryMap Map<String, Object> paramsMap) {
        return mMultiDataSource.getAtdUserList(paramsMap);
    }

    @Override
    public Observable<Integer> partyOrganizationCount(@QueryMap Map<String, String> map) {
        return mMultiDataSource.partyOrganizationCount(map);
    }

    @Override
    public Observable<CountTotalBean> jgzKaiHuCount(@QueryMap Map<String, String> map) {
        return mMultiDataSource.jgzKaiHuCount(map);
    }

    /**
     * The jgz-named calls are forwarded to either source alike; no role check happens at this
     * point.
     */
    @Override
    public Observable<ConvertResult<List<JgzBean>>> listJgz(@QueryMap Map<String, String> paramsMap) {
        return mMultiDataSource.listJgz(paramsMap);
    }

    @Override
    public Observable<ConvertResult<List<JgzMemberBean>>> listJgzMember(@QueryMap Map<String, Object> paramsMap) {
        return mMultiDataSource.listJgzMember(paramsMap);
    }

    @Override
    public Observable<ConvertResult<List<JgzReportUserAndProjectCountBean>>> listJgzReportUserAndProjectCount(@QueryMap Map<String, Object> paramsMap) {
        return mMultiDataSource.listJgzReportUserAndProjectCount(paramsMap);
    }
}
