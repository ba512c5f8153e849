/*
 * Fetches a user's daily work-record report by id and caches each report in
 * UserRecordWorkCacheDataSource under that id before emitting it. getData obtains
 * IRecordWorkApiNet and sends a one-entry map to getUserRecordWorkInfo. The response passes the
 * two RxUtils transformers, then a map step that saves and returns the report unchanged. The cache
 * field is set by injection after the constructor runs.
 */
package com.dradabex.allapp.model.repository.remote;

import androidx.annotation.NonNull;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.repository.base.RemoteDataSource;
import com.dradabex.allapp.model.repository.memory.UserRecordWorkCacheDataSource;
import com.dradabex.ymlibrary.data.model.report.DailyRecordReport;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IRecordWorkApiNet;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserRecordWorkRemoteDataSource extends RemoteDataSource<DailyRecordReport> {
    @Inject
    public UserRecordWorkRemoteDataSource() {
    }

    @Inject
    UserRecordWorkCacheDataSource mCacheDataSource;

    @Override
    public Observable<DailyRecordReport> getData(@NonNull final String id) {
        IRecordWorkApiNet apiNet = App.getAppComponent().retrofitHepler().getApiService(IRecordWorkApiNet.class);
        Map<String, String> stringMap = new HashMap<>();
        // For example, id "15" is sent as {"id": "15"}, and the returned report is cached under
        // "15".
        stringMap.put("id", id);
        return apiNet.getUserRecordWorkInfo(stringMap)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .map(new Function<DailyRecordReport, DailyRecordReport>() {
                    @Override
                    public DailyRecordReport apply(DailyRecordReport report) throws Exception {
                        mCacheDataSource.saveData(id, report);
                        return report;
                    }
                });
    }
}
