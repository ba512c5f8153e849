package com.dradabex.allapp.explore;

import static com.dradabex.allapp.support.AppTestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ExploreTest {
    static void p(Object o) { System.out.println("@@ " + o); }
    static List<RecyclerView> lists(View v) {
        List<RecyclerView> out = new ArrayList<>();
        if (v instanceof RecyclerView && v.isShown()) out.add((RecyclerView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(lists(((ViewGroup) v).getChildAt(i)));
        return out;
    }
    static void dump(Activity a, String name) throws Exception {
        settle();
        p("== " + a.getClass().getSimpleName() + " " + texts(a));
        for (RecyclerView rv : lists(a.getWindow().getDecorView())) p("  list " + (rv.getId() > 0x7f000000 ? a.getResources().getResourceEntryName(rv.getId()) : "-") + " " + rows(rv));
        picture(a, name);
    }

    static void pick(int i) {
        android.app.Dialog d = dialog();
        android.widget.ListView lv = ((androidx.appcompat.app.AlertDialog) d).getListView();
        lv.performItemClick(lv.getChildAt(i), i, i);
        idle();
    }
    static void search(Activity a, String text) {
        View sw = a.findViewById(R.id.sw_search);
        android.widget.EditText et = find(sw, android.widget.EditText.class);
        et.setText(text);
        settle();
    }
    static <T> T find(View v, Class<T> c) {
        if (c.isInstance(v)) return c.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { T t = find(((ViewGroup) v).getChildAt(i), c); if (t != null) return t; }
        return null;
    }
    static void asWorkerBuild() throws Exception {
        com.dradabex.allapp.di.component.AppComponent real = com.dradabex.allapp.app.App.getAppComponent();
        Object worker = java.lang.reflect.Proxy.newProxyInstance(real.getClass().getClassLoader(),
                new Class<?>[]{com.dradabex.allapp.di.component.AppComponent.class},
                (proxy, m, a) -> m.getName().equals("appPlatform") ? com.dradabex.allapp.app.AppPlatformEnum.WORKER : m.invoke(real, a));
        java.lang.reflect.Field f = com.dradabex.allapp.app.App.class.getDeclaredField("mAppComponent");
        f.setAccessible(true);
        f.set(null, worker);
    }
    static int rowWith(RecyclerView l, String t) { List<String> r = rows(l); for (int i = 0; i < r.size(); i++) if (r.get(i).contains(t)) return i; throw new AssertionError(t + " not in " + r); }
    static RecyclerView list(Activity a, int i) { return lists(a.getWindow().getDecorView()).get(i); }
    static String post(String path, String token, String json) throws Exception {
        okhttp3.OkHttpClient http = new okhttp3.OkHttpClient();
        okhttp3.Request req = new okhttp3.Request.Builder().url(server().url() + path + (token == null ? "" : "?sessionToken=" + token))
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), json)).build();
        try (okhttp3.Response r = http.newCall(req).execute()) { return r.body().string(); }
    }
    @Test
    public void explore() throws Exception {
        asWorkerBuild();
        MainActivity main = login(startToLogin(), WORKER, WORKER_PASSWORD);
        settle();
        tab(main, 1);
        android.webkit.WebView wv = find(main.getWindow().getDecorView(), android.webkit.WebView.class);
        p("webview " + wv + " " + (wv == null ? "" : shadowOf(wv).getLastLoadedUrl() + " shown " + wv.isShown()));
    }
}
