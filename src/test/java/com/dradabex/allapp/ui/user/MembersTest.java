/*
 * Drives the government account's members tab under Robolectric at a fixed 360×720dp screen. Each
 * test starts the app as the government user and either switches to tab index 2, whose rv_content
 * list shows the region's workers, or opens a screen by its route. The first test narrows that
 * list with the three pickers of the filter widget, the region tree dialog and the search screen.
 * The others open a row's detail through detailOf, then follow its header links and cards through
 * openHeader and openCard. The real-name test saves edits and reads them back from the test
 * server's store.
 */
package com.dradabex.allapp.ui.user;

import static com.dradabex.allapp.support.AppTestSupport.*;
import static com.dradabex.allapp.ui.user.MemberSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.main.activity.MainActivity;
import com.dradabex.allapp.ui.user.activity.MemberDetailActivity;
import com.dradabex.allapp.widget.GenderAgeJobFilterWidget;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The members tab of the government platform: the region's workers, filtered and searched, and a
 * worker's detail with his attendance, work records, pay, behaviours, project history and
 * real-name info.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MembersTest {

    /** Waits until the list's rows show the workers, in order (each row loads its worker). */
    private static void assertNames(RecyclerView list, String... expected) {
        // Declared outside the lambda so that, once waitFor gives up, the last names read are
        // still there to compare.
        List<String> names = new ArrayList<>();
        try {
            waitFor("the rows' workers", () -> {
                names.clear();
                // A row reads as its texts joined by " | ", and the worker's name is the first
                // field: "张三 | …" gives "张三".
                for (String row : rows(list)) names.add(row.split(" \\| ")[0]);
                return names.equals(Arrays.asList(expected));
            });
        } catch (AssertionError e) {
            // Turns the timeout into an equality failure that prints the expected names beside the
            // last ones seen.
            assertEquals(Arrays.asList(expected), names);
        }
    }

    @Test
    public void theRegionsWorkersAreListedFilteredAndSearched() throws Exception {
        MainActivity main = startAsGovernment();
        tab(main, 2);
        RecyclerView list = main.findViewById(R.id.rv_content);
        // The unfiltered list, in this order; detailOf's row indexes below refer to it (0 is 张三, 3
        // is 赵六).
        assertNames(list, "张三", "李四", "王芳", "赵六", "钱七", "孙丽", "周八", "吴九", "郑监理", "冯经理");
        GenderAgeJobFilterWidget filter = main.findViewById(R.id.gaj_filter);
        // The widget's children 0, 1 and 2 each open a picker; index 0 of a picker lifts that
        // filter, which is why both are reset before the third picker is used alone.
        click(filter.getChildAt(0));
        pick(1);
        assertNames(list, "王芳", "孙丽");
        click(filter.getChildAt(1));
        pick(3);
        assertNames(list, "孙丽");
        click(filter.getChildAt(0));
        pick(0);
        click(filter.getChildAt(1));
        pick(0);
        click(filter.getChildAt(2));
        pick(7);
        assertNames(list, "李四", "周八");
        // no worker is a woman and 钢筋工, none is 安保: the list empties
        click(filter.getChildAt(0));
        pick(1);
        // An empty result is a single placeholder row, so assertNames sees its text as the only
        // "name".
        assertNames(list, "暂无数据，点击刷新");
        click(filter.getChildAt(0));
        pick(0);
        assertNames(list, "李四", "周八");
        click(filter.getChildAt(2));
        pick(3);
        assertNames(list, "暂无数据，点击刷新");
        click(filter.getChildAt(2));
        pick(0);
        // a region of the tree: 越城区
        click(main, R.id.tv_left);
        settle();
        Dialog regions = dialog();
        // The first row of the tree's top level opens the next level below it, which exists only
        // after settling.
        clickRow(find(regions.findViewById(R.id.gnlw), RecyclerView.class), 0);
        settle();
        // all() walks depth first, so after keeping only the RecyclerViews the last one is the
        // deepest level just opened.
        List<View> levels = all(regions.findViewById(R.id.gnlw));
        levels.removeIf(v -> !(v instanceof RecyclerView));
        clickRow((RecyclerView) levels.get(levels.size() - 1), 0);
        click(regions.findViewById(R.id.tv_confirm));
        assertNames(list, "张三", "李四", "王芳", "赵六", "吴九", "郑监理");
        assertShows(main, "越城区");

        click(main, R.id.ll_center);
        Activity search = next(Activity.class);
        EditText text = find(search.findViewById(R.id.sw_search), EditText.class);
        text.setText("赵六");
        // Fires the keyboard's search action directly; setText alone starts no search.
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNames(search.findViewById(R.id.rv_content), "赵六");
        clickRow(search.findViewById(R.id.rv_content), 0);
        Activity detail = next(MemberDetailActivity.class);
        settle();
        assertShows(detail, "赵六", "330603196202020076", "绍兴城东安置房项目", "架子工");
    }

    /** The detail of a worker of the list, as a tap on his row opens it. */
    private static Activity detailOf(int row) {
        MainActivity main = startAsGovernment();
        tab(main, 2);
        clickRow(main.findViewById(R.id.rv_content), row);
        Activity detail = next(Activity.class);
        // Lets the detail's requests finish before callers look at its texts or cards.
        settle();
        return detail;
    }

    private static Activity openCard(Activity detail, String title) {
        click(card(detail.findViewById(R.id.rv_content), title));
        return next(Activity.class);
    }

    private static Activity openHeader(Activity detail, int id) {
        // The returned card is unused: card() lays the whole list out and fails when 考勤记录 is
        // missing, and that layout is needed before the view with the given id is tapped.
        card(detail.findViewById(R.id.rv_content), "考勤记录");
        click(detail, id);
        return next(Activity.class);
    }

    @Test
    public void aWorkersDetailLeadsToHisRecords() throws Exception {
        Activity detail = detailOf(0);
        assertShows(detail, "张三", "确认进场", "共 2 条", "合同编号 HT-P330602001-201");
        click(detail, R.id.ll_at_right);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("张三"));
        // Dismissed so that the next taps reach the detail instead of this dialog.
        dialog().dismiss();

        // the month's attendance: days missed (no record) up to today, the day's records, one record
        Activity atd = openHeader(detail, R.id.tv_atd);
        settle();
        int today = java.util.Calendar.getInstance().get(java.util.Calendar.DATE);
        List<String> month = texts(atd);
        // The month counts only days up to today. On the 10th it is min(10, 3) = 3 attended and 7
        // missed; on the 2nd it is 2 attended and 0 missed.
        int attended = Math.min(today, 3); // today and the two days before, those of this month
        // The count is the text read right after its label in the screen's text order.
        assertEquals(month.toString(), (today - attended) + "天", month.get(month.indexOf("缺勤") + 1));
        assertEquals(attended + "天", month.get(month.indexOf("出勤") + 1));
        List<String> day = rows(atd.findViewById(R.id.rv_content));
        assertEquals(day.toString(), 2, day.size());
        clickRow(atd.findViewById(R.id.rv_content), 1);
        Activity record = next(Activity.class);
        settle();
        assertShows(record, "木工班", "进场");

        Activity work = openHeader(detail, R.id.tv_work);
        settle();
        // Relative to the device clock, so the rows match on any day the test runs.
        assertEquals(List.of(daysAgo(1) + " | 木工班 | 正常 1.0 工  加班 0.5 工", daysAgo(2) + " | 木工班 | 正常 1.0 工  加班 1.0 工"),
                rows(work.findViewById(R.id.rv_content)));

        Activity pay = openHeader(detail, R.id.tv_wage);
        settle();
        assertTrue(rows(pay.findViewById(R.id.rv_content)).get(1).endsWith("未发放"));
        clickRow(pay.findViewById(R.id.rv_content), 1);
        Activity payDetail = next(Activity.class);
        settle();
        assertTrue(texts(payDetail).contains("6000.0"));

        // project history, by the state card and by the history card
        Activity stays = openCard(detail, "进场状态");
        settle();
        assertTrue(rows(stays.findViewById(R.id.rv_content)).contains("绍兴城东安置房项目 | 确认进场"));
        Activity history = openCard(detail, "项目经历");
        settle();
        clickRow(history.findViewById(R.id.rv_content), 0);
        Activity stay = next(Activity.class);
        settle();
        assertShows(stay, "绍兴城东安置房项目", "300 元/天", "确认进场");

        Activity contract = openCard(detail, "劳动合同");
        settle();
        assertTrue(texts(contract).contains("HT-P330602001-201"));
    }

    @Test
    public void aWorkersBehavioursAreListedByKind() throws Exception {
        Activity detail = detailOf(3);
        Activity all = openCard(detail, "综合行为记录");
        RecyclerView list = all.findViewById(R.id.rv_content);
        settle();
        assertEquals(2, list.getAdapter().getItemCount());
        assertShows(all, "政府黑名单库", "不良行为库");
        click(all, R.id.rb_misbehavior);
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertShows(all, "不良行为库");
        click(all, R.id.rb_black_behavior);
        settle();
        assertEquals(List.of("暂无数据，点击刷新"), rows(list));
        // Back to all kinds, so row 0 is the 政府黑名单库 record the next screen must show.
        click(all, R.id.rb_all);
        settle();
        clickRow(list, 0);
        Activity record = next(Activity.class);
        settle();
        assertShows(record, "政府黑名单库", "未按规定佩戴安全帽");

        Activity bad = openCard(detail, "不良行为");
        settle();
        clickRow(bad.findViewById(R.id.rv_content), 0);
        Activity misbehaviour = next(Activity.class);
        settle();
        assertShows(misbehaviour, "不良行为库", "违规动火");
    }

    @Test
    public void aWorkersRealNameInfoIsShownAndChanged() throws Exception {
        startAsGovernment();
        // the worker's header opens it on the screens that show one (make-up attendance, stations' member detail): by its route
        Activity real = open(route("/member/real/info/activity").withString("userId", "203"));
        settle();
        assertShows(real, "王芳", "13900000203", "浙江省绍兴市", "高中");
        click(real, R.id.tsw_phone);
        // A seven-digit number is rejected. The next edit goes to the edit dialog shown last, with
        // no new tap on the phone row.
        edit("1390000");
        assertEquals("请输入正确的手机号", toast());
        edit("13900001203");
        click(real.findViewById(R.id.tsw_email));
        edit("wangfang@example.com");
        click(real, R.id.btn);
        settle();
        assertEquals("保存成功", toast());
        JsonObject query = new JsonObject();
        query.addProperty("id", "203");
        // The saved values are checked where the server keeps them, not only on screen.
        JsonObject stored = server().store().first("users", query);
        assertEquals("13900001203", stored.get("phone").getAsString());
        assertEquals("wangfang@example.com", stored.get("email").getAsString());
    }

    /** The day so many days before today, as the lists show it. */
    private static String daysAgo(int days) {
        // The long literal makes the product long: as an int, 25 × 86400000 = 2160000000 would
        // pass Integer.MAX_VALUE (2147483647) and wrap. days = 2 moves 172800000 ms back.
        return new java.text.SimpleDateFormat("yyyy.MM.dd").format(new java.util.Date(System.currentTimeMillis() - days * 86400000L));
    }
}
