package com.dradabex.allapp.ui.device;

import static com.dradabex.allapp.support.AppTestSupport.*;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.main.activity.MainActivity;
import com.dradabex.allapp.ui.project.activity.ProjectDetailActivity;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

import java.util.ArrayList;
import java.util.List;

/** What the device and video screens' tests do beside the common support: sheets, pickers, edit dialogs, held buttons. */
public final class DeviceScreens {

    /** The first project's detail, reached from the projects tab as a user does. */
    public static ProjectDetailActivity firstProject() {
        MainActivity main = startAsGovernment();
        tab(main, 1);
        clickRow(view(main, R.id.rv_content), 0);
        ProjectDetailActivity detail = next(ProjectDetailActivity.class);
        settle();
        return detail;
    }

    /** Taps the entry of the project's function menu and returns the screen it opens. */
    public static <T extends Activity> T openMenu(Activity project, String name, Class<T> type) {
        RecyclerView menu = view(project, R.id.fmw);
        clickRow(menu, rows(menu).indexOf(name));
        T screen = next(type);
        settle();
        return screen;
    }

    /** Taps the item of the action sheet shown last. */
    public static void sheet(int position) {
        ListView items = first(dialog().getWindow().getDecorView(), ListView.class);
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
        idle();
    }

    /** Taps the view under the root that shows the text (a dialog's button, a picker's 确定). */
    public static void clickText(View root, String text) {
        for (View v : all(root)) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                click(v);
                return;
            }
        }
        fail("nothing shows " + text);
    }

    /** Taps the row of the form, types into the edit dialog it opens and confirms. */
    public static void edit(Activity form, int row, String text) {
        click(form, row);
        Dialog d = dialog();
        type(d.findViewById(R.id.et_content), text);
        click(d.findViewById(R.id.tv_confirm));
    }

    public static void titleRight(Activity activity) {
        click(((AutoTitle) activity.findViewById(R.id.at)).getRightLayout());
    }

    /** A finger's touch on the view: MotionEvent.ACTION_DOWN to press, ACTION_UP to release. */
    public static void touch(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
        idle();
    }

    /** Lays the window out at the screen's size, so lists bind their rows in place. */
    public static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        DisplayMetrics m = activity.getResources().getDisplayMetrics();
        decor.measure(View.MeasureSpec.makeMeasureSpec(m.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(m.heightPixels * 3, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        idle();
    }

    public static <V> V first(View root, Class<V> type) {
        for (View v : all(root)) if (type.isInstance(v)) return type.cast(v);
        return null;
    }

    public static List<View> all(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    private DeviceScreens() {
    }
}
