/*
 * Drives the camera screens under Robolectric. Before each test, cameras() mounts storage and
 * writes the files that the camera layers read through the system properties hik.rtsp.stream and
 * dahua.records. A test then opens a screen from a project's menu list, or by route with a Device
 * built from the server store's devices collection. It waits through loaded() or settle() and
 * checks toasts, the player state and the PTZ command log of the server's VMS side. Changing store
 * records (a password, the link fields) or clearing a property changes what the next screen gets.
 * ShadowToast.reset() runs between steps because toast() reports the last toast shown.
 */
package com.dradabex.allapp.ui.video;

import static com.dradabex.allapp.support.AppTestSupport.*;
import static com.dradabex.allapp.ui.device.DeviceScreens.first;
import static com.dradabex.allapp.ui.device.DeviceScreens.firstProject;
import static com.dradabex.allapp.ui.device.DeviceScreens.openMenu;
import static com.dradabex.allapp.ui.device.DeviceScreens.touch;
import static com.dradabex.allapp.ui.device.DeviceScreens.sheet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.d.commenplayer.CommenPlayer;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.project.activity.ProjectCameraActivity;
import com.dradabex.allapp.ui.project.activity.ProjectDetailActivity;
import com.dradabex.allapp.ui.video.activity.VideoDaHuaLiveDetailActivity;
import com.dradabex.allapp.ui.video.activity.VideoDaHuaPlayBackDetailActivity;
import com.dradabex.allapp.ui.video.activity.VideoIvmsLiveDetailActivity;
import com.dradabex.allapp.ui.video.activity.VideoIvmsLiveDetailIosActivity;
import com.dradabex.allapp.ui.video.activity.VideoIvmsPlayBackDetailIosActivity;
import com.dradabex.allapp.ui.video.activity.VideoListActivity;
import com.dradabex.allapp.ui.video.activity.VideoVlcLiveDetailActivity;
import com.dradabex.ymlibrary.data.model.device.Device;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import appserver.VmsPlatform;

/**
 * Cameras: the project's camera list, live view and playback through the iVMS business classes
 * and the camera platform stand-in, pan/tilt/zoom, snapshot and record; the Dahua live view and
 * recordings; the VLC live view; the project's HLS cameras. The screens no list opens (the
 * pan/tilt/zoom view, the Dahua screens: the list asks for iVMS and Ezviz cameras only) are opened
 * by their routes. The players here decode nothing, so a snapshot fails and says so.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    /** A memory card with room, and what the cameras send: a stream for iVMS, one recording of today for Dahua. */
    @Before
    public void cameras() throws IOException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers 1<<20 blocks in all, with 1<<19 free and 1<<19 available, so half the card is
        // free when a recording needs room.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 19, 1 << 19);
        File stream = new File("target/camera-stream.bin");
        // Zero bytes of a fixed length; the live and playback screens read their stream from this
        // file.
        Files.write(stream.toPath(), new byte[40 + 3 * 8192]);
        System.setProperty("hik.rtsp.stream", stream.getAbsolutePath());
        // The day's start comes in milliseconds and is divided down to seconds, so the recording
        // runs from midnight to midnight + 3600, the day's first hour.
        long morning = com.dradabex.ymlibrary.utils.common.TimeUtils.getCurrentDayStartLong() / 1000;
        File records = new File("target/dahua-records.txt");
        Files.write(records.toPath(), ("1000001$1$0$0," + morning + "," + (morning + 3600) + ",rec1.dav,1,1,7\n").getBytes(StandardCharsets.UTF_8));
        System.setProperty("dahua.records", records.getAbsolutePath());
    }

    private static Activity cameraList(Activity project) {
        return openMenu(project, "监控列表", VideoListActivity.class);
    }

    private static JsonObject device(int id) {
        return server().store().byId("devices", new JsonPrimitive(id));
    }

    /** Waits until the camera screen's loading wheel is gone: the platform's login and the stream's start have ended. */
    private static void loaded(Activity screen) {
        // The first ProgressBar found anywhere in the window is taken as the screen's loading
        // wheel.
        ProgressBar wheel = first(screen.getWindow().getDecorView(), ProgressBar.class);
        waitFor("the camera to load", () -> wheel.getVisibility() == View.GONE);
        settle();
    }

    @Test
    public void iVmsCameraLivePtzSnapshotRecordAndPlayback() {
        ProjectDetailActivity project = firstProject();
        Activity list = cameraList(project);
        assertEquals(Arrays.asList("大门出入口 | 海康IVMS | 预览 | 回放", "塔吊吊钩 | 海康IVMS | 预览 | 回放", "材料堆场 | 萤石云 | 预览 | 回放"),
                rows(view(list, R.id.rv_content)));
        // the platform's account changes after the list was read: the camera logs in with the old password
        for (int id : new int[]{861, 862}) device(id).addProperty("password", "Hik54321");
        clickRow(view(list, R.id.rv_content), 0);
        sheet(0);
        VideoIvmsLiveDetailIosActivity refused = next(VideoIvmsLiveDetailIosActivity.class);
        // The platform's answer arrives later, so this waits for any toast before reading it.
        waitFor("the platform's answer", () -> toast() != null);
        assertEquals("登录IVMS服务器失败", toast());
        refused.finish();
        // Both are finished so that the list is read afresh after the password is restored.
        list.finish();

        for (int id : new int[]{861, 862}) device(id).addProperty("password", "Hik12345");
        list = cameraList(project);
        // Clears the refusal's toast, so the null checks below see only what this run shows.
        ShadowToast.reset();
        clickRow(view(list, R.id.rv_content), 0);
        sheet(0);
        VideoIvmsLiveDetailIosActivity live = next(VideoIvmsLiveDetailIosActivity.class);
        loaded(live);
        assertNull("the live view starts", toast());
        click(live, R.id.btn);
        assertEquals("抓图失败", toast());
        live.finish();

        ShadowToast.reset();
        clickRow(view(list, R.id.rv_content), 0);
        // Entry 1 of the sheet is playback, where entry 0 opened the live view.
        sheet(1);
        VideoIvmsPlayBackDetailIosActivity playback = next(VideoIvmsPlayBackDetailIosActivity.class);
        loaded(playback);
        assertNull("today's recording plays", toast());
        playback.finish();

        // The row's Device is taken from the list adapter's data, exactly as the list holds it, to
        // hand to the PTZ screen's route.
        Device camera = (Device) ((BaseQuickAdapter<?, ?>) ((RecyclerView) view(list, R.id.rv_content)).getAdapter()).getData().get(0);
        VideoIvmsLiveDetailActivity ptz = open(route("/video/ivms/live/detail/activity").withParcelable("device", camera));
        loaded(ptz);
        touch(view(ptz, R.id.tv_ptz_up), MotionEvent.ACTION_DOWN);
        // Waits for the START command before releasing, so the log holds START then STOP in that
        // order.
        waitFor("the camera to start moving", () -> server().vms().ptzCommands().size() == 1);
        touch(view(ptz, R.id.tv_ptz_up), MotionEvent.ACTION_UP);
        settle();
        List<VmsPlatform.Ptz> had = server().vms().ptzCommands();
        assertEquals(2, had.size());
        assertEquals(camera.getCameraUuid(), had.get(0).camera);
        assertEquals(21, had.get(0).command);
        assertEquals(Arrays.asList("START", "STOP"), Arrays.asList(had.get(0).action, had.get(1).action));
        click(ptz, R.id.tv_record);
        String started = toast();
        // The toast carries the recording's file path after its prefix, which the last check
        // strips to find the file.
        assertTrue(started, started.startsWith("开始录像："));
        click(ptz, R.id.tv_record);
        assertEquals("录像已保存", toast());
        assertTrue(new File(started.substring("开始录像：".length())).length() > 0);
    }

    /** A dialog over the live view pauses it without stopping it: back in front, it plays again. */
    @Test
    public void iVmsLiveViewPlaysAgainAfterBeingCovered() {
        startAsGovernment();
        VideoIvmsLiveDetailActivity live = open(route("/video/ivms/live/detail/activity").withParcelable("device", new Gson().fromJson(device(861), Device.class)));
        loaded(live);
        // Pause and resume go through the instrumentation, so the activity's own lifecycle
        // callbacks run. The second loaded() then waits for the stream to start again.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(live);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(live);
        loaded(live);
        click(live, R.id.tv_record);
        assertTrue(toast(), toast().startsWith("开始录像："));
        TempDatas.getIns().setLoginData(null); // the app's platform login ends with its run: the next case logs in again
    }

    @Test
    public void vlcCameraPlaysItsLinkAndOneWithoutIsRefused() {
        ProjectDetailActivity project = firstProject();
        Activity list = cameraList(project);
        // This row opens its player directly, without the action sheet the iVMS rows show.
        clickRow(view(list, R.id.rv_content), 2);
        VideoVlcLiveDetailActivity vlc = next(VideoVlcLiveDetailActivity.class);
        settle();
        assertEquals(CommenPlayer.STATE_PLAYING, ((CommenPlayer) view(vlc, R.id.cp)).getControl().getState());
        vlc.finish();
        list.finish();

        // With all three link fields gone from record 863, the reopened list's row 2 gets the
        // refusal toast and no player.
        for (String link : new String[]{"url", "ezvizUrl", "rtspUrl"}) device(863).remove(link);
        list = cameraList(project);
        clickRow(view(list, R.id.rv_content), 2);
        assertEquals("视频链接不存在", toast());
    }

    @Test
    public void dahuaCameraPlaysLiveAndPlaysBackTodaysRecording() {
        startAsGovernment();
        Device camera = new Gson().fromJson(device(864), Device.class);
        VideoDaHuaLiveDetailActivity live = open(route("/video/da/hua/live/detail/activity").withParcelable("device", camera));
        settle();
        click(live, R.id.btn_capture);
        // The message explains why a failed snapshot still shows that live play began.
        assertEquals("the window plays, so a snapshot is tried", "抓图失败", toast());
        live.finish();

        ShadowToast.reset();
        VideoDaHuaPlayBackDetailActivity playback = open(route("/video/da/hua/play/back/detail/activity").withParcelable("device", camera));
        settle();
        // No toast means today's recording was found in the records file.
        assertNull(toast());
        click(playback, R.id.btn_capture);
        assertEquals("抓图失败", toast());
        playback.finish();

        // Without the records file the playback screen finds nothing for today.
        System.clearProperty("dahua.records");
        playback = open(route("/video/da/hua/play/back/detail/activity").withParcelable("device", camera));
        settle();
        assertEquals("当天没有录像", toast());
    }

    @Test
    public void projectCameraPlaysTheTappedCamera() {
        ProjectCameraActivity cameras = openMenu(firstProject(), "视频监控", ProjectCameraActivity.class);
        assertEquals(Arrays.asList("大门出入口 | 在线", "塔吊吊钩 | 离线", "材料堆场 | 在线"), rows(view(cameras, R.id.rv_content)));
        clickRow(view(cameras, R.id.rv_content), 0);
        CommenPlayer player = view(cameras, R.id.player);
        // Tapping the control starts playback of the camera tapped in row 0.
        click(player.getControl());
        settle();
        assertEquals(CommenPlayer.STATE_PLAYING, player.getControl().getState());
    }
}
