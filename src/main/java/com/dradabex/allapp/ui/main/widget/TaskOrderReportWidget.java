/*
 * Count tile fed by the task-order API's getTaskOrderCount call. setData() builds a query with the
 * GlobalParams id path under jgzIdPath and top set to 1. setData(Map) sends it, unwraps the result
 * with handleResult, and shows TaskResult.getTaskCount(), or 0 on any error, through the inherited
 * three-text setData.
 */
package com.dradabex.allapp.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.widget.gov.NumberAndNameWidget;
import com.dradabex.ymlibrary.data.model.task.TaskResult;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ITaskOrderApiNet;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class TaskOrderReportWidget extends NumberAndNameWidget {
    public TaskOrderReportWidget(@NonNull Context context) {
        super(context);
    }

    public TaskOrderReportWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TaskOrderReportWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData() {
        Map<String, Object> params = new HashMap<>();
        params.put("jgzIdPath", GlobalParams.getInstance().singleParam.get("idPath"));
        // top is stored as the Integer 1 rather than as a string, because this map holds Object
        // values.
        params.put("top", 1);
        setData(params);
    }

    /**
     * A Map argument resolves to this overload rather than to the inherited three-text setData.
     */
    public void setData(Map<String, Object> params) {
        App.getAppComponent().retrofitHepler().getApiService(ITaskOrderApiNet.class)
                .getTaskOrderCount(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<TaskResult>() {
                    @Override
                    public void accept(@NonNull TaskResult data) throws Exception {
                        // RxJava routes any exception thrown while reading the result here to the
                        // error consumer, so the tile falls back to 0.
                        setData(String.valueOf(data.getTaskCount()), "辖区检查单条数", "检查单管理");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        setData(String.valueOf(0), "辖区检查单条数", "检查单管理");
                    }
                });

    }
}
