package com.dradabex.allapp.ui.device.presenter;

import com.dradabex.ymlibrary.data.model.device.Device;
import com.dradabex.ymlibrary.utils.net.apiNet.IDeviceApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The devices of one project (projectCode, optionally of the given types), a page at a time.
 */
public class DeviceListPresenter extends PagedListPresenter<Device> {

    @Inject
    public DeviceListPresenter() {
    }

    @Override
    protected Observable<RetrofitResult<List<Device>>> request(Map<String, Object> params) {
        return api(IDeviceApiNet.class).deviceList(params);
    }
}
