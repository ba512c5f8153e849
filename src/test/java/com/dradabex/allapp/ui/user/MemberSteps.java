package com.dradabex.allapp.ui.user;

import static com.dradabex.allapp.support.AppTestSupport.*;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradabex.allapp.R;
import com.luck.picture.lib.PictureSelectorActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What the members' screens need beyond the app's start: the device's side (a card on the reader,
 * the camera's picture, mounted storage, the gallery and camera apps answering) and the app's own
 * dialogs (edit boxes, pickers, lists to choose from).
 */
public final class MemberSteps {

    /** The device as the members' jobs find it: storage mounted, a picture for the camera, a card on the readers. */
    public static File device(String cardJson) throws IOException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File picture = new File("target", "member-picture.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366aa);
        try (OutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("camerakit.picture", picture.getAbsolutePath());
        File card = new File("target", "member-idcard.json");
        Files.write(card.toPath(), cardJson.getBytes(StandardCharsets.UTF_8));
        System.setProperty("idcard.file", card.getAbsolutePath());
        return picture;
    }

    /** Types into the app's edit dialog shown last and confirms. */
    public static void edit(String text) {
        Dialog dialog = dialog();
        type(dialog.findViewById(R.id.et_content), text);
        click(dialog.findViewById(R.id.tv_confirm));
    }

    /** Turns the wheel of the picker shown last to the index, confirms, and lets what it starts finish. */
    public static void pick(int index) {
        View root = dialog().getWindow().getDecorView();
        find(root, NumberPicker.class).setValue(index);
        for (View v : all(root)) {
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                click(v);
                settle();
                return;
            }
        }
    }

    /** Taps the rows of the app's choice dialog shown last, then its confirm button when it has one. */
    public static void choose(int... rows) {
        settle();
        Dialog dialog = dialog();
        RecyclerView list = dialog.findViewById(R.id.rv_content);
        for (int row : rows) clickRow(list, row);
        View confirm = dialog.findViewById(R.id.tv_confirm);
        if (dialog.isShowing() && confirm != null && confirm.getVisibility() == View.VISIBLE) click(confirm);
    }

    /** Fails unless the screen shows each of the texts. */
    public static void assertShows(Activity screen, String... shown) {
        List<String> texts = texts(screen);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(shown)));
    }

    /** Taps an entry of the action sheet shown last. */
    public static void sheet(int position) {
        ListView entries = find(dialog().getWindow().getDecorView(), ListView.class);
        entries.performItemClick(null, position, position);
        idle();
    }

    /** The app's screen opened for a result gives it back to the screen that asked. */
    public static void returnResult(Activity asker, Activity answered) {
        waitFor("the screen to finish", answered::isFinishing);
        shadowOf(asker).receiveResult(answered.getIntent(), shadowOf(answered).getResultCode(), shadowOf(answered).getResultIntent());
        idle();
    }

    /** The app's camera screen (a CameraView and its shutter button) takes the picture and hands back its upload. */
    public static void takeCameraPicture(Activity asker, View trigger) {
        click(trigger);
        Activity camera = next(Activity.class);
        click(camera, R.id.btn);
        returnResult(asker, camera);
    }

    /** The picture selector asks the device's camera or gallery, which hands the picture back. */
    public static void selectPicture(Activity asker, File picture) {
        PictureSelectorActivity selector = next(PictureSelectorActivity.class);
        ShadowActivity.IntentForResult request = shadowOf(selector).getNextStartedActivityForResult();
        assertNotNull("the selector asked the device for nothing", request);
        Intent answer = new Intent().setData(Uri.fromFile(picture));
        shadowOf(selector).receiveResult(request.intent, Activity.RESULT_OK, answer);
        returnResult(asker, selector);
    }

    /** The card of a list (laid out whole) that shows the title. */
    public static View card(RecyclerView list, String title) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(title)) return list.getChildAt(i);
        }
        throw new AssertionError("no card " + title + " in " + rows(list));
    }

    public static List<View> all(View view) {
        List<View> out = new ArrayList<>();
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(all(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    public static <T> T find(View root, Class<T> type) {
        for (View v : all(root)) if (type.isInstance(v)) return type.cast(v);
        throw new AssertionError("no " + type.getSimpleName());
    }

    private MemberSteps() {
    }
}
