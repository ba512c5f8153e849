/*
 * Runs everyday project-management calls end to end through the app's Retrofit interfaces. Each
 * test gets a RetrofitHelper from ServerCalls.government(), sends params or strings maps and
 * blocks on the RxJava result. The calls cover paging, group creation, salary approval and
 * payment, bills, image upload, make-up attendance, worker states and rectification. Each test
 * checks that the state a call leaves behind is visible through a later call, and that repeating
 * the call or calling out of order is refused with a specific server message. handleEmptyResult is
 * used for calls whose reply carries no data, and convertResult for paged lists with a total.
 */
package com.dradabex.ymlibrary.utils.net;

import static com.dradabex.ymlibrary.utils.net.ServerCalls.government;
import static com.dradabex.ymlibrary.utils.net.ServerCalls.params;
import static com.dradabex.ymlibrary.utils.net.ServerCalls.strings;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dradabex.ymlibrary.data.model.group.GroupInfo;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.report.AttendanceReport;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryApproveBean;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryBean;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IAtdApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IBillApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IGroupApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IImageApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IPayApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IReportApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.ISalaryApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.ISupervisePlanApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserProjectApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitHelper;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Lists, creates, approvals, deletes and uploads against the server stand-in, through the app's interfaces. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WorkServerTest {

    @Test
    public void projectListFiltersByRegionAndPages() throws Exception {
        IProjectApiNet api = government().getApiService(IProjectApiNet.class);
        // With page size 1 the region holds two projects (total 2), so page 2 holds exactly the
        // second one.
        ConvertResult<List<ProjectInfo>> page = api.getProjectList(params("idPath", "33/3306/330602", "page", 2, "pageSize", 1))
                .compose(RxUtils.convertResult()).blockingFirst();
        assertEquals(2, page.getTotal());
        assertEquals(1, page.getT().size());
        assertEquals("越城区体育馆项目", page.getT().get(0).getName());
        // Page 3 lies past the last item, and convertResult reports it as an error rather than an
        // empty list.
        api.getProjectList(params("idPath", "33/3306/330602", "page", 3, "pageSize", 1)).compose(RxUtils.convertResult())
                .test().assertErrorMessage("没有更多数据");
    }

    @Test
    public void createdGroupIsListedAndItsNameTakenOnlyOnce() throws Exception {
        IGroupApiNet api = government().getApiService(IGroupApiNet.class);
        // The new group must appear in its project's list with the same id and name.
        GroupInfo made = api.createGroup(params("projectId", "302", "name", "水电班")).compose(RxUtils.handleResult()).blockingFirst();
        List<GroupInfo> groups = api.getGroupList(params("projectId", "302")).compose(RxUtils.handleResult()).blockingFirst();
        assertTrue(groups.stream().anyMatch(g -> g.getId().equals(made.getId()) && g.getName().equals("水电班")));
        // Group names are unique within a project, so the same name is refused the second time.
        api.createGroup(params("projectId", "302", "name", "水电班")).compose(RxUtils.handleResult()).test().assertErrorMessage("班组名称已存在");
    }

    @Test
    public void salarySheetApprovedOnceThenNoLongerDeletable() throws Exception {
        ISalaryApiNet api = government().getApiService(ISalaryApiNet.class);
        // Seed sheet 701 starts out approvable.
        assertTrue(api.canApproveGroupSalary(strings("id", "701")).compose(RxUtils.handleResult()).blockingFirst().canApprove());

        // Approval moves the sheet to 30, and checkedDescribe is stored as the description of the
        // newest approval record.
        GroupSalaryBean sheet = api.approveGroupSalary(strings("id", "701", "project", "301", "checkedDescribe", "同意发放"))
                .compose(RxUtils.handleResult()).blockingFirst();
        assertEquals(30, sheet.getStatus());
        // The status range 0 to 51 takes in the whole flow, so the last entry is the approval just
        // made.
        List<GroupSalaryApproveBean> flow = api.listGroupSalaryApprove(strings("id", "701", "statusFrom", "0", "statusTo", "51"))
                .compose(RxUtils.handleResult()).blockingFirst();
        assertEquals("同意发放", flow.get(flow.size() - 1).getDes());
        // Once approved, the sheet is no longer approvable, cannot be approved again and cannot be
        // deleted.
        assertFalse(api.canApproveGroupSalary(strings("id", "701")).compose(RxUtils.handleResult()).blockingFirst().canApprove());
        api.approveGroupSalary(strings("id", "701")).compose(RxUtils.handleResult()).test().assertErrorMessage("工资单已审核");
        api.groupPayDetele(strings("id", "701")).compose(RxUtils.handleEmptyResult()).test().assertErrorMessage("工资单已审核，不能删除");
    }

    @Test
    public void deletedBillIsGone() throws Exception {
        IBillApiNet api = government().getApiService(IBillApiNet.class);
        // Creating a bill returns its id, which must resolve before deletion and report "记录不存在"
        // after it.
        String id = api.createBill(params("groupId", "401", "projectId", "301", "userName", "张三", "payable", 1000))
                .compose(RxUtils.handleResult()).blockingFirst().getId();
        api.getBillInfo(strings("id", id)).compose(RxUtils.handleResult()).blockingFirst();
        api.deleteBill(params("id", id)).compose(RxUtils.handleResult()).blockingFirst();
        api.getBillInfo(strings("id", id)).compose(RxUtils.handleResult()).test().assertErrorMessage("记录不存在");
    }

    @Test
    public void uploadedImageIsServedAtTheReturnedUrl() throws Exception {
        // Seven bytes that begin and end with the JPEG start and end markers, enough for the
        // server to store as a jpg.
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        // The image goes up Base64-encoded in picData with picFix naming the extension, and the
        // reply is the URL to fetch it from.
        String url = government().getApiService(IImageApiNet.class)
                .imageUpload(strings("picData", Base64.getEncoder().encodeToString(jpeg), "picFix", "jpg"))
                .compose(RxUtils.handleResult()).blockingFirst();
        // A plain OkHttpClient fetches the URL outside Retrofit. The body must match the uploaded
        // bytes exactly, and try-with-resources closes the response.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertArrayEquals(jpeg, r.body().bytes());
        }
    }

    @Test
    public void madeUpAttendanceCountsInTheProjectReport() throws Exception {
        RetrofitHelper helper = government();
        IReportApiNet reports = helper.getApiService(IReportApiNet.class);
        // The date uses the default time zone, and the make-up time 00:01 on that date keeps the
        // record inside today.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        int before = todayCount(reports, today);
        // Worker 204 is in project 301, so one make-up record raises today's count by exactly one.
        helper.getApiService(IAtdApiNet.class).makeUpAtd(strings("userId", "204", "projectId", "301", "time", today + " 00:01", "status", "1"))
                .compose(RxUtils.handleResult()).blockingFirst();
        assertEquals(before + 1, todayCount(reports, today));
        // Worker 205 is not in project 301, so the make-up is refused.
        helper.getApiService(IAtdApiNet.class).makeUpAtd(strings("userId", "205", "projectId", "301", "time", today + " 00:01"))
                .compose(RxUtils.handleResult()).test().assertErrorMessage("该人员不在项目中，不能补考勤");
    }

    @Test
    public void workerEntersAProjectOnceAndMovesThroughItsStates() throws Exception {
        RetrofitHelper helper = government();
        IUserApiNet users = helper.getApiService(IUserApiNet.class);
        // Entering gives status 1 and returns the id of the new user-project record, which the
        // later calls use.
        UserIdAndOtherId entered = users.enterUserToProject(params("userId", "206", "projectId", "301", "job", "1"))
                .compose(RxUtils.handleResult()).blockingFirst();
        assertEquals(1, entered.getStatus());
        // The same worker cannot enter the same project twice.
        users.enterUserToProject(params("userId", "206", "projectId", "301")).compose(RxUtils.handleResult())
                .test().assertErrorMessage("该人员已在项目中");

        IUserProjectApiNet projects = helper.getApiService(IUserProjectApiNet.class);
        // The same map identifies the record for the afk, confirm and return calls.
        Map<String, Object> worker = params("id", entered.getId(), "projectId", "301");
        // Going away is refused until entry has been confirmed.
        projects.apiV2_userProject_afk(worker).compose(RxUtils.handleEmptyResult()).test().assertErrorMessage("当前状态不能执行此操作");
        users.confirmEnterUserToProject(worker).compose(RxUtils.handleResult()).blockingFirst();
        projects.apiV2_userProject_afk(worker).compose(RxUtils.handleEmptyResult()).blockingFirst();
        // Status 6 lists workers who are away, and the first one is taken to be the worker just
        // sent away.
        List<UserIdAndOtherId> away = users.listProjectUser(params("projectId", "301", "status", 6)).compose(RxUtils.handleResult()).blockingFirst();
        assertEquals(entered.getId(), away.get(0).getId());
        projects.apiV2_userProject_afkBack(worker).compose(RxUtils.handleEmptyResult()).blockingFirst();
    }

    @Test
    public void approvedSheetIsPaidOnce() throws Exception {
        RetrofitHelper helper = government();
        IPayApiNet pay = helper.getApiService(IPayApiNet.class);
        ISalaryApiNet salary = helper.getApiService(ISalaryApiNet.class);
        // Seed sheet 703 in project 302 is not in a state that can be committed for payment.
        pay.groupPayCommitSalary(params("id", "703", "project", "302")).compose(RxUtils.handleResult())
                .test().assertErrorMessage("当前状态不能执行此操作");
        // Committing approved sheet 702 moves it to 40, and marking it paid moves it to 50.
        assertEquals(40, pay.groupPayCommitSalary(params("id", "702", "project", "301")).compose(RxUtils.handleResult()).blockingFirst().getStatus());
        salary.groupPayPayedDone(strings("id", "702")).compose(RxUtils.handleEmptyResult()).blockingFirst();
        assertEquals(50, salary.groupSalaryInfo(strings("id", "702")).compose(RxUtils.handleResult()).blockingFirst().getStatus());
        // Marking the sheet paid a second time is refused.
        salary.groupPayPayedDone(strings("id", "702")).compose(RxUtils.handleEmptyResult()).test().assertErrorMessage("当前状态不能执行此操作");
    }

    @Test
    public void rectificationIsAnsweredThenDecidedOnce() throws Exception {
        ISupervisePlanApiNet api = government().getApiService(ISupervisePlanApiNet.class);
        // A rectification can be made without a check document. Its seqNo is read from the raw
        // reply's "d" object because handleResult is not applied.
        String seqNo = api.submitRectifyDoc(params("projectId", "301", "date", "2024-05-20", "deadline", "2024-05-27", "des", "二层洞口未封闭"))
                .blockingFirst().getAsJsonObject().getAsJsonObject("d").get("seqNo").getAsString();
        // Approval is refused until the site has responded.
        api.approveRectifyDoc(params("seqNo", seqNo)).compose(RxUtils.handleResult()).test().assertErrorMessage("当前状态不能执行此操作");
        api.responseRectifyDoc(params("seqNo", seqNo, "ackContent", "已加设盖板")).compose(RxUtils.handleResult()).blockingFirst();
        JsonElement approved = api.approveRectifyDoc(params("seqNo", seqNo, "approvedDes", "验收合格")).compose(RxUtils.handleResult()).blockingFirst();
        // After the response, approval sets status 10, and undoing that approval is then refused.
        assertEquals(10, approved.getAsJsonObject().get("status").getAsInt());
        api.unapproveRectifyDoc(params("seqNo", seqNo)).compose(RxUtils.handleResult()).test().assertErrorMessage("当前状态不能执行此操作");
    }

    /**
     * Asks for a one-day report (start and end both today) and reads the first entry's user count.
     * The code expects at least one entry; an empty list would throw.
     */
    private static int todayCount(IReportApiNet reports, String today) {
        List<AttendanceReport> days = reports.getProjectAtdReport(strings("projectId", "301", "startTime", today, "endTime", today))
                .compose(RxUtils.handleResult()).blockingFirst();
        return days.get(0).getUserCount();
    }
}
