package com.dradabex.allapp.ui.project;

import static com.dradabex.allapp.support.AppTestSupport.*;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.main.activity.MainActivity;
import com.dradabex.allapp.ui.main.adapter.entity.GovHomeMultiItemEntity;
import com.dradabex.allapp.widget.functionmenu.bean.FunctionMenuBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/** What the tests of the project, station and safety screens do on views the app builds in code. */
public final class Screens {

    /** The views of a type under a root, in layout order. */
    public static <V extends View> List<V> find(View root, Class<V> type) {
        List<V> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(find(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }

    /** The visible view under a root that shows the text. */
    public static TextView text(View root, String text) {
        for (TextView view : find(root, TextView.class)) {
            if (view.getText().toString().equals(text)) return view;
        }
        fail("no view shows " + text + " in " + texts(root));
        return null;
    }

    /** Taps the entry of the action sheet (or any list dialog) shown last. */
    public static void choose(String item) {
        ListView list = find(dialog().getWindow().getDecorView(), ListView.class).get(0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (texts(row).contains(item)) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                idle();
                return;
            }
        }
        fail("no entry " + item);
    }

    /** Turns the wheels of the picker shown last to the values and confirms. */
    public static void pick(int... values) {
        Dialog picker = dialog();
        List<NumberPicker> wheels = find(picker.getWindow().getDecorView(), NumberPicker.class);
        for (int i = 0; i < values.length; i++) wheels.get(i).setValue(values[i]);
        click(text(picker.getWindow().getDecorView(), "确定"));
    }

    /** Taps the entry of a function grid (R.id.fmw) that has the name and returns the screen it opens. */
    public static Activity menu(Activity screen, String name) {
        RecyclerView grid = view(screen, R.id.fmw);
        List<?> entries = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        for (int i = 0; i < entries.size(); i++) {
            if (((FunctionMenuBean) entries.get(i)).getName().equals(name)) {
                clickRow(grid, i);
                settle();
                Activity next = next(Activity.class);
                settle();
                return next;
            }
        }
        throw new AssertionError("no entry " + name);
    }

    /** The project manager's own project (柯桥学校扩建工程, 302), opened from his home on the project build. */
    public static Activity managersProject() {
        MainActivity main = startAsProjectManager();
        settle();
        clickRow(main.findViewById(R.id.rv_content), 1);
        Activity project = next(Activity.class);
        settle();
        return project;
    }

    /** Logs in as the station and taps its home's card of a type; returns the screen it opens. */
    public static Activity card(int type) {
        return card(startAsStation(), type);
    }

    /** Taps the card of a type on a station role's home; returns the screen it opens. */
    public static Activity card(MainActivity main, int type) {
        settle();
        RecyclerView cards = view(main, R.id.rv_content);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) cards.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (((GovHomeMultiItemEntity) adapter.getData().get(i)).getItemType() == type) {
                clickRow(cards, i + adapter.getHeaderLayoutCount());
                Activity screen = next(Activity.class);
                settle();
                return screen;
            }
        }
        throw new AssertionError("no card " + type);
    }

    /** Taps a row of the screen's list (R.id.rv_content) and returns the screen it opens. */
    public static Activity openRow(Activity screen, int position) {
        clickRow(view(screen, R.id.rv_content), position);
        settle();
        Activity next = next(Activity.class);
        settle();
        return next;
    }

    /** A screen opened for a result hands it back to the screen that asked, once it finishes. */
    public static void returnResult(Activity asker, Activity answered) {
        waitFor("the screen to finish", answered::isFinishing);
        org.robolectric.Shadows.shadowOf(asker).receiveResult(answered.getIntent(),
                org.robolectric.Shadows.shadowOf(answered).getResultCode(), org.robolectric.Shadows.shadowOf(answered).getResultIntent());
        idle();
    }

    /** Presses a button of the alert shown last, counted from the first of its buttons (of count). */
    public static void press(int button, int count) {
        List<TextView> views = find(dialog().getWindow().getDecorView(), TextView.class);
        click(views.get(views.size() - count + button));
    }

    /** Parameters naming one field. */
    public static JsonObject with(String field, Object value) {
        JsonObject params = new JsonObject();
        params.add(field, new com.google.gson.Gson().toJsonTree(value));
        return params;
    }

    /** The server's stored row. */
    public static JsonObject stored(String table, long id) {
        JsonObject row = server().store().byId(table, new JsonPrimitive(id));
        assertNotNull(table + " " + id, row);
        return row;
    }

    private Screens() {
    }
}
