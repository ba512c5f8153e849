/*
 * Lists the tower declarations under the signed-in station, a page at a time, using the shared
 * device list endpoint.
 */
package com.dradabex.allapp.ui.device.presenter;

import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.ymlibrary.data.model.device.TZDeviceDeclare;
import com.dradabex.ymlibrary.utils.net.apiNet.IDeviceApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The tower declarations under the signed-in station (its idPath as jgzIdPath), a page at a time.
 */
public class TZDeviceDeclareListPresenter extends PagedListPresenter<TZDeviceDeclare> {

    @Inject
    public TZDeviceDeclareListPresenter() {
    }

    @Override
    protected Observable<RetrofitResult<List<TZDeviceDeclare>>> request(Map<String, Object> params) {
        // When the global params hold an idPath, it is written into the caller's map as jgzIdPath,
        // so it stays there for later load-more calls. Without an idPath, the request is sent with
        // only the screen's own params.
        Object idPath = GlobalParams.getInstance().singleParam.get("idPath");
        if (idPath != null) {
            params.put("jgzIdPath", idPath);
        }
        return api(IDeviceApiNet.class).list(params);
    }
}
