package com.dradabex.allapp.ui.group;

import static com.dradabex.allapp.support.AppTestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dradabex.allapp.ui.device.DeviceScreens;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.luck.picture.lib.PictureSelectorActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import androidx.test.platform.app.InstrumentationRegistry;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/** What the group, salary and bank tests do beside the common support: records read, photos taken, codes texted. */
public final class PayScreens {

    /** The server stand-in's record of the table with the id. */
    public static JsonObject record(String table, long id) {
        return server().store().byId(table, new JsonPrimitive(id));
    }

    public static List<JsonObject> records(String table, String field, long value) {
        JsonObject where = new JsonObject();
        where.addProperty(field, value);
        return server().store().find(table, where);
    }

    /** The code the server texted last. */
    public static String lastCode() {
        List<JsonObject> sent = server().store().table("sms");
        return sent.get(sent.size() - 1).get("code").getAsString();
    }

    /** The text field inside a widget (a search bar, a code box). */
    public static EditText editIn(android.view.View widget) {
        return DeviceScreens.first(widget, EditText.class);
    }

    /** Taps the last tile of a photo grid (its add tile) on a device with a camera and storage. */
    public static void tapAddPhoto(RecyclerView photos) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        clickRow(photos, photos.getAdapter().getItemCount() - 1);
    }

    /** The screen is in front again, as when the one above it closed (the app tracks the screen in front). */
    public static void backTo(Activity screen) {
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(screen);
        idle();
    }

    /**
     * Takes a picture with the camera of the picker the screen opened, and hands it back to that
     * screen, which comes back in front (started again) as the picker closes.
     */
    public static void takePicture(Activity host) throws IOException {
        answerPicker(host, new Intent().setData(Uri.fromFile(photo())));
    }

    /** Picks count pictures in the device's gallery through the picker the screen opened, and hands them back to it. */
    public static void pickPictures(Activity host, int count) throws IOException {
        ClipData picked = new ClipData("photos", new String[]{"image/png"}, new ClipData.Item(Uri.fromFile(photo())));
        for (int i = 1; i < count; i++) {
            picked.addItem(new ClipData.Item(Uri.fromFile(photo())));
        }
        Intent result = new Intent();
        result.setClipData(picked);
        answerPicker(host, result);
    }

    /** Answers the camera or gallery that the screen's picker opened with the given result, and hands the picker's own result back to the screen. */
    private static void answerPicker(Activity host, Intent given) {
        ShadowActivity.IntentForResult ask;
        do {
            ask = shadowOf(host).getNextStartedActivityForResult();
        } while (!ask.intent.getComponent().getClassName().equals(PictureSelectorActivity.class.getName()));
        ActivityController<PictureSelectorActivity> picker = Robolectric.buildActivity(PictureSelectorActivity.class, ask.intent).setup();
        ShadowActivity.IntentForResult source = shadowOf(picker.get()).getNextStartedActivityForResult();
        shadowOf(picker.get()).receiveResult(source.intent, Activity.RESULT_OK, given);
        picker.pause().stop().destroy();
        shadowOf(host).receiveResult(ask.intent, shadowOf(picker.get()).getResultCode(), shadowOf(picker.get()).getResultIntent());
        backTo(host);
    }

    /** A small PNG picture in a new file. */
    private static File photo() throws IOException {
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    private PayScreens() {
    }
}
