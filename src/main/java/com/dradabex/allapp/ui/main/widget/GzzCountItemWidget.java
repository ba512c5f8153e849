/*
 * A number-and-name tile that shows how many items are waiting for the current user, labelled
 * "待我处理条数" and "现场监督". setData builds the query from the global idPath and the ZFRY role code.
 * getDataWithParams then fetches the report and reads its "dwcl" count. Any failure shows 0.
 */
package com.dradabex.allapp.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.widget.gov.NumberAndNameWidget;
import com.dradabex.ymlibrary.data.model.common.user.RoleLevel;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.GzzApiNet;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class GzzCountItemWidget extends NumberAndNameWidget {
    public GzzCountItemWidget(@NonNull Context context) {
        super(context);
    }

    public GzzCountItemWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GzzCountItemWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData() {
        Map<String, String> params = new HashMap<>();
        // The cast assumes idPath is stored as a String; a missing entry puts null into the map.
        params.put("idPath", (String) GlobalParams.getInstance().singleParam.get("idPath"));
        // The role level is sent as the decimal text of the ZFRY code.
        params.put("roleLevel", String.valueOf(RoleLevel.ZFRY.getCode()));
        getDataWithParams(params);
    }

    /**
     * Callers can supply their own params; setData is only one preset.
     */
    public void getDataWithParams(Map<String, String> params) {
        GzzApiNet apiNet = App.getAppComponent().retrofitHepler().getApiService(GzzApiNet.class);
        // handleResult unwraps the response before the scheduler transformer, so the consumers
        // receive the bare JsonElement.
        apiNet.getQorderGovReport(params)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<JsonElement>() {
                    @Override
                    public void accept(JsonElement jsonElement) throws Exception {
                        // A missing "dwcl" field makes get() return null and getAsString() throw;
                        // RxJava then passes the error to the error consumer, which shows 0.
                        setData(jsonElement.getAsJsonObject().get("dwcl").getAsString(), "待我处理条数", "现场监督");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error shows a count of 0 under the same labels.
                        setData(String.valueOf(0), "待我处理条数", "现场监督");
                    }
                });
    }


}
