/*
 * Drives the login screen and the account pages of the main screen under Robolectric. Each account
 * action is checked against up to three things: the toast or screen the app shows, the local Realm
 * account record, and the test server's records or request count. Codes sent by SMS are read back
 * from the server's sms table, so a test can type a wrong code first and then the right one. Tests
 * that change shared server records put the old values back in finally blocks.
 */
package com.dradabex.allapp.ui.main;

import static com.dradabex.allapp.support.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.dradabex.allapp.R;
import com.dradabex.allapp.model.db.RealmHelper;
import com.dradabex.allapp.model.db.realmbean.AccountRealmBean;
import com.dradabex.allapp.ui.main.activity.BindPhoneActivity;
import com.dradabex.allapp.ui.main.activity.GuideActivity;
import com.dradabex.allapp.ui.main.activity.LoginActivity;
import com.dradabex.allapp.ui.main.activity.MainActivity;
import com.dradabex.allapp.ui.main.activity.ModifyPasswordActivity;
import com.dradabex.allapp.ui.main.activity.SelectServiceActivity;
import com.dradabex.allapp.ui.main.activity.SetupActivity;
import com.dradabex.allapp.ui.main.activity.TwoCodeScanActivity;
import com.dradabex.allapp.ui.main.activity.WelcomeActivity;
import com.dradabex.allapp.ui.user.activity.MemberDetailActivity;
import com.dradabex.ymlibrary.utils.common.FileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import io.realm.Realm;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The account jobs through the app's own screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * The government account's seeded phone. Login codes are sent to it, and it is written back
     * after a new phone has been bound.
     */
    private static final String GOV_PHONE = "13900000070";

    /** The newest code the server stand-in has sent to the phone for the purpose. */
    private static String sentCode(String phone, String purpose) {
        List<JsonObject> sms = server().store().table("sms");
        // Scanning from the table's end returns the latest code for that phone and purpose, so a
        // code asked for again replaces the earlier one. No match fails the test instead of
        // returning null.
        for (int i = sms.size() - 1; i >= 0; i--) {
            JsonObject m = sms.get(i);
            if (phone.equals(m.get("phone").getAsString()) && purpose.equals(m.get("purpose").getAsString())) {
                return m.get("code").getAsString();
            }
        }
        throw new AssertionError("no code sent to " + phone);
    }

    private static JsonObject govAccount() {
        // Matches on the username GOV. Assertions below read the server's later changes through
        // the returned object, and the finally block edits it to restore values.
        for (JsonObject a : server().store().table("accounts")) if (GOV.equals(a.get("username").getAsString())) return a;
        throw new AssertionError("no government account");
    }

    /** Taps the view under the dialog shown last that shows the text (one of its buttons). */
    private static void tapDialog(String text) {
        // Searching the dialog's whole decor view also finds buttons in the window's button bar. A
        // miss fails with every text the dialog shows.
        View found = find(dialog().getWindow().getDecorView(), text);
        if (found == null) throw new AssertionError("no " + text + " in " + texts(dialog().getWindow().getDecorView()));
        click(found);
    }

    /**
     * Depth-first search. A TextView whose text equals the target matches before any children are
     * examined, and the loop only runs for ViewGroups. The first match in child order wins, and
     * the result is null when there is none.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Logs in as government, lets the home screen load, then switches to tab 4, the page with the
     * profile and the account entries used below.
     */
    private static MainActivity mine() {
        MainActivity main = startAsGovernment();
        settle();
        tab(main, 4);
        return main;
    }

    /** A code sent to the phone logs in; a wrong code is refused and a new one may be asked for at once. */
    @Test
    public void phoneAndSmsCodeLogIn() {
        LoginActivity login = startToLogin();
        click(login, R.id.rb_login_with_code);
        assertEquals(View.VISIBLE, view(login, R.id.view_login_with_code).getVisibility());
        click(login, R.id.tv_get_code);
        // Asking for a code with no phone typed is refused before any request is sent.
        assertEquals("请输入手机号", toast());

        type(login, R.id.edit_account_phone, GOV_PHONE);
        click(login, R.id.tv_get_code);
        settle();
        TextView getCode = view(login, R.id.tv_get_code);
        // Once a code is sent the button is disabled, and a further tap only shows a toast.
        assertFalse(getCode.isEnabled());
        click(getCode);
        assertEquals("验证码已发送，请稍等...", toast());

        // Chooses a code certain to differ from the one sent: 000000, or 111111 if the real code
        // happens to be 000000.
        type(login, R.id.edit_account_code, "000000".equals(sentCode(GOV_PHONE, "login")) ? "111111" : "000000");
        click(login, R.id.btn_login);
        // A refused login re-enables the button with its first label, so a new code can be asked
        // for at once. waitFor polls until that happens.
        waitFor("the refusal", getCode::isEnabled);
        assertEquals("获取验证码", getCode.getText().toString());
        assertFalse(login.isFinishing());

        click(getCode);
        settle();
        // sentCode now returns the second, newer code, because its search starts from the table's
        // end.
        type(login, R.id.edit_account_code, sentCode(GOV_PHONE, "login"));
        click(login, R.id.btn_login);
        next(MainActivity.class);
        assertTrue(RealmHelper.getAccountRealBean().isLogined());
    }

    /** The title's right button shows the server's customer-service contacts; none entered, it says so. */
    @Test
    public void customerServiceContacts() {
        LoginActivity login = startToLogin();
        click(login, R.id.ll_at_right);
        // The contacts arrive by request, so the test waits until the dialog's tv_phone exists.
        waitFor("the contacts", () -> dialog().findViewById(R.id.tv_phone) != null);
        assertEquals("4000000000", ((TextView) dialog().findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("service@example.com", ((TextView) dialog().findViewById(R.id.tv_email)).getText().toString());
        dialog().dismiss();

        JsonObject resource = server().store().value("systemResource").getAsJsonObject();
        // Removing contractInfo from the stored systemResource makes the next answer carry no
        // contacts. The finally block puts it back for the other tests.
        JsonObject contacts = resource.remove("contractInfo").getAsJsonObject();
        try {
            click(login, R.id.ll_at_right);
            waitFor("the refusal", () -> "未录入客服信息".equals(toast()));
        } finally {
            resource.add("contractInfo", contacts);
        }
    }

    /** A start with a server but no account record shows the guide; its last page goes on to the server choice. */
    @Test
    public void firstRunGuide() {
        startToLogin();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Deleting every AccountRealmBean inside a transaction leaves WelcomeActivity with no
        // account record to read.
        realm.delete(AccountRealmBean.class);
        realm.commitTransaction();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        GuideActivity guide = next(GuideActivity.class);
        ViewPager pages = view(guide, R.id.vp_guide);
        // The start button stays hidden until the last page. idle() runs pending main-thread work
        // so the page change can show the button before the tap.
        assertEquals(View.GONE, view(guide, R.id.btn_start).getVisibility());
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        idle();
        click(guide, R.id.btn_start);
        next(SelectServiceActivity.class);
        // Tapping start marks the guide as seen on the account record and moves on to the server
        // choice.
        assertTrue(RealmHelper.getAccountRealBean().isGuided());
    }

    /** My profile and region; my QR code, scanned from its picture, opens my detail; an ID number typed opens that worker's. */
    @Test
    public void profileRegionAndQrCode() throws Exception {
        // Marks external storage as mounted for screens that read or write files.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = mine();
        List<String> shown = texts(main);
        assertTrue(shown.toString(), shown.containsAll(List.of("王监管", "13900000100", "所属地区", "浙江省/绍兴市")));

        click(main, R.id.ctv_two_code);
        settle();
        assertEquals("王监管", ((TextView) dialog().findViewById(R.id.tv_name)).getText().toString());
        Bitmap code = ((BitmapDrawable) ((ImageView) dialog().findViewById(R.id.iv_code)).getDrawable()).getBitmap();
        // The dialog's QR bitmap is written to a PNG in the cache directory so the scan screen can
        // decode it later as a picked picture.
        File picture = new File(main.getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            code.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        dialog().dismiss();

        click(main, R.id.ctv_scan);
        TwoCodeScanActivity scan = next(TwoCodeScanActivity.class);
        click(scan, R.id.btn_scan);
        Activity selector = next(Activity.class);
        ShadowActivity gallery = shadowOf(selector);
        // The chooser's own pending request is answered with the picture's file URI. The scan
        // screen then receives the chooser's result code and intent as its own result.
        gallery.receiveResult(gallery.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        shadowOf(scan).receiveResult(selector.getIntent(), gallery.getResultCode(), gallery.getResultIntent());
        MemberDetailActivity me = next(MemberDetailActivity.class);
        settle();
        // The decoded code opens the logged-in user's detail screen, which shows that user's ID
        // number.
        assertTrue(texts(me).contains("330602198001010011"));

        // A typed ID number opens the same detail screen for a seeded worker. An ID with no record
        // is answered with a toast.
        type(scan, R.id.et_id_number, "330602199003150031");
        click(scan, R.id.btn_confirm);
        MemberDetailActivity worker = next(MemberDetailActivity.class);
        settle();
        assertTrue(texts(worker).toString(), texts(worker).contains("张三"));

        type(scan, R.id.et_id_number, "110101190001010000");
        click(scan, R.id.btn_confirm);
        waitFor("the refusal", () -> "记录不存在".equals(toast()));
    }

    /** A phone bound with its code, and a new password, are kept by the server; a wrong code or old password is refused. */
    @Test
    public void bindPhoneAndChangePassword() {
        // Read before any step, so the finally block can restore phone and password on this object
        // even if an assertion fails.
        JsonObject account = govAccount();
        MainActivity main = mine();
        try {
            click(main, R.id.ctv_bind_phone);
            BindPhoneActivity bind = next(BindPhoneActivity.class);
            type(bind, R.id.et_phone, "1390000");
            click(bind, R.id.tv_get_code);
            // A phone number that is too short is refused locally.
            assertEquals("请输入正确的手机号", toast());
            type(bind, R.id.et_phone, "13900009999");
            click(bind, R.id.tv_get_code);
            waitFor("the code", () -> "验证码已发送".equals(toast()));
            type(bind, R.id.et_code, "000000".equals(sentCode("13900009999", "bind")) ? "111111" : "000000");
            click(bind, R.id.btn_bind);
            waitFor("the refusal", () -> "验证码错误或已过期".equals(toast()));
            type(bind, R.id.et_code, sentCode("13900009999", "bind"));
            click(bind, R.id.btn_bind);
            waitFor("the binding", bind::isFinishing);
            assertEquals("13900009999", account.get("phone").getAsString());
            // The binding updates both the account row and the users row linked to it through
            // userId.
            assertEquals("13900009999", server().store().byId("users", account.get("userId")).get("phone").getAsString());

            click(main, R.id.ctv_modify_password);
            ModifyPasswordActivity modify = next(ModifyPasswordActivity.class);
            type(modify, R.id.et_old_password, "gov123");
            type(modify, R.id.et_new_password, "gov123");
            click(modify, R.id.btn_modify);
            // Equal old and new passwords are refused locally. A wrong old password is refused
            // only by the server.
            assertEquals("新密码和旧密码相同，请重新输入", toast());
            type(modify, R.id.et_new_password, "newpass1");
            click(modify, R.id.btn_modify);
            waitFor("the refusal", () -> "原密码错误".equals(toast()));
            type(modify, R.id.et_old_password, GOV_PASSWORD);
            click(modify, R.id.btn_modify);
            waitFor("the change", modify::isFinishing);
            assertEquals("密码修改成功", toast());
            // The server keeps the new password exactly as typed.
            assertEquals("newpass1", account.get("password").getAsString());
        } finally {
            // Restores the seed's phone and password, because later government logins use them.
            account.addProperty("phone", GOV_PHONE);
            account.addProperty("password", GOV_PASSWORD);
        }
    }

    /** The face-feature cache's size is shown and cleared; "cancel account" only answers with a notice. */
    @Test
    public void clearCacheAndCancelAccount() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A 2048-byte file under the feature cache's name in the app directory. The page shows it
        // as 2.0kb, since 2048 / 1024 = 2.0.
        File cache = new File(FileUtil.getAppDirectory(org.robolectric.RuntimeEnvironment.getApplication()),
                "USER_FEATURE_LOCAL_LIST_LOCAL_HASH_MAP");
        try (FileOutputStream out = new FileOutputStream(cache)) {
            out.write(new byte[2048]);
        }
        MainActivity main = mine();
        assertTrue(texts(main).contains("特征缓存2.0kb"));
        click(main, R.id.ctv_clear);
        // Declining the dialog keeps the file. Confirming deletes it, and the page then shows the
        // no-cache label.
        tapDialog("不清除");
        assertTrue(cache.exists());
        click(main, R.id.ctv_clear);
        tapDialog("清除");
        assertFalse(cache.exists());
        assertTrue(texts(main).contains("未缓存特征"));

        // Comparing request counts before and after shows that cancelling the account only shows a
        // notice and sends nothing to the server.
        int requests = server().requestCount();
        click(main, R.id.ctv_cancel_account);
        tapDialog("确认");
        assertEquals("后台已收到您的注销账号要求，请留意电话通知。", toast());
        assertEquals(requests, server().requestCount());
    }

    /** Setup shows the server and version and checks for updates; logging out ends the session on the server. */
    @Test
    public void setupShowsServerAndVersionThenLogsOut() throws Exception {
        MainActivity main = mine();
        // The session is read before logging out, so the server can be asked about it afterwards.
        String session = RealmHelper.getAccountRealBean().getSession();
        click(main, R.id.ctv_setup);
        SetupActivity setup = next(SetupActivity.class);
        List<String> shown = texts(setup);
        // The setup page names the local server with its port, and the version row starts with the
        // version string shown.
        assertTrue(shown.toString(), shown.contains("本机服务器(127.0.0.1:" + server().port() + ")"));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("当前版本(v1.15.89")));
        click(setup, R.id.tsw_version);
        assertEquals("当前已是最新版本", toast());

        click(setup, R.id.btn_logout);
        // Cancelling the logout dialog leaves the account logged in.
        tapDialog("取消");
        assertTrue(RealmHelper.getAccountRealBean().isLogined());
        click(setup, R.id.btn_logout);
        tapDialog("确定");
        next(LoginActivity.class);
        settle();
        assertTrue(main.isFinishing());
        assertFalse(RealmHelper.getAccountRealBean().isLogined());
        // A separate OkHttp client calls keepAlive with the old token, and the server answers code
        // 401, showing that it ended the session.
        String answer = new OkHttpClient().newCall(new Request.Builder()
                .url(server().url() + "/apiV3/token/keepAlive?sessionToken=" + session).build()).execute().body().string();
        assertTrue(answer, answer.contains("\"code\":401"));
    }

    /** Switching server from setup logs out and asks for a server again; the one picked leads to login. */
    @Test
    public void switchServerFromSetup() {
        MainActivity main = mine();
        click(main, R.id.ctv_setup);
        SetupActivity setup = next(SetupActivity.class);
        click(setup, R.id.tsw_server);
        // Confirming the switch clears both the chosen server and the login on the account record,
        // and closes the main screen.
        tapDialog("确定");
        SelectServiceActivity select = next(SelectServiceActivity.class);
        assertTrue(main.isFinishing());
        assertFalse(RealmHelper.getAccountRealBean().isService());
        assertFalse(RealmHelper.getAccountRealBean().isLogined());

        androidx.recyclerview.widget.RecyclerView list = view(select, R.id.rv_content);
        // The server list loads by request, so the test waits for more than one entry before
        // tapping the first.
        waitFor("the server list", () -> list.getAdapter().getItemCount() > 1);
        clickRow(list, 0);
        next(LoginActivity.class);
        assertTrue(RealmHelper.getAccountRealBean().isService());
    }
}
