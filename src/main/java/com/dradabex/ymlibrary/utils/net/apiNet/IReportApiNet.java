/*
 * Retrofit GET endpoints for attendance, daily-record, gender, age, job and progress reports at
 * geo, project and group scope. Every method sends its parameters only as a URL query string and
 * decodes the reply into a RetrofitResult of the declared model. The one exception is
 * getKeyPostProjectReport, which keeps the payload as a raw JsonElement. Each returned Observable
 * sends a fresh request on every subscription.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.google.gson.JsonElement;
import com.dradabex.ymlibrary.data.model.report.AgeReport;
import com.dradabex.ymlibrary.data.model.report.AreaAtdSiteReport;
import com.dradabex.ymlibrary.data.model.report.AtdAndSiteReport;
import com.dradabex.ymlibrary.data.model.report.AttendanceReport;
import com.dradabex.ymlibrary.data.model.report.DailyRecordReport;
import com.dradabex.ymlibrary.data.model.report.GroupAtdSiteAndRecordReport;
import com.dradabex.ymlibrary.data.model.report.IdNameAtdSiteReport;
import com.dradabex.ymlibrary.data.model.pmATDReport.ProjectAtdDaysReport;
import com.dradabex.ymlibrary.data.model.report.KeyPostAtdReport;
import com.dradabex.ymlibrary.data.model.report.PMAtdReport;
import com.dradabex.ymlibrary.data.model.report.UserAtdReport;
import com.dradabex.ymlibrary.data.model.report.value.CountTotalBean;
import com.dradabex.ymlibrary.data.model.report.value.IntIdValueBean;
import com.dradabex.ymlibrary.data.model.report.value.StrIdValueBean;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface IReportApiNet {
    /**
     * Object values are converted with toString. A null map, key or value fails the request with
     * IllegalArgumentException before it is sent.
     */
    @GET("/apiV2/attendanceReport/list")
    Observable<RetrofitResult<List<KeyPostAtdReport>>> listKeyPostProjectAtdReport(@QueryMap Map<String, Object> params);

    /**
     * The geo age reports come back as StrIdValueBean lists, while the project and group age
     * endpoints below return a single AgeReport.
     */
    @GET("/apiV2/userReport/geo/maleAge")
    Observable<RetrofitResult<List<StrIdValueBean>>> getGeoMaleAgeReport(@QueryMap Map<String, String> params);

    @GET("/apiV2/userReport/geo/femaleAge")
    Observable<RetrofitResult<List<StrIdValueBean>>> getGeoFemaleAgeReport(@QueryMap Map<String, String> params);

    /**
     * The geo gender and job breakdowns decode into IntIdValueBean lists rather than
     * StrIdValueBean.
     */
    @GET("/apiV2/userReport/geo/gender")
    Observable<RetrofitResult<List<IntIdValueBean>>> getGeoUserGenderReport(@QueryMap Map<String, String> params);

    @GET("/apiV2/projectReport/geo/jobs")
    Observable<RetrofitResult<List<IntIdValueBean>>> getGeoUserJobReport(@QueryMap Map<String, String> params);

    /**
     * The three geo totals (user attendance, project attendance, group pay) share the
     * CountTotalBean result type. Retrofit sends path spellings such as userAttedRepot exactly as
     * written, so they must match the server.
     */
    @GET("/apiV2/projectReport/geo/userAttedRepot")
    Observable<RetrofitResult<CountTotalBean>> getGeoUserAtdReport(@QueryMap Map<String, String> params);

    @GET("/apiV2/projectReport/geo/proAttedRepot")
    Observable<RetrofitResult<CountTotalBean>> getGeoProjectAtdReport(@QueryMap Map<String, String> params);

    @GET("/apiV2/projectReport/geo/groupPayReport")
    Observable<RetrofitResult<CountTotalBean>> getGeoProjectGroupPayReport(@QueryMap Map<String, String> params);

    /**
     * Geo daily records decode into AttendanceReport, the same type as the userCount endpoints.
     * They do not use the DailyRecordReport type of the dailyRecord list endpoints.
     */
    @GET("/apiV2/projectReport/geo/dailyRecord")
    Observable<RetrofitResult<List<AttendanceReport>>> getGeoUserAtdRecordReport(@QueryMap Map<String, String> params);

    @GET("/apiV2/attendanceReport/group/userCount")
    Observable<RetrofitResult<List<AttendanceReport>>> getGroupAtdReport(@QueryMap Map<String, String> params);

    @GET("/apiV2/attendanceReport/project/area/atdReport")
    Observable<RetrofitResult<List<AreaAtdSiteReport>>> getProjectAreaAtdSiteReport(@QueryMap Map<String, Object> params);

    @GET("/apiV2/attendanceReport/project/userCount")
    Observable<RetrofitResult<List<AttendanceReport>>> getProjectAtdReport(@QueryMap Map<String, String> params);

    /**
     * The per-group project breakdown returns IdNameAtdSiteReport rows, while the project-level
     * userCount above returns AttendanceReport.
     */
    @GET("/apiV2/attendanceReport/project/group/userCount")
    Observable<RetrofitResult<List<IdNameAtdSiteReport>>> getProjectGroupAtdSiteReport(@QueryMap Map<String, String> params);

    /**
     * The group and project info endpoints each return one object, not a list:
     * GroupAtdSiteAndRecordReport for a group and AtdAndSiteReport for a project.
     */
    @GET("/apiV2/attendanceReport/group/info")
    Observable<RetrofitResult<GroupAtdSiteAndRecordReport>> getGroupNowAtdAndSiteAndRecordReport(@QueryMap Map<String, String> params);

    @GET("/apiV2/attendanceReport/project/info")
    Observable<RetrofitResult<AtdAndSiteReport>> getProjectNowAtdAndSiteReport(@QueryMap Map<String, String> params);

    /**
     * Project daily records, group daily records and group daily work time all decode into
     * DailyRecordReport lists and differ only by path.
     */
    @GET("/apiV2/projectDailyRecord/list")
    Observable<RetrofitResult<List<DailyRecordReport>>> getProjectDailyRecordReport(@QueryMap Map<String, String> params);

    @GET("/apiV2/groupDailyRecord/list")
    Observable<RetrofitResult<List<DailyRecordReport>>> getGroupDailyRecordReport(@QueryMap Map<String, String> params);

    @GET("/apiV2/groupDailyWorkTime/list")
    Observable<RetrofitResult<List<DailyRecordReport>>> getGroupDailyReport(@QueryMap Map<String, String> params);

    /**
     * Progress and per-project user counts reuse the generic IntIdValueBean and StrIdValueBean
     * shapes.
     */
    @GET("/apiV2/projectReport/projectProgress")
    Observable<RetrofitResult<List<IntIdValueBean>>> getProjectProgressReport(@QueryMap Map<String, String> params);

    @GET("/apiV2/projectReport/user/count")
    Observable<RetrofitResult<List<StrIdValueBean>>> getProjectUserCount(@QueryMap Map<String, String> params);

    @GET("/apiV2/projectReport/gender")
    Observable<RetrofitResult<List<IntIdValueBean>>> getProjectGenderReport(@QueryMap Map<String, String> params);

    /**
     * Each call returns one AgeReport, and female and male ages are fetched separately. The group
     * age pair below follows the same pattern.
     */
    @GET("/apiV2/projectReport/femaleAges")
    Observable<RetrofitResult<AgeReport>> getProjectFemaleAgeReport(@QueryMap Map<String, String> params);

    @GET("/apiV2/projectReport/maleAges")
    Observable<RetrofitResult<AgeReport>> getProjectMaleAgeReport(@QueryMap Map<String, String> params);

    @GET("/apiV2/projectReport/job")
    Observable<RetrofitResult<List<IntIdValueBean>>> getProjectJobReport(@QueryMap Map<String, String> params);

    @GET("/apiV2/groupReport/gender")
    Observable<RetrofitResult<List<IntIdValueBean>>> getGroupGenderReport(@QueryMap Map<String, String> params);

    @GET("/apiV2/groupReport/femaleAges")
    Observable<RetrofitResult<AgeReport>> getGroupFemaleAgeReport(@QueryMap Map<String, String> params);

    @GET("/apiV2/groupReport/maleAges")
    Observable<RetrofitResult<AgeReport>> getGroupMaleAgeReport(@QueryMap Map<String, String> params);

    /**
     * Takes an Object map, so values such as numbers are turned into strings with toString before
     * they go into the query.
     */
    @GET("/apiV2/attendanceReport/project/user/dailyAttendance")
    Observable<RetrofitResult<List<UserAtdReport>>> getUserAtdReport(@QueryMap Map<String, Object> params);

    /**
     * Returns an untyped JsonElement, so callers read fields by name and must handle any change in
     * its shape themselves.
     */
    @GET("/apiV2/jgzReport/projectAtdTodayReport")
    Observable<RetrofitResult<JsonElement>> getKeyPostProjectReport(@QueryMap Map<String, String> params);

    /**
     * Attendance days of a project's key-post members between "beginDay" and "endDay".
     */
    @GET("/apiV2/attendanceReport/project/pmAtdReport")
    Observable<RetrofitResult<List<PMAtdReport>>> getProjectPMAtdReport(@QueryMap Map<String, Object> params);

    /**
     * Key-post attendance rates of every project under "jgzIdPath" between "beginDay" and "endDay".
     */
    @GET("/apiV2/jgzReport/projectPMAtdReport")
    Observable<RetrofitResult<List<ProjectAtdDaysReport>>> getJgzProjectPMAtdReport(@QueryMap Map<String, Object> params);
}
