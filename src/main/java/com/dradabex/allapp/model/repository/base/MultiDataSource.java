/*
 * Implements the IMultiDataSource queries locally, with no network call. getGenderReport,
 * getGroupPayReport and getAtdProjectReport return Observable.empty(), which completes at once
 * without emitting anything. A subscriber therefore gets onComplete but never onNext.
 */
package com.dradabex.allapp.model.repository.base;

import androidx.annotation.NonNull;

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

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.QueryMap;

public class MultiDataSource implements IMultiDataSource {

    /**
     * An empty stream is not the same as a cache miss: no error is raised, so error handlers do
     * not fire either.
     */
    @Override
    public Observable<List<IntIdValueBean>> getGenderReport(@NonNull Map<String, String> params) {
        return Observable.empty();
    }

    @Override
    public Observable<CountTotalBean> getGroupPayReport(@QueryMap Map<String, String> params) {
        return Observable.empty();
    }

    @Override
    public Observable<CountTotalBean> getAtdProjectReport(@QueryMap Map<String, String> params) {
        return Observable.empty();
    }

    @Override
    public Observable<BehaviorInfo> createBehavior(@Body Map<String, Object> params) {
        return null;
    }

    @Override
    public Observable<String> deleteBehavior(@QueryMap Map<String, Object> params) {
        return null;
    }

    @Override
    public Observable<ConvertResult<List<ProjectInfo>>> getAtdProjectList(@QueryMap Map<String, Object> params) {
        return null;
    }

    @Override
    public Observable<ConvertResult<List<UserIdAndOtherId>>> getAtdUserList(@QueryMap Map<String, Object> params) {
        return null;
    }

    @Override
    public Observable<CountTotalBean> getAtdUserReport(@QueryMap Map<String, String> params) {
        return null;
    }

    @Override
    public Observable<ConvertResult<List<BehaviorInfo>>> getGovBehaviorList(@QueryMap Map<String, Object> params) {
        return null;
    }

    @Override
    public Observable<ConvertResult<List<ProjectInfo>>> getGroupPayProjectList(@QueryMap Map<String, Object> params) {
        return null;
    }

    @Override
    public Observable<ConvertResult<List<ProjectInfo>>> getProjectList(@QueryMap Map<String, Object> params) {
        return null;
    }

    @Override
    public Observable<ConvertResult<List<UserIdAndOtherId>>> getUserList(@QueryMap Map<String, Object> params) {
        return null;
    }

    @Override
    public Observable<CountTotalBean> jgzKaiHuCount(@QueryMap Map<String, String> params) {
        return null;
    }

    @Override
    public Observable<ConvertResult<List<JgzBean>>> listJgz(@QueryMap Map<String, String> params) {
        return null;
    }

    @Override
    public Observable<ConvertResult<List<JgzMemberBean>>> listJgzMember(@QueryMap Map<String, Object> params) {
        return null;
    }

    @Override
    public Observable<ConvertResult<List<JgzReportUserAndProjectCountBean>>> listJgzReportUserAndProjectCount(@QueryMap Map<String, Object> params) {
        return null;
    }

    @Override
    public Observable<Integer> partyOrganizationCount(@QueryMap Map<String, String> params) {
        return null;
    }

    @Override
    public Observable<BehaviorInfo> updateBehavior(@QueryMap Map<String, Object> params) {
        return null;
    }
}
