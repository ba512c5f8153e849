/*
 * Checks the RxUtils transformers that turn the server's RetrofitResult envelope into values or
 * errors, and the ones that fill report series with one entry per day. Each test builds an
 * envelope by hand, emits it through served and applies a transformer with compose. Handling a 401
 * also needs the Context given to initContext. tearDown resets that context to null, so no test
 * sees another test's context.
 */
package com.dradabex.ymlibrary.utils.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.dradabex.ymlibrary.data.model.environment.UnitValMarkLineData;
import com.dradabex.ymlibrary.data.model.environment.ValTimeDes;
import com.dradabex.ymlibrary.data.model.report.AttendanceReport;
import com.dradabex.ymlibrary.utils.net.error.DirtyTokenError;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;
import com.dradabex.ymlibrary.utils.net.retrofit.EmptyRetrofitResult;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * How the server's envelope is unwrapped: data on 200, an expired session on 401, the server's
 * message on any other code, and the day filling of the report charts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RxUtilsTest {
    /**
     * Milliseconds in one day, used to step from one day start to the next.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @After
    public void tearDown() {
        // Runs after every test so a context set by the 401 test cannot start activities in a
        // later test.
        RxUtils.initContext(null);
    }

    /**
     * The reply as a Retrofit call gives it: emitted when subscribed, then complete.
     */
    private static <T> Observable<T> served(T reply) {
        // The reply is emitted only on subscribe, so each test() or blockingFirst gets its own
        // emission followed by completion.
        return Observable.create(emitter -> {
            emitter.onNext(reply);
            emitter.onComplete();
        });
    }

    /**
     * Sets every envelope field the transformers read: code picks success or failure, msg becomes
     * the error message, T is the payload and itemTotal is the server's count.
     */
    private static <T> RetrofitResult<T> result(int code, String msg, T data, int itemTotal) {
        RetrofitResult<T> r = new RetrofitResult<>();
        r.setCode(code);
        r.setMsg(msg);
        r.setT(data);
        r.setItemTotal(itemTotal);
        return r;
    }

    @Test
    public void handleResultUnwrapsDataAndTurnsCodesIntoErrors() {
        // Code 200 with data emits the data once and then completes.
        served(result(200, "ok", "data", 0)).compose(RxUtils.<String>handleResult())
                .test().assertValues("data").assertComplete();
        // 200 without data completes without a value.
        served(result(200, "ok", (String) null, 0)).compose(RxUtils.<String>handleResult())
                .test().assertNoValues().assertComplete();
        // A code other than 200 or 401 fails with the server's msg as the error message, even when
        // there is no data.
        TestObserver<String> failed = served(result(500, "服务器错误", (String) null, 0))
                .compose(RxUtils.<String>handleResult()).test();
        failed.assertError(Throwable.class);
        assertEquals("服务器错误", failed.errors().get(0).getMessage());
    }

    @Test
    public void expiredSessionFailsWithDirtyTokenAndOpensLogin() {
        Application app = RuntimeEnvironment.getApplication();
        // With a context set, a 401 also starts the login screen through an intent action limited
        // to this app's package.
        RxUtils.initContext(app);

        served(result(401, "请重新登录", (String) null, 0)).compose(RxUtils.<String>handleResult())
                .test().assertError(DirtyTokenError.class);

        // Robolectric records started activities instead of launching them, so the intent can be
        // read back here.
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals("com.huigongyou.allapp.intent.action.LoginActivity", login.getAction());
        assertEquals(app.getPackageName(), login.getPackage());
    }

    @Test
    public void emptyResultSignalsSuccessWithEmptyText() {
        // EmptyRetrofitResult has no payload; on 200 handleEmptyResult still emits one value, an
        // empty string, so subscribers get onNext.
        EmptyRetrofitResult ok = new EmptyRetrofitResult();
        ok.setCode(200);
        served(ok).compose(RxUtils.handleEmptyResult()).test().assertValues("");

        EmptyRetrofitResult refused = new EmptyRetrofitResult();
        refused.setCode(403);
        refused.setMsg("无权操作");
        TestObserver<String> failed = served(refused).compose(RxUtils.handleEmptyResult()).test();
        assertEquals("无权操作", failed.errors().get(0).getMessage());
    }

    @Test
    public void convertResultKeepsTheServerTotalButNeverLessThanThePage() {
        List<String> page = Arrays.asList("a", "b", "c");
        // The total is never below the page size: itemTotal 57 with a three-item page gives 57.
        ConvertResult<List<String>> more = served(result(200, "ok", page, 57))
                .compose(RxUtils.<List<String>>convertResult()).blockingFirst();
        assertEquals(57, more.getTotal());
        assertEquals(page, more.getT());

        // itemTotal 0 with three items falls back to 3.
        ConvertResult<List<String>> noTotal = served(result(200, "ok", page, 0))
                .compose(RxUtils.<List<String>>convertResult()).blockingFirst();
        assertEquals(3, noTotal.getTotal());

        // An empty page ends the list with an error rather than an empty value.
        TestObserver<ConvertResult<List<String>>> end = served(result(200, "ok", Collections.<String>emptyList(), 0))
                .compose(RxUtils.<List<String>>convertResult()).test();
        // The error's message is the fixed no-more-data text, which list screens see as the end of
        // paging.
        assertEquals("没有更多数据", end.errors().get(0).getMessage());
    }

    @Test
    public void attendanceReportGetsOneEntryPerDayBeforeTheEndDay() {
        // Midnight of the first day, parsed by TimeUtils, so it lines up with the day starts the
        // fill produces.
        long start = TimeUtils.stringTimeToLong("2020-03-01", TimeUtils.SDF$YYYY$MM$DD);
        // The server reports only day 1; the fill must add days 0 and 2 with zero counts.
        AttendanceReport second = new AttendanceReport();
        second.setDay(start + DAY);
        second.setUserCount(7);
        second.setTotalUserCount(9);
        List<AttendanceReport> fromServer = new ArrayList<>();
        fromServer.add(second);

        // Times inside the days count from the start of their day; the end day is left out.
        ConvertResult<List<AttendanceReport>> filled = served(result(200, "ok", fromServer, 1))
                .compose(RxUtils.fillAtdReportResult(start + 3600_000, start + 3 * DAY + 3600_000))
                .blockingFirst();

        // The range runs from an hour into day 0 to an hour into day 3. Both bounds are cut back
        // to their day start and the end day itself is not filled, which leaves days 0, 1 and 2
        // and a total of 3.
        List<AttendanceReport> days = filled.getT();
        assertEquals(3, filled.getTotal());
        assertEquals(start, days.get(0).getDay());
        // Day 0 had no server entry, so it is filled with a count of 0; day 1 keeps the server's 7
        // out of 9.
        assertEquals(0, days.get(0).getUserCount());
        assertEquals(7, days.get(1).getUserCount());
        assertEquals(9, days.get(1).getTotalUserCount());
        assertEquals(start + 2 * DAY, days.get(2).getDay());
    }

    @Test
    public void environmentLineGetsEveryDayUpToAndWithTheEndDay() {
        long start = TimeUtils.stringTimeToLong("2020-03-01", TimeUtils.SDF$YYYY$MM$DD);
        ValTimeDes sample = new ValTimeDes();
        // The sample lies five seconds into day 1, and its entry is expected at index 1.
        sample.setTime(start + DAY + 5000);
        sample.setVal(3.5f);
        sample.setDes("PM2.5");
        UnitValMarkLineData data = new UnitValMarkLineData();
        data.setData(Collections.singletonList(sample));
        data.setUnit("μg/m³");
        data.setMarkLine(75);

        // Here the end day is included: start to start plus two days gives three points (days 0, 1
        // and 2), unlike the attendance fill.
        UnitValMarkLineData filled = served(result(200, "ok", data, 0))
                .compose(RxUtils.fillUnitValMarkLineData(start, start + 2 * DAY))
                .blockingFirst();

        assertEquals(3, filled.getData().size());
        assertEquals(3.5f, filled.getData().get(1).getVal(), 0f);
        assertEquals("PM2.5", filled.getData().get(1).getDes());
        // A filled day has no description; the unit and mark line come through from the server's
        // data unchanged.
        assertNull(filled.getData().get(2).getDes());
        assertEquals("μg/m³", filled.getUnit());
        assertEquals(75, filled.getMarkLine().intValue());
    }
}
