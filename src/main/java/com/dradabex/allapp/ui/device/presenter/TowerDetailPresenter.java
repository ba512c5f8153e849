/*
 * Builds the rows of one tower crane's monitor screen. First it resolves a project code, either
 * directly from the params or by loading the project named by projectId and taking its code. With
 * that code and the tower id, it requests the latest site report and turns it into three rows:
 * latest values, the weight/height chart and the online chart. The chart rows fetch their own data
 * later from the code and tower id they carry. Errors at any stage reach the view's showFailure.
 */
package com.dradabex.allapp.ui.device.presenter;

import android.text.TextUtils;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.ui.device.adapter.TowerMonitorMultiItemEntity;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.report.tower.TowerSiteReportBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IDeviceApiNet;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Loads one tower crane's monitor rows: its latest values, then the weight/height and online
 * charts, which load their own hours. The project code comes from the params, or from the project
 * looked up by projectId.
 */
public class TowerDetailPresenter extends RxPresenter<IRefreshDataContract.View> implements IRefreshDataContract.Presenter {

    @Inject
    public TowerDetailPresenter() {
    }

    @Override
    public void getData(Map<String, Object> params) {
        // All three params are cast to String, so each must be a String or absent.
        final String towerId = (String) params.get("towerId");
        String projectCode = (String) params.get("projectCode");
        String projectId = (String) params.get("projectId");
        Observable<String> code;
        // A non-empty projectCode wins; projectId is only looked up when no code was given.
        if (!TextUtils.isEmpty(projectCode)) {
            code = Observable.just(projectCode);
        } else if (!TextUtils.isEmpty(projectId)) {
            code = App.getRepositoryComponent().projectDataRepository().getData(projectId)
                    .map(new Function<ProjectInfo, String>() {
                        @Override
                        public String apply(ProjectInfo projectInfo) throws Exception {
                            return projectInfo.getCode();
                        }
                    });
        } else {
            code = null;
        }
        // When there is neither a code nor a project id, or the tower id is empty, no request is
        // sent and the view gets a fixed error message.
        if (code == null || TextUtils.isEmpty(towerId)) {
            if (mView != null) {
                mView.showFailure("参数错误，请返回重试");
            }
            return;
        }
        // The site report request can only start once the code is known, so it is chained after
        // the code lookup with flatMap.
        addSubscrebe(code.flatMap(new Function<String, ObservableSource<List<TowerMonitorMultiItemEntity>>>() {
            @Override
            public ObservableSource<List<TowerMonitorMultiItemEntity>> apply(final String code) throws Exception {
                // The report is queried with the project code as code and the tower id as envId.
                Map<String, String> query = new HashMap<>();
                query.put("code", code);
                query.put("envId", towerId);
                // If the unwrapped report stream completes without a value, defaultIfEmpty still
                // emits the three rows with no site report. The SITE row then shows its empty
                // state.
                return App.getAppComponent().retrofitHepler().getApiService(IDeviceApiNet.class)
                        .getTowerSiteReport(query)
                        .compose(RxUtils.<TowerSiteReportBean>handleResult())
                        .map(new Function<TowerSiteReportBean, List<TowerMonitorMultiItemEntity>>() {
                            @Override
                            public List<TowerMonitorMultiItemEntity> apply(TowerSiteReportBean bean) throws Exception {
                                return rows(code, towerId, bean);
                            }
                        })
                        .defaultIfEmpty(rows(code, towerId, null));
            }
        }).compose(RxUtils.<List<TowerMonitorMultiItemEntity>>rxSchedulerHelper())
                .subscribe(new Consumer<List<TowerMonitorMultiItemEntity>>() {
                    @Override
                    public void accept(List<TowerMonitorMultiItemEntity> rows) throws Exception {
                        if (mView != null) {
                            mView.showRefreshData(rows);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView != null) {
                            mView.showFailure(throwable.getMessage());
                        }
                    }
                }));
    }

    /**
     * The rows are always created in the order SITE, WEIGHT_HEIGHT_HOUR, ALIVE, and that order
     * sets the list order on screen. Each row gets the same code, tower id and report.
     */
    private static List<TowerMonitorMultiItemEntity> rows(String code, String towerId, TowerSiteReportBean site) {
        List<TowerMonitorMultiItemEntity> rows = new LinkedList<>();
        rows.add(new TowerMonitorMultiItemEntity(TowerMonitorMultiItemEntity.SITE, code, towerId, site));
        rows.add(new TowerMonitorMultiItemEntity(TowerMonitorMultiItemEntity.WEIGHT_HEIGHT_HOUR, code, towerId, site));
        rows.add(new TowerMonitorMultiItemEntity(TowerMonitorMultiItemEntity.ALIVE, code, towerId, site));
        return rows;
    }
}
