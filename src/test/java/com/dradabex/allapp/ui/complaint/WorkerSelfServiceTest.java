/*
 * Drives the worker build's main screen under Robolectric as the worker account and checks his
 * home cards, a pushed clock-in and the complaint flow against the test server reached through
 * AppTestSupport. Each test calls startAsWorker and settle, then taps views and follows each next
 * activity, reading texts, rows, toasts and dialogs through the support helpers. The first test
 * also calls the server directly through post, logging in as the government account to make up a
 * clock-in. It then polls until the push shows up as a dialog and a notification. The complaint
 * test compares the last row of the server's complaints table with the row the list now shows.
 */
package com.dradabex.allapp.ui.complaint;

import static com.dradabex.allapp.support.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.model.db.RealmHelper;
import com.dradabex.allapp.ui.education.LessonReportActivity;
import com.dradabex.allapp.ui.main.activity.MainActivity;
import com.dradabex.allapp.ui.main.adapter.entity.WorkHomeMultilItemEntity;
import com.dradabex.allapp.ui.user.activity.MemberAtdStatisticsActivity;
import com.dradabex.allapp.widget.headsup.AtdTopDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The worker's own jobs on the worker build, as the worker account 13900001025. */
@RunWith(RobolectricTestRunner.class)
public class WorkerSelfServiceTest {

    @Test
    public void homeCardsShowTheWorkersDayAndAClockInMadeUpElsewhereIsPushed() throws Exception {
        MainActivity main = startAsWorker();
        settle();
        List<String> home = texts(main);
        assertTrue(home.toString(), home.containsAll(List.of("今日1次", "1张", "已完成10课时", "共1条")));
        // the training card opens his learning report
        RecyclerView cards = view(main, R.id.rv_content);
        // The adapter's data holds one entity per card, and the loop below walks it until it finds
        // the training kind, so the index it stops at is the row to click. If no card had that
        // kind, get would throw IndexOutOfBoundsException.
        List<?> types = ((BaseQuickAdapter<?, ?>) cards.getAdapter()).getData();
        int training = 0;
        while (((WorkHomeMultilItemEntity) types.get(training)).getItemType() != WorkHomeMultilItemEntity.WORK_EDUCATION) training++;
        clickRow(cards, training);
        LessonReportActivity report = next(LessonReportActivity.class);
        settle();
        assertTrue(texts(report).toString(), texts(report).contains("已完成10课时"));
        report.finish();

        // a manager makes up a clock-in for him: the open socket brings it as a dialog and a notification
        String time = LocalDateTime.now().withSecond(0).withNano(0).toString().replace('T', ' ');
        // The made-up time is the current minute, and LocalDateTime.toString leaves out zero
        // seconds, so the string reads yyyy-MM-dd HH:mm. That is why substring(11, 16) further
        // down gives exactly the HH:mm part.
        post("/apiV2/attendance/makeUp", governmentToken(), "{\"userId\":201,\"projectId\":301,\"time\":\"" + time + "\"}");
        // waitFor polls the condition instead of asserting once, because the dialog comes from the
        // server's push and not from the post's response.
        waitFor("the pushed clock-in", () -> ShadowDialog.getLatestDialog() instanceof AtdTopDialog);
        Dialog pushed = dialog();
        assertTrue(texts(pushed.getWindow().getDecorView()).contains("木工班"));
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor("the notification", () -> !shadowOf(notifications).getAllNotifications().isEmpty());
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        // The title is the HH:mm slice of the made-up time followed by the entry marker.
        // substring(11, 16) skips the 11 characters of the date and the space.
        assertEquals(time.substring(11, 16) + "进场", shadowOf(notification).getContentTitle().toString());
        // The notification's content intent is opened as the activity it targets, which checks
        // that tapping it leads to the day's records with the made-up entry in them.
        MemberAtdStatisticsActivity records = open(shadowOf(notification.contentIntent).getSavedIntent());
        settle();
        RecyclerView day = view(records, R.id.rv_content);
        assertTrue(rows(day).toString(), rows(day).contains(time.substring(11, 16) + " | 进场 | 绍兴城东安置房项目"));

        // the second tab is the web page for a new order, opened with the session
        tab(main, 1);
        WebView page = webView(main.getWindow().getDecorView());
        // The expected URL carries the session of the account stored through RealmHelper, and it
        // ends with the literal idPath=null as the app builds it.
        assertEquals(server().url() + "/views/gzz/createOrder?roleLevel=21&sessionToken=" + RealmHelper.getAccountRealBean().getSession() + "&idPath=null",
                shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aComplaintIsFiledCheckedAndListed() {
        MainActivity main = startAsWorker();
        settle();
        // The test relies on row 2 of the function menu being the entry that opens the complaint
        // list.
        clickRow(view(main, R.id.fmw_menu), 2);
        ComplaintListActivity list = next(ComplaintListActivity.class);
        settle();
        RecyclerView complaints = view(list, R.id.rv_content);
        assertEquals("TS901 | 待项目受理 | 绍兴城东安置房项目 | 2024-05-06", rows(complaints).get(0));
        clickRow(complaints, 0);
        ComplaintDetailActivity detail = next(ComplaintDetailActivity.class);
        settle();
        assertTrue(texts(detail).toString(), texts(detail).toString().contains("4月工资未按时发放"));
        detail.finish();

        click(list, R.id.ll_at_right);
        CreateComplaintActionActivity form = next(CreateComplaintActionActivity.class);
        // Saving an empty form names the project first. The later saves show that the phone is
        // checked next, once a project is picked.
        click(form, R.id.btn_save);
        assertEquals("请选择投诉的项目", toast());
        click(form, R.id.tsw_project_name);
        settle();
        clickRow(dialog().findViewById(R.id.rv_content), 0);
        click(form, R.id.btn_save);
        assertEquals("请填写联系电话", toast());
        click(form, R.id.tsw_phone);
        // The phone and description rows each open an edit dialog. Text goes into its et_content,
        // and tv_confirm applies it to the form.
        type(dialog().findViewById(R.id.et_content), "13900000201");
        click(dialog().findViewById(R.id.tv_confirm));
        click(form, R.id.tcw_des);
        type(dialog().findViewById(R.id.et_content), "班组长拖欠三月份工资未发放");
        click(dialog().findViewById(R.id.tv_confirm));
        click(form, R.id.btn_save);
        settle();
        assertEquals("创建投诉单成功", toast());
        List<JsonObject> table = server().store().table("complaints");
        // The newest complaint is taken as the table's last element. Its seqNo and time then build
        // the row the list must show, with time as epoch milliseconds formatted as yyyy-MM-dd in
        // the default zone.
        JsonObject filed = table.get(table.size() - 1);
        assertEquals("班组长拖欠三月份工资未发放", filed.get("content").getAsString());
        // complaints is still the list screen's RecyclerView, so this check shows that the list
        // refreshed after the form saved.
        assertTrue(rows(complaints).toString(), rows(complaints).contains(filed.get("seqNo").getAsString() + " | 待项目受理 | 绍兴城东安置房项目 | "
                + new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(filed.get("time").getAsLong()))));
    }

    private static String governmentToken() throws Exception {
        // Logs in as the government account with role 70 and no session token, then reads d.token
        // from the JSON reply. A reply without d or token throws instead of returning null.
        String login = post("/apis/user/login", null, "{\"username\":\"" + GOV + "\",\"password\":\"" + GOV_PASSWORD + "\",\"role\":\"70\"}");
        return JsonParser.parseString(login).getAsJsonObject().getAsJsonObject("d").get("token").getAsString();
    }

    private static String post(String path, String token, String json) throws Exception {
        // A given token travels in the query as sessionToken, not as a header. A null token adds
        // nothing to the URL.
        Request request = new Request.Builder().url(server().url() + path + (token == null ? "" : "?sessionToken=" + token))
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // try-with-resources closes the response once body().string() has read it fully. The
        // status code is not looked at, so any reply body is returned as it is.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    private static WebView webView(View view) {
        // Searches depth-first and returns the first WebView, the root itself included, or null if
        // there is none. The loop's instanceof guard ends the search at once on leaf views.
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
