/*
 * Lists the tower cranes of one project, a page at a time. The endpoint returns Device objects,
 * and request maps each reply into a RetrofitResult of TowerDeviceBean before PagedListPresenter
 * unwraps it. As a result, the list adapter gets tower beans while the pager logic stays the same.
 */
package com.dradabex.allapp.ui.device.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dradabex.ymlibrary.data.model.device.Device;
import com.dradabex.ymlibrary.data.model.device.TowerDeviceBean;
import com.dradabex.ymlibrary.utils.net.apiNet.IDeviceApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The tower cranes of one project (params carry projectId). The server answers with devices; the
 * list screen shows them as tower beans, read from the same fields.
 */
public class ProjectTowerListPresenter extends PagedListPresenter<TowerDeviceBean> {

    @Inject
    public ProjectTowerListPresenter() {
    }

    @Override
    protected Observable<RetrofitResult<List<TowerDeviceBean>>> request(Map<String, Object> params) {
        return api(IDeviceApiNet.class).listTowerOfProject(params)
                .map(new Function<RetrofitResult<List<Device>>, RetrofitResult<List<TowerDeviceBean>>>() {
                    @Override
                    public RetrofitResult<List<TowerDeviceBean>> apply(RetrofitResult<List<Device>> result) throws Exception {
                        // The devices are converted by writing them to JSON and reading that JSON
                        // back as tower beans. Fields are matched by their JSON names: Device
                        // fields that TowerDeviceBean lacks are dropped, and tower fields absent
                        // from Device stay at their defaults.
                        Gson gson = new Gson();
                        RetrofitResult<List<TowerDeviceBean>> towers = new RetrofitResult<>();
                        // The code, message and item total are copied so that convertResult judges
                        // success and reports the total exactly as it would on the original reply.
                        towers.setCode(result.getCode());
                        towers.setMsg(result.getMsg());
                        towers.setItemTotal(result.getItemTotal());
                        // When the reply has no list, the new result's list is left unset instead
                        // of being converted.
                        if (result.getT() != null) {
                            towers.setT(gson.<List<TowerDeviceBean>>fromJson(gson.toJson(result.getT()),
                                    new TypeToken<List<TowerDeviceBean>>() {}.getType()));
                        }
                        return towers;
                    }
                });
    }
}
