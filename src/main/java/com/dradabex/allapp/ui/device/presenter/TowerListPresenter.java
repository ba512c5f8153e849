/*
 * Lists the tower cranes under the signed-in station, a page at a time, through the station tower
 * endpoint.
 */
package com.dradabex.allapp.ui.device.presenter;

import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.ymlibrary.data.model.device.TowerDeviceBean;
import com.dradabex.ymlibrary.utils.net.apiNet.IDeviceApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The tower cranes under the signed-in station (its idPath as jgzIdPath), a page at a time.
 */
public class TowerListPresenter extends PagedListPresenter<TowerDeviceBean> {

    @Inject
    public TowerListPresenter() {
    }

    @Override
    protected Observable<RetrofitResult<List<TowerDeviceBean>>> request(Map<String, Object> params) {
        // When the global params hold an idPath, it is added to the caller's map as jgzIdPath.
        // Without one, only the screen's own params are sent.
        Object idPath = GlobalParams.getInstance().singleParam.get("idPath");
        if (idPath != null) {
            params.put("jgzIdPath", idPath);
        }
        return api(IDeviceApiNet.class).jgzTowerList(params);
    }
}
