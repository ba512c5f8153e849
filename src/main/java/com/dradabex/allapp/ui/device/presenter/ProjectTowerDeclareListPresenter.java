package com.dradabex.allapp.ui.device.presenter;

import com.dradabex.ymlibrary.data.model.device.TZDeviceDeclare;
import com.dradabex.ymlibrary.utils.net.apiNet.IDeviceApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Tower declarations, of one project (projectCode) or of a station (jgzIdPath), a page at a time.
 */
public class ProjectTowerDeclareListPresenter extends PagedListPresenter<TZDeviceDeclare> {

    @Inject
    public ProjectTowerDeclareListPresenter() {
    }

    @Override
    protected Observable<RetrofitResult<List<TZDeviceDeclare>>> request(Map<String, Object> params) {
        return api(IDeviceApiNet.class).list(params);
    }
}
