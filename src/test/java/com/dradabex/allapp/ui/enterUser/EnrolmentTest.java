package com.dradabex.allapp.ui.enterUser;

import static com.dradabex.allapp.support.AppTestSupport.*;
import static com.dradabex.allapp.ui.project.Screens.managersProject;
import static com.dradabex.allapp.ui.project.Screens.menu;
import static com.dradabex.allapp.ui.user.MemberSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dradabex.allapp.R;
import com.dradabex.allapp.idcard.BluetoothDeviceReaderCardActivity;
import com.dradabex.allapp.idcard.BluetoothDeviceReaderCardActivityV2;
import com.dradabex.allapp.idcard.BluetoothDeviceReaderCardActivityV3;
import com.dradabex.allapp.idcard.NeizhiDeviceReaderCardActivity;
import com.dradabex.allapp.idcard.NeizhiDeviceReaderCardActivityV2;
import com.dradabex.allapp.idcard.OtgUsbReaderCardActivity;
import com.dradabex.allapp.ui.enterUser.activity.EnterProjectCompleteActivity;
import com.dradabex.allapp.ui.enterUser.activity.PerfectUserRealInfoActivity;
import com.dradabex.allapp.ui.enterUser.widget.ComparePhotoWidget;
import com.dradabex.allapp.ui.face.MatchFaceVideoActivity;
import com.dradabex.allapp.ui.main.activity.SimpleBridgeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/**
 * Enrolling a worker into a project from the project's add-worker screen: the reader chosen reads
 * his ID card, then his real-name info, his account, his entry into the project and a group, his
 * contract, credentials, wage card and signature follow, up to the finish screen and its QR code.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class EnrolmentTest {
    private static final String ID_NUMBER = "330602199201010014";
    private static final String CARD = "{\"name\":\"陈新\",\"sex\":\"男\",\"nation\":\"汉\",\"birth\":\"19920101\","
            + "\"address\":\"浙江省绍兴市越城区人民路1号\",\"cardNo\":\"" + ID_NUMBER + "\",\"authority\":\"绍兴市公安局越城分局\","
            + "\"periodStart\":\"20150101\",\"periodEnd\":\"20350101\",\"photo\":\"member-picture.png\"}";

    /**
     * The add-worker screen of project 302, opened from the project's detail (which makes it the
     * project at hand) by its grid entry, which the project build offers to the project's manager.
     */
    private static Activity addWorkerScreen() {
        return menu(managersProject(), "添加人员");
    }

    /** Types into a search box of the screen and lets its search run. */
    private static void searchFor(Activity screen, int widget, String text) {
        type(find(screen.findViewById(widget), EditText.class), text);
        settle();
    }

    private static Activity reader(Activity addWorker, int entry) {
        click(addWorker, R.id.btn_reader);
        click(dialog().findViewById(entry));
        return next(Activity.class);
    }

    private static JsonObject stored(String table, String field, Object value) {
        JsonObject query = new JsonObject();
        query.addProperty(field, String.valueOf(value));
        return server().store().first(table, query);
    }

    @Test
    public void eachReaderOfTheListOpensItsScreen() throws Exception {
        device(CARD);
        Activity addWorker = addWorkerScreen();
        int[] entries = {R.id.gv_bluetooth, R.id.gv_bluetoothV2, R.id.gv_bluetoothV3, R.id.gv_usb, R.id.gv_neizhi, R.id.gv_neizhiV2};
        Class<?>[] screens = {BluetoothDeviceReaderCardActivity.class, BluetoothDeviceReaderCardActivityV2.class,
                BluetoothDeviceReaderCardActivityV3.class, OtgUsbReaderCardActivity.class,
                NeizhiDeviceReaderCardActivity.class, NeizhiDeviceReaderCardActivityV2.class};
        for (int i = 0; i < entries.length; i++) {
            Activity reader = reader(addWorker, entries[i]);
            assertEquals(screens[i], reader.getClass());
            reader.finish();
        }
        // the USB reader finds no reader plugged in
        Activity usb = reader(addWorker, R.id.gv_usb);
        click(usb, R.id.btn_permission);
        assertEquals("请插入usb设备", toast());
    }

    @Test
    public void aBluetoothReaderIsRefusedItsLicenceAndReadsNoCard() throws Exception {
        device(CARD);
        Activity addWorker = addWorkerScreen();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Activity reader = reader(addWorker, R.id.gv_bluetoothV2);
        click(reader, R.id.btn_init);
        BluetoothDevice found = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(found).setName("BLE-IDCARD");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, found));
        settle();

        // the server refuses the reader's licence: an activation code is asked for
        Dialog activation = dialog();
        assertTrue(texts(activation.getWindow().getDecorView()).contains("该设备未授权，请联系管理员"));
        type(activation.findViewById(R.id.et_content), "ACT-0001");
        click(activation.findViewById(R.id.tv_confirm));
        settle();
        // and the code too: the reader stays at its connect step, no card is read
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("该设备未授权，请联系管理员"));
        assertEquals(View.GONE, reader.findViewById(R.id.btn_read).getVisibility());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aWorkerIsEnrolledFromHisCardToTheFinish() throws Exception {
        File picture = device(CARD);
        Activity addWorker = addWorkerScreen();
        click(reader(addWorker, R.id.gv_neizhi), R.id.btn_read);

        // real-name info: the card's data, its two photos, phone and training hours
        Activity perfect = next(PerfectUserRealInfoActivity.class);
        settle();
        List<String> shown = texts(perfect);
        assertTrue(shown.toString(), shown.contains("陈新") && shown.contains("男") && shown.contains(ID_NUMBER));
        click(perfect, R.id.btn);
        assertEquals("请拍摄身份证照片", toast());
        takeCameraPicture(perfect, perfect.findViewById(R.id.iv_face));
        takeCameraPicture(perfect, perfect.findViewById(R.id.iv_back));
        click(perfect, R.id.btn);
        assertEquals("需要填写手机号", toast());
        click(perfect.findViewById(R.id.tsw_phone));
        edit("13900009001");
        click(perfect.findViewById(R.id.ctv_pre_job_training_time));
        edit("8");
        click(perfect, R.id.btn);

        // the account, on the real-name record just saved
        Activity account = next(Activity.class);
        settle();
        assertTrue(texts(account).contains("13900009001"));
        click(account, R.id.btn);

        // into the project: face photo, role, job, insurance
        Activity enter = next(Activity.class);
        settle();
        click(enter, R.id.iv_add_photo);
        selectPicture(enter, picture);
        type(enter, R.id.et_normal_work_price, "300");
        click(enter, R.id.btn);
        assertEquals("请选择至少一个角色", toast());
        // the day's pay corrected after the refused submit stays through the pickers
        type(enter, R.id.et_normal_work_price, "350");
        click(enter.findViewById(R.id.tsw_roles));
        choose(0);
        click(enter.findViewById(R.id.tsw_job));
        choose(0);
        click(enter.findViewById(R.id.tsw_hasBuyInsurance));
        choose(0);
        click(enter, R.id.btn);

        // into a group, then the contract
        Activity groups = next(Activity.class);
        settle();
        clickRow(groups.findViewById(R.id.rv_content), 0);
        sheet(0);
        Activity contract = next(Activity.class);
        click(contract.findViewById(R.id.ctv_contract_no));
        edit("HT-P330602001-9001");
        click(contract, R.id.btn);

        // a credential
        Activity credentials = next(Activity.class);
        click(credentials, R.id.btn);
        Activity credential = next(Activity.class);
        click(credential.findViewById(R.id.ctv_certification_name));
        edit("建筑木工上岗证");
        click(credential.findViewById(R.id.ctv_code));
        edit("ZJ-MG-9001");
        click(credential.findViewById(R.id.ctv_main_type));
        choose(0);
        click(credential, R.id.btn);
        settle();
        assertTrue(rows(credentials.findViewById(R.id.rv_content)).toString().contains("建筑木工上岗证"));

        // a wage card
        click(credentials, R.id.ll_at_right);
        Activity cards = next(Activity.class);
        click(cards, R.id.btn);
        Activity card = next(Activity.class);
        click(card.findViewById(R.id.tsw_card_no));
        edit("6217000000000009001");
        click(card.findViewById(R.id.tsw_card_phone));
        edit("13900009001");
        click(card.findViewById(R.id.tsw_card_user_name));
        edit("陈新");
        click(card, R.id.btn);
        settle();
        assertTrue(rows(cards.findViewById(R.id.rv_content)).toString().contains("6217000000000009001"));

        // the signature
        click(cards, R.id.ll_at_right);
        Activity sign = next(Activity.class);
        settle();
        click(sign, R.id.btn);
        View pad = dialog().findViewById(R.id.signature_pad);
        pad.layout(0, 0, 600, 300);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        for (int i = 1; i <= 6; i++) pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, 50 + 50 * i, 50 + 20 * i, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 400, 200, 0));
        click(dialog().findViewById(R.id.btn));

        // the finish screen: the worker's QR code, saved to the gallery on a long press
        EnterProjectCompleteActivity done = next(EnterProjectCompleteActivity.class);
        settle();
        assertShows(done, "柯桥学校扩建工程", "陈新");
        ImageView code = done.findViewById(R.id.iv_code);
        assertTrue(code.getBackground() instanceof BitmapDrawable);
        code.performLongClick();
        sheet(1);
        settle();
        assertTrue(toast(), toast().startsWith("图片保存路径"));
        assertTrue(new File(toast().substring("图片保存路径".length())).isFile());

        // what the server keeps
        JsonObject user = stored("users", "idNumber", ID_NUMBER);
        assertEquals("13900009001", user.get("phone").getAsString());
        assertFalse(user.has("profileOnly"));
        String userId = user.get("id").getAsString();
        JsonObject stay = stored("userProjects", "userId", userId);
        assertEquals("302", stay.get("projectId").getAsString());
        assertEquals("[1025]", stay.get("roles").toString());
        assertEquals("350.0", stay.get("workingDayPay").getAsString());
        assertTrue(stay.has("signature"));
        assertNotNull(stored("userGroups", "userId", userId));
        assertNotNull(stored("contracts", "contractNo", "HT-P330602001-9001"));
        assertNotNull(stored("userCredentials", "code", "ZJ-MG-9001"));
        assertNotNull(stored("userBankCards", "cardNo", "6217000000000009001"));
    }

    @Test
    public void theBuiltInReaderReadsTheCardOnceWhenItsButtonIsTappedTwice() throws Exception {
        device(CARD);
        Activity reader = reader(addWorkerScreen(), R.id.gv_neizhiV2);
        click(reader, R.id.btn_read);
        click(reader, R.id.btn_read);
        next(PerfectUserRealInfoActivity.class);
        settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theBuiltInReaderReadsACardLaidOnItAfterFindingNone() throws Exception {
        device(CARD);
        Activity reader = reader(addWorkerScreen(), R.id.gv_neizhiV2);
        // no card on the reader: the read fails and says so
        System.clearProperty("idcard.file");
        ShadowToast.reset();
        click(reader, R.id.btn_read);
        waitFor("the failed read to be told", () -> toast() != null);
        assertTrue(toast(), toast().startsWith("读取失败"));
        // the card laid on it is read at the next tap
        device(CARD);
        click(reader, R.id.btn_read);
        next(PerfectUserRealInfoActivity.class);
    }

    /** A worker of the project in no group yet, with his contract there: the group confirmed, his contract opens. */
    @Test
    public void confirmingHisGroupOpensTheWorkersOwnContract() throws Exception {
        device(CARD.replace(ID_NUMBER, "330603198309090057").replace("陈新", "冯经理"));
        click(reader(addWorkerScreen(), R.id.gv_neizhi), R.id.btn_read);
        next(PerfectUserRealInfoActivity.class);
        JsonObject contract = new JsonObject();
        contract.addProperty("userId", 210);
        contract.addProperty("idNumber", "330603198309090057");
        contract.addProperty("projectId", 302);
        contract.addProperty("projectCode", "P330603001");
        contract.addProperty("name", "冯经理");
        contract.addProperty("contractNo", "HT-P330603001-210");
        server().store().insert("contracts", contract);

        Activity groups = open(route("/enter/group/activity").withString("projectId", "302").withString("userId", "210"));
        settle();
        clickRow(groups.findViewById(R.id.rv_content), 0);
        sheet(0);
        Activity own = next(Activity.class);
        settle();
        assertEquals("UserProjectContractActionActivity", own.getClass().getSimpleName());
        assertShows(own, "HT-P330603001-210");
    }

    @Test
    public void aLiveFaceIsNotComparedWithTheCardPhotoWithoutTheFaceEngineLicence() throws Exception {
        device(CARD);
        Activity addWorker = addWorkerScreen();
        ComparePhotoWidget compare = new ComparePhotoWidget(addWorker);
        compare.setCardPhoto(Bitmap.createBitmap(40, 50, Bitmap.Config.ARGB_8888));
        click(compare.findViewById(R.id.ll_photo));
        MatchFaceVideoActivity match = next(MatchFaceVideoActivity.class);
        settle();
        // the face of the card is no feature without the face engine, whose licence is refused:
        // the face screen has nothing to compare with and says so; no similarity comes back
        assertNotNull(toast());
        assertFalse(texts(compare).toString().contains("相似度"));
        match.finish();
    }

    @Test
    public void theFaceScreenClosesWhenItHasNoFaceToCompareWith() throws Exception {
        device(CARD);
        ComparePhotoWidget compare = new ComparePhotoWidget(addWorkerScreen());
        compare.setCardPhoto(Bitmap.createBitmap(40, 50, Bitmap.Config.ARGB_8888));
        click(compare.findViewById(R.id.ll_photo));
        // without the card's face feature the screen can't be set up: no camera, nothing to match
        assertTrue(next(MatchFaceVideoActivity.class).isFinishing());
    }

    /** The card photographed (or chosen from the album) goes to the reading service, which knows no app and refuses it: the screen says so. */
    @Test
    public void aCardPhotographedIsRefusedByTheReadingService() throws Exception {
        File picture = device(CARD);
        Activity addWorker = addWorkerScreen();
        // by the camera: the real-name search first, which must find nobody of that name and number
        click(addWorker, R.id.ll_at_right);
        Activity search = next(SimpleBridgeActivity.class);
        settle();
        assertEquals("请输入姓名", find(search.findViewById(R.id.sw_name), EditText.class).getHint().toString());
        assertEquals("请输入身份证号", find(search.findViewById(R.id.sw_idNumber), EditText.class).getHint().toString());
        click(search, R.id.ll_at_right);
        assertEquals("请输入人员姓名", toast());
        searchFor(search, R.id.sw_name, "陈新");
        assertShows(search, "合计0人");
        searchFor(search, R.id.sw_idNumber, ID_NUMBER);
        click(search, R.id.ll_at_right);
        Activity camera = next(SimpleBridgeActivity.class);
        assertShows(camera, "身份证识别", "手动输入", "拍照", "从相册选择");
        ShadowToast.reset();
        click(camera, R.id.startPic);
        waitFor("the reading service's answer", () -> toast() != null);
        assertEquals("应用未注册: YOUR_YOUTU_APP_ID", toast());
        // a picture chosen from the album goes the same way
        ShadowToast.reset();
        click(camera, R.id.tv_selector);
        selectPicture(camera, picture);
        waitFor("the reading service's answer", () -> toast() != null);
        assertEquals("应用未注册: YOUR_YOUTU_APP_ID", toast());
    }

    @Test
    public void aShortStrokeSignsTheEnrolment() throws Exception {
        device(CARD);
        startAsProjectManager();
        settle();
        Activity sign = open(route("/user/sign/activity").withString("userId", "205").withString("projectId", "302"));
        settle();
        click(sign, R.id.btn);
        View pad = dialog().findViewById(R.id.signature_pad);
        pad.layout(0, 0, 600, 300);
        long t = SystemClock.uptimeMillis();
        // a short stroke: down, one move, up
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 150, 90, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, 250, 120, 0));
        click(dialog().findViewById(R.id.btn));
        next(EnterProjectCompleteActivity.class);
        assertTrue(stored("userProjects", "userId", 205).has("signature"));
    }
}
