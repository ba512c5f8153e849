/*
 * Drives the station account's screens under Robolectric at a fixed 360x720 dp screen. Each test
 * checks both what the lists and toasts show and what the test server's store holds afterwards. A
 * test starts from a home card and moves from screen to screen by opening rows, menus and dialogs.
 * settle() lets pending answers arrive before the UI is read. The assertions depend on the seed
 * data's ids, names and counts. Several steps change the store: a reset password, an unlinked
 * member, new task orders and a returned copy.
 */
package com.dradabex.allapp.ui.jgz;

import static com.dradabex.allapp.support.AppTestSupport.*;
import static com.dradabex.allapp.ui.project.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.jgz.activity.JgzListActivity;
import com.dradabex.allapp.ui.jgz.activity.JgzMemberDetailActivity;
import com.dradabex.allapp.ui.main.activity.MainActivity;
import com.dradabex.allapp.ui.main.adapter.entity.GovHomeMultiItemEntity;
import com.dradabex.allapp.ui.user.activity.MemberDetailActivity;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The station account's screens: its stations and their members, the key posts' attendance of
 * its projects and the task orders it sends them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StationJobsTest {

    /** Stations, found by name, their members, a member's records, password and link. */
    @Test
    public void stationMembersAndTheirRecords() {
        // The station-count card opens the station list. Its first row joins the station's name
        // with its member and project counts.
        JgzListActivity stations = (JgzListActivity) card(GovHomeMultiItemEntity.JGZ_COUNT);
        assertEquals("越城区建管站 | 人员 6 | 项目 2", rows(view(stations, R.id.rv_content)).get(0));
        // The title's right button opens a search screen. Searching part of the name leaves one
        // station, and that station's member list has two rows.
        click(stations.findViewById(R.id.ll_at_right));
        Activity search = next(Activity.class);
        search(search, "越城");
        assertEquals(1, rows(view(search, R.id.rv_content)).size());
        Activity members = openRow(search, 0);
        assertEquals(2, rows(view(members, R.id.rv_content)).size());
        members.finish();

        // The member list is opened again from the original station list, because the searched one
        // was finished above.
        members = openRow(stations, 0);
        Activity head = openRow(members, 0);
        // menu picks the member detail's enforcement-records entry by its label and returns the
        // screen that entry starts.
        Activity records = menu(head, "执法记录");
        // under the month's calendar, the day's record
        assertTrue(rows(view(records, R.id.rv_content)).get(1).endsWith("检查脚手架搭设，连墙件已补齐"));
        Activity record = openRow(records, 1);
        assertTrue(texts(record).contains("记录内容检查脚手架搭设，连墙件已补齐"));
        // Finishing the record, the records screen and the head member's screen in that order
        // returns to the member list for the second member.
        record.finish();
        records.finish();
        head.finish();

        // On this detail screen the fmw list holds actions by position: row 1 resets the password
        // and row 2 removes the member's link to the station.
        JgzMemberDetailActivity member = (JgzMemberDetailActivity) openRow(members, 1);
        assertTrue(texts(member).contains("刘巡查"));
        clickRow(view(member, R.id.fmw), 1);
        choose("确定重置");
        settle();
        assertEquals("重置密码为123456，请及时修改", toast());
        // The reset is checked in the store as well: the accounts row for user 102 now holds the
        // password the toast names.
        assertEquals("123456", server().store().first("accounts", with("userId", 102)).get("password").getAsString());
        clickRow(view(member, R.id.fmw), 2);
        choose("确定取消关联");
        settle();
        assertEquals("取消关联成功", toast());
        // Unlinking deletes jgzMembers record 827 and closes the detail screen, so the activity is
        // finishing.
        assertNull(server().store().byId("jgzMembers", new JsonPrimitive(827)));
        assertTrue(member.isFinishing());
    }

    /** The key posts' attendance rate of the station's projects, a project's month, its people. */
    @Test
    public void keyPostAttendanceOfTheStationsProjects() {
        Activity report = card(GovHomeMultiItemEntity.JGZ_PROJECT_PM_ATD_REPORT);
        Activity projects = openRow(report, 0); // 项目经理考勤
        // the month so far: the manager clocked in today and the three days before, the chief supervisor today and two days ago
        int today = java.util.Calendar.getInstance().get(java.util.Calendar.DATE);
        // Worked example: on the 10th, manager = min(10, 4) = 4 and chief = 2, so the row shows
        // 40% and 20%. On the 2nd the counts are 2 and 1 (100% and 50%). On the 1st both counts
        // are 1 (100%).
        int manager = Math.min(today, 4), chief = today > 2 ? 2 : 1;
        // Math.round of a double yields a long, so the percentage prints without decimals.
        assertEquals("绍兴城东安置房项目 | 项目经理  | " + Math.round(100.0 * manager / today) + "% | 总监  | " + Math.round(100.0 * chief / today) + "%",
                rows(view(projects, R.id.rv_content)).get(1));
        Activity month = openRow(projects, 1);
        // The manager's month row ends with the same day count that was used for the rate.
        assertEquals("吴九 | 男 | 139****0208 | 33060219******0019 | 项目经理 | 累计考勤" + manager + "天", rows(view(month, R.id.rv_content)).get(0));
        assertTrue(rows(view(month, R.id.rv_content)).get(1).contains("项目总监理工程师 | 累计考勤" + chief + "天"));
        Activity person = openRow(month, 0);
        assertTrue(texts(person).contains("合计1条")); // the day's records, today
    }

    /** Station side: a task order sent to projects, refused without them; its projects' orders. */
    @Test
    public void theStationSendsATaskOrderToProjects() {
        // The list starts with the seeded order, which the second half of this test opens again.
        Activity orders = card(GovHomeMultiItemEntity.JGZ_TASK_ORDER);
        assertTrue(rows(view(orders, R.id.rv_content)).get(0).startsWith("汛期安全专项检查"));
        click(orders.findViewById(R.id.ll_at_right));
        Activity create = next(Activity.class);
        settle();
        // Saving an empty form is refused locally, and the title is the first field asked for.
        click(create, R.id.btn_save);
        assertEquals("请填写检查单标题，方便搜索", toast());
        // Each text field opens an input dialog. dialog() returns the dialog shown last, so it is
        // looked up again for the confirm tap.
        click(create, R.id.tsw_title);
        type(dialog().findViewById(R.id.et_content), "高温施工专项检查");
        click(dialog().findViewById(R.id.tv_confirm));
        click(create, R.id.tsw_limit_day);
        // pick sets the deadline through the date picker. With a title and a deadline set, saving
        // is next refused for having no project.
        pick(2027, 1, 20);
        click(create, R.id.btn_save);
        settle();
        assertEquals("请选择项目", toast());
        click(create, R.id.tsw_relation_project);
        settle();
        Dialog projects = dialog();
        // Prints the picker's rows to the test output, so the row chosen below can be seen if the
        // project assertion fails.
        System.out.println("PROJECTS " + rows(projects.findViewById(R.id.rv_content)));
        clickRow(projects.findViewById(R.id.rv_content), 0);
        click(projects.findViewById(R.id.tv_confirm));
        click(create, R.id.tcw_des);
        type(dialog().findViewById(R.id.et_content), "请做好防暑降温措施");
        click(dialog().findViewById(R.id.tv_confirm));
        click(create, R.id.btn_save);
        settle();
        assertEquals("创建成功", toast());
        // Sending stores the order plus one copy per chosen project, and each copy points back
        // through parent. Choosing one project gives one copy, for project 301.
        JsonObject sent = server().store().first("taskOrders", with("title", "高温施工专项检查"));
        assertEquals("请做好防暑降温措施", sent.get("des").getAsString());
        List<JsonObject> copies = server().store().find("taskOrders", with("parent", sent.get("id")));
        assertEquals(1, copies.size());
        assertEquals("301", copies.get(0).get("project").getAsString());

        // the seeded order's projects: the one disposed is sent back with a reason
        Activity order = openRow(orders, 0);
        // The dispose entry lists the order's per-project copies with their state and the count of
        // handling records.
        click(order, R.id.tsw_dispose);
        Activity copies2 = next(Activity.class);
        settle();
        assertEquals("绍兴城东安置房项目 | 待审核 | 处理记录 1 条", rows(view(copies2, R.id.rv_content)).get(0));
        Activity copy = openRow(copies2, 0);
        click(copy, R.id.btn);
        // Choosing to return the copy opens a dialog where the reason is typed.
        choose("退回检查单");
        Dialog back = dialog();
        type(back.findViewById(R.id.et_evaluate), "排水沟未清理");
        click(back.findViewById(R.id.btn));
        settle();
        assertEquals("退回检查成功，请返回并刷新", toast());
        // Order 832 is the seeded copy. Returning it sets its status to 10 and appends a disposal
        // entry, so the last entry's failReason holds the typed reason.
        JsonObject returned = stored("taskOrders", 832);
        assertEquals(10, returned.get("status").getAsInt());
        JsonArray disposals = returned.getAsJsonArray("dispose");
        assertEquals("排水沟未清理", disposals.get(disposals.size() - 1).getAsJsonObject().get("failReason").getAsString());
    }

    /** Project side: a project's own order, disposed with a text, then completed. */
    @Test
    public void aProjectDisposesAndCompletesItsTaskOrder() {
        // The government login's second tab lists projects. Its first row opens project 301, the
        // project that the new order is filed under.
        MainActivity main = startAsGovernment();
        tab(main, 1);
        clickRow(view(main, R.id.rv_content), 0);
        settle();
        Activity detail = next(Activity.class);
        settle();
        Activity orders = menu(detail, "检查任务单");
        click(orders.findViewById(R.id.ll_at_right));
        Activity create = next(Activity.class);
        settle();
        click(create, R.id.tsw_title);
        type(dialog().findViewById(R.id.et_content), "塔吊基础积水自查");
        click(dialog().findViewById(R.id.tv_confirm));
        click(create, R.id.btn_save);
        // Once a title is set, the project's own form next asks for the deadline. It needs no
        // project choice, unlike the station's form.
        assertEquals("请选择截止时间", toast());
        click(create, R.id.tsw_limit_day);
        pick(2027, 2, 1);
        click(create, R.id.btn_save);
        settle();
        assertEquals("创建检查单成功", toast());
        JsonObject created = server().store().first("taskOrders", with("title", "塔吊基础积水自查"));
        assertEquals("301", created.get("project").getAsString());

        // a pull on the list shows it; the project disposes it, then completes it
        ((SwipeRefreshLayout.OnRefreshListener) orders).onRefresh();
        settle();
        List<String> shown = rows(view(orders, R.id.rv_content));
        // The new order's row is found by its title, and indexOf of that row gives its position
        // for the later reopenings.
        int position = shown.indexOf(shown.stream().filter(r -> r.startsWith("塔吊基础积水自查")).findFirst().get());
        Activity order = openRow(orders, position);
        click(order, R.id.btn);
        Dialog dispose = dialog();
        click(dispose.findViewById(R.id.btn));
        settle();
        // An empty disposal is refused, so the order is opened again from the list for the second
        // try.
        assertEquals("请填写处理内容或添加照片", toast());
        order = openRow(orders, position);
        click(order, R.id.btn);
        dispose = dialog();
        type(dispose.findViewById(R.id.et_evaluate), "积水已抽排，基础复查无异常");
        click(dispose.findViewById(R.id.btn));
        settle();
        assertEquals("处理成功", toast());
        long id = created.get("id").getAsLong();
        // A disposal with text moves the stored order's status to 20.
        assertEquals(20, stored("taskOrders", id).get("status").getAsInt());

        order = openRow(orders, position);
        // After the disposal the same button becomes the complete action. Tapping it moves the
        // status to 30 with no dialog.
        assertEquals("完 成", ((TextView) view(order, R.id.btn)).getText().toString());
        click(order, R.id.btn);
        settle();
        assertEquals("完成当前检查单，请返回刷新", toast());
        assertEquals(30, stored("taskOrders", id).get("status").getAsInt());
    }

    /** The station's projects with key posts, a project's posts by company, a post holder. */
    @Test
    public void keyPostsOfTheStationsProjects() {
        // The key-post card lists the station's projects, each with its post count and entry
        // count.
        Activity projects = card(GovHomeMultiItemEntity.KEYPOST_COUNT);
        assertEquals("绍兴城东安置房项目 | 绍兴建工集团 | 岗位数：4个   进场数：6个", rows(view(projects, R.id.rv_content)).get(0));
        Activity posts = openRow(projects, 0);
        List<String> shown = texts(posts);
        // The message prints every shown text if one of the companies, posts or holders is
        // missing.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("监理单位", "郑监理", "项目总监理工程师", "施工单位", "吴九", "项目经理")));
        clickRow(view(posts, R.id.sg_list_view), 0); // the builder's project manager
        // A post holder opens the general member detail screen, not the station's member screen.
        Activity member = next(MemberDetailActivity.class);
        settle();
        assertTrue(texts(member).contains("吴九"));
    }
}
