/*
 * Fills a number-and-name tile with the item total from a user project list request. setData
 * builds the query from the cached account's userId and the global idPath. It reads the itemTotal
 * field straight from the JSON response and shows it through the parent's setData on the
 * schedulers that RxUtils supplies. Any error shows 0.
 */
package com.dradabex.allapp.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.ui.main.pojo.Account;
import com.dradabex.allapp.widget.gov.NumberAndNameWidget;
import com.dradabex.cache.CacheManager;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ISupervisePlanApiNet;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

public class GovHomeZhiAnJianWidget extends NumberAndNameWidget {
    public GovHomeZhiAnJianWidget(@NonNull Context context) {
        super(context);
    }

    public GovHomeZhiAnJianWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GovHomeZhiAnJianWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData() {
        ISupervisePlanApiNet apiService = App.getAppComponent().retrofitHepler().getApiService(ISupervisePlanApiNet.class);
        Map<String,Object> params = new HashMap<>();
        // Requires an Account cached under cache_account; if the lookup yields null, reading
        // userId throws before the request is made.
        params.put("userId",((Account) CacheManager.getInstance().get("cache_account", Account.class)).userId);
        params.put("isActive",1);
        params.put("jgzIdPath",GlobalParams.getInstance().singleParam.get("idPath"));
        apiService.jgzuserproject_list(params).map(new Function<JsonElement, Integer>() {
            @Override
            public Integer apply(@NonNull JsonElement jsonElement) throws Exception {
                // Expects a top-level numeric itemTotal. If it is missing, get returns null and
                // the call throws, which reaches the error consumer and shows 0.
                return jsonElement.getAsJsonObject().get("itemTotal").getAsInt();
            }
        }).compose(RxUtils.rxSchedulerHelper()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                setData(String.valueOf(integer), "我的项目数","质安监计划管理");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                setData("0", "我的项目数","质安监计划管理");
            }
        });
    }
}
