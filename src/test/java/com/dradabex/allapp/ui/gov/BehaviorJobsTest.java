/*
 * Drives the government user through the behaviour and credit screens in Robolectric and checks
 * what each screen shows and what lands in the server's store. Each test starts as government and
 * switches tab by index or taps a toolbar side. It takes each launched screen with next() and
 * calls settle() before reading text. It then asserts on row texts, toasts and the store's
 * govBehaviors and projectMisbehavior tables. The store keeps its rows across the steps of a test,
 * so later steps read what earlier ones saved. The private helpers pick an item from the open
 * AlertDialog, fill the description dialog, find a row by its text and collect every rv_content
 * list in a view tree.
 */
package com.dradabex.allapp.ui.gov;

import static com.dradabex.allapp.support.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.behavior.activity.BehaviorListActivity;
import com.dradabex.allapp.ui.behavior.activity.CommSearchBehaviorActivity;
import com.dradabex.allapp.ui.gov.activity.CommonSearchGovBehaviorActivity;
import com.dradabex.allapp.ui.gov.activity.GovBehaviorDetailActivity;
import com.dradabex.allapp.ui.gov.activity.GovBlacklistEntDetailActivity;
import com.dradabex.allapp.ui.gov.activity.GovUserBehaviorDetailActivity;
import com.dradabex.allapp.ui.main.FragmentCreateType;
import com.dradabex.allapp.ui.main.activity.MainActivity;
import com.dradabex.allapp.ui.main.activity.SimpleBridgeActivity;
import com.dradabex.allapp.ui.main.activity.SimpleCreateActivity;
import com.dradabex.allapp.ui.project.activity.ProjectDetailActivity;
import com.dradabex.allapp.ui.user.activity.MemberBehaviorDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Behaviour and credit jobs from the behaviour tab and a project's grid, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BehaviorJobsTest {

    @Test
    public void badBehaviourRecordsAndBlacklistedEnterprisesAreListedSearchedAndOpened() {
        MainActivity main = startAsGovernment();
        tab(main, 3);
        // Tab 3 holds two rv_content lists, and lists() walks the tree depth first, so the first
        // one found is the behaviour records and the second the blacklisted enterprises.
        List<RecyclerView> lists = lists(main.getWindow().getDecorView());
        RecyclerView records = lists.get(0), enterprises = lists.get(1);
        // The row view is taken before settle() and its text read after, so the assertion sees
        // what the row's widgets loaded in between.
        View row = rowViews(records).get(0);
        settle();
        assertEquals("赵六 | 33060319******0076 | 政府黑名单库", text(row));

        clickRow(records, 0);
        GovUserBehaviorDetailActivity detail = next(GovUserBehaviorDetailActivity.class);
        settle();
        // Passing the screen's texts as the message shows everything it held when an expected text
        // is missing.
        assertTrue(texts(detail).toString(), texts(detail).containsAll(List.of("政府黑名单库", "绍兴城东安置房项目", "未按规定佩戴安全帽")));
        detail.finish();

        click(main, R.id.ll_at_right);
        CommonSearchGovBehaviorActivity search = next(CommonSearchGovBehaviorActivity.class);
        // A name with no match leaves the single empty-state row, not an empty list, so the check
        // compares against that one row.
        search(search, "没有这个人");
        assertEquals(List.of("暂无数据，点击刷新"), rows(view(search, R.id.rv_content)));
        search(search, "赵六");
        clickRow(view(search, R.id.rv_content), 0);
        GovBehaviorDetailActivity found = next(GovBehaviorDetailActivity.class);
        settle();
        assertTrue(texts(found).contains("未按规定佩戴安全帽"));

        // Enterprise rows read name, code and reason joined by " | ".
        assertEquals(List.of("某某劳务有限公司 | 91330600MA000000X1 | 拖欠农民工工资"), rows(enterprises));
        clickRow(enterprises, 0);
        GovBlacklistEntDetailActivity enterprise = next(GovBlacklistEntDetailActivity.class);
        settle();
        assertTrue(texts(enterprise).toString(), texts(enterprise).containsAll(List.of("某某劳务有限公司", "拖欠农民工工资")));
    }

    @Test
    public void aWorkersBehaviourIsRecordedEditedAndDeleted() {
        MainActivity main = startAsGovernment();
        tab(main, 3);
        click(main, R.id.ll_at_left);
        SimpleBridgeActivity workers = next(SimpleBridgeActivity.class);
        settle();
        RecyclerView list = view(workers, R.id.rv_content);
        // rowWith finds 钱七's row by its text, and fails listing every row's text if no row holds
        // it.
        clickRow(list, rowWith(list, "钱七"));
        SimpleCreateActivity form = next(SimpleCreateActivity.class);
        settle();

        // the form's checks, in order: kind, level, a description of ten characters or more
        click(form, R.id.btn_save);
        assertEquals("请选择行为类型", toast());
        click(form, R.id.tsw_behavior_type);
        pick(1);
        click(form, R.id.btn_save);
        assertEquals("请选择处理级别", toast());
        click(form, R.id.tsw_level_type);
        pick(0);
        // The length rule fires as the description dialog is confirmed, not on save: the toast
        // changes with no click on btn_save, since 打闹 is two characters.
        describe(form, "打闹");
        assertEquals("行为描述至少10个字符", toast());
        // 在脚手架上追逐打闹两次 counts eleven characters, one over the minimum of ten.
        describe(form, "在脚手架上追逐打闹两次");
        click(form, R.id.btn_save);
        settle();
        assertEquals("记录成功", toast());
        assertTrue(form.isFinishing());
        // record() reads govBehaviors by name; the form stored the worker's id number and turned
        // the picks into codes: behaviour item 1 saved creditType 3 and level item 0 saved
        // levelType 1.
        JsonObject saved = record("钱七");
        assertEquals("330603198811110014", saved.get("idNumber").getAsString());
        assertEquals(3, saved.get("creditType").getAsInt());
        assertEquals(1, saved.get("levelType").getAsInt());

        click(main, R.id.ll_at_right);
        CommonSearchGovBehaviorActivity search = next(CommonSearchGovBehaviorActivity.class);
        search(search, "钱七");
        clickRow(view(search, R.id.rv_content), 0);
        GovBehaviorDetailActivity detail = next(GovBehaviorDetailActivity.class);
        settle();
        assertTrue(texts(detail).contains("入场警告"));

        click(detail, R.id.btn_edit);
        SimpleCreateActivity edit = next(SimpleCreateActivity.class);
        settle();
        assertTrue(texts(edit).toString(), texts(edit).toString().contains("在脚手架上追逐打闹两次"));
        click(edit, R.id.tsw_level_type);
        pick(1);
        click(edit, R.id.btn_save);
        settle();
        assertEquals("修改成功", toast());
        // Level item 1 saves levelType 10, so the stored code is not the item index.
        assertEquals(10, record("钱七").get("levelType").getAsInt());

        // The detail screen is still open under the finished edit form; deleting asks through an
        // AlertDialog whose positive button goes ahead.
        click(detail, R.id.btn_delete);
        click(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        settle();
        assertEquals("删除成功", toast());
        // With the row gone, record() finds no match and returns null.
        assertNull(record("钱七"));
    }

    @Test
    public void aProjectsBehaviourListIsFilteredByKindAndAWorkersRecordSubmitted() {
        MainActivity main = startAsGovernment();
        tab(main, 1);
        clickRow(view(main, R.id.rv_content), 0);
        ProjectDetailActivity project = next(ProjectDetailActivity.class);
        settle();
        RecyclerView grid = view(project, R.id.fmw);
        clickRow(grid, rowWith(grid, "行为记录"));
        BehaviorListActivity list = next(BehaviorListActivity.class);
        settle();
        RecyclerView rows = view(list, R.id.rv_content);
        // Unfiltered, the project's list holds two records.
        assertEquals(2, rows.getAdapter().getItemCount());

        click(list, R.id.rb_misbehavior);
        settle();
        // The misbehaviour filter keeps one of the two.
        assertEquals(1, rows.getAdapter().getItemCount());
        clickRow(rows, 0);
        MemberBehaviorDetailActivity misbehaviour = next(MemberBehaviorDetailActivity.class);
        settle();
        assertTrue(texts(misbehaviour).toString(), texts(misbehaviour).containsAll(List.of("不良行为库", "违规动火")));
        misbehaviour.finish();

        // the project's blacklist is empty: its one record belongs to another project
        click(list, R.id.rb_black_behavior);
        settle();
        assertEquals(List.of("暂无数据，点击刷新"), rows(rows));

        // The search reaches the project blacklist record that the filtered list left out.
        click(list, R.id.ll_at_right);
        CommSearchBehaviorActivity search = next(CommSearchBehaviorActivity.class);
        search(search, "周八");
        clickRow(view(search, R.id.rv_content), 0);
        MemberBehaviorDetailActivity blacklisted = next(MemberBehaviorDetailActivity.class);
        settle();
        assertTrue(texts(blacklisted).toString(), texts(blacklisted).containsAll(List.of("项目黑名单库", "恶意讨薪")));

        // a worker's own record, from the form the member screen's menu opens
        Intent intent = new Intent(main, SimpleCreateActivity.class);
        intent.putExtra("fragmentCreateType", FragmentCreateType.FRAGMENT_CREATE_TYPE_MEMBER_BEHAVIOR);
        intent.putExtra("userId", "205");
        intent.putExtra("projectId", "301");
        SimpleCreateActivity form = open(intent);
        settle();
        click(form, R.id.tsw_behavior_type);
        // The behaviour type can't be chosen before the record type; tapping it first only raises
        // this toast.
        assertEquals("请先选择记录类型", toast());
        click(form, R.id.tsw_credit_type);
        pick(0);
        click(form, R.id.tsw_behavior_type);
        pick(2);
        click(form, R.id.tsw_level_type);
        pick(1);
        describe(form, "在工地宿舍使用大功率电器");
        click(form, R.id.btn_save);
        settle();
        assertEquals("记录成功", toast());
        JsonObject saved = null;
        // The loop keeps the last 钱七 row in projectMisbehavior, not the first, and the record
        // saved for user 205 carries that name.
        for (JsonObject r : server().store().table("projectMisbehavior")) if ("钱七".equals(r.get("name").getAsString())) saved = r;
        assertNotNull(saved);
        assertEquals("301", saved.get("projectId").getAsString());

        // Three rows are the two counted unfiltered above plus the one just saved, which holds as
        // long as the project opened from tab 1 is 301.
        BehaviorListActivity again = open(route("/behavior/list").withString("projectId", "301"));
        settle();
        assertEquals(3, ((RecyclerView) view(again, R.id.rv_content)).getAdapter().getItemCount());
    }

    /**
     * Linear scan that returns the first govBehaviors row whose name matches, or null when none
     * does; a row without a name field would throw.
     */
    private static JsonObject record(String name) {
        for (JsonObject r : server().store().table("govBehaviors")) if (name.equals(r.get("name").getAsString())) return r;
        return null;
    }

    /**
     * Taps an item in the AlertDialog now shown, passing the index as both position and id.
     * getChildAt needs that item laid out, so only items visible from the top can be picked.
     * idle() lets the click's effects run before returning.
     */
    private static void pick(int item) {
        ListView items = ((AlertDialog) dialog()).getListView();
        items.performItemClick(items.getChildAt(item), item, item);
        idle();
    }

    /**
     * Opens the description dialog from tcw_des, types into its et_content and confirms; the
     * form's length check runs on that confirm.
     */
    private static void describe(Activity form, String text) {
        click(form, R.id.tcw_des);
        type(dialog().findViewById(R.id.et_content), text);
        click(dialog().findViewById(R.id.tv_confirm));
    }

    /** The row showing the text, once the rows' widgets have loaded what they show. */
    static int rowWith(RecyclerView list, String text) {
        // The first row whose text contains the given text wins; a row's text is read only after
        // settle(), from views fetched before it.
        List<View> views = rowViews(list);
        settle();
        List<String> rows = new ArrayList<>();
        for (View row : views) rows.add(text(row));
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).contains(text)) return i;
        throw new AssertionError(text + " not in " + rows);
    }

    private static List<RecyclerView> lists(View view) {
        List<RecyclerView> out = new ArrayList<>();
        // Only RecyclerViews with the rv_content id count. Each node is added before its children,
        // so lists come out in depth-first pre-order, and a matching list's own children are
        // searched too.
        if (view instanceof RecyclerView && view.getId() == R.id.rv_content) out.add((RecyclerView) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) out.addAll(lists(((ViewGroup) view).getChildAt(i)));
        return out;
    }
}
