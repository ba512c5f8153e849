/*
 * Holds DailyRecordReport entries in memory through CacheDataSource, and adds a bulk save that
 * stores each report under its getId value.
 */
package com.dradabex.allapp.model.repository.memory;

import androidx.annotation.NonNull;

import com.dradabex.allapp.model.repository.base.CacheDataSource;
import com.dradabex.ymlibrary.data.model.report.DailyRecordReport;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserRecordWorkCacheDataSource extends CacheDataSource<DailyRecordReport> {

    @Inject
    public UserRecordWorkCacheDataSource() {
    }

    @Override
    public void saveDataList(@NonNull List<DailyRecordReport> dataList) {
        // Reports are saved individually, in the order the list gives them. An empty list results
        // in no saveData calls.
        for (DailyRecordReport data : dataList) {
            saveData(data.getId(), data);
        }
    }
}
