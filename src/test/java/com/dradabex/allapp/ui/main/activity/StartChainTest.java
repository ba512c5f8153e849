/*
 * Drives the app's start-up and account flow as a user would: the welcome screen's agreement
 * dialog and permission request, the server picker, password login, the station and government
 * home screens, a restart that resumes or drops the session, and the main screen's tabs and back
 * key. Each test builds real activities and moves between them with AppTestSupport helpers such as
 * next, click, type and settle, so steps run in a fixed order. The agreement flag lives in SPUtils
 * and the account in RealmHelper, and the assertions read both.
 */
package com.dradabex.allapp.ui.main.activity;

import static com.dradabex.allapp.support.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.dradabex.allapp.R;
import com.dradabex.allapp.support.AppTestSupport;
import com.dradabex.allapp.model.db.RealmHelper;
import com.dradabex.allapp.ui.constant.PermissionConstant;
import com.dradabex.ymlibrary.utils.common.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The start-up and account jobs, through the app's own screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    /**
     * Confirming the agreement stores user_agreement as true and requests exactly the
     * PermissionConstant.NEED_PERMISSIONS list, in the same order because lists are compared; only
     * once those are granted does the server picker open.
     */
    @Test
    public void agreementIsAskedThenThePermissionsThenAServer() {
        server();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // dialog() is read straight after setup(), so the agreement has to be shown while the
        // welcome screen is being created, not after a later event.
        Dialog agreement = dialog();
        click(agreement.findViewById(R.id.tv_confirm));
        assertTrue(SPUtils.getInstance().getBoolean("user_agreement"));
        assertEquals(Arrays.asList(PermissionConstant.NEED_PERMISSIONS),
                Arrays.asList(shadowOf(welcome).getLastRequestedPermission().requestedPermissions));
        // grantPermissions answers the pending request, and next then requires
        // SelectServiceActivity to be the next screen started.
        grantPermissions(welcome);
        next(SelectServiceActivity.class);

        // agreed once, it is not asked again; declining it leaves the app
        SPUtils.getInstance().put("user_agreement", false);
        // Setting the flag back to false makes a fresh welcome screen ask again, which is the only
        // way to reach the cancel path; tv_cancel then finishes that screen.
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        click(dialog().findViewById(R.id.tv_cancel));
        assertTrue(again.isFinishing());
    }

    /**
     * Reaching the picker repeats the agreement and permission steps; the list is awaited until it
     * holds more than one row, and row 0 is the server at 127.0.0.1.
     */
    @Test
    public void aServerIsPickedFromTheListOrEnteredByHand() {
        server();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        click(dialog().findViewById(R.id.tv_confirm));
        grantPermissions(welcome);
        SelectServiceActivity select = next(SelectServiceActivity.class);
        RecyclerView list = view(select, R.id.rv_content);
        waitFor("the server list", () -> list.getAdapter().getItemCount() > 1);
        assertTrue(rows(list).toString(), rows(list).get(0).contains("127.0.0.1"));

        click(select.findViewById(R.id.ll_at_right));
        Dialog custom = dialog();
        type(custom.findViewById(R.id.et_name), "本机");
        // The octet 300 is above 255, so with a name and port 80 filled in, the address is the one
        // bad field and the dialog refuses it with the toast checked below.
        type(custom.findViewById(R.id.et_ip), "127.0.0.300");
        type(custom.findViewById(R.id.et_port), "80");
        click(custom.findViewById(R.id.tv_confirm));
        assertEquals("请输入正确的服务器名称或地址和端口号", toast());

        // Picking row 0 saves it as JSON under SERVER with the server's port, sets the account
        // bean's service flag, and opens login with a non-empty server name.
        clickRow(list, 0);
        LoginActivity login = next(LoginActivity.class);
        assertTrue(SPUtils.getInstance().getString("SERVER").contains("\"port\":" + server().port()));
        assertTrue(RealmHelper.getAccountRealBean().isService());
        assertFalse(((TextView) view(login, R.id.tv_service_name)).getText().toString().isEmpty());
    }

    /**
     * A wrong password keeps the login screen open and is awaited with waitFor, since the refusal
     * toast appears only after the reply; the later login with GOV and GOV_PASSWORD then stores
     * the role code and the logged-in flag.
     */
    @Test
    public void aPasswordLoginOpensTheMainScreenAndAWrongOneIsRefused() {
        LoginActivity login = startToLogin();
        type(login, R.id.edit_account_name, GOV);
        type(login, R.id.edit_account_password, "wrong");
        click(login, R.id.btn_login);
        waitFor("the refusal", () -> "用户名或密码错误".equals(toast()));
        assertFalse(login.isFinishing());

        MainActivity main = login(login, GOV, GOV_PASSWORD);
        assertEquals(70, RealmHelper.getAccountRealBean().getRoleCode());
        assertTrue(RealmHelper.getAccountRealBean().isLogined());
        settle();
        assertTrue(texts(main).toString(), texts(main).contains("项目今日出勤"));
    }

    @Test
    public void aStationAccountGetsTheStationCards() {
        MainActivity main = startAsStation();
        settle();
        // The second settle lets the cards update their contents after the rows are taken, before
        // their text is read, so the 塔吊管理 card shows its count of 1.
        List<View> cards = rowViews(view(main, R.id.rv_content));
        settle();
        List<String> shown = cards.stream().map(AppTestSupport::text).collect(Collectors.toList());
        assertTrue(shown.toString(), shown.contains("塔吊管理 | 1 | 辖区塔吊个数"));
    }

    /**
     * After a government sign-in, a fresh welcome screen skips login and goes straight to
     * MainActivity, showing the brand 智慧工地 and saving ROLES_JSON with the role 政府人员.
     */
    @Test
    public void aRestartLoadsTheBrandAndResourcesAndKeepsTheSessionUntilItExpires() throws Exception {
        startAsGovernment();
        settle();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        next(MainActivity.class);
        assertEquals("智慧工地", ((TextView) view(welcome, R.id.tv_name)).getText().toString());
        assertTrue(SpUtils.readStr(welcome, "ROLES_JSON", "").contains("政府人员"));

        // the server forgets the session (as when it times out)
        new OkHttpClient().newCall(new Request.Builder().post(RequestBody.create(null, new byte[0]))
                .url(server().url() + "/apis/user/logout?sessionToken=" + RealmHelper.getAccountRealBean().getSession())
                .build()).execute().close();
        // With the session logged out through the server's logout API, the next start-up has to
        // send the user to LoginActivity instead of the main screen.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        next(LoginActivity.class);
    }

    /**
     * Tabs 1 to 4 each show a name from the server's data; the first back press only toasts and
     * keeps the screen, and a second press straight after it finishes the activity.
     */
    @Test
    public void theTabsShowTheServersDataAndBackTwiceLeaves() {
        MainActivity main = startAsGovernment();
        settle();
        tab(main, 1);
        assertTrue(texts(main).toString(), texts(main).contains("绍兴城东安置房项目"));
        tab(main, 2);
        assertTrue(texts(main).toString(), texts(main).contains("张三"));
        tab(main, 3);
        assertTrue(texts(main).toString(), texts(main).contains("赵六"));
        tab(main, 4);
        assertTrue(texts(main).toString(), texts(main).contains("王监管"));

        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出应用", toast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
