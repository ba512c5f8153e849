/*
 * Robolectric UI tests of the government safety-supervision screens, driven through AppTestSupport
 * helpers. Each test starts the app logged in and moves between screens with click, clickRow and
 * next, calling settle after steps that load data. It then checks both the rows shown and what
 * server().store() holds after a post. planDocs is the shared route into one plan's document list,
 * and assertStationProjectsFound checks each project picker the same way.
 */
package com.dradabex.allapp.anquanjiandu;

import static com.dradabex.allapp.support.AppTestSupport.*;
import static com.dradabex.allapp.ui.device.DeviceScreens.titleRight;
import static com.dradabex.allapp.ui.project.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.main.activity.MainActivity;
import com.dradabex.allapp.ui.main.adapter.entity.GovHomeMultiItemEntity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Safety supervision: the station's hub (statistics, documents, plans), a project's plans and
 * their documents, and the check, rectification and punishment documents made, answered and
 * approved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class SafetyJobsTest {

    /** The hub's counts, its documents by kind and its plans, down to a plan's documents. */
    @Test
    public void theHubShowsCountsDocumentsAndPlans() {
        // Opens the hub card from the government home; its texts are joined into one string so the
        // counts can be matched as a run.
        Activity hub = card(GovHomeMultiItemEntity.JGZ_ZHIANJIAN);
        String counts = String.join(" ", texts(hub));
        // Expected text starts with the fixed project and plan counts, then adds each document
        // kind's count read from the store for the station path, so the test follows whatever the
        // store holds.
        String stored = "我的项目数 2 监管计划 1";
        for (String[] kind : new String[][]{{"抽检单", "checkDocs"}, {"整改单", "rectifyDocs"}, {"处罚单", "punishDocs"}}) {
            // Each pair is the hub label and its store collection; for example, if checkDocs holds
            // 3 documents under that path, " 抽检单 3" is appended.
            stored += " " + kind[0] + " " + server().store().find(kind[1], with("jgzIdPath", "33/3306/330602/j1")).size();
        }
        // contains on the joined text checks that labels and numbers appear in this order; the
        // whole text is printed on failure.
        assertTrue(counts, counts.contains(stored));
        // 我的项目 lists the station's projects it counts; a project's name typed finds that one
        RecyclerView statistics = find(hub.getWindow().getDecorView(), RecyclerView.class).get(0);
        // The row is found by its label rather than a fixed index, so reordering the statistics
        // rows does not break the click.
        clickRow(statistics, rows(statistics).indexOf(rows(statistics).stream().filter(r -> r.contains("我的项目数")).findFirst().get()));
        Activity mine = next(MyProjectListActivity.class);
        settle();
        assertStationProjectsFound(mine);
        // Opening this project's plans is done on purpose, so the later checks can show that a new
        // document does not take over this project.
        clickRow(view(mine, R.id.rv_content), 0); // 越城区体育馆项目's plans, then back
        settle();
        next(SupervisePlanListActivity.class).finish();
        mine.finish();
        click(hub, R.id.rb_doc_list);
        settle();
        ViewPager pager = view(hub, R.id.view_pager);
        RecyclerView checkDocs = find(pager, RecyclerView.class).get(0);
        // indexOf gives -1 when no row matches, which the next assert catches.
        int seeded = rows(checkDocs).indexOf("JC20240515001 | 检查通过 | 绍兴城东安置房项目 | 2024.05.14");
        assertTrue(seeded >= 0);
        // its 检查项, named by its plan's check point type
        clickRow(checkDocs, seeded);
        Activity checkDoc = next(CheckDocGovDetailActivity.class);
        settle();
        click(checkDoc, R.id.btn_points);
        Activity points = next(Activity.class);
        settle();
        // Each point row reads name, stage and hazard level, in the order the list shows them.
        assertEquals("[临边防护 | 主体阶段 | 较大隐患, 连墙件 | 主体阶段 | 一般隐患, 配电箱与开关箱 | 主体阶段 | 一般隐患]",
                rows(view(points, R.id.rv_content)).toString());
        points.finish();
        checkDoc.finish();
        pager.setCurrentItem(2);
        settle();
        // find returns every list inside the pager, and the test takes the last one as the
        // punishment page's.
        List<RecyclerView> pages = find(pager, RecyclerView.class);
        assertTrue(rows(pages.get(pages.size() - 1)).contains("CF20240516001 | 待执行 | 绍兴城东安置房项目 | 2024.05.15"));
        // a new document belongs to no plan and no project, though a plan's document and a project were opened
        for (String kind : new String[]{"整改单", "处罚单"}) {
            // titleRight opens the hub's new-document menu and choose picks the kind by its label.
            titleRight(hub);
            choose(kind);
            Activity form = next(Activity.class);
            settle();
            assertFalse(texts(view(form, R.id.tsw_project)).contains("越城区体育馆项目"));
            form.finish();
        }
        // a new check document's project is picked, and its project search does the same
        titleRight(hub);
        choose("抽检单");
        Activity form = next(AddCheckDocByGovActivity.class);
        settle();
        // The check form's project field must stay editable and must not be prefilled with the
        // project opened earlier.
        assertTrue(view(form, R.id.tsw_project).isEnabled());
        assertFalse(texts(view(form, R.id.tsw_project)).contains("越城区体育馆项目"));
        click(form, R.id.tsw_project);
        Activity search = next(SearchProjectActivity.class);
        settle();
        assertStationProjectsFound(search);
        search.finish();
        form.finish();
        click(hub, R.id.rb_list);
        settle();
        List<RecyclerView> lists = find(hub.getWindow().getDecorView(), RecyclerView.class);
        // After the tab switch, the plan list is taken as the last RecyclerView in the window.
        RecyclerView plans = lists.get(lists.size() - 1);
        assertEquals("[城东安置房主体阶段安全监督计划 | 审核通过 | 绍兴城东安置房项目 | JH20240101001 | 2024.01.01 ~ 2024.12.31]", rows(plans).toString());
        clickRow(plans, 0);
        settle();
        Activity plan = next(SupervisePlanStatisticsActivity.class);
        settle();
        // From the plan's statistics, the check-document entry opens that plan's own check
        // documents; the seeded one must come first.
        click(plan, R.id.tsw_check_doc);
        Activity docs = next(Activity.class);
        settle();
        assertEquals("JC20240515001 | 检查通过 | 绍兴城东安置房项目 | 2024.05.14", rows(view(docs, R.id.rv_content)).get(0));
        Activity doc = openRow(docs, 0);
        // containsAll allows other texts on the detail screen; only title, result with hazard
        // level and point count are required.
        assertTrue(texts(doc).containsAll(java.util.Arrays.asList("5月安全检查", "检查通过(较大隐患)", "3 项")));
    }

    /** 整改单 from the hub's 新建 as the safety station head: its project is picked, and the one picked is filed. */
    @Test
    public void aRectificationFromTheHubIsFiledOnThePickedProject() {
        // Logs in with the station-head account instead of startAsGovernment, so the hub and its
        // project picker belong to that account.
        Activity hub = card(login(startToLogin(), "ajz01", "ajz123456"), GovHomeMultiItemEntity.JGZ_ZHIANJIAN);
        click(hub, R.id.rb_doc_list);
        settle();
        titleRight(hub);
        choose("整改单");
        Activity form = next(AddSafetyRectifyDocActivity.class);
        settle();
        assertTrue(view(form, R.id.tsw_project).isEnabled());
        click(form, R.id.tsw_project);
        Activity search = next(SearchProjectActivity.class);
        settle();
        assertStationProjectsFound(search);
        clickRow(view(search, R.id.rv_content), 0);
        // returnResult hands the search screen's result back to the form, as the platform would on
        // finish.
        returnResult(form, search);
        click(form, R.id.progress);
        // The stage dialog's third row is picked; the test relies on the index, not the label.
        clickRow(dialog().findViewById(R.id.rv_content), 2);
        click(form, R.id.tcw);
        type(dialog().findViewById(R.id.et_content), "看台临边防护缺失");
        click(dialog().findViewById(R.id.tv_confirm));
        click(form, R.id.btn);
        settle();
        // Looking the document up by its content shows that the picked project, not a default one,
        // was written into it.
        assertEquals("越城区体育馆项目", server().store().first("rectifyDocs", with("content", "看台临边防护缺失")).get("projectName").getAsString());
    }

    /** The station's two projects listed, then only the one whose name is typed. */
    private static void assertStationProjectsFound(Activity screen) {
        // Exactly two projects in this order before searching, then exactly one after typing part
        // of the second one's name.
        List<String> listed = rows(view(screen, R.id.rv_content));
        assertTrue(listed.toString(), listed.size() == 2 && listed.get(0).contains("绍兴城东安置房项目") && listed.get(1).contains("越城区体育馆项目"));
        search(screen, "体育馆");
        listed = rows(view(screen, R.id.rv_content));
        assertTrue(listed.toString(), listed.size() == 1 && listed.get(0).contains("越城区体育馆项目"));
    }

    /** A plan's rectification document made, shared, printed, answered by the project and approved. */
    @Test
    public void aRectificationIsMadeAnsweredAndApproved() throws Exception {
        // The first row is the seeded overdue document, listed before any new one.
        Activity docs = planDocs(R.id.tsw_rectify_doc);
        assertEquals("ZG20240515001 | 待整改(已逾期) | 绍兴城东安置房项目 | 2024.05.14", rows(view(docs, R.id.rv_content)).get(0));
        click(docs.findViewById(R.id.ll_at_right));
        Activity form = next(Activity.class);
        settle();
        click(form, R.id.tsw_part);
        type(dialog().findViewById(R.id.et_content), "2#楼外架");
        click(dialog().findViewById(R.id.tv_confirm));
        click(form, R.id.ent);
        settle();
        // The enterprise picker loads its list, so settle comes before its first row is picked.
        clickRow(dialog().findViewById(R.id.rv_content), 0);
        click(form, R.id.progress);
        clickRow(dialog().findViewById(R.id.rv_content), 2);
        click(form, R.id.btn);
        // Submitting with part, enterprise and stage but no content must be refused with a toast.
        assertEquals("\u8bf7\u6dfb\u52a0\u5185\u5bb9\u6216\u56fe\u7247", toast());
        click(form, R.id.tcw);
        type(dialog().findViewById(R.id.et_content), "外架剪刀撑缺失");
        click(dialog().findViewById(R.id.tv_confirm));
        click(form, R.id.btn);
        settle();
        // The new document is found by its part and must carry the plan's seqNo as planSeqNo.
        JsonObject made = server().store().first("rectifyDocs", with("part", "2#楼外架"));
        assertEquals("外架剪刀撑缺失", made.get("content").getAsString());
        assertEquals("JH20240101001", made.get("planSeqNo").getAsString());
        press(1, 2); // 立即查看
        Activity doc = next(Activity.class);
        settle();
        assertTrue(texts(doc).contains("绍兴建工集团有限公司"));
        click(doc.findViewById(R.id.ll_at_right));
        choose("分享");
        // Share must start an activity in the package named in the assert.
        Intent wechat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", wechat.getComponent().getPackageName());
        click(doc.findViewById(R.id.ll_at_right));
        choose("打印");
        String printed = shadowOf((WebView) view(doc, R.id.web_view)).getLastLoadedUrl();
        // Print must load this document's print URL into the screen's WebView; fetch then gets
        // that page to check the content is this document's.
        assertTrue(printed, printed.contains("/views/gov/printAjDoc?opt=rectifyDoc&seqNo=" + made.get("seqNo").getAsString()));
        assertTrue(fetch(printed).contains("<td>外架剪刀撑缺失</td>")); // the page printed is the document's
        doc.finish();

        // the project answers it on its own screen (which the project platform opens), then it is approved
        Activity answer = open(route("/safety/rectifydoc/detail/project/activity"));
        // The reply is refused while empty, then sent with text; status 2 in the store marks it
        // answered.
        settle();
        click(answer, R.id.btn);
        Dialog reply = dialog();
        click(reply.findViewById(R.id.btn));
        assertEquals("请填写整改回复或添加照片", toast());
        type(find(reply.findViewById(R.id.etcw), EditText.class).get(0), "剪刀撑已补齐");
        click(reply.findViewById(R.id.btn));
        settle();
        assertEquals("回复成功", toast());
        assertEquals(2, server().store().first("rectifyDocs", with("part", "2#楼外架")).get("status").getAsInt());
        answer.finish();

        ((SwipeRefreshLayout.OnRefreshListener) docs).onRefresh();
        settle();
        List<String> shown = rows(view(docs, R.id.rv_content));
        // The answered row is found by its status text, because refreshing can change the row
        // order.
        doc = openRow(docs, shown.indexOf(shown.stream().filter(r -> r.contains("已回复")).findFirst().get()));
        click(doc, R.id.btn);
        Dialog approve = dialog();
        type(find(approve.findViewById(R.id.etcw), EditText.class).get(0), "复查合格");
        click(approve.findViewById(R.id.btn));
        settle();
        assertEquals("审批成功", toast());
        JsonObject approved = server().store().first("rectifyDocs", with("part", "2#楼外架"));
        // Approval must move status from 2 to 10 and store the remark as approvedDes.
        assertEquals(10, approved.get("status").getAsInt());
        assertEquals("复查合格", approved.get("approvedDes").getAsString());
    }

    /** A 整改单 draft kept on leaving the form, taken up again and filed, is not offered once more. */
    @Test
    public void aFiledDraftIsNotOfferedAgain() {
        Activity docs = planDocs(R.id.tsw_rectify_doc);
        click(docs.findViewById(R.id.ll_at_right));
        Activity form = next(AddSafetyRectifyDocActivity.class);
        settle();
        click(form, R.id.tsw_part);
        type(dialog().findViewById(R.id.et_content), "3#楼卸料平台");
        click(dialog().findViewById(R.id.tv_confirm));
        // Leaving the form with a part filled in brings up the keep-draft question, answered by
        // the press below.
        click(form, R.id.ll_at_left);
        press(1, 2); // 保留
        click(docs.findViewById(R.id.ll_at_right));
        form = next(AddSafetyRectifyDocActivity.class);
        settle();
        press(1, 2); // 使用缓存
        click(form, R.id.ent);
        settle();
        clickRow(dialog().findViewById(R.id.rv_content), 0);
        click(form, R.id.progress);
        clickRow(dialog().findViewById(R.id.rv_content), 2);
        click(form, R.id.tcw);
        type(dialog().findViewById(R.id.et_content), "卸料平台限载牌缺失");
        click(dialog().findViewById(R.id.tv_confirm));
        click(form, R.id.btn);
        settle();
        // The part typed before leaving comes back from the draft and is filed with the new
        // content.
        assertEquals("3#楼卸料平台", server().store().first("rectifyDocs", with("content", "卸料平台限载牌缺失")).get("part").getAsString());
        press(0, 2); // 返回
        click(docs.findViewById(R.id.ll_at_right));
        next(AddSafetyRectifyDocActivity.class);
        settle();
        Dialog last = dialog();
        // A dialog left over from earlier counts only while it is showing; it must not be the
        // draft offer.
        assertFalse(last.isShowing() && texts(last.getWindow().getDecorView()).toString().contains("发现有缓存"));
    }

    /**
     * Shared by three tests: starts as government, opens tab 1, the first project, its plan menu
     * entry and first plan, then the document button passed as kind, and returns the list screen
     * opened.
     */
    static Activity planDocs(int kind) {
        MainActivity main = startAsGovernment();
        tab(main, 1);
        Activity plan = openRow(menu(openRow(main, 0), "质安监计划"), 0);
        click(plan, kind);
        Activity docs = next(Activity.class);
        settle();
        return docs;
    }

    /** A plan's check document with its inspectors, then a check point added to it. */
    @Test
    public void aCheckDocumentGetsItsPoints() {
        Activity docs = planDocs(R.id.tsw_check_doc);
        click(docs.findViewById(R.id.ll_at_right));
        Activity form = next(Activity.class);
        settle();
        click(form, R.id.btn);
        // Submitting before any inspector is chosen must be refused first.
        assertEquals("请选择检查人员", toast());
        click(form, R.id.tsw_checkUsers);
        Activity users = next(Activity.class);
        settle();
        assertEquals("陈站长 | 越城区建管站", rows(view(users, R.id.rv_content)).get(0));
        clickRow(view(users, R.id.rv_content), 0);
        // The first user row is selected, and the right title button confirms the choice.
        click(users.findViewById(R.id.ll_at_right));
        returnResult(form, users);
        click(form, R.id.tsw_progress);
        // Stage row 5 is picked; the successful post then opens the new document itself.
        clickRow(dialog().findViewById(R.id.rv_content), 5);
        click(form, R.id.btn);
        settle();
        assertEquals("添加抽检单成功", toast());
        Activity doc = next(Activity.class);
        settle();
        assertTrue(texts(doc).containsAll(java.util.Arrays.asList("检查人员", "陈站长", "检查中")));
        click(doc, R.id.btn_points);
        Activity points = next(Activity.class);
        settle();
        // A new document has no points, so the list shows only its empty-state row.
        assertEquals("[暂无数据，点击刷新]", rows(view(points, R.id.rv_content)).toString());
        click(points.findViewById(R.id.ll_at_right));
        Activity point = next(Activity.class);
        settle();
        click(point, R.id.tsw_contentKey);
        clickRow(dialog().findViewById(R.id.rv_content), 1);
        // The content picker has two levels: row 1, then row 1 of its sub-list, which the store
        // must hold as contentKey 2.2.
        clickRow(dialog().findViewById(R.id.rv_content), 1);
        click(point, R.id.tsw_progress);
        clickRow(dialog().findViewById(R.id.rv_content), 2);
        click(point, R.id.tsw_level);
        clickRow(dialog().findViewById(R.id.rv_content), 0);
        click(point, R.id.btn);
        settle();
        assertEquals("添加检查项成功", toast());
        assertEquals("[连墙件 | 挖土阶段 | 一般隐患]", rows(view(points, R.id.rv_content)).toString());
        // The point is found by progress 8, the value the store holds for the stage picked here;
        // exactly one must exist.
        List<JsonObject> made = server().store().find("checkpoints", with("progress", 8));
        assertEquals(1, made.size());
        assertEquals("2.2", made.get(0).get("contentKey").getAsString());
    }

    /** A plan's punishment document, refused without its stage, then made and shown. */
    @Test
    public void aPunishmentIsMade() {
        Activity docs = planDocs(R.id.tsw_punish_doc);
        click(docs.findViewById(R.id.ll_at_right));
        Activity form = next(Activity.class);
        settle();
        click(form, R.id.btn);
        // Refusals come in order: first for the missing stage, then for the missing content.
        assertEquals("请选择检查阶段", toast());
        click(form, R.id.progress);
        clickRow(dialog().findViewById(R.id.rv_content), 5); // 主体阶段
        click(form, R.id.btn);
        assertEquals("请添加内容或图片", toast());
        click(form, R.id.content);
        type(dialog().findViewById(R.id.et_content), "临边防护缺失，罚款五千元");
        click(dialog().findViewById(R.id.tv_confirm));
        click(form, R.id.btn);
        settle();
        assertEquals("添加处罚单成功", toast());
        JsonObject made = server().store().first("punishDocs", with("content", "临边防护缺失，罚款五千元"));
        assertEquals("JH20240101001", made.get("planSeqNo").getAsString());

        // the plan's list, refreshed by the post, opens it
        waitFor("the form to close", form::isFinishing);
        List<String> shown = rows(view(docs, R.id.rv_content));
        // The new row must come last, dated today in the list's yyyy.MM.dd format, so the expected
        // text is built from the clock.
        assertEquals(made.get("seqNo").getAsString() + " | 待执行 | 绍兴城东安置房项目 | "
                + new java.text.SimpleDateFormat("yyyy.MM.dd").format(new java.util.Date()), shown.get(shown.size() - 1));
        Activity doc = openRow(docs, shown.size() - 1);
        // The detail shows the label and the content joined in one text.
        assertTrue(texts(doc).contains("处罚内容临边防护缺失，罚款五千元"));
    }
}
