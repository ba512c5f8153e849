/*
 * Serves the list screen's refresh and load-more requests in two steps. Each request first gets
 * the first id path from the geo path repository and writes it into the caller's map as
 * "jgzIdPath". It then queries the report of user and project counts with that map. The list and
 * total from ConvertResult go to showRefresh or showLoadMore. A failure in either step sends the
 * throwable's message to the matching failure callback, so the view always hears back through the
 * same path it started on.
 */
package com.dradabex.allapp.ui.jgz.presenter;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.ymlibrary.data.model.jgz.JgzReportUserAndProjectCountBean;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class JgzListPresenter extends RxListPresenter {
    @Inject
    public JgzListPresenter() {
    }

    @Override
    public void getRefreshData(@Nullable Map<String, Object> map) {
        App.getRepositoryComponent()
                .geoPathDataRepository()
                .getIdPathFirst()
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String idPath) throws Exception {
                        // The id path is added before the count query, so that query only starts
                        // after the id path has been fetched.
                        map.put("jgzIdPath", idPath);

                        getRefreshDataWithIdPath(map);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.refreshFailure(throwable.getMessage());
                    }
                });
    }

    /**
     * Second step of a refresh. A failure here goes to refreshFailure, the same callback the
     * id-path step uses, so the view cannot tell which step failed.
     */
    private void getRefreshDataWithIdPath(Map<String, Object> map) {
        App.getRepositoryComponent()
                .multiDataRepository()
                .listJgzReportUserAndProjectCount(map)
                .subscribe(new Consumer<ConvertResult<List<JgzReportUserAndProjectCountBean>>>() {
                    @Override
                    public void accept(@NonNull ConvertResult<List<JgzReportUserAndProjectCountBean>> listConvertResult) throws Exception {
                        mView.showRefresh(listConvertResult.getT(), listConvertResult.getTotal());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.refreshFailure(throwable.getMessage());
                    }
                });
    }

    @Override
    public void getMoreData(@Nullable Map<String, Object> map) {
        App.getRepositoryComponent()
                .geoPathDataRepository()
                .getIdPathFirst()
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String idPath) throws Exception {
                        map.put("jgzIdPath", idPath);

                        getMoreDataWithIdPath(map);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.loadMoreFailure(throwable.getMessage());
                    }
                });
    }

    /**
     * Second step of a load-more; it calls the same repository method as getRefreshDataWithIdPath
     * and differs only in which view callbacks it reports to.
     */
    private void getMoreDataWithIdPath(Map<String, Object> map) {
        App.getRepositoryComponent()
                .multiDataRepository()
                .listJgzReportUserAndProjectCount(map)
                .subscribe(new Consumer<ConvertResult<List<JgzReportUserAndProjectCountBean>>>() {
                    @Override
                    public void accept(@NonNull ConvertResult<List<JgzReportUserAndProjectCountBean>> listConvertResult) throws Exception {
                        mView.showLoadMore(listConvertResult.getT(), listConvertResult.getTotal());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.loadMoreFailure(throwable.getMessage());
                    }
                });
    }
}
