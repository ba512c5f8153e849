package com.dradabex.allapp.ui.main;

import static com.dradabex.allapp.support.AppTestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import com.dradabex.allapp.R;
import com.dradabex.allapp.model.db.RealmHelper;
import com.dradabex.allapp.ui.main.activity.MainActivity;
import com.dradabex.allapp.ui.main.adapter.entity.GovHomeMultiItemEntity;
import com.dradabex.allapp.ui.main.fragment.AddQOrderFragment;
import com.dradabex.allapp.ui.main.fragment.WebFragment;
import com.dradabex.allapp.ui.project.Screens;
import com.dradabex.allapp.ui.user.MemberSteps;
import com.mabeijianxi.smallvideorecord2.MediaRecorderActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


/**
 * The wage platform's web pages, loaded from the app's server with the session, and the
 * bridge (YMH5Interface) the pages call: uploads through the camera/gallery and the video recorder,
 * reload, play; the page's phone link dials.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void theHomePageLoadsFromTheServerAndItsBridgeUploadsReloadsPlaysAndDials() throws Exception {
        MainActivity main = startAsWageGovernment();
        settle();
        WebView page = view(main, R.id.webView);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server().url() + "/views/gzz/govHome?roleLevel=31&sessionToken=" + RealmHelper.getAccountRealBean().getSession() + "&"));
        String html = fetch(url);
        WebFragment bridge = (WebFragment) shadowOf(page).getJavascriptInterface("YMH5Interface");
        // each call the page makes is one the bridge answers
        Matcher calls = Pattern.compile("YMH5Interface\\.(\\w+)\\(").matcher(html + fetch(server().url() + "/views/gzz/bridge.js"));
        while (calls.find()) {
            assertNotNull(calls.group(1), bridge.getClass().getMethod(calls.group(1), calls.group(1).equals("jsPlayVideo") ? new Class<?>[]{String.class} : new Class<?>[0])
                    .getAnnotation(JavascriptInterface.class));
        }

        pictureUploaded(main, bridge, page);

        // a small video recorded: uploaded the same way, and played from the server
        File video = File.createTempFile("recording", ".mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        System.setProperty(MediaRecorderActivity.RECORD_PROPERTY, video.getPath());
        bridge.jsUploadFile();
        tap("拍摄视频");
        MemberSteps.returnResult(main, next(MediaRecorderActivity.class));
        System.clearProperty(MediaRecorderActivity.RECORD_PROPERTY);
        waitFor("the video's upload", () -> String.valueOf(uploaded(page)).endsWith(".mp4"));
        String recorded = uploaded(page);
        assertArrayEquals(Files.readAllBytes(video.toPath()), bytes(recorded));
        bridge.jsPlayVideo(recorded);
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(recorded, play.getDataString());

        bridge.jsReloadWebView();
        assertEquals(1, shadowOf(page).getReloadInvocations());
        bridge.jsCloseWebView(); // the main tab's page stays
        assertFalse(main.isFinishing());

        // the page's phone link: the permission is asked for first, then the number is called
        Matcher tel = Pattern.compile("href=\"(tel:[^\"]+)\"").matcher(html);
        assertTrue(tel.find());
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, tel.group(1)));
        assertNotEquals(Intent.ACTION_CALL, shadowOf(main).getNextStartedActivity().getAction());
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, tel.group(1));
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
    }

    /** The station home's card 现场监督 opens the same page on its own screen, its bridge answering there too; 关闭 closes it. */
    @Test
    public void theStationsSupervisionCardOpensThePageWithItsBridge() throws Exception {
        Activity screen = Screens.card(GovHomeMultiItemEntity.GZZ);
        WebView page = view(screen, R.id.webView);
        assertTrue(fetch(shadowOf(page).getLastLoadedUrl()).contains("YMH5Interface.jsUploadFile()"));
        WebFragment bridge = (WebFragment) shadowOf(page).getJavascriptInterface("YMH5Interface");
        pictureUploaded(screen, bridge, page);
        bridge.jsReloadWebView();
        assertEquals(1, shadowOf(page).getReloadInvocations());
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel://4000000000"));
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        bridge.jsCloseWebView(); // 关闭 closes the page's own screen
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theWorkersNewOrderPageGetsThePicturesItAsksFor() throws Exception {
        MainActivity main = startAsWorker();
        settle();
        tab(main, 1);
        WebView page = view(main, R.id.webView);
        assertTrue(fetch(shadowOf(page).getLastLoadedUrl()).contains("YMH5Interface.jsUploadFile()"));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AddQOrderFragment bridge = (AddQOrderFragment) shadowOf(page).getJavascriptInterface("YMH5Interface");
        bridge.jsUploadFile();
        MemberSteps.selectPicture(main, picture());
        waitFor("the picture's upload", () -> uploaded(page) != null);
        assertTrue(uploaded(page), bytes(uploaded(page)).length > 0);

        // a second picture, whose upload answers the app only after five seconds (a slow network)
        String first = uploaded(page);
        bridge.jsUploadFile();
        MemberSteps.selectPicture(main, picture());
        Thread.sleep(5500);
        waitFor("the slow upload", () -> uploaded(page) != null && !uploaded(page).equals(first));
    }

    /** The government page's screen opened with no role level shows the page at the government's level. */
    @Test
    public void theGovernmentPageOpensWithoutARoleLevel() {
        startAsWageGovernment();
        WebView page = view(open(route("/activity/web").withBoolean("isGov", true)), R.id.webView);
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains("/views/gzz/govHome?roleLevel=31&"));
    }

    /** The bridged pages go on to the server's own pages; another host's address is not loaded beside the bridge. */
    @Test
    public void theBridgedPagesLoadNoOtherHost() throws Exception {
        MainActivity main = startAsWorker();
        settle();
        tab(main, 1);
        WebView order = view(main, R.id.webView);
        WebView docs = view(open(route("/activity/web").withBoolean("isGov", true).withString("roleLevel", "31")), R.id.webView);
        for (WebView page : new WebView[]{order, docs}) {
            assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, server().url() + "/views/gzz/projectDocHome"));
            assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://example.com/"));
        }
    }

    /**
     * The bridge asks for a picture from the gallery or camera (the device's storage mounted): the
     * one picked is uploaded and its address handed to the page.
     */
    private static void pictureUploaded(Activity host, WebFragment bridge, WebView page) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        bridge.jsUploadFile();
        tap("拍照/相册");
        MemberSteps.selectPicture(host, picture());
        waitFor("the picture's upload", () -> uploaded(page) != null);
        assertTrue(uploaded(page), bytes(uploaded(page)).length > 0);
    }

    /** The file address the app handed to the page last (window.onYMH5UploadFileCB("...")), or null. */
    private static String uploaded(WebView page) {
        Matcher m = Pattern.compile("onYMH5UploadFileCB\\((.+)\\)$").matcher(String.valueOf(shadowOf(page).getLastEvaluatedJavascript()));
        try {
            return m.find() ? new JSONArray("[" + m.group(1) + "]").getString(0) : null;
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    private static File picture() throws IOException {
        File picture = File.createTempFile("picture", ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366aa);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture;
    }

    /** Taps the entry of the action sheet shown last. */
    private static void tap(String entry) {
        click(find(dialog().getWindow().getDecorView(), entry));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
