/*
 * Declares the report, count, list and behavior queries the app can make, each taking a map of
 * parameters and returning an Observable. List queries wrap their rows in ConvertResult, and most
 * counts come back as CountTotalBean. The Retrofit @QueryMap and @Body markers show whether the
 * map is meant for the query string or for the request body.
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

/**
 * Report and count queries take Map<String, String>, while list and behavior queries take
 * Map<String, Object>. listJgz is the one list query that takes a String map.
 */
public interface IMultiDataSource {

    //根据性别分组
    Observable<List<IntIdValueBean>> getGenderReport(@NonNull Map<String, String> params);

    //积分人数统计
    Observable<CountTotalBean> getGroupPayReport(@QueryMap Map<String, String> params);

    //考勤人数统计
    Observable<CountTotalBean> getAtdProjectReport(@QueryMap Map<String, String> params);

    /**
     * Lists behaviors, wrapped in ConvertResult like the other list queries.
     */
    Observable<ConvertResult<List<BehaviorInfo>>> getGovBehaviorList(@QueryMap Map<String, Object> params);

    /**查询项目 列表**/
    Observable<ConvertResult<List<ProjectInfo>>> getProjectList(@QueryMap Map<String, Object> params);

    /**查询项目列表**/
    Observable<ConvertResult<List<ProjectInfo>>> getGroupPayProjectList(@QueryMap Map<String, Object> params);
    /**查询项目列表
     */
    Observable<ConvertResult<List<ProjectInfo>>> getAtdProjectList(@QueryMap Map<String, Object> params);

    /**获取工人列表
     */
    Observable<ConvertResult<List<UserIdAndOtherId>>> getUserList(@QueryMap Map<String, Object> params);
    /**获取工人列表
     */
    Observable<ConvertResult<List<UserIdAndOtherId>>> getAtdUserList(@QueryMap Map<String, Object> params);

    /**获取工人考勤人数统计
    */
    Observable<CountTotalBean> getAtdUserReport(@QueryMap Map<String, String> params);

    /**创建行为**/
    Observable<BehaviorInfo> createBehavior(@Body Map<String, Object> params);
    /**更新行为**/
    Observable<BehaviorInfo> updateBehavior(@QueryMap Map<String, Object> params);
    /**删除行为**/
    Observable<String> deleteBehavior(@QueryMap Map<String, Object> params);

    /**政府监管之统计劳务开户统计
    */
    Observable<CountTotalBean> jgzKaiHuCount(@QueryMap Map<String, String> params);

    /**
     * Unlike the other counts, returns a bare Integer rather than a CountTotalBean.
     */
    Observable<Integer> partyOrganizationCount(@QueryMap Map<String, String> params);

    //劳务公司列表
    Observable<ConvertResult<List<JgzBean>>> listJgz(@QueryMap Map<String, String> params);


    //劳务公司员工数量列表
    Observable<ConvertResult<List<JgzReportUserAndProjectCountBean>>> listJgzReportUserAndProjectCount(@QueryMap Map<String, Object> params);

    //劳务公司员工列表
    Observable<ConvertResult<List<JgzMemberBean>>> listJgzMember(@QueryMap Map<String, Object> params);

}
