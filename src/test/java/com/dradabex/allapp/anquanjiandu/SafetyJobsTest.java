package com.dradabex.allapp.anquanjiandu;

import static com.dradabex.allapp.support.AppTestSupport.*;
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

    /** Jobs 49 to 51: the hub's counts, its documents by kind and its plans, down to a plan's documents. */
    @Test
    public void theHubShowsCountsDocumentsAndPlans() {
        Activity hub = card(GovHomeMultiItemEntity.JGZ_ZHIANJIAN);
        System.out.println("HUB " + texts(hub));
        click(hub, R.id.rb_doc_list);
        settle();
        ViewPager pager = view(hub, R.id.view_pager);
        for (RecyclerView list : find(pager, RecyclerView.class)) System.out.println("DOCS " + rows(list));
        click(hub, R.id.rb_list);
        settle();
        List<RecyclerView> lists = find(hub.getWindow().getDecorView(), RecyclerView.class);
        RecyclerView plans = lists.get(lists.size() - 1);
        System.out.println("PLANS " + rows(plans));
        clickRow(plans, 0);
        settle();
        Activity plan = next(Activity.class);
        settle();
        System.out.println("PLAN " + plan.getClass().getSimpleName() + " " + texts(plan));
    }

    /** Jobs 53 and 54: a plan's rectification document made, answered by the project and approved. */
    @Test
    public void aRectificationIsMadeAnsweredAndApproved() {
        MainActivity main = startAsGovernment();
        tab(main, 1);
        Activity project = openRow(main, 0);
        Activity plans = menu(project, "质安监计划");
        Activity plan = openRow(plans, 0);
        click(plan, R.id.tsw_rectify_doc);
        Activity docs = next(Activity.class);
        settle();
        System.out.println("DOCS " + rows(view(docs, R.id.rv_content)));
        click(docs.findViewById(R.id.ll_at_right));
        Activity form = next(Activity.class);
        settle();
        click(form, R.id.tsw_part);
        type(dialog().findViewById(R.id.et_content), "2#楼外架");
        click(dialog().findViewById(R.id.tv_confirm));
        click(form, R.id.ent);
        settle();
        clickRow(dialog().findViewById(R.id.rv_content), 0);
        click(form, R.id.progress);
        clickRow(dialog().findViewById(R.id.rv_content), 2);
        click(form, R.id.btn);
        assertEquals("\u8bf7\u6dfb\u52a0\u5185\u5bb9\u6216\u56fe\u7247", toast());
        click(form, R.id.tcw);
        type(dialog().findViewById(R.id.et_content), "外架剪刀撑缺失");
        click(dialog().findViewById(R.id.tv_confirm));
        click(form, R.id.btn);
        settle();
        JsonObject made = server().store().first("rectifyDocs", with("part", "2#楼外架"));
        assertEquals("外架剪刀撑缺失", made.get("content").getAsString());
        assertEquals("JH20240101001", made.get("planSeqNo").getAsString());
        press(1, 2); // 立即查看
        Activity doc = next(Activity.class);
        settle();
        assertTrue(texts(doc).contains("绍兴建工集团有限公司"));
        click(doc.findViewById(R.id.ll_at_right));
        choose("分享");
        Intent wechat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", wechat.getComponent().getPackageName());
        click(doc.findViewById(R.id.ll_at_right));
        choose("打印");
        String printed = shadowOf((WebView) view(doc, R.id.web_view)).getLastLoadedUrl();
        assertTrue(printed, printed.contains("/views/gov/printAjDoc?opt=rectifyDoc&seqNo=" + made.get("seqNo").getAsString()));
        doc.finish();

        // the project answers it on its own screen (which the project platform opens), then it is approved
        Activity answer = open(route("/safety/rectifydoc/detail/project/activity"));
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
        doc = openRow(docs, shown.indexOf(shown.stream().filter(r -> r.contains("已回复")).findFirst().get()));
        click(doc, R.id.btn);
        Dialog approve = dialog();
        type(find(approve.findViewById(R.id.etcw), EditText.class).get(0), "复查合格");
        click(approve.findViewById(R.id.btn));
        settle();
        assertEquals("审批成功", toast());
        JsonObject approved = server().store().first("rectifyDocs", with("part", "2#楼外架"));
        assertEquals(10, approved.get("status").getAsInt());
        assertEquals("复查合格", approved.get("approvedDes").getAsString());
    }
}
