/*
 * Runs the training screens under Robolectric against the test server. It builds and submits a
 * bill of lessons for a project's workers, authorizes a seeded bill with the SMS code the server
 * stored, recreates a bill's detail, and follows a worker's video progress. openProject and
 * billList reach the first project's lesson screens through the government account. rowWith finds
 * rows by their text, so the tests don't depend on row order. Screens post to the server, then the
 * tests read the store's openLessons, entPoints, sms and learnRecords tables and restart or reopen
 * screens to see the changes shown.
 */
package com.dradabex.allapp.ui.education;

import static com.dradabex.allapp.support.AppTestSupport.*;
import static com.dradabex.allapp.ui.project.Screens.menu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.ui.main.activity.MainActivity;
import com.dradabex.allapp.ui.project.activity.ProjectDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Training jobs through the lesson screens and the training server's stand-in: a bill of
 * lessons for a project's workers, its authorization with the code sent to the enterprise's phone,
 * and a worker watching a lesson's video through the video SDK's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainingJobsTest {

    @Test
    public void lessonsArePickedForAProjectsWorkersAndTheBillSubmitted() {
        OpenLessonActivity bill = (OpenLessonActivity) menu(openProject(), "开通课程");
        click(bill, R.id.btn_save);
        assertEquals("请添加开通课程的人员", toast());

        click(bill, R.id.btn_add);
        SelectorOpenLessonUserListActivity workers = next(SelectorOpenLessonUserListActivity.class);
        settle();
        RecyclerView people = view(workers, R.id.rv_content);
        // rowWith looks a worker up by name on each use, so the rows' order does not matter.
        assertTrue(rows(people).get(rowWith(people, "张三")).startsWith("张三 | 男 | "));
        clickRow(people, rowWith(people, "张三"));
        SelectorLessonListActivity lessons = next(SelectorLessonListActivity.class);
        settle();
        // his base lessons are open already and can't be picked again
        assertEquals(List.of("基础课程 | 已订购"), rows(view(lessons, R.id.rv_jb)));
        // Tapping a base lesson that is already ordered only shows a toast, and the lesson stays
        // unpicked.
        clickRow(view(lessons, R.id.rv_jb), 0);
        assertEquals("该课程已订购，不支持修改", toast());
        // Row 1 of the rv_gw list is picked, and its row then shows the picked marker.
        clickRow(view(lessons, R.id.rv_gw), 1);
        assertEquals("临时用电安全 | 已选", rows(view(lessons, R.id.rv_gw)).get(1));
        // back: the picked lessons' cost is asked for, then the screen closes
        click(lessons, R.id.ll_at_left);
        // The close comes after the cost request, so waitFor polls isFinishing instead of
        // asserting at once.
        waitFor("the lesson screen to close", lessons::isFinishing);

        clickRow(people, rowWith(people, "李四"));
        SelectorLessonListActivity more = next(SelectorLessonListActivity.class);
        settle();
        clickRow(view(more, R.id.rv_jb), 0);
        clickRow(view(more, R.id.rv_gw), 0);
        click(more, R.id.ll_at_left);
        waitFor("the lesson screen to close", more::isFinishing);
        workers.finish();
        // callActivityOnRestart makes the bill screen run onRestart, as when the user returns to
        // it. The rows asserted next depend on the refresh that happens there.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(bill);
        // Costs add up per worker, 15 points for one lesson and 30 for two, making the 45 that the
        // summary and the saved bill carry.
        assertEquals(List.of("张三 | 33060219******0031 | 已选 1 门课程 | 15 点", "李四 | 33060219******0052 | 已选 2 门课程 | 30 点"),
                rows(view(bill, R.id.rv_content)));
        assertTrue(texts(bill).contains("预计 45 点"));

        click(bill, R.id.btn_save);
        settle();
        assertEquals("课程单已提交，等待授权", toast());
        List<JsonObject> bills = server().store().table("openLessons");
        JsonObject saved = bills.get(bills.size() - 1);
        assertEquals(45, saved.get("expectCost").getAsInt());
        // total counts the workers, 2 here, not the lessons, of which there are 3.
        assertEquals(2, saved.get("total").getAsInt());
        // After the submit the app moves on to the authorization list, which must show the new
        // bill's cost.
        TrainAuthorizationListActivity list = next(TrainAuthorizationListActivity.class);
        settle();
        assertTrue(rows(view(list, R.id.rv_content)).toString(), text(view(list, R.id.rv_content)).contains("45 点"));
    }

    @Test
    public void aBillIsAuthorizedWithTheCodeSentToItsEnterprise() {
        RecyclerView bills = billList();
        int seeded = rowWith(bills, "B20240501001");
        // The seeded bill's whole row is matched, status included, so the later check can only
        // differ in its status.
        assertEquals("B20240501001 | 已提交待授权 | 绍兴城东安置房项目 | 2024-05-06 | 2 人 | 40 点", rows(bills).get(seeded));

        // an account with fewer points than the bill costs is refused before any code is sent
        JsonObject account = server().store().table("entPoints").get(0);
        // The account is changed in the store directly. 30 is below the bill's 40 points, so
        // authorizing is refused, and 500 is set back so the next try passes that check.
        account.addProperty("points", 30);
        clickRow(bills, seeded);
        OpenLessonBillDetailActivity poor = next(OpenLessonBillDetailActivity.class);
        settle();
        click(poor, R.id.btn);
        assertEquals("账户剩余点数不足，请联系管理员充值", toast());
        poor.finish();
        account.addProperty("points", 500);

        clickRow(bills, seeded);
        OpenLessonBillDetailActivity detail = next(OpenLessonBillDetailActivity.class);
        settle();
        click(detail, R.id.total);
        OpenLessonBillWorkerListActivity workers = next(OpenLessonBillWorkerListActivity.class);
        settle();
        // Before authorization, both workers show 0 lessons actually opened.
        assertEquals(List.of("张三 | 13900000201 | 330602199003150031 | 申请 2 门课程 | 实际开通 0 课程",
                "王芳 | 13900000203 | 330602199508080028 | 申请 1 门课程 | 实际开通 0 课程"), rows(view(workers, R.id.rv_content)));
        workers.finish();

        click(detail, R.id.btn);
        settle();
        Dialog authorize = dialog();
        // The prompt names the enterprise's phone, and the last row of the sms table must be
        // addressed to that same number.
        assertTrue(texts(authorize.getWindow().getDecorView()).contains("请输入13900001201手机接收到的验证码"));
        List<JsonObject> sms = server().store().table("sms");
        JsonObject sent = sms.get(sms.size() - 1);
        assertEquals("13900001201", sent.get("phone").getAsString());
        // editText digs the EditText out of the code input view, which is where typed digits must
        // go.
        EditText code = editText(authorize.findViewById(R.id.icv));
        // The wrong code is whichever value differs from the one sent: 111111 if the sent code is
        // 000000, and 000000 otherwise.
        type(code, sent.get("code").getAsString().equals("000000") ? "111111" : "000000");
        settle();
        assertEquals("验证码有误，请重新输入", toast());
        // Typing the sent code checks it without any button tap, and settle lets the verification
        // reply arrive.
        type(code, sent.get("code").getAsString());
        settle();
        assertEquals("验证通过", toast());
        // bills is still the list from billList, so this row shows the list refreshed to the
        // bill's new status.
        assertEquals("B20240501001 | 开通完成 | 绍兴城东安置房项目 | 2024-05-06 | 2 人 | 40 点", rows(bills).get(seeded));
        // The stored account's usedPoints reads 160 after the authorization.
        assertEquals(160, account.get("usedPoints").getAsInt());
    }

    @Test
    public void aBillsDetailStillShowsTheBillWhenTheScreenTurns() {
        RecyclerView bills = billList();
        clickRow(bills, rowWith(bills, "B20240501001"));
        OpenLessonBillDetailActivity detail = next(OpenLessonBillDetailActivity.class);
        settle();
        // recreate destroys the activity and rebuilds it, as a configuration change does. The new
        // instance is then found through App's current activity.
        detail.recreate();
        settle();
        Activity turned = App.getInstance().getCurrentActivity();
        // turned != detail shows that a new instance was made. Its texts then show that the bill
        // was loaded again.
        assertTrue(turned instanceof OpenLessonBillDetailActivity && turned != detail);
        assertTrue(texts(turned).toString(), texts(turned).contains("B20240501001"));
    }

    @Test
    public void aWorkerWatchesALessonsVideoToItsEnd() throws Exception {
        File videos = File.createTempFile("polyv", ".txt");
        videos.deleteOnExit();
        Files.write(videos.toPath(), "vid201,1800000\n".getBytes());
        // The temp file lists one video per line as an id and a number. The system property points
        // the video service at that file, so vid201 is known and the second lesson point's video
        // is not.
        System.setProperty("polyv.videos", videos.getPath());

        MainActivity main = startAsWorker();
        tab(main, 2);
        click(main, R.id.ctv_learn_report);
        LessonReportActivity report = next(LessonReportActivity.class);
        settle();
        assertTrue(texts(report).contains("已完成10课时"));
        // Row 1 of the report opens a lesson list, and that list's first lesson opens its points.
        clickRow(view(report, R.id.rv_content), 1);
        LessonListActivity lesson = next(LessonListActivity.class);
        clickRow(view(lesson, R.id.rv_content), 0);
        LessonPointListActivity points = next(LessonPointListActivity.class);
        settle();
        assertEquals("高处作业基本要求 | 0 分钟 | 未完成", rows(view(points, R.id.rv_content)).get(0));

        // a video the service doesn't know fails to load
        clickRow(view(points, R.id.rv_content), 1);
        LessonPointDetailActivity unknown = next(LessonPointDetailActivity.class);
        settle();
        assertTrue(texts(unknown).toString(), texts(unknown).toString().contains("视频加载失败"));
        unknown.finish();

        clickRow(view(points, R.id.rv_content), 0);
        LessonPointDetailActivity video = next(LessonPointDetailActivity.class);
        settle();
        // idleFor moves the main looper's clock 30 minutes ahead and runs the tasks due in that
        // span, so the progress posted during playback reaches the server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        settle();
        JsonObject watched = null;
        // The loop keeps the last record whose seqNo is 12-1. Its videoTime of 1800 seconds
        // matches the 30 minutes idled.
        for (JsonObject r : server().store().table("learnRecords")) if ("12-1".equals(r.get("seqNo").getAsString())) watched = r;
        assertNotNull(watched);
        assertEquals(1800, watched.get("videoTime").getAsInt());
        video.finish();
        // onRestart is called by hand so the points list reloads and shows the point as done.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(points);
        settle();
        assertEquals("高处作业基本要求 | 30 分钟 | 已完成", rows(view(points, R.id.rv_content)).get(0));
    }

    /** Another worker's statistics: a lesson's points show his progress, not the account's. */
    @Test
    public void aWorkersStatisticsShowHisProgressOnALessonsPoints() {
        MainActivity main = startAsGovernment();
        tab(main, 4);
        click(main, R.id.ctv_learn_report); // his own report first: the lesson screens know his account
        next(LessonReportActivity.class).finish();
        // route builds a navigation to the statistics screen with the other worker's phone as an
        // extra, and open starts it.
        Activity statistics = open(route("/lesson/statistics/activity").withString("phone", "13900000201"));
        settle();
        clickRow(view(statistics, R.id.rv_content), 0);
        clickRow(view(next(LessonCategoryLessonListActivity.class), R.id.rv_content), 0);
        LessonPointListActivity points = next(LessonPointListActivity.class);
        settle();
        assertEquals("安全生产法律法规 | 20 分钟 | 已完成", rows(view(points, R.id.rv_content)).get(0));
    }

    /** The first project of the project tab, opened: the screens after it read it from GlobalParams. */
    private static ProjectDetailActivity openProject() {
        MainActivity main = startAsGovernment();
        tab(main, 1);
        clickRow(view(main, R.id.rv_content), 0);
        ProjectDetailActivity project = next(ProjectDetailActivity.class);
        settle();
        return project;
    }

    /** The first project's bills of opened lessons, as 开通课程's list shows them. */
    private static RecyclerView billList() {
        Activity bill = menu(openProject(), "开通课程");
        // ll_at_right in the bill screen's title opens the list of bills.
        click(bill, R.id.ll_at_right);
        TrainAuthorizationListActivity list = next(TrainAuthorizationListActivity.class);
        settle();
        return view(list, R.id.rv_content);
    }

    private static int rowWith(RecyclerView list, String text) {
        List<String> rows = rows(list);
        // Returns the first row containing the text, so a text found in two rows gives the upper
        // one. A miss fails with all the rows listed.
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).contains(text)) return i;
        throw new AssertionError(text + " not in " + rows);
    }

    private static EditText editText(View view) {
        // Searches depth-first and returns the first EditText, the root included, or null if there
        // is none.
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
