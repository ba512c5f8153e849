/*
 * Drives the projects tab under Robolectric, logged in as the government platform, and checks both
 * what the screens show and what the fake server stored. Each test enters through projectsTab, and
 * most then open the first project's detail with firstProject. From there they walk its function
 * grid and lists with the Screens helpers: menu, openRow and choose for action sheets, pick for
 * wheel pickers. Some tests change the server's store before the tab loads, so the screens read
 * the altered rows. Results are checked on row text, on toasts and on rows read back through
 * stored or server().store().
 */
package com.dradabex.allapp.ui.project;

import static com.dradabex.allapp.support.AppTestSupport.*;
import static com.dradabex.allapp.ui.project.Screens.*;
import static com.dradabex.allapp.ui.user.MemberSteps.card;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.main.activity.MainActivity;
import com.dradabex.allapp.ui.project.activity.CommonSearchProjectActivity;
import com.dradabex.allapp.ui.project.activity.PerfectProjectInfoActivity;
import com.dradabex.allapp.ui.project.activity.ProjectDetailActivity;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.google.gson.JsonObject;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.dradabex.allapp.ui.project.activity.ProjectBMapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * The projects tab on the government platform: the region's projects, the region tree, the search,
 * a project's detail and its edits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ProjectJobsTest {

    /**
     * Logs in as the government role and switches the bottom bar to tab index 1, where the
     * projects list lives; every test starts here.
     */
    static MainActivity projectsTab() {
        MainActivity main = startAsGovernment();
        tab(main, 1);
        return main;
    }

    /**
     * Taps row 0 of the projects list, so the list needs at least one row. It settles both before
     * and after taking the started ProjectDetailActivity, so the detail's rows are loaded by the
     * time the caller reads them.
     */
    static ProjectDetailActivity firstProject(MainActivity main) {
        clickRow(view(main, R.id.rv_content), 0);
        settle();
        ProjectDetailActivity detail = next(ProjectDetailActivity.class);
        settle();
        return detail;
    }

    /** A region picked from the station's tree narrows the list; so does a stage. */
    @Test
    public void projectsOfARegionAndOfAStage() {
        MainActivity main = projectsTab();
        RecyclerView list = view(main, R.id.rv_content);
        TextView region = view(main, R.id.tv_left);
        // Before any filter, the region label shows the station's own name.
        assertEquals("越城区建管站", region.getText().toString());

        click(region);
        settle();
        Dialog tree = dialog();
        // The tree dialog's gnlw view holds one RecyclerView per level, found in layout order.
        // Tapping the first row of level 0 fills the next level, so the levels are searched again
        // after the tap rather than reusing an earlier search.
        clickRow(find(tree.findViewById(R.id.gnlw), RecyclerView.class).get(0), 0);
        List<RecyclerView> levels = find(tree.findViewById(R.id.gnlw), RecyclerView.class);
        assertEquals("越城区", rows(levels.get(1)).get(0));
        clickRow(levels.get(1), 0);
        // Confirming applies the chosen region: the label takes its name and the list narrows to 2
        // projects.
        click(tree.findViewById(R.id.tv_confirm));
        settle();
        assertEquals("越城区", region.getText().toString());
        assertEquals(2, rows(list).size());
        assertTrue(rows(list).get(1).startsWith("越城区体育馆项目"));

        // the stage filter is hidden on every platform; its widget still takes a tap
        click(find(view(main, R.id.tpfw), TextView.class).get(1));
        pick(11); // 竣工
        settle();
        // The stage filter narrows the region's list further, from 2 rows to 1, so both filters
        // hold at once.
        assertEquals(1, rows(list).size());
        assertTrue(rows(list).get(0).startsWith("越城区体育馆项目"));
    }

    /** The search bar finds projects by name and opens the one tapped. */
    @Test
    public void searchFindsAProjectAndOpensIt() {
        MainActivity main = projectsTab();
        // The centre of the title bar opens the project search screen.
        click(main, R.id.ll_center);
        CommonSearchProjectActivity search = next(CommonSearchProjectActivity.class);
        // A part of the name is enough: "体育馆" matches exactly one project.
        search(search, "体育馆");
        RecyclerView list = view(search, R.id.rv_content);
        assertEquals(1, rows(list).size());
        clickRow(list, 0);
        settle();
        assertTrue(texts(next(ProjectDetailActivity.class)).contains("越城区体育馆项目"));
    }

    /** The detail shows the manager, head counts and weather; its stage and data are edited. */
    @Test
    public void detailShowsTheProjectAndEditsIt() {
        ProjectDetailActivity detail = firstProject(projectsTab());
        // The detail's rows are joined with spaces so one contains check can match; the joined
        // text is also the failure message.
        String shown = String.join(" ", rows(view(detail, R.id.rv_content)));
        assertTrue(shown, shown.contains("吴九 | 13900000208 | 6人"));
        assertTrue(shown, shown.contains("今日天气 | 晴 | 26"));

        // The right of the title bar opens an action sheet; choose finds the entry by its text in
        // the last dialog's ListView.
        click(detail.findViewById(R.id.ll_at_right));
        choose("修改施工进度");
        // Row 6 of the stage dialog is the one the inline note names; the check reads project
        // 301's stored progress from the server, not from the screen.
        clickRow(dialog().findViewById(R.id.rv_content), 6); // 主体结顶阶段
        settle();
        assertEquals(22, stored("projects", 301).get("progress").getAsInt());

        click(detail.findViewById(R.id.ll_at_right));
        choose("完善项目信息");
        PerfectProjectInfoActivity perfect = next(PerfectProjectInfoActivity.class);
        settle();
        click(perfect, R.id.tsw_manager_phone);
        Dialog phone = dialog();
        // A 4-digit number is refused with a toast and the dialog stays open, which is why the
        // same dialog takes the second, 11-digit number.
        type(phone.findViewById(R.id.et_content), "1234");
        click(phone.findViewById(R.id.tv_confirm));
        assertEquals("请输入手机号", toast());
        type(phone.findViewById(R.id.et_content), "13900000299");
        click(phone.findViewById(R.id.tv_confirm));
        // Saving writes the new phone into the stored project's nested manager object.
        click(perfect, R.id.btn);
        settle();
        assertEquals("保存成功", toast());
        assertEquals("13900000299", stored("projects", 301).getAsJsonObject("manager").get("phone").getAsString());
    }

    /** The project's address opens the map centred on the project. */
    @Test
    public void theAddressOpensTheProjectOnTheMap() {
        ProjectDetailActivity detail = firstProject(projectsTab());
        // The address sits in the first row of the detail's list; tapping it starts the map
        // screen.
        click(rowViews(view(detail, R.id.rv_content)).get(0).findViewById(R.id.tv_address));
        ProjectBMapActivity map = next(ProjectBMapActivity.class);
        settle();
        // The map's status target is read back, and latitude and longitude are compared with a
        // tolerance of 1e-6.
        MapStatus status = ((MapView) view(map, R.id.mv)).getMap().getMapStatus();
        assertEquals(30.01, status.target.latitude, 1e-6);
        assertEquals(120.6, status.target.longitude, 1e-6);
    }

    /** A day's attendance opens the people who came; a day's work records, the work of each. */
    @Test
    public void attendanceAndWorkOfADay() {
        ProjectDetailActivity detail = firstProject(projectsTab());
        Activity report = menu(detail, "考勤统计");
        List<String> days = rows(view(report, R.id.rv_content));
        int yesterday = 1;
        // Row index 1 of the daily list is taken as yesterday; its row ends with the head count
        // and the attended-of-total pair.
        assertTrue(days.get(yesterday), days.get(yesterday).endsWith("4人 | 4/6"));
        Activity people = openRow(report, yesterday);
        assertEquals(4, rows(view(people, R.id.rv_content)).size());
        // Both opened screens are finished before the detail's grid is tapped again.
        people.finish();
        report.finish();

        Activity work = menu(detail, "记工统计");
        assertTrue(rows(view(work, R.id.rv_content)).get(yesterday).endsWith("正常 3.0 工 | 加班 0.5 工"));
        Activity workers = openRow(work, yesterday);
        // Worker rows show a masked phone and ID number, and end with that worker's day total.
        assertEquals("张三 | 男 | 139****0201 | 33060219******0031 | 1.5 工", rows(view(workers, R.id.rv_content)).get(0));
        assertEquals(3, rows(view(workers, R.id.rv_content)).size());
    }

    /** Today's 记工 shows in the project's 工作记录 and 人员记工 of the month. */
    @Test
    public void todaysWorkShowsInTheProjectsWorkRecords() {
        ProjectDetailActivity detail = firstProject(projectsTab());
        // deepCopy keeps stored record 651 untouched; only the copy is moved to the start of today
        // and given wCount 2 before it is inserted.
        JsonObject today = stored("dailyRecords", 651).deepCopy();
        today.addProperty("day", TimeUtils.getCurrentDayStartLong());
        today.addProperty("wCount", 2);
        server().store().insert("dailyRecords", today);
        List<String> days = rows(view(menu(detail, "工作记录"), R.id.rv_content));
        // Today's row comes last in the month's list. The worker sum checked next is 2.0 normal
        // plus 0.5 overtime, giving "2.5 工".
        assertTrue(days.toString(), days.get(days.size() - 1).endsWith("正常 2.0 工 | 加班 0.5 工"));
        List<String> workers = rows(view(menu(detail, "人员记工"), R.id.rv_content));
        assertTrue(workers.toString(), workers.stream().anyMatch(r -> r.startsWith("张三") && r.endsWith("2.5 工")));
    }

    /** Back from a sub-project's detail, the parent's grid works on the parent again. */
    @Test
    public void backFromASubProjectTheGridTakesTheParent() {
        // Project 303 is made a child of 301 before the tab loads, so the 子项目 screen lists it.
        // with builds {"parentId":"301"} through Gson.
        server().store().update(stored("projects", 303), with("parentId", "301"));
        ProjectDetailActivity detail = firstProject(projectsTab());
        Activity subProjects = menu(detail, "子项目");
        Activity sub = openRow(subProjects, 0);
        assertTrue(texts(sub).contains("越城区体育馆项目"));
        sub.finish();
        subProjects.finish();
        // Resuming the detail by hand stands for coming back to it. The device screen must then
        // carry the parent's projectCode, not the sub-project's.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(detail);
        Activity devices = menu(detail, "设备管理");
        assertEquals("P330602001", devices.getIntent().getStringExtra("projectCode"));
    }

    /** The deposits and one of them; the survey down to an enterprise's qualification;
     * visitors; the insurance search; the statistics; an assessment; the filing, submitted once and
     * refused the second time. */
    @Test
    public void theOtherProjectScreens() {
        ProjectDetailActivity detail = firstProject(projectsTab());
        Activity deposits = menu(detail, "工资保证金");
        // Row 0 is the deposits' summary row, so the single deposit itself is row 1.
        assertEquals("保证金总额 | 2000000 元 | 共 1 笔", rows(view(deposits, R.id.rv_content)).get(0));
        Activity deposit = openRow(deposits, 1);
        assertTrue(texts(deposit).containsAll(Arrays.asList("绍兴建工集团有限公司", "1211010009000000456", "2022.01.01")));
        deposit.finish();
        deposits.finish();

        Activity survey = menu(detail, "项目概况");
        // The survey's enterprise item and then the enterprise's qualification item each start a
        // screen, taken as a plain Activity.
        click(survey, R.id.tsw_ent);
        Activity enterprise = next(Activity.class);
        settle();
        click(enterprise, R.id.tsw_qualification);
        Activity qualifications = next(Activity.class);
        settle();
        assertEquals("建筑工程施工总承包 | 一级 | 有效期至 2026-12-31", rows(view(qualifications, R.id.rv_content)).get(0));
        Activity qualification = openRow(qualifications, 0);
        assertTrue(texts(qualification).contains("建筑工程施工总承包"));

        Activity visitors = menu(detail, "访客登记");
        Activity visitor = openRow(visitors, 0);
        assertTrue(texts(visitor).containsAll(Arrays.asList("刘访客", "已进门")));

        // 工伤保险: a search that finds nobody empties the list
        Activity insurance = menu(detail, "工伤保险");
        assertTrue(rows(view(insurance, R.id.rv_content)).get(0).startsWith("张三"));
        search(insurance, "李四");
        // A search with no match leaves only the empty-state row in the list.
        assertEquals(Arrays.asList("暂无数据，点击刷新"), rows(view(insurance, R.id.rv_content)));

        Activity statistics = menu(detail, "项目统计");
        assertTrue(texts(statistics).contains("项目总数 3 个"));

        // a worker's assessment: 项目人员, the worker, his 考核评价 card
        Activity people = menu(detail, "项目人员");
        assertTrue(rows(view(people, R.id.rv_content)).get(0).startsWith("张三"));
        Activity worker = openRow(people, 0);
        // card from MemberSteps finds the worker's card by its title. The expected text has two
        // spaces between the assessment name and its score.
        View assessCard = card(view(worker, R.id.rv_content), "考核评价");
        settle();
        assertTrue(texts(assessCard).toString(), texts(assessCard).contains("岗前考核  90 分"));
        click(assessCard);
        Activity assessment = next(Activity.class);
        settle();
        assertTrue(texts(assessment).containsAll(Arrays.asList("岗前考核", "90 分")));

        Activity filing = menu(detail, "项目报备");
        click(filing, R.id.btn);
        settle();
        assertEquals("报备已提交", toast());
        // Submitting stores a projectBaoBei row for project 301 with status 1.
        assertEquals(1, server().store().first("projectBaoBei", with("projectId", 301)).get("status").getAsInt());
        // once submitted, the button shows the safety station's approval, which only its ranks may give
        assertEquals("查看审批", ((TextView) view(filing, R.id.btn)).getText().toString());
        click(filing, R.id.btn);
        Activity approval = next(Activity.class);
        settle();
        // On the approval screen the approve panel is GONE for this login.
        assertEquals(View.GONE, view(approval, R.id.ll_approve).getVisibility());
    }
}
