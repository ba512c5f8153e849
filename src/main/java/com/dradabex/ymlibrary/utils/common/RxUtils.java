/*
 * Supplies RxJava transformers that run work on an io thread with results on the Android main
 * thread, and that unwrap server result envelopes into plain values or ConvertResult pages. Each
 * unwrapping transformer checks the envelope code: a success code usually leads to an emission
 * through createData, 401 becomes a DirtyTokenError, and any other code becomes a Throwable
 * carrying the server message. The fill transformers also rebuild a per-day series between two
 * timestamps, adding blank entries for days the server left out. Only handleEmptyResult,
 * handleResult and convertResult open the login screen on 401, and only after initContext has
 * stored a Context in sApp.
 */
package com.dradabex.ymlibrary.utils.common;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.dradabex.ymlibrary.constant.BaseConfig;
import com.dradabex.ymlibrary.data.model.environment.UnitValMarkLineData;
import com.dradabex.ymlibrary.data.model.environment.ValTimeDes;
import com.dradabex.ymlibrary.data.model.report.AttendanceReport;
import com.dradabex.ymlibrary.data.model.report.DailyRecordReport;
import com.dradabex.ymlibrary.utils.net.error.DirtyTokenError;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;
import com.dradabex.ymlibrary.utils.net.retrofit.EmptyRetrofitResult;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class RxUtils {

    /**
     * Shared by the 401 branches of handleEmptyResult, handleResult and convertResult; while it is
     * null those branches skip opening the login screen and only emit the error.
     */
    public static Context sApp;
    /**
     * One day in milliseconds: 1000 * 60 * 60 * 24 = 86,400,000, which fits in an int, so the
     * multiplication does not overflow before widening to long.
     */
    private static final long UNIT_DAY_LONG = 1000 *60 * 60 * 24;

    /**
     * Must run before any 401 response is handled, or no login screen is shown; the stored Context
     * is used to start activities, so it should outlive single screens.
     */
    public static void initContext(Context app) {
        sApp = app;
    }

    /**
     * Put this in compose so that subscription happens on Schedulers.io() and every downstream
     * callback arrives on the main thread, where views may be touched.
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper() { //compose简化线程
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * For calls whose envelope has no payload: success maps to a single empty string so
     * subscribers still get one onNext before onComplete.
     */
    public static ObservableTransformer<EmptyRetrofitResult, String> handleEmptyResult() {
        return new ObservableTransformer<EmptyRetrofitResult, String>() {
            @Override
            public ObservableSource<String> apply(@NonNull Observable<EmptyRetrofitResult> upstream) {
                return upstream.flatMap(new Function<EmptyRetrofitResult, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(@NonNull EmptyRetrofitResult result) throws Exception {
                        if (result.getCode() == BaseConfig.SUCCESSCODE) {
                            return createData("");
                        } else if (result.getCode() == 401) {
                            if (sApp != null) {
                                Intent intent = new Intent("com.huigongyou.allapp.intent.action.LoginActivity");
                                // NEW_TASK is needed because sApp is a plain Context, not
                                // necessarily an Activity, and Android refuses to start an
                                // activity from such a context without it.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // Restricting the intent to this app's own package keeps another
                                // app that declares the same action from receiving it.
                                intent.setPackage(sApp.getPackageName());
                                sApp.startActivity(intent);
                            }
                            // The error is emitted even after the login screen is launched, so the
                            // caller's onError still runs and can stop its own flow.
                            return Observable.error(new DirtyTokenError(result.getMsg()));
                        } else {
                            return Observable.error(new Throwable(result.getMsg()));
                        }
                    }
                });
            }
        };
    }

    /**
     * A success with a payload emits it once; a success with a null payload completes without any
     * onNext, so callers must not wait for a value in that case.
     */
    public static <T> ObservableTransformer<RetrofitResult<T>, T> handleResult() {
        return new ObservableTransformer<RetrofitResult<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<RetrofitResult<T>> upstream) {
                return upstream.flatMap(new Function<RetrofitResult<T>, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(RetrofitResult<T> result) {

                        if (result.getCode() == BaseConfig.SUCCESSCODE && result.getT() != null) {
                            return createData(result.getT());
                        }
                        else if(result.getCode() == BaseConfig.SUCCESSCODE && result.getT() == null) {
                            //缺数据
                            return Observable.empty();
                        }
                        else if (result.getCode() == 401) {
                            if (sApp != null) {
                                Intent intent = new Intent("com.huigongyou.allapp.intent.action.LoginActivity");
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setPackage(sApp.getPackageName());
                                sApp.startActivity(intent);
                            }
                            return Observable.error(new DirtyTokenError(result.getMsg()));
                        }
                        else if (result.getCode() == 400) {
                            // 400 gets the same Throwable as every other unknown code; only 401 is
                            // given its own error type.
                            return Observable.error(new Throwable(result.getMsg()));
                        }
                        else {
                            return Observable.error(new Throwable(result.getMsg()));
                        }
                    }
                });
            }
        };
    }

    /**
     * Paging variant: the payload must be a non-empty List, and it is wrapped with a total item
     * count so the caller can tell whether more pages exist.
     */
    public static <T> ObservableTransformer<RetrofitResult<T>, ConvertResult<T>> convertResult() {
        return new ObservableTransformer<RetrofitResult<T>, ConvertResult<T>>() {
            @Override
            public ObservableSource<ConvertResult<T>> apply(Observable<RetrofitResult<T>> upstream) {
                return upstream.flatMap(new Function<RetrofitResult<T>, ObservableSource<ConvertResult<T>>>() {
                    @Override
                    public ObservableSource<ConvertResult<T>> apply(RetrofitResult<T> result) throws Exception {
                        if (result.getCode() == BaseConfig.SUCCESSCODE) {
                            // The total is raised to at least the list size: itemTotal 0 with 10
                            // items gives 10, while itemTotal 35 with 10 items keeps 35.
                            int ResultTotal = result.getItemTotal();
                            if (result.getT() instanceof List && ((List) result.getT()).size() > 0) {
                                List t = (List) result.getT();
                                if (ResultTotal <= t.size()) {
                                    ResultTotal = t.size();
                                }
                                return createData(new ConvertResult<T>(ResultTotal, result.getT()));//t从服务器返回
                            } else {
                                // Reached for an empty list, a null payload, and also any payload
                                // that is not a List, even though the code was success.
                                return Observable.error(new Throwable("没有更多数据"));
                            }
                        } else if (result.getCode() == 401) {
                            if (sApp != null) {
                                Intent intent = new Intent("com.huigongyou.allapp.intent.action.LoginActivity");
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setPackage(sApp.getPackageName());
                                sApp.startActivity(intent);
                            }
                            return Observable.error(new DirtyTokenError(result.getMsg()));
                        } else {
                            return Observable.error(new Throwable(result.getMsg()));
                        }
                    }
                });
            }
        };
    }

    /**
     * Rebuilds a chart series with exactly one point per day from startTime's day to endTime's
     * day, both included, keeping the server's val and des where a day matches.
     */
    public static ObservableTransformer<RetrofitResult<UnitValMarkLineData>, UnitValMarkLineData> fillUnitValMarkLineData(
            long startTime, long endTime){
        return new ObservableTransformer<RetrofitResult<UnitValMarkLineData>, UnitValMarkLineData>() {
            @Override
            public ObservableSource<UnitValMarkLineData> apply(@NonNull Observable<RetrofitResult<UnitValMarkLineData>> upstream) {
                return upstream.flatMap(new Function<RetrofitResult<UnitValMarkLineData>, ObservableSource<UnitValMarkLineData>>() {
                    @Override
                    public ObservableSource<UnitValMarkLineData> apply(@NonNull RetrofitResult<UnitValMarkLineData> result) throws Exception {
                        if (result.getCode() == BaseConfig.SUCCESSCODE) {
                            // Formatting and reparsing with SDF$YYYY$MM$DD reduces both bounds to
                            // what that pattern keeps, so stepping by whole days lines up from the
                            // start of the first day.
                            long start =  TimeUtils.stringTimeToLong(TimeUtils.getTime(startTime, TimeUtils.SDF$YYYY$MM$DD), TimeUtils.SDF$YYYY$MM$DD);
                            long end =  TimeUtils.stringTimeToLong(TimeUtils.getTime(endTime, TimeUtils.SDF$YYYY$MM$DD), TimeUtils.SDF$YYYY$MM$DD);

                            UnitValMarkLineData data = result.getT();
                            List<ValTimeDes> newData = new LinkedList<>();
                            // With no data or no point list, newData stays empty and the returned
                            // object carries an empty series rather than null.
                            if (data != null && data.getData() != null) {
                                List<ValTimeDes> oldData = data.getData();
                                // Inclusive bound: bounds three days apart give four points, e.g.
                                // days 1, 2, 3 and 4.
                                for (;start <= end;start += UNIT_DAY_LONG) {
                                    ValTimeDes newValTimeDes = new ValTimeDes();
                                    newValTimeDes.setTime(start);
                                    for (ValTimeDes des : oldData) {
                                        // Points are matched by comparing both times formatted
                                        // through TimeUtils.getTime, not by raw millis; if several
                                        // server points match one day, the last one in the list
                                        // wins.
                                        if (TimeUtils.getTime(newValTimeDes.getTime()).equals(TimeUtils.getTime(des.getTime()))) {
                                            newValTimeDes.setVal(des.getVal());
                                            newValTimeDes.setDes(des.getDes());
                                        }
                                    }
                                    newData.add(newValTimeDes);
                                }

                                // Orders the generated points by ascending time before they are
                                // handed on.
                                Collections.sort(newData, new Comparator<ValTimeDes>() {
                                    @Override
                                    public int compare(ValTimeDes o1, ValTimeDes o2) {
                                        return Long.compare(o1.getTime(), o2.getTime());
                                    }
                                });
                            }

                            UnitValMarkLineData newUnitValMarkLineData = new UnitValMarkLineData();
                            newUnitValMarkLineData.setData(newData);
                            // Header fields are copied only when the server sent an object;
                            // otherwise they keep whatever defaults a new UnitValMarkLineData has.
                            if (data != null) {
                                newUnitValMarkLineData.setDes(data.getDes());
                                newUnitValMarkLineData.setVal(data.getVal());
                                newUnitValMarkLineData.setMarkLine(data.getMarkLine());
                                newUnitValMarkLineData.setText(data.getText());
                                newUnitValMarkLineData.setUnit(data.getUnit());
                            }


                            return createData(newUnitValMarkLineData);
                        } else if (result.getCode() == 401) {
                            // Unlike the generic transformers, this branch emits DirtyTokenError
                            // without opening the login screen, even when sApp is set.
                            return Observable.error(new DirtyTokenError(result.getMsg()));
                        } else {
                            return Observable.error(new Throwable(result.getMsg()));
                        }
                    }
                });
            }
        };
    }

    /**
     * Builds one DailyRecordReport per day from the start day up to but not including the end day,
     * filling counts from the server where a day matches.
     */
    public static ObservableTransformer<RetrofitResult<List<DailyRecordReport>>, ConvertResult<List<DailyRecordReport>>>
        fillDailyRecordReportResult(long startTime, long endTime){
        return new ObservableTransformer<RetrofitResult<List<DailyRecordReport>>, ConvertResult<List<DailyRecordReport>>>() {
            @Override
            public ObservableSource<ConvertResult<List<DailyRecordReport>>> apply(Observable<RetrofitResult<List<DailyRecordReport>>> upstream) {
                return upstream.flatMap(new Function<RetrofitResult<List<DailyRecordReport>>, ObservableSource<ConvertResult<List<DailyRecordReport>>>>() {
                    @Override
                    public ObservableSource<ConvertResult<List<DailyRecordReport>>> apply(RetrofitResult<List<DailyRecordReport>> listRetrofitResult) throws Exception {
                        if (listRetrofitResult.getCode() == BaseConfig.SUCCESSCODE) {
                            long start =  TimeUtils.stringTimeToLong(TimeUtils.getTime(startTime, TimeUtils.SDF$YYYY$MM$DD), TimeUtils.SDF$YYYY$MM$DD);
                            long end =  TimeUtils.stringTimeToLong(TimeUtils.getTime(endTime, TimeUtils.SDF$YYYY$MM$DD), TimeUtils.SDF$YYYY$MM$DD);

                            //填充完全
                            List<DailyRecordReport> data = new ArrayList<>();
                            // Exclusive bound: bounds three days apart give three entries, and
                            // equal bounds give an empty list with total 0.
                            while (start < end) {
                                DailyRecordReport newDailyRecordReport = new DailyRecordReport();
                                newDailyRecordReport.setDay(start);
                                // getT() is read for every generated day, so a null list fails
                                // here; RxJava delivers the thrown exception as onError.
                                for (DailyRecordReport des : listRetrofitResult.getT()) {
                                    // Matching needs the server's day value to equal the
                                    // normalized millis exactly; a day stored at any other time of
                                    // day leaves the counts at their defaults.
                                    if (des.getDay() == start) {
                                        newDailyRecordReport.setCount(des.getCount());
                                        newDailyRecordReport.setExtraCount( des.getExtraCount());
                                        newDailyRecordReport.setwCount( des.getwCount());
                                        newDailyRecordReport.setwExtraCount( des.getwExtraCount());
                                    }
                                }
                                data.add(newDailyRecordReport);
                                start += UNIT_DAY_LONG;
                            }
                            // The total is the number of generated days, not any count from the
                            // server, so the page always looks complete.
                            return createData(new ConvertResult<List<DailyRecordReport>>(data.size(), data));
                        } else if (listRetrofitResult.getCode() == 401) {
                            return Observable.error(new DirtyTokenError(listRetrofitResult.getMsg()));
                        } else {
                            return Observable.error(new Throwable(listRetrofitResult.getMsg()));
                        }
                    }
                });
            }
        };
    }

    /**
     * Same day-filling scheme as fillDailyRecordReportResult, end day excluded, but copies user
     * counts into AttendanceReport entries.
     */
    public static ObservableTransformer<RetrofitResult<List<AttendanceReport>>, ConvertResult<List<AttendanceReport>>>
        fillAtdReportResult(long startTime, long endTime){
        return new ObservableTransformer<RetrofitResult<List<AttendanceReport>>, ConvertResult<List<AttendanceReport>>>() {
            @Override
            public ObservableSource<ConvertResult<List<AttendanceReport>>> apply(Observable<RetrofitResult<List<AttendanceReport>>> upstream) {
                return upstream.flatMap(new Function<RetrofitResult<List<AttendanceReport>>, ObservableSource<ConvertResult<List<AttendanceReport>>>>() {
                    @Override
                    public ObservableSource<ConvertResult<List<AttendanceReport>>> apply(RetrofitResult<List<AttendanceReport>> rlResult) throws Exception {
                        if (rlResult.getCode() == BaseConfig.SUCCESSCODE) {
                            long start =  TimeUtils.stringTimeToLong(TimeUtils.getTime(startTime, TimeUtils.SDF$YYYY$MM$DD), TimeUtils.SDF$YYYY$MM$DD);
                            long end =  TimeUtils.stringTimeToLong(TimeUtils.getTime(endTime, TimeUtils.SDF$YYYY$MM$DD), TimeUtils.SDF$YYYY$MM$DD);

                            //填充完全
                            List<AttendanceReport> data = new ArrayList<>();
                            while (start < end) {
                                AttendanceReport newAttendanceReport = new AttendanceReport();
                                newAttendanceReport.setDay(start);
                                // A null list throws here as soon as at least one day is
                                // generated, ending the stream through onError.
                                for (AttendanceReport des : rlResult.getT()) {
                                    if (des.getDay() == start) {
                                        newAttendanceReport.setUserCount(des.getUserCount());
                                        newAttendanceReport.setTotalUserCount( des.getTotalUserCount());
                                    }
                                }
                                data.add(newAttendanceReport);
                                start += UNIT_DAY_LONG;
                            }
                            // Total equals the number of generated days, e.g. 7 for bounds a week
                            // apart.
                            return createData(new ConvertResult<List<AttendanceReport>>(data.size(), data));
                        } else if (rlResult.getCode() == 401) {
                            return Observable.error(new DirtyTokenError(rlResult.getMsg()));
                        } else {
                            return Observable.error(new Throwable(rlResult.getMsg()));
                        }
                    }
                });
            }
        };
    }


    /**
     * 创建成功的数据
     */
    private static <T> Observable<T> createData(@NonNull final T data) {
        // Emits the value and completes synchronously during subscribe; every success branch in
        // this class passes its result through here.
        return new Observable<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                observer.onNext(data);
                observer.onComplete();
            }
        };
    }
}
