/*
 * Count tile that shows the result of the device API's tzDeviceDeclareCount request. setData()
 * takes the id path from GlobalParams under the key jgzIdPath and passes the map to setData(Map).
 * setData(Map) unwraps the response with handleResult, applies the scheduler helper, and forwards
 * the number, or 0 on any error, to the inherited three-text setData.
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

public class JgzTZDeviceDeclareCountWidget extends NumberAndNameWidget {
    public JgzTZDeviceDeclareCountWidget(@NonNull Context context) {
        super(context);
    }

    public JgzTZDeviceDeclareCountWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public JgzTZDeviceDeclareCountWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData() {
        Map<String, Object> params = new HashMap<>();
        // There is no cast here: the value goes into an Object map as it is stored, including
        // null.
        params.put("jgzIdPath", GlobalParams.getInstance().singleParam.get("idPath"));
        setData(params);
    }

    public void setData(Map<String, Object> params) {


        App.getAppComponent().retrofitHepler().getApiService(IDeviceApiNet.class)
                .tzDeviceDeclareCount(params)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<Number>() {
                    @Override
                    public void accept(@NonNull Number number) throws Exception {
                        // String.valueOf uses the Number's own toString, so the text follows
                        // whatever numeric type the response carries.
                        setData(String.valueOf(number), "备案条数", "特种设备备案管理");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        setData(String.valueOf(0), "备案条数", "特种设备备案管理");
                    }
                });

    }
}
