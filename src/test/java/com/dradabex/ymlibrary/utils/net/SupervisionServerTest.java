/*
 * Runs supervision-station workflows end to end through the app's Retrofit interfaces. Each test
 * gets a RetrofitHelper from ServerCalls.government(), builds request maps with params or strings,
 * and blocks on the RxJava result. The tests cover task orders split per project, station members,
 * check and rectification documents, project filing, key-post attendance and workers leaving.
 * RxUtils.handleResult() unwraps a successful reply and turns a refused call into an error
 * carrying the server's message, which assertErrorMessage compares. The tests rely on seed records
 * with fixed ids such as project 301 and member 827.
 */
package com.dradabex.ymlibrary.utils.net;

import static com.dradabex.ymlibrary.utils.net.ServerCalls.government;
import static com.dradabex.ymlibrary.utils.net.ServerCalls.params;
import static com.dradabex.ymlibrary.utils.net.ServerCalls.strings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dradabex.ymlibrary.data.model.jgz.JgzMemberBean;
import com.dradabex.ymlibrary.data.model.report.PMAtdReport;
import com.dradabex.ymlibrary.data.model.task.TaskOrder;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IJGZApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IReportApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.ISupervisePlanApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.ITaskOrderApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Stations, filing, safety documents, task orders and key posts against the server stand-in, through the app's interfaces. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SupervisionServerTest {
    /**
     * Slash-separated path used as jgzIdPath; its first three parts are the same region path that
     * WorkServerTest pages projects by.
     */
    private static final String STATION = "33/3306/330602/j1";

    @Test
    public void stationOrderClosesOnceEveryProjectsDisposalPassed() throws Exception {
        ITaskOrderApiNet api = government().getApiService(ITaskOrderApiNet.class);
        // One station order naming projects 301 and 303 is expected to yield one sub-order per
        // project, which is why two are listed below.
        TaskOrder order = api.createByJgz(params("jgzIdPath", STATION, "title", "雨季防汛检查", "deadline", "2030-06-30",
                "projectIds", "301,303", "des", "自查排水设施")).compose(RxUtils.handleResult()).blockingFirst();
        List<TaskOrder> subs = api.listSubOrder(params("parentId", order.getId())).compose(RxUtils.handleResult()).blockingFirst();
        assertEquals(2, subs.size());
        String first = subs.get(0).getId(), second = subs.get(1).getId();

        // A sub-order cannot be completed before anything has been disposed on it.
        api.complete(params("id", first)).compose(RxUtils.handleResult()).test().assertErrorMessage("当前状态不能执行此操作");
        api.dispose(params("id", first, "des", "已清理排水沟", "userName", "吴九")).compose(RxUtils.handleResult()).blockingFirst();
        // Failing a disposal returns the sub-order to status 10 and marks the first disposal
        // record as failed.
        TaskOrder back = api.fail(params("id", first, "reason", "缺少照片")).compose(RxUtils.handleResult()).blockingFirst();
        assertEquals(10, back.getStatus().intValue());
        assertTrue(back.getDispose().get(0).isFail());
        api.dispose(params("id", first, "des", "补充现场照片", "pics", "a.jpg")).compose(RxUtils.handleResult()).blockingFirst();
        // After a fresh disposal the sub-order can complete (30), but the parent stays at 10 while
        // the second sub-order is still open.
        assertEquals(30, api.complete(params("id", first)).compose(RxUtils.handleResult()).blockingFirst().getStatus().intValue());
        assertEquals(10, api.getById(params("id", order.getId())).compose(RxUtils.handleResult()).blockingFirst().getStatus().intValue());

        // Completing the last open sub-order is what moves the parent to 30, so the parent closes
        // only after every project's disposal has passed.
        api.dispose(params("id", second, "des", "已自查")).compose(RxUtils.handleResult()).blockingFirst();
        api.complete(params("id", second)).compose(RxUtils.handleResult()).blockingFirst();
        assertEquals(30, api.getById(params("id", order.getId())).compose(RxUtils.handleResult()).blockingFirst().getStatus().intValue());
    }

    @Test
    public void stationMemberLogsInWithTheResetPasswordAndLeavesTheStationList() throws Exception {
        RetrofitHelper helper = government();
        IJGZApiNet api = helper.getApiService(IJGZApiNet.class);
        JgzMemberBean member = api.getJgzMember(strings("id", "827")).compose(RxUtils.handleResult()).blockingFirst();
        api.resetJgzMemberPassword(strings("id", member.getUser())).compose(RxUtils.handleResult()).blockingFirst();
        // Logging in with the member's phone number and 123456 checks that the reset set that
        // password.
        ServerCalls.login(ServerCalls.anonymous(), "13900000822", "123456", 81);

        // Removal takes both the member id and its station id; listing station 821 afterwards must
        // not show member 827, so the seed places that member in station 821.
        api.removeJgzMember(strings("id", member.getId(), "jgzId", member.getJgz())).compose(RxUtils.handleResult()).blockingFirst();
        for (JgzMemberBean m : api.listJgzMember(params("jgzId", "821")).compose(RxUtils.handleResult()).blockingFirst()) {
            assertFalse(m.getId().equals("827"));
        }
    }

    @Test
    public void rectificationMadeFromACheckTakesTheChosenPoints() throws Exception {
        ISupervisePlanApiNet api = government().getApiService(ISupervisePlanApiNet.class);
        // Two check points, 3.1 and 2.2, both with status 3; only 3.1 is later picked for
        // rectification.
        JsonArray points = new JsonArray();
        for (String key : new String[]{"3.1", "2.2"}) {
            JsonObject p = new JsonObject();
            p.addProperty("contentKey", key);
            p.addProperty("status", 3);
            points.add(p);
        }
        // This call skips handleResult, so the raw reply is read and the new document sits under
        // its "d" object.
        JsonObject check = api.submitCheckDocByGov(params("projectId", "301", "planSeqNo", "JH20240101001", "title", "6月检查",
                "date", "2024-06-10", "approved", 0, "points", points)).blockingFirst().getAsJsonObject().getAsJsonObject("d");
        String checkSeqNo = check.get("seqNo").getAsString();
        // A point may still be added to the new, unfinished check document.
        api.checkpoint_addtocheckdoc(params("seqNo", checkSeqNo, "contentKey", "4.1", "status", 3)).compose(RxUtils.handleResult()).blockingFirst();
        // The seed document JC20240515001 is already finished, so adding a point to it is refused.
        api.checkpoint_addtocheckdoc(params("seqNo", "JC20240515001", "contentKey", "4.1")).compose(RxUtils.handleResult())
                .test().assertErrorMessage("检查单已完成，不能添加检查项");

        // The rectification picks 3.1 from the original points and 4.1, which was added later; 2.2
        // is left out.
        String rectifySeqNo = api.submitRectifyDoc(params("projectId", "301", "checkDocSeqNo", checkSeqNo, "contentKeys", "3.1,4.1",
                "date", "2024-06-10", "deadline", "2024-06-17")).blockingFirst().getAsJsonObject().getAsJsonObject("d").get("seqNo").getAsString();
        Set<String> keys = new HashSet<>();
        for (JsonElement p : api.checkpoint_getbyrectifydoc(params("seqNo", rectifySeqNo)).compose(RxUtils.handleResult()).blockingFirst().getAsJsonArray()) {
            keys.add(p.getAsJsonObject().get("contentKey").getAsString());
        }
        // Comparing sets ignores the order in which the server returns the points.
        assertEquals(new HashSet<>(java.util.Arrays.asList("3.1", "4.1")), keys);
    }

    @Test
    public void filingIsSubmittedOnceUntilTheStationDecides() throws Exception {
        IProjectApiNet api = government().getApiService(IProjectApiNet.class);
        // Before any submission the filing reads status 0 and already carries the project's
        // builder.
        JsonObject none = api.getProjectBaoBei(params("projectId", "301")).compose(RxUtils.handleResult()).blockingFirst().getAsJsonObject();
        assertEquals(0, none.get("status").getAsInt());
        assertEquals("绍兴市城投集团", none.get("builder").getAsString());
        // Submitting moves the filing to 1, and a second submission is refused while it waits.
        assertEquals(1, api.submitProjectBaoBei(params("projectId", "301")).compose(RxUtils.handleResult()).blockingFirst().getAsJsonObject().get("status").getAsInt());
        api.submitProjectBaoBei(params("projectId", "301")).compose(RxUtils.handleResult()).test().assertErrorMessage("报备已提交，不能重复提交");
        // Rejecting with approved 0 gives status 2, after which a new submission is accepted
        // again.
        assertEquals(2, api.approveProjectBaoBei(params("projectId", "301", "approved", 0, "approvedDes", "资料不全"))
                .compose(RxUtils.handleResult()).blockingFirst().getAsJsonObject().get("status").getAsInt());
        api.submitProjectBaoBei(params("projectId", "301")).compose(RxUtils.handleResult()).blockingFirst();
        // Approving with approved 1 gives the final status 10.
        assertEquals(10, api.approveProjectBaoBei(params("projectId", "301", "approved", 1))
                .compose(RxUtils.handleResult()).blockingFirst().getAsJsonObject().get("status").getAsInt());
    }

    @Test
    public void keyPostDaysCountEachDayWithAClockInOnce() throws Exception {
        IReportApiNet api = government().getApiService(IReportApiNet.class);
        // The window runs from ten days before today's start (10 × 86,400,000 ms = 864,000,000 ms
        // back) to today.
        long today = TimeUtils.getCurrentDayStartLong();
        List<PMAtdReport> report = api.getProjectPMAtdReport(params("projectId", "301",
                "beginDay", TimeUtils.get_Time(today - 10 * 86_400_000L), "endDay", TimeUtils.get_Time(today)))
                .compose(RxUtils.handleResult()).blockingFirst();
        // Two people are reported. The one with the given id number has 4 distinct days, however
        // many clock-ins fall on the same day; the other's first role must be 214.
        assertEquals(2, report.size());
        for (PMAtdReport r : report) {
            if (r.getIdNumber().equals("330602198506060019")) assertEquals(4, r.getCount().intValue());
            else assertEquals(214, r.getRoles().get(0).intValue());
        }
    }

    @Test
    public void workerLeavesAProjectOnce() throws Exception {
        IUserApiNet api = government().getApiService(IUserApiNet.class);
        // Leaving sets the worker's user-project record 507 to status 10. A second leave for the
        // same pair is refused because the worker is no longer in the project.
        api.leaveProject(params("userId", "207", "projectId", "302", "leaveTime", "2024-06-01", "des", "合同到期"))
                .compose(RxUtils.handleResult()).blockingFirst();
        assertEquals(10, api.getUserProjectInfo(params("id", "507")).compose(RxUtils.handleResult()).blockingFirst().getStatus());
        api.leaveProject(params("userId", "207", "projectId", "302")).compose(RxUtils.handleResult()).test().assertErrorMessage("该人员不在项目中");
    }
}
