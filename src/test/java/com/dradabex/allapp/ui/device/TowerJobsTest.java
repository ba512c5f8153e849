/*
 * Checks the tower screens under Robolectric against the test server's tables. The station account
 * reaches its towers and tower declarations from its home cards, and a project opened through
 * DeviceScreens.firstProject declares a tower, installs a declaration and cancels it. openCard
 * maps a card kind to its adapter row. declaration896 rereads one declaration row so the test sees
 * what each app action wrote. The expected measurement pages are rebuilt from the same store the
 * server answers from, split at TimeUtils.getCurrentDayStartLong, so the asserts follow whatever
 * readings the store holds.
 */
package com.dradabex.allapp.ui.device;

import static com.dradabex.allapp.support.AppTestSupport.*;
import static com.dradabex.allapp.ui.device.DeviceScreens.clickText;
import static com.dradabex.allapp.ui.device.DeviceScreens.edit;
import static com.dradabex.allapp.ui.device.DeviceScreens.first;
import static com.dradabex.allapp.ui.device.DeviceScreens.firstProject;
import static com.dradabex.allapp.ui.device.DeviceScreens.layout;
import static com.dradabex.allapp.ui.device.DeviceScreens.openMenu;
import static com.dradabex.allapp.ui.device.DeviceScreens.sheet;
import static com.dradabex.allapp.ui.device.DeviceScreens.titleRight;
import static com.dradabex.allapp.ui.project.Screens.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.device.activity.ProjectTowerDeclareCreateActivity;
import com.dradabex.allapp.ui.device.activity.ProjectTowerDeclareDetailActivity;
import com.dradabex.allapp.ui.device.activity.ProjectTowerDeclareListActivity;
import com.dradabex.allapp.ui.device.activity.ProjectTowerListActivity;
import com.dradabex.allapp.ui.device.activity.TZDeviceDeclareDetailActivity;
import com.dradabex.allapp.ui.device.activity.TZDeviceDeclareListActivity;
import com.dradabex.allapp.ui.device.activity.TowerDetailActivity;
import com.dradabex.allapp.ui.device.activity.TowerListActivity;
import com.dradabex.allapp.ui.device.activity.TowerMeasurementListActivity;
import com.dradabex.allapp.ui.main.activity.MainActivity;
import com.dradabex.allapp.ui.main.adapter.GovernmentHomeAdapter;
import com.dradabex.allapp.ui.main.adapter.entity.GovHomeMultiItemEntity;
import com.dradabex.allapp.ui.project.activity.ProjectDetailActivity;
import com.dradabex.allapp.widget.chart.DoubleLineChart;
import com.dradabex.allapp.widget.chart.SingleLineChart;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Towers: the station's towers from its home card to their live, hourly and online data and their
 * measurements; tower declarations as the station reads them and as a project declares, installs
 * and cancels them.
 */
@RunWith(RobolectricTestRunner.class)
public class TowerJobsTest {

    /** Opens the home card of the given kind as a tap on it does. */
    private static void openCard(MainActivity main, int kind) {
        RecyclerView cards = view(main, R.id.rv_content);
        GovernmentHomeAdapter adapter = (GovernmentHomeAdapter) cards.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getItemType() == kind) {
                // The adapter position adds getHeaderLayoutCount to the data index, because header
                // views come before the data rows. For example, with one header, data item 2 is at
                // row 3.
                clickRow(cards, adapter.getHeaderLayoutCount() + i);
                return;
            }
        }
        // Reached only when no data item has the kind, so a missing card fails the test with its
        // kind in the message.
        throw new AssertionError("no card " + kind);
    }

    private static JsonObject declaration896() {
        // Reads declaration 896 from the tzDeclares table on each call. The later asserts use it
        // to see the install time and status that each step wrote.
        return server().store().byId("tzDeclares", new JsonPrimitive(896));
    }

    @Test
    public void stationFollowsATowerFromItsCardToItsMeasurements() {
        MainActivity main = startAsStation();
        settle();
        openCard(main, GovHomeMultiItemEntity.JGZ_TOWER_COUNT);
        TowerListActivity towers = next(TowerListActivity.class);
        settle();
        // the station's own tower only: the other one stands in another station's region
        assertEquals(Arrays.asList("1号塔吊 | TD-301-1 | 绍兴城东安置房项目 | 在线"), rows(view(towers, R.id.rv_content)));

        clickRow(view(towers, R.id.rv_content), 0);
        TowerDetailActivity detail = next(TowerDetailActivity.class);
        settle();
        // layout measures and places the window at the screen's size. The settle after it lets the
        // charts and rows bind before their texts are read.
        layout(detail);
        settle();
        List<String> shown = texts(detail);
        // containsAll checks only that each value is shown somewhere, not which view shows it.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("1.0t", "22.0m", "28.0m", "31.2%", "2.0m/s")));
        View content = detail.getWindow().getDecorView();
        // first takes the first chart of each class under the decor view. A chart with no data
        // fails the entry-count check, and a missing chart throws NullPointerException.
        assertTrue("hourly weight and height", first(content, DoubleLineChart.class).getData().getEntryCount() > 0);
        assertTrue("hours online", first(content, SingleLineChart.class).getData().getEntryCount() > 0);

        titleRight(detail);
        TowerMeasurementListActivity history = next(TowerMeasurementListActivity.class);
        settle();
        // Builds the expected list from tower 871's readings since the start of today, sorted
        // newest first to match the history list's order.
        List<JsonObject> today = new ArrayList<>();
        for (JsonObject m : server().store().table("towerMeasurements")) {
            if (m.get("towerId").getAsInt() == 871 && m.get("time").getAsLong() >= TimeUtils.getCurrentDayStartLong()) today.add(m);
        }
        today.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
        List<String> rows = rows(view(history, R.id.rv_content));
        // With no readings today, the list shows only its empty row, so either branch follows from
        // what the store holds.
        if (today.isEmpty()) {
            assertEquals(Arrays.asList("暂无数据，点击刷新"), rows);
        } else {
            // the first page of ten
            assertEquals(Math.min(today.size(), 10), ((BaseQuickAdapter<?, ?>) ((RecyclerView) view(history, R.id.rv_content)).getAdapter()).getData().size());
            // The top row must show the newest reading's weight as Double prints it. For example,
            // a weight of 1 appears as 1.0 before the unit.
            assertTrue(rows.get(0), rows.get(0).contains("吊重 " + today.get(0).get("weight").getAsDouble() + "t"));
        }

        // yesterday picked: its readings only, not today's
        Calendar day = Calendar.getInstance();
        // Calendar.add rolls the month and year over as needed, so on the first of a month this
        // gives the last day of the previous month.
        day.add(Calendar.DAY_OF_MONTH, -1);
        click(history, R.id.ll);
        // Calendar.MONTH counts from zero, hence the + 1 to pass the month as people number it.
        pick(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        settle();
        List<JsonObject> yesterday = new ArrayList<>();
        // start comes from formatting yesterday's millis with TimeUtils.getTime and parsing the
        // string back. The window ends at today's start, so today's readings stay out of it.
        long start = TimeUtils.stringTimeToLong(TimeUtils.getTime(day.getTimeInMillis()));
        for (JsonObject m : server().store().table("towerMeasurements")) {
            long time = m.get("time").getAsLong();
            if (m.get("towerId").getAsInt() == 871 && time >= start && time < TimeUtils.getCurrentDayStartLong()) yesterday.add(m);
        }
        yesterday.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
        assertEquals(Math.min(yesterday.size(), 10), ((BaseQuickAdapter<?, ?>) ((RecyclerView) view(history, R.id.rv_content)).getAdapter()).getData().size());
        rows = rows(view(history, R.id.rv_content));
        // rows.get(0) throws on an empty list, so this part expects the store to hold at least one
        // reading from yesterday.
        assertTrue(rows.get(0), rows.get(0).contains("吊重 " + yesterday.get(0).get("weight").getAsDouble() + "t"));
    }

    @Test
    public void stationReadsItsDeclarationsWithoutTheSteps() {
        MainActivity main = startAsStation();
        settle();
        openCard(main, GovHomeMultiItemEntity.JGZ_TZDEVICEDECLARE_COUNT);
        TZDeviceDeclareListActivity list = next(TZDeviceDeclareListActivity.class);
        settle();
        // The station sees one declaration, whose row joins the tower, the filing number, the
        // project and the status.
        assertEquals(Arrays.asList("1号塔吊 | 备案号 SB-330602-2024-001 | 绍兴城东安置房项目 | 已备案"), rows(view(list, R.id.rv_content)));
        clickRow(view(list, R.id.rv_content), 0);
        TZDeviceDeclareDetailActivity detail = next(TZDeviceDeclareDetailActivity.class);
        settle();
        assertTrue(texts(detail).containsAll(Arrays.asList("SB-330602-2024-001", "TQ-2019-0086", "马师傅", "10年")));
        // The assert asks for INVISIBLE exactly, so the station's detail offers no steps menu. A
        // GONE layout would fail it too.
        assertEquals(View.INVISIBLE, ((AutoTitle) view(detail, R.id.at)).getRightLayout().getVisibility());
    }

    /**
     * A project's tower opens the declaration form. The form checks tower, code and certificate;
     * the server refuses a tower whose declaration is in force; the declaration is installed, then
     * cancelled, after which no step is taken and the tower is declared anew.
     */
    @Test
    public void projectDeclaresATowerThroughTheFormAndTheSteps() {
        ProjectDetailActivity project = firstProject();
        ProjectTowerListActivity towers = openMenu(project, "项目塔吊", ProjectTowerListActivity.class);
        clickRow(view(towers, R.id.rv_content), 0);
        ProjectTowerDeclareCreateActivity form = next(ProjectTowerDeclareCreateActivity.class);
        // Each save before the form is complete names the first missing field, in this order:
        // tower, filing number, then certificate.
        click(form, R.id.btn_save);
        assertEquals("请选择备案设备", toast());
        click(form, R.id.tsw_tower_name);
        settle();
        RecyclerView choices = dialog().findViewById(R.id.rv_content);
        // The tower picker lists the project's one tower only.
        assertEquals(Arrays.asList("1号塔吊"), rows(choices));
        clickRow(choices, 0);
        click(form, R.id.btn_save);
        assertEquals("请完善设备备案号", toast());
        edit(form, R.id.tsw_declare_code, "SB-330602-2026-009");
        click(form, R.id.btn_save);
        assertEquals("请完善合格证号", toast());
        edit(form, R.id.tsw_certificate, "TQ-2026-0001");
        click(form, R.id.tsw_install_time);
        // The install time row opens a dialog, which is confirmed as it opens.
        clickText(dialog().getWindow().getDecorView(), "确定");
        click(form, R.id.btn_save);
        settle();
        // After this refusal the form stays open with its fields filled. The same form is saved
        // again at the end, once the old declaration is cancelled.
        assertEquals("该设备已备案", toast());

        ProjectTowerDeclareListActivity declarations = openMenu(project, "设备备案", ProjectTowerDeclareListActivity.class);
        clickRow(view(declarations, R.id.rv_content), 0);
        ProjectTowerDeclareDetailActivity detail = next(ProjectTowerDeclareDetailActivity.class);
        settle();
        // today is taken before the install step so it can be compared with the install time shown
        // on screen and the one stored.
        String today = TimeUtils.getTime(System.currentTimeMillis());
        titleRight(detail);
        // The test relies on the sheet's order: position 0 installs, position 3 cancels, and
        // position 1 is a step the server refuses after the cancel.
        sheet(0);
        clickText(dialog().getWindow().getDecorView(), "确定");
        settle();
        assertEquals("操作成功", toast());
        assertTrue(texts(detail).contains(today));
        assertEquals(today, declaration896().get("installTime").getAsString());

        titleRight(detail);
        sheet(3);
        clickText(dialog().getWindow().getDecorView(), "确定注销");
        settle();
        assertEquals("操作成功", toast());
        // After the cancel the stored status is 40, and in that state the next step is refused.
        assertEquals(40, declaration896().get("status").getAsInt());
        titleRight(detail);
        sheet(1);
        clickText(dialog().getWindow().getDecorView(), "确定");
        settle();
        assertEquals("当前状态不能执行此操作", toast());

        // form is the create screen from earlier, still open behind the others. With the old
        // declaration cancelled, the same data now saves.
        click(form, R.id.btn_save);
        settle();
        assertEquals("设备备案完成", toast());
        JsonObject code = new JsonObject();
        code.addProperty("declareCode", "SB-330602-2026-009");
        // first finds the row by its declareCode, which tells the new declaration apart from 896.
        JsonObject created = server().store().first("tzDeclares", code);
        assertNotNull(created);
        // The new declaration is stored with status 1 and with the install time confirmed earlier,
        // which equals today.
        assertEquals(1, created.get("status").getAsInt());
        assertEquals("TQ-2026-0001", created.get("certificate").getAsString());
        assertEquals(today, created.get("installTime").getAsString());
    }
}
