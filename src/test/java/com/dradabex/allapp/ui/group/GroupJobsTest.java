/*
 * Drives the group screens as the government user in Robolectric and checks the rows, toasts and
 * server-store records each job leaves. intent() turns alternating name and value pairs into
 * explicit intents, so forms open as the menus would open them. projectGroups() opens project
 * 301's group list, while recordWork() and workOfMonth() create and read day work records. Store
 * changes persist within a test, so a later step reads what an earlier one wrote, such as the
 * statistics after recordWork or a sheet's total after a new pay line. The face test reads its
 * result from the app-wide GlobalParams singleton after the download screen closes.
 */
package com.dradabex.allapp.ui.group;

import static com.dradabex.allapp.support.AppTestSupport.*;
import static com.dradabex.allapp.ui.device.DeviceScreens.clickText;
import static com.dradabex.allapp.ui.device.DeviceScreens.sheet;
import static com.dradabex.allapp.ui.device.DeviceScreens.titleRight;
import static com.dradabex.allapp.ui.group.PayScreens.*;
import static com.dradabex.allapp.ui.project.Screens.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dradabex.allapp.R;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.ui.atdsitework.UserRecordWorkActionType;
import com.dradabex.allapp.ui.atdsitework.activity.UserRecordWorkDetailActivity;
import com.dradabex.allapp.ui.device.DeviceScreens;
import com.dradabex.allapp.ui.face.bovo.UserFeatureLocal;
import com.dradabex.allapp.ui.group.activity.CommonSearchGroupActivity;
import com.dradabex.allapp.ui.group.activity.GroupAgentActionActivity;
import com.dradabex.allapp.ui.group.activity.GroupAgentListActivity;
import com.dradabex.allapp.ui.group.activity.GroupBillDetailActivity;
import com.dradabex.allapp.ui.group.activity.GroupBillListActivity;
import com.dradabex.allapp.ui.group.activity.GroupDetailActivity;
import com.dradabex.allapp.ui.group.activity.GroupListActivty;
import com.dradabex.allapp.ui.group.activity.GroupPayDetailActivity;
import com.dradabex.allapp.ui.group.activity.GroupPayListActivity;
import com.dradabex.allapp.ui.group.activity.GroupPayUserListActivity;
import com.dradabex.allapp.ui.group.activity.GroupRecorWorkStatisticsActivity;
import com.dradabex.allapp.ui.group.activity.SearchGroupBillActivity;
import com.dradabex.allapp.ui.main.FragmentBridgeType;
import com.dradabex.allapp.ui.main.FragmentCreateType;
import com.dradabex.allapp.ui.main.activity.SimpleBridgeActivity;
import com.dradabex.allapp.ui.main.activity.SimpleCreateActivity;
import com.dradabex.allapp.ui.salary.activity.PaidSalaryDetailActivity;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Groups on the government platform. Nothing there opens the group screens, so each
 * job starts where the app's own code opens it: the list by its route, the forms by the intents the
 * project and group platforms' menus send.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupJobsTest {

    /**
     * Extras come in name, value pairs: an odd count throws ArrayIndexOutOfBoundsException, and a
     * non-String name or a value that is neither a String nor Serializable fails its cast. Strings
     * take the String overload and the enums passed here take the Serializable one. Long extras
     * are added by the caller with putExtra directly.
     */
    private static Intent intent(Class<? extends Activity> screen, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof String) intent.putExtra((String) extras[i], (String) extras[i + 1]);
            else intent.putExtra((String) extras[i], (java.io.Serializable) extras[i + 1]);
        }
        return intent;
    }

    /**
     * Starts the app as government, then opens the group list by its route for project 301 as
     * project groups, settling before returning so its rows are loaded.
     */
    private static GroupListActivty projectGroups() {
        startAsGovernment();
        settle();
        GroupListActivty list = open(route("/group/list").withString("projectId", "301")
                .withSerializable("groupDataType", GroupDataType.GROUP_DATA_TYPE_PROJECT_GROUP));
        settle();
        return list;
    }

    @Test
    public void projectGroupsAreListedSearchedAndCreated() {
        GroupListActivty list = projectGroups();
        RecyclerView groups = view(list, R.id.rv_content);
        // Rows read the group's name and its leader, in the order the list shows them.
        assertEquals(Arrays.asList("木工班 | 班组长：张三", "钢筋班 | 班组长：李四"), rows(groups));
        // the government platform is not offered the search and create menu
        assertEquals(View.GONE, ((com.dradabex.allapp.widget.customtoolbar.AutoTitle) view(list, R.id.at)).getRightLayout().getVisibility());

        // Row 1 is 钢筋班, which is group 402 in the recordWork calls below.
        clickRow(groups, 1);
        GroupDetailActivity detail = next(GroupDetailActivity.class);
        settle();
        assertTrue(texts(detail).containsAll(Arrays.asList("钢筋班", "李四", "绍兴城东安置房项目")));
        assertTrue(rows(view(detail, R.id.rv_content)).containsAll(Arrays.asList("班组账单", "班组工资单")));
        // 记工 of today, as the member detail opens it: 赵六 twice, then 李四; the group's 记工统计 of this month lists 赵六 once, with the work last given
        recordWork("204", "402", "1", "0.5");
        recordWork("204", "402", "2", "0");
        recordWork("202", "402", "1", "0.5");
        // The 记工统计 entry is found by its text in the detail's menu; indexOf gives -1 if the menu
        // lacks it.
        clickRow(view(detail, R.id.rv_content), rows(view(detail, R.id.rv_content)).indexOf("记工统计"));
        Activity stats = next(GroupRecorWorkStatisticsActivity.class);
        settle();
        List<String> work = rows(view(stats, R.id.rv_content));
        // 李四's day is 1 + 0.5 = 1.5.
        assertTrue(work.toString(), work.stream().anyMatch(r -> r.startsWith("李四") && r.endsWith("1.5 工")));
        assertEquals(work.toString(), 1, work.stream().filter(r -> r.startsWith("赵六")).count());
        // 赵六's second recording, 2 + 0, replaces the first's 1.5 rather than adding to it: one row
        // reading 2.0, not 3.5.
        assertTrue(work.toString(), work.stream().anyMatch(r -> r.startsWith("赵六") && r.endsWith("2.0 工")));
        // the seed's day records of the other group show in its 记工统计
        long yesterday = TimeUtils.getCurrentDayStartLong() - 86400000L;
        // Group 401's statistics are opened straight by intent, with yesterday's month chosen in
        // the header.
        work = workOfMonth(open(intent(GroupRecorWorkStatisticsActivity.class, "groupId", "401")), yesterday);
        assertTrue(work.toString(), work.stream().anyMatch(r -> r.startsWith("张三") && r.endsWith("1.5 工")) && work.stream().anyMatch(r -> r.startsWith("王芳") && r.endsWith("1.0 工")));

        SimpleCreateActivity create = open(intent(SimpleCreateActivity.class, "fragmentCreateType",
                FragmentCreateType.FRAGMENT_CREATE_TYPE_PROJECT_GROUP, "projectId", "301"));
        settle();
        // Saving an empty name stops at a toast.
        titleRight(create);
        assertEquals("请输入班组名称", toast());
        // 钢筋班 is already a group of project 301, so the duplicate name is refused.
        type(create, R.id.et_name, "钢筋班");
        titleRight(create);
        settle();
        assertEquals("班组名称已存在", toast());
        type(create, R.id.et_name, "水电班");
        titleRight(create);
        settle();
        // A new name closes the form.
        assertTrue(create.isFinishing());
        // the open list reloads on the event the form posts (980)
        assertEquals("水电班 | 未设置", rows(groups).get(2));

        CommonSearchGroupActivity search = open(intent(CommonSearchGroupActivity.class, "groupDataType",
                GroupDataType.GROUP_DATA_TYPE_PROJECT_GROUP, "projectId", "301"));
        settle();
        // The partial text 水电 is enough to match, and the results come from typing and settling
        // alone, with no submit.
        type(editIn(view(search, R.id.sw_search)), "水电");
        settle();
        assertEquals(Arrays.asList("水电班 | 未设置"), rows(view(search, R.id.rv_content)));
    }

    /** 记工 of a group's worker today: the normal work, then the overtime. */
    private static void recordWork(String userId, String groupId, String count, String extraCount) {
        // Opens the work record screen in create mode for the worker and group; the title button
        // brings up the entry dialog.
        Activity record = open(intent(UserRecordWorkDetailActivity.class, "userId", userId, "groupId", groupId,
                "userRecordWorkActionType", UserRecordWorkActionType.USER_RECORD_WORK_ACTION_TYPE_CREATE));
        settle();
        titleRight(record);
        // Each pass types into the dialog then current and confirms it, count first and extraCount
        // second; the day's work shows as their sum, as 1 + 0.5 = 1.5.
        for (String units : Arrays.asList(count, extraCount)) {
            type(dialog().findViewById(R.id.et_content), units);
            click(dialog().findViewById(R.id.tv_confirm));
        }
        settle();
        assertEquals("记工成功", toast());
    }

    /** The rows of a group's 记工统计 of the day's month, picked in its header (the year first, so every month of it is offered). */
    private static List<String> workOfMonth(Activity work, long day) {
        settle();
        Calendar month = Calendar.getInstance();
        month.setTimeInMillis(day);
        // The header is opened twice: first to choose the year alone, then the year and month.
        click(work, R.id.ll_month);
        pick(month.get(Calendar.YEAR));
        click(work, R.id.ll_month);
        // Calendar.MONTH is zero-based, so a day in May gives 4 and the pick passes 5.
        pick(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1);
        settle();
        return rows(view(work, R.id.rv_content));
    }

    @Test
    public void aGroupsWorkRecordOfTheMonthListsTodaysWork() {
        startAsGovernment();
        settle();
        // Worker 201 in group 401 gets 1 + 0.5 today, so the group's daily statistics must show
        // today's date with 1.5 工.
        recordWork("201", "401", "1", "0.5");
        Activity work = open(intent(com.dradabex.allapp.ui.group.activity.GroupWorkRecordStatisticsActivity.class, "groupId", "401"));
        settle();
        List<String> days = rows(view(work, R.id.rv_content));
        // TimeUtils.getTime formats the start of today as the row's date part.
        assertTrue(days.toString(), days.contains(TimeUtils.getTime(TimeUtils.getCurrentDayStartLong()) + " | 1.5 工"));
    }

    @Test
    public void aGroupGetsItsManagerAndAgents() {
        startAsGovernment();
        settle();
        // The manager list for group 401 in project 301 is opened by its route.
        Activity managers = open(route("/group/manager/list/action/activity").withString("projectId", "301").withString("groupId", "401"));
        settle();
        RecyclerView workers = view(managers, R.id.rv_content);
        // Row 2 must be 王芳 before it is clicked, so a change in row order fails here rather than
        // setting someone else.
        assertTrue(rows(workers).get(2).startsWith("王芳"));
        clickRow(workers, 2);
        // sheet(0) chooses the first option of the action sheet the row opened, the one that sets
        // the manager.
        sheet(0);
        settle();
        assertEquals("设置成功", toast());
        // The groups record 401 stores its manager as a nested object.
        assertEquals("王芳", record("groups", 401).getAsJsonObject("manager").get("name").getAsString());

        // Worker 201 is made an agent; the form closes once the title button saves.
        GroupAgentActionActivity agent = open(intent(GroupAgentActionActivity.class, "userId", "201", "groupId", "401"));
        settle();
        titleRight(agent);
        settle();
        assertTrue(agent.isFinishing());

        GroupAgentListActivity agents = open(intent(GroupAgentListActivity.class, "groupId", "401"));
        settle();
        RecyclerView members = view(agents, R.id.rv_content);
        // The agent just added shows a checked box in row 0, read from rowViews.
        CheckBox first = DeviceScreens.first(rowViews(members).get(0), CheckBox.class);
        assertTrue(first.isChecked());
        // unchecking the box in the row takes the worker off the agents
        DeviceScreens.layout(agents);
        // The click goes to the RecyclerView's attached child, which exists only after the layout
        // pass above.
        CheckBox box = DeviceScreens.first(members.getChildAt(0), CheckBox.class);
        box.performClick();
        settle();
        assertEquals("已取消代理人", toast());
        // Unchecking the only agent leaves the agents array empty.
        assertEquals(0, record("groups", 401).getAsJsonArray("agents").size());
    }

    @Test
    public void aWorkerJoinsAGroupAndLeavesIt() {
        startAsGovernment();
        settle();
        // Opened with a user, the bridge lists groups for worker 208 to join; row 0 is 木工班, group
        // 401.
        SimpleBridgeActivity pick = open(intent(SimpleBridgeActivity.class, "fragmentBridgeType",
                FragmentBridgeType.FRAGMENT_BRIDGE_TYPE_REMOVE_USER_TO_GROUP, "projectId", "301", "userId", "208"));
        settle();
        clickRow(view(pick, R.id.rv_content), 0);
        SimpleCreateActivity join = next(SimpleCreateActivity.class);
        settle();
        // The join form shows the worker, 吴九, and the group before saving.
        assertTrue(texts(join).containsAll(Arrays.asList("吴九", "木工班")));
        titleRight(join);
        settle();
        assertEquals("已加入班组", toast());
        // Exactly one membership row for 208 in group 401: a duplicate join fails here as surely
        // as a missing one.
        assertEquals(1, records("userGroups", "groupId", 401).stream().filter(g -> g.get("userId").getAsString().equals("208")).count());

        // Leaving goes through its own form type with the same group and user.
        SimpleCreateActivity leave = open(intent(SimpleCreateActivity.class, "fragmentCreateType",
                FragmentCreateType.FRAGMENT_CREATE_TYPE_GROUP_REMOVE_USER, "groupId", "401", "userId", "208"));
        settle();
        titleRight(leave);
        settle();
        assertEquals("已移出班组", toast());
        // No membership row is left for 208 in group 401.
        assertEquals(0, records("userGroups", "groupId", 401).stream().filter(g -> g.get("userId").getAsString().equals("208")).count());
    }

    @Test
    public void aBillIsWrittenWithAPhotoThenEditedFoundAndDeleted() throws Exception {
        GroupListActivty list = projectGroups();
        // Row 0, 木工班, opens its detail, whose menu rows are found by their text.
        clickRow(view(list, R.id.rv_content), 0);
        GroupDetailActivity detail = next(GroupDetailActivity.class);
        settle();
        RecyclerView menu = view(detail, R.id.rv_content);
        clickRow(menu, rows(menu).indexOf("班组账单"));
        GroupBillListActivity bills = next(GroupBillListActivity.class);
        settle();
        // tv_create_punish leads through a member picker, and row 1 is the worker the bill is for,
        // user 203, listed later as 王芳.
        click(bills, R.id.tv_create_punish);
        SimpleBridgeActivity members = next(SimpleBridgeActivity.class);
        settle();
        clickRow(view(members, R.id.rv_content), 1);
        SimpleCreateActivity form = next(SimpleCreateActivity.class);
        settle();
        titleRight(form);
        // Saving with no payable amount stops at a toast.
        assertEquals("请输入应发金额", toast());
        // 300.5 keeps a fraction, so the edit below can show it survives unchanged.
        type(form, R.id.et_payable, "300.5");
        type(form, R.id.et_paid, "0");
        click(form, R.id.tcw);
        Dialog reason = dialog();
        type(reason.findViewById(R.id.et_content), "迟到罚款");
        click(reason.findViewById(R.id.tv_confirm));
        // tapAddPhoto turns on camera and storage and taps the grid's last tile; takePicture
        // answers the picker and brings the form back in front.
        tapAddPhoto(view(form, R.id.mpw_photo));
        takePicture(form);
        titleRight(form);
        settle();
        assertEquals("保存成功", toast());
        // The bill is read back from the store by user 203; the form saved billType 8 and a photo
        // path ending in .png.
        JsonObject bill = records("bills", "userId", 203).get(0);
        assertEquals("8", bill.get("billType").getAsString());
        assertTrue(bill.get("certPhotoes").getAsString().endsWith(".png"));

        ((SwipeRefreshLayout.OnRefreshListener) bills).onRefresh();
        settle();
        RecyclerView rows = view(bills, R.id.rv_content);
        assertTrue(rows(rows).toString(), rows(rows).get(0).startsWith("罚款 | 收入 | 王芳"));
        clickRow(rows, 0);
        GroupBillDetailActivity edit = next(GroupBillDetailActivity.class);
        settle();
        // Only the paid amount changes; the title button opens an action sheet whose option 0
        // saves.
        type(edit, R.id.et_paid, "300");
        titleRight(edit);
        sheet(0);
        settle();
        assertEquals("300", record("bills", bill.get("id").getAsLong()).get("paid").getAsString());
        // the payable amount, shown with its fraction, is saved back unchanged
        assertEquals("300.5", record("bills", bill.get("id").getAsLong()).get("payable").getAsString());

        // The bill list's title button opens the bill search.
        titleRight(bills);
        SearchGroupBillActivity search = next(SearchGroupBillActivity.class);
        settle();
        type(editIn(view(search, R.id.sw_search)), "王芳");
        settle();
        // Typing the name lists that worker's one bill.
        assertEquals(1, rows(view(search, R.id.rv_content)).size());
        clickRow(view(search, R.id.rv_content), 0);
        GroupBillDetailActivity delete = next(GroupBillDetailActivity.class);
        settle();
        // From this detail, option 1 of the same sheet deletes the bill.
        titleRight(delete);
        sheet(1);
        settle();
        assertEquals("删除成功", toast());
        assertNull(record("bills", bill.get("id").getAsLong()));
    }

    @Test
    public void groupPaySheetsShowOnlyPaidOnesToTheGovernmentAndAreCreatedByTheGroup() throws Exception {
        startAsGovernment();
        settle();
        // Project 302's group 403 has one sheet, already paid.
        GroupPayListActivity paid = open(route("/group/pay/list").withString("projectId", "302").withString("groupId", "403"));
        settle();
        RecyclerView sheets = view(paid, R.id.rv_content);
        // The government sees only that completed sheet, GP703; rows start with group, status and
        // number.
        assertEquals(1, rows(sheets).size());
        assertTrue(rows(sheets).get(0).startsWith("综合班 | 发放完成 | 编号(GP703)"));
        clickRow(sheets, 0);
        PaidSalaryDetailActivity detail = next(PaidSalaryDetailActivity.class);
        settle();
        // The paid salary detail shows the total, the number, the count of lines and the status.
        assertTrue(texts(detail).containsAll(Arrays.asList("9000.0元", "GP703", "3条", "发放完成")));
        // the group whose sheets are all still open shows none
        GroupPayListActivity open = open(route("/group/pay/list").withString("projectId", "301").withString("groupId", "401"));
        settle();
        assertEquals(Arrays.asList("暂无数据，点击刷新"), rows(view(open, R.id.rv_content)));

        // Group 402 creates a sheet: row 1 of the type dialog, then the title button and 提交 in the
        // confirmation dialog.
        SimpleCreateActivity create = open(intent(SimpleCreateActivity.class, "fragmentCreateType",
                FragmentCreateType.FRAGMENT_CREATE_TYPE_GROUP_PAY, "groupId", "402"));
        settle();
        click(create, R.id.ctv_type);
        clickRow(dialog().findViewById(R.id.rv_content), 1);
        titleRight(create);
        clickText(dialog().getWindow().getDecorView(), "提交");
        settle();
        assertEquals("提交成功", toast());
        // Row 1 of the type dialog saves type 2; it is the only type-2 sheet, named for group 402
        // and saved with status 10.
        List<JsonObject> made = records("groupPays", "type", 2);
        assertEquals(1, made.size());
        assertEquals("钢筋班", made.get(0).get("groupName").getAsString());
        assertEquals(10, made.get(0).get("status").getAsInt());

        // Sheet 701 of group 401 lists workers including 张三 and 王芳 and totals 12000.0元.
        GroupPayDetailActivity sheet = open(intent(GroupPayDetailActivity.class, "groupPayId", "701"));
        settle();
        assertTrue(texts(sheet).containsAll(Arrays.asList("木工班", "12000.0元", "编号(GP701)", "张三", "王芳")));
        // adding a worker's pay and deleting the sheet are the group platform's
        assertEquals(View.GONE, ((com.dradabex.allapp.widget.customtoolbar.AutoTitle) view(sheet, R.id.at)).getRightLayout().getVisibility());
        click(sheet, R.id.ctv_pay_type);
        GroupPayUserListActivity workers = next(GroupPayUserListActivity.class);
        settle();
        // The sheet's worker list holds two lines before one is added.
        assertEquals(2, rows(view(workers, R.id.rv_content)).size());

        // a worker's pay, the form 添加人员工资 opens for a worker picked from the group: his work of the period summed
        long now = System.currentTimeMillis();
        Intent pay = intent(SimpleCreateActivity.class, "fragmentCreateType", FragmentCreateType.FRAGMENT_CREATE_TYPE_USER_PAY,
                "userId", "201", "groupId", "401", "groupPayId", "701");
        SimpleCreateActivity form = open(pay.putExtra("startDayLong", now - 3 * 86400000L).putExtra("endDayLong", now));
        settle();
        List<String> shown = texts(form);
        // The form shows 张三 with the work figures 2.0 and 1.5 of the period.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("张三", "2.0", "1.5")));
        type(form, R.id.et_payable, "6200");
        titleRight(form);
        // A payable amount alone is refused until a card number is given; the empty field shows
        // the hint 卡号.
        assertEquals("请输入卡号", toast());
        assertEquals("卡号", ((TextView) view(form, R.id.tv_card)).getHint().toString());
        // With the card filled in, the title button saves and the form closes.
        DeviceScreens.edit(form, R.id.tv_card, "6217000000000000201");
        titleRight(form);
        settle();
        assertTrue(form.isFinishing());
        // the sheet's total counts the new line
        ((SwipeRefreshLayout.OnRefreshListener) sheet).onRefresh();
        settle();
        assertTrue(texts(sheet).toString(), texts(sheet).contains("18200.0元"));
        // and reads as its own lines do: the worker's name, nothing paid yet
        List<String> lines = texts(view(sheet, R.id.gpulw));
        // The last three texts of the line list are the new line's name, payable 6200 and paid 0.
        assertEquals(Arrays.asList("张三", "6200", "0"), lines.subList(lines.size() - 3, lines.size()));
        GroupPayUserListActivity all = open(intent(GroupPayUserListActivity.class, "groupPayId", "701"));
        settle();
        // A fresh worker list for sheet 701 shows the new line third, after the two it held, with
        // id number, amount and unpaid status.
        assertEquals("张三 | 330602199003150031 | 6200元 | 未发放", rows(view(all, R.id.rv_content)).get(2));
    }

    /** A new pay sheet's description is sent as typed, though it holds the field's caption 说明. */
    @Test
    public void aPaySheetsDescriptionIsSentAsTyped() {
        startAsGovernment();
        settle();
        SimpleCreateActivity create = open(intent(SimpleCreateActivity.class, "fragmentCreateType",
                FragmentCreateType.FRAGMENT_CREATE_TYPE_GROUP_PAY, "groupId", "402"));
        settle();
        // No type is picked here, so the sheet saves as type 1, whereas row 1 of the type dialog
        // gave type 2.
        click(create, R.id.tcw);
        Dialog describe = dialog();
        type(describe.findViewById(R.id.et_content), "五月工资说明");
        click(describe.findViewById(R.id.tv_confirm));
        titleRight(create);
        clickText(dialog().getWindow().getDecorView(), "提交");
        settle();
        List<JsonObject> made = records("groupPays", "type", 1);
        // The newest type-1 sheet is taken as the last in the store's list; its submitDescribe
        // must equal the typed text, 说明 included.
        assertEquals("五月工资说明", made.get(made.size() - 1).get("submitDescribe").getAsString());
    }

    @Test
    public void theFaceFeatureDownloadStopsAtTheEnginesRefusal() {
        GroupListActivty list = projectGroups();
        // the project's other group's worker has a feature too
        feature(301, "330602197505200052", "李四");
        // the group's worker with a face feature is listed for download before the engine refuses
        assertEquals("[张三]", downloadedFeatures(list));

        // another project's group: its own worker's feature only
        feature(302, "330603198811110014", "钱七");
        assertEquals("[钱七]", downloadedFeatures(open(route("/group/list").withString("projectId", "302")
                .withSerializable("groupDataType", GroupDataType.GROUP_DATA_TYPE_PROJECT_GROUP))));
    }

    /**
     * Adds a userFeats row for the project, with the worker's id number and the name that the
     * download later lists.
     */
    private static void feature(long projectId, String idNumber, String name) {
        JsonObject feature = new JsonObject();
        feature.addProperty("projectId", projectId);
        feature.addProperty("idNumber", idNumber);
        feature.addProperty("name", name);
        server().store().insert("userFeats", feature);
    }

    /** The names whose face features the first group's download lists before the engine refuses. */
    private static String downloadedFeatures(Activity groups) {
        settle();
        // The download route carries no extras, so the first group's detail is opened just before
        // it.
        clickRow(view(groups, R.id.rv_content), 0);
        next(GroupDetailActivity.class);
        settle();
        Activity download = open(route("/download/group/feature/activity"));
        // waitFor keeps checking until the dialog holds the refusal message; its first argument
        // names what was awaited.
        waitFor("the engine's refusal", () -> texts(dialog().getWindow().getDecorView()).contains("人脸识别激活失败，补考勤暂不可用，请联系管理员"));
        // 返回 closes the dialog, and the download screen finishes with it.
        clickText(dialog().getWindow().getDecorView(), "返回");
        assertTrue(download.isFinishing());
        List<String> names = new java.util.ArrayList<>();
        // The names come from the app-wide GlobalParams map under
        // NEED_UPDATE_USER_FEATURE_LOCAL_LIST; each item must be a UserFeatureLocal, and a missing
        // entry would throw in this loop.
        for (Object f : (List<?>) GlobalParams.getInstance().singleParam.get("NEED_UPDATE_USER_FEATURE_LOCAL_LIST")) names.add(((UserFeatureLocal) f).name);
        return names.toString();
    }
}
