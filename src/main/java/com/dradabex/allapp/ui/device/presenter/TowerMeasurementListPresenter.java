/*
 * Pages through a tower crane's timed measurements, with the tower and day supplied by the screen.
 */
package com.dradabex.allapp.ui.device.presenter;

import com.dradabex.ymlibrary.data.model.device.TowerTimeMeasurementsBean;
import com.dradabex.ymlibrary.utils.net.apiNet.IDeviceApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * A tower crane's measurements within the screen's day, a page at a time.
 */
public class TowerMeasurementListPresenter extends PagedListPresenter<TowerTimeMeasurementsBean> {

    @Inject
    public TowerMeasurementListPresenter() {
    }

    @Override
    protected Observable<RetrofitResult<List<TowerTimeMeasurementsBean>>> request(Map<String, Object> params) {
        // The params are sent unchanged, so the screen's map must already hold every filter for
        // this endpoint.
        return api(IDeviceApiNet.class).towerFindMeasurements(params);
    }
}
