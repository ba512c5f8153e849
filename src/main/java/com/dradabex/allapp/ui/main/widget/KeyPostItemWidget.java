/*
 * Count tile driven by the report API's getKeyPostProjectReport call. setData() builds a jgzIdPath
 * query from GlobalParams, and getDataWithParams sends it and reads the active field of the JSON
 * object result. It shows that value, or 0 on error, through the inherited three-text setData.
 */
package com.dradabex.allapp.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.widget.gov.NumberAndNameWidget;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IReportApiNet;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class KeyPostItemWidget extends NumberAndNameWidget {
    public KeyPostItemWidget(@NonNull Context context) {
        super(context);
    }

    public KeyPostItemWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyPostItemWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData() {
        Map<String, String> params = new HashMap<>();
        // The stored idPath must be a String or null, otherwise this cast throws before any
        // request is made.
        params.put("jgzIdPath", (String) GlobalParams.getInstance().singleParam.get("idPath"));

        getDataWithParams(params);
    }

    public void getDataWithParams(Map<String, String> params) {
        App.getAppComponent().retrofitHepler().getApiService(IReportApiNet.class).getKeyPostProjectReport(params)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<JsonElement>() {
                    @Override
                    public void accept(JsonElement jsonElement) throws Exception {

                        JsonObject rootJsonObject = jsonElement.getAsJsonObject();
                        // If the result is not an object or has no active field, RxJava passes the
                        // exception thrown here to the error consumer below, which shows 0
                        // instead. A numeric active value is shown as its text; for example, 5
                        // becomes "5".
                        setData(rootJsonObject.get("active").getAsString(), "在建项目数", "关键岗位");

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        setData(String.valueOf(0), "在建项目数", "关键岗位");
                    }
                });
    }
}
