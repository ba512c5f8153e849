package com.dradabex.allapp.support;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.hwangjr.rxbus.RxBus;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.app.AppPlatformEnum;
import com.dradabex.allapp.di.component.AppComponent;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.app.SimpleActivityLifecycleCallbacks;
import com.dradabex.allapp.ui.main.activity.LoginActivity;
import com.dradabex.allapp.ui.main.activity.MainActivity;
import com.dradabex.allapp.ui.main.activity.SelectServiceActivity;
import com.dradabex.allapp.ui.main.activity.WelcomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import appserver.AppServer;

/**
 * Takes the app through its real start against the server stand-in, as a user would, and offers
 * what a job's test needs: open a screen as the app opens it, wait for the main looper and the
 * background threads, find, click and type into views, read rows, dialogs and toasts.
 * One sandbox configuration per test class (the native stand-ins load once per JVM).
 */
public final class AppTestSupport {
    public static final String GOV = "gov", GOV_PASSWORD = "gov123456";
    public static final String STATION = "jgz01", STATION_PASSWORD = "jgz123456";
    public static final String WORKER = "13900001025", WORKER_PASSWORD = "worker123";
    public static final String PROJECT_MANAGER = "13900000210", PROJECT_MANAGER_PASSWORD = "pm123456";
    public static long timeoutMs = 20000;

    private static AppServer server;
    private static Application installed;

    /**
     * The server stand-in on a free loopback port, started once per test class (the tests of a
     * class share its data); sets app.server and ocr.server. Called first in each test, it also clears what the
     * app's static caches kept from the class's last test, so each test starts on a fresh install.
     */
    public static synchronized AppServer server() {
        freshInstall();
        if (server == null) {
            try {
                server = AppServer.start(0);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            System.setProperty("app.server", server.url());
            System.setProperty("ocr.server", server.url() + AppServer.OCR_PATH);
        }
        return server;
    }

    private static void freshInstall() {
        Application app = RuntimeEnvironment.getApplication();
        if (app == installed) return;
        if (installed != null) {
            try {
                Field preferences = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
                preferences.setAccessible(true);
                ((Map<?, ?>) preferences.get(null)).clear();
                Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
                routerContext.setAccessible(true);
                routerContext.set(null, app);
                // the last test's screens are still registered with the event bus
                Field bus = RxBus.class.getDeclaredField("sBus");
                bus.setAccessible(true);
                bus.set(null, null);
                // file providers keep the last install's folders
                Field paths = FileProvider.class.getDeclaredField("sCache");
                paths.setAccessible(true);
                ((Map<?, ?>) paths.get(null)).clear();
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            GlobalParams.getInstance().singleParam.clear();
            // the app's screen tracker is a singleton registered with the first install only
            app.registerActivityLifecycleCallbacks(SimpleActivityLifecycleCallbacks.get());
        }
        installed = app;
    }

    /** The launcher to the login screen: agreement, permissions, the stand-in entered as a custom server. */
    public static LoginActivity startToLogin() {
        welcome();
        SelectServiceActivity select = next(SelectServiceActivity.class);
        RecyclerView servers = select.findViewById(R.id.rv_content);
        waitFor("the server list", () -> servers.getAdapter().getItemCount() > 0);
        narrate("SelectServiceActivity, servers: " + rows(servers), select.getWindow().getDecorView());
        click(select.findViewById(R.id.ll_at_right));
        Dialog custom = dialog();
        type(custom.findViewById(R.id.et_name), "本机服务器");
        type(custom.findViewById(R.id.et_ip), "127.0.0.1");
        type(custom.findViewById(R.id.et_port), String.valueOf(server().port()));
        narrate("CustomServerDialog", custom.getWindow().getDecorView());
        click(custom.findViewById(R.id.tv_confirm));
        return next(LoginActivity.class);
    }

    /** The launcher: the agreement accepted, the permissions granted. */
    private static void welcome() {
        server();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog agreement = dialog();
        narrate("WelcomeActivity, the agreement", agreement.getWindow().getDecorView());
        click(agreement.findViewById(R.id.tv_confirm));
        grantPermissions(welcome);
    }

    /** Logs in on the login screen with a password and returns the main screen it opens. */
    public static MainActivity login(LoginActivity login, String username, String password) {
        type(login.findViewById(R.id.edit_account_name), username);
        type(login.findViewById(R.id.edit_account_password), password);
        narrate("LoginActivity", login.getWindow().getDecorView());
        click(login.findViewById(R.id.btn_login));
        return next(MainActivity.class);
    }

    /** When set, the start prints each screen it passes and the texts it shows. */
    public static boolean narrate;

    private static void narrate(String step, View root) {
        if (narrate) System.out.println(step + ": " + texts(root));
    }

    /** The whole start as the government account, to its main screen. */
    public static MainActivity startAsGovernment() {
        return login(startToLogin(), GOV, GOV_PASSWORD);
    }

    /** The whole start as the station account (a government-side role the home page adds station cards for). */
    public static MainActivity startAsStation() {
        return login(startToLogin(), STATION, STATION_PASSWORD);
    }

    /**
     * The whole start as the project manager of 柯桥学校扩建工程 on the project build: the platform
     * reads as PROJECTER, as App.getAppPlatform's "projecter" selector gives it.
     */
    public static MainActivity startAsProjectManager() {
        platform(AppPlatformEnum.PROJECTER);
        return login(startToLogin(), PROJECT_MANAGER, PROJECT_MANAGER_PASSWORD);
    }

    /**
     * The whole start as the worker account on the worker build: the app's platform (fixed to the
     * government one here) reads as WORKER, as App.getAppPlatform's "worker" selector gives it.
     */
    public static MainActivity startAsWorker() {
        platform(AppPlatformEnum.WORKER);
        return login(startToLogin(), WORKER, WORKER_PASSWORD);
    }

    /**
     * The whole start as the government account on the wage platform's government build (GZZ_GOV,
     * App.getAppPlatform's "gzzGover"): no server picker there, the start takes the build's own
     * server, which the setting app.server points at the stand-in.
     */
    public static MainActivity startAsWageGovernment() {
        platform(AppPlatformEnum.GZZ_GOV);
        welcome();
        return login(next(LoginActivity.class), GOV, GOV_PASSWORD);
    }

    /** The app's platform (fixed to the government one here) reads as the given one. */
    private static void platform(AppPlatformEnum platform) {
        AppComponent built = App.getAppComponent();
        AppComponent switched = (AppComponent) Proxy.newProxyInstance(AppComponent.class.getClassLoader(), new Class<?>[]{AppComponent.class},
                (proxy, method, args) -> method.getName().equals("appPlatform") ? platform : method.invoke(built, args));
        try {
            Field component = App.class.getDeclaredField("mAppComponent");
            component.setAccessible(true);
            component.set(null, switched);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Types into the screen's search box (R.id.sw_search) as a user does, and lets the search run. */
    public static void search(Activity activity, String text) {
        type(editText(view(activity, R.id.sw_search)), text);
        settle();
    }

    private static View editText(View view) {
        if (view instanceof EditText) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Opens a tab of the main screen (0: home ... 4: mine) as a tap on it does, and lets it load. */
    public static void tab(MainActivity main, int index) {
        click(((ViewGroup) view(main, R.id.rg_main_navigation)).getChildAt(index));
        settle();
    }

    /** Grants what the activity asked for, as the host's permission dialog does, and hands the answer back. */
    public static void grantPermissions(Activity activity) {
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) return;
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // the host's permission dialog, answered here, is no screen for a later next() to leave behind
        while (app.peekNextStartedActivity() != null && app.peekNextStartedActivity().getComponent() == null) app.getNextStartedActivity();
        app.grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
    }

    /** An ARouter card for a path; add extras with its with* methods, then {@link #open(Postcard)}. */
    public static Postcard route(String path) {
        return ARouter.getInstance().build(path);
    }

    /** Navigates as the app does and returns the screen that opens. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Postcard postcard) {
        postcard.navigation();
        return (T) next(Activity.class);
    }

    /** Starts a screen from an intent, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            T activity = (T) Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the app asks for a screen, starts it and checks its type. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor("a screen to be started", () -> {
            started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // the host's permission dialog is no screen of the app
            return started[0] != null && started[0].getComponent() != null;
        });
        T activity = open(started[0]);
        assertTrue("expected " + type.getSimpleName() + ", got " + activity.getClass().getSimpleName(),
                type.isInstance(activity));
        return activity;
    }

    /** Runs the main looper (its clock advancing) until the condition holds; fails after the timeout. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the server has had no request for half a second and the main looper is idle. */
    public static void settle() {
        int[] seen = {-1};
        long[] since = {0};
        waitFor("the app to settle", () -> {
            int count = server().requestCount();
            if (count != seen[0]) {
                seen[0] = count;
                since[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - since[0] > 500 && shadowOf(Looper.getMainLooper()).isIdle();
        });
    }

    /** Draws the activity's window into a PNG (under @GraphicsMode(NATIVE)) and returns the file. */
    public static File picture(Activity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <V extends View> V view(Activity activity, int id) {
        V view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        return view;
    }

    public static void click(View view) {
        assertNotNull(view);
        view.performClick();
        idle();
    }

    public static void click(Activity activity, int id) {
        click(view(activity, id));
    }

    public static void type(View view, String text) {
        ((TextView) view).setText(text);
    }

    public static void type(Activity activity, int id, String text) {
        type(view(activity, id), text);
    }

    /** The texts shown under a view, visible ones only, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Each row of the list, bound by its adapter into a view of its own (widgets that load later fill in after a settle). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List<View> rowViews(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<View> out = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.add(holder.itemView);
        }
        return out;
    }

    /** Each row of the list as the adapter binds it: the texts of the row, joined by " | ". */
    public static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (View row : rowViews(list)) out.add(text(row));
        return out;
    }

    /** The texts shown under a view, joined by " | ". */
    public static String text(View view) {
        return String.join(" | ", texts(view));
    }

    /** Clicks a row of the list the way a tap on it reaches the app's listeners. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.scrollToPosition(position);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        click(holder.itemView);
    }

    /** The dialog shown last (fails when none shows). */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        return dialog;
    }

    /** The text of the last toast, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private AppTestSupport() {
    }

    /** The page or file at the address, as text. */
    public static String fetch(String url) throws IOException {
        return new String(bytes(url), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The page or file at the address, which must answer 200. */
    public static byte[] bytes(String url) throws IOException {
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            org.junit.Assert.assertEquals(url, 200, response.code());
            return response.body().bytes();
        }
    }
}
