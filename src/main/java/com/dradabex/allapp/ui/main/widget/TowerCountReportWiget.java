/*
 * Count tile that shows the result of the device API's jgzTowerCount call. setData() builds a
 * jgzIdPath query from GlobalParams and passes it to the private getDataWithJgzIdPath. That method
 * sends the query, unwraps the response with handleResult, and shows the count, or "0" on any
 * error, through the inherited three-text setData.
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
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IDeviceApiNet;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class TowerCountReportWiget extends NumberAndNameWidget {
    public TowerCountReportWiget(@NonNull Context context) {
        super(context);
    }

    public TowerCountReportWiget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TowerCountReportWiget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData() {
        Map<String, String> params = new HashMap<>();
        // The stored idPath must be a String or null; any other type makes this cast throw before
        // the request is made.
        params.put("jgzIdPath", (String) GlobalParams.getInstance().singleParam.get("idPath"));

        getDataWithJgzIdPath(params);
    }

    private void getDataWithJgzIdPath(Map<String, String> params) {

        App.getAppComponent().retrofitHepler().getApiService(IDeviceApiNet.class)
                .jgzTowerCount(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<Number>() {
                    @Override
                    public void accept(@NonNull Number number) throws Exception {
                        // intValue drops any fraction before printing; for example, 12.0 shows as
                        // "12" and 7.9 as "7".
                        setData(String.valueOf(number.intValue()), "辖区塔吊个数", "塔吊管理");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // The fallback is the literal text "0", matching the integer format above.
                        setData("0", "辖区塔吊个数", "塔吊管理");
                    }
                });
    }
}
