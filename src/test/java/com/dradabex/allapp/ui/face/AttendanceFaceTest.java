package com.dradabex.allapp.ui.face;

import static com.dradabex.allapp.support.AppTestSupport.*;
import static com.dradabex.allapp.ui.project.Screens.managersProject;
import static com.dradabex.allapp.ui.project.Screens.menu;
import static com.dradabex.allapp.ui.user.MemberSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.main.activity.MainActivity;
import com.dradabex.allapp.ui.userBankCard.UserBankCardCreateActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.io.File;

/**
 * Attendance by face: a manager's own attendance; a worker's make-up attendance, his face photo and
 * his state in the project (away and back); the project's face features; and the wage cards of a
 * worker. The face engine's licence is refused, so what needs a face stops there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AttendanceFaceTest {
    private static final String CARD = "{\"name\":\"张三\",\"sex\":\"男\",\"cardNo\":\"330602199003150031\"}";

    /**
     * Project 301 opened from the projects tab, then 张三 found by the members' search and opened,
     * as the screens that follow expect (they read the project and the worker the app keeps).
     */
    private static Activity workerOfProject() {
        MainActivity main = startAsGovernment();
        tab(main, 1);
        clickRow(main.findViewById(R.id.rv_content), 0);
        next(Activity.class);
        settle();
        tab(main, 2);
        click(main, R.id.ll_center);
        Activity search = next(Activity.class);
        EditText text = find(search.findViewById(R.id.sw_search), EditText.class);
        text.setText("张三");
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        clickRow(search.findViewById(R.id.rv_content), 0);
        Activity detail = next(Activity.class);
        settle();
        return detail;
    }

    private static JsonObject stayOf(String userId) {
        JsonObject query = new JsonObject();
        query.addProperty("userId", userId);
        query.addProperty("projectId", "301");
        return server().store().first("userProjects", query);
    }

    @Test
    public void ownAttendanceWaitsForAFaceTheEngineCannotMatch() throws Exception {
        File picture = device(CARD);
        System.setProperty("baidu.location", "30.010,120.600");
        // the project lets its managers attend by themselves, and the manager has his entry photo
        JsonObject project = new JsonObject();
        project.addProperty("projectId", "302");
        JsonObject setting = server().store().first("projectSettings", project);
        setting.addProperty("enableSelfAtd", 1);
        setting.addProperty("enableManagerSelfAtd", 1);
        JsonObject feature = new JsonObject();
        feature.addProperty("projectId", 302);
        feature.addProperty("userId", 210);
        feature.addProperty("idNumber", "330603198309090057");
        feature.addProperty("name", "冯经理");
        feature.addProperty("pic", picture.getAbsolutePath());
        feature.addProperty("status", 4);
        server().store().insert("userFeats", feature);
        Activity self = menu(managersProject(), "自助考勤");
        assertShows(self, "考勤类型", "进场");
        assertEquals(View.VISIBLE, self.findViewById(R.id.btn_submit).getVisibility());
        click(self, R.id.btn_submit);
        assertEquals("请拍摄考勤照片", toast());
        click(self, R.id.iv_add_photo);
        Activity face = next(MatchFaceVideoActivity.class);
        settle();
        // no face feature without the engine: nothing to match, no photo comes back
        assertNotNull(toast());
        face.finish();
        click(self, R.id.btn_submit);
        assertEquals("请拍摄考勤照片", toast());
    }

    @Test
    public void aMakeUpAttendanceIsOfferedOnTheProjectsSettingAndWaitsForAFace() throws Exception {
        File picture = device(CARD);
        // 张三 entered the project with a face photo (kept as the enrolment keeps it: the file's path); 李四 without
        stayOf("201").addProperty("facePhoto", picture.getAbsolutePath());
        workerOfProject();
        // opened as the group leaders' member detail opens it
        Activity makeUp = open(route("/member/make/up/atd/activity").withString("userId", "202").withString("projectId", "301").withString("groupId", "402"));
        settle();
        // no entry photo: refused
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("进场照片不存在，请上传进场图片或联系管理员"));
        assertEquals(View.GONE, makeUp.findViewById(R.id.btn_submit).getVisibility());
        makeUp.finish();

        // with his entry photo, the project's setting allows it: submit shows, and wants the face
        makeUp = open(route("/member/make/up/atd/activity").withString("userId", "201").withString("projectId", "301").withString("groupId", "401"));
        settle();
        assertEquals(View.VISIBLE, makeUp.findViewById(R.id.btn_submit).getVisibility());
        click(makeUp, R.id.tsw_area);
        choose(1);
        assertShows(makeUp, "张三", "1号楼");
        click(makeUp, R.id.btn_submit);
        assertEquals("请拍摄考勤照片", toast());
    }

    @Test
    public void aWorkerIsMarkedAwayAndBackButHisFaceIsNotReplacedWithoutTheEngine() throws Exception {
        File picture = device(CARD);
        workerOfProject();
        // the feature card of the project managers' member detail opens it
        Activity feature = open(route("/activity/atd/feature/detail"));
        settle();
        assertShows(feature, "确认进场");
        click(feature, R.id.tsw_status);
        settle();
        choose(0);
        settle();
        assertShows(feature, "暂时离场");
        assertEquals("6", stayOf("201").get("status").getAsString());
        click(feature, R.id.tsw_status);
        settle();
        choose(1);
        settle();
        assertShows(feature, "确认进场");
        assertEquals("4", stayOf("201").get("status").getAsString());

        // a new face photo: its feature can't be extracted
        click(feature, R.id.iv_add_photo);
        sheet(1);
        selectPicture(feature, picture);
        settle();
        assertEquals("提取人脸特征失败，请重试", toast());
        assertEquals(View.GONE, feature.findViewById(R.id.btn).getVisibility());
    }

    @Test
    public void theProjectsFeaturesAreNotDownloadedWithoutTheEngine() throws Exception {
        Activity download = menu(managersProject(), "下载人脸特征");
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("人脸识别引擎初始化失败，无法下载人员特征，请联系管理员"));
        for (View v : all(dialog().getWindow().getDecorView())) {
            if (v instanceof TextView && "返回".contentEquals(((TextView) v).getText())) click(v);
        }
        assertTrue(download.isFinishing());
    }

    @Test
    public void aWorkersWageCardsAreListedAndOneAddedBehindTheLockScreen() throws Exception {
        startAsGovernment();
        // the wage-card row of Mine is the workers' platform's: by its route, with the worker's ID number
        Activity cards = open(route("/user/bank/card/list/activity").withString("idNumber", "330602199003150031"));
        settle();
        RecyclerView list = cards.findViewById(R.id.rv_content);
        assertTrue(rows(list).toString(), rows(list).toString().contains("6217000000000000201"));
        click(cards, R.id.ll_at_right);
        assertEquals("没有指纹权限", toast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        click(cards, R.id.ll_at_right);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("添加银行卡需要手机安全验证,是否现在设置锁屏密码"));
        dialog().dismiss();

        KeyguardManager keyguard = (KeyguardManager) RuntimeEnvironment.getApplication().getSystemService(Context.KEYGUARD_SERVICE);
        shadowOf(keyguard).setIsKeyguardSecure(true);
        shadowOf(keyguard).setIsDeviceSecure(true);
        click(cards, R.id.ll_at_right);
        // the lock screen's password asked for: a wrong one, then the right one
        android.content.Intent confirm = shadowOf(cards).getNextStartedActivityForResult().intent;
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, confirm.getAction());
        shadowOf(cards).receiveResult(confirm, Activity.RESULT_CANCELED, null);
        assertEquals("密码错误，请重试", toast());
        click(cards, R.id.ll_at_right);
        shadowOf(cards).receiveResult(shadowOf(cards).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        Activity card = next(Activity.class);
        click(card.findViewById(R.id.tsw_card_no));
        edit("6217000000000008201");
        click(card.findViewById(R.id.tsw_card_phone));
        edit("13900000201");
        click(card.findViewById(R.id.tsw_card_user_name));
        edit("张三");
        click(card, R.id.btn);
        settle();
        assertEquals("新增银行卡成功", toast());
        assertTrue(rows(list).toString(), rows(list).toString().contains("6217000000000008201"));
    }

    @Test
    public void aWageCardIsAddedBehindAFingerprint() throws Exception {
        startAsGovernment();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        Activity cards = open(route("/user/bank/card/list/activity").withString("idNumber", "330602199003150031"));
        settle();
        ShadowFingerprintManager fingerprints = Shadow.extract(cards.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        click(cards, R.id.ll_at_right);
        assertTrue(dialog().isShowing());
        // the finger laid on the sensor opens the card's form
        fingerprints.authenticationSucceeds();
        next(UserBankCardCreateActivity.class);
    }
}
