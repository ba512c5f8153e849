/*
 * Loads pages of project entries into a list view and saves each received page through the project
 * repository. Refresh and load-more send the caller's params unchanged to the project list
 * endpoint. Each converts the response, passes it through a map step that stores the page, and
 * then hands the list and total count to the view. The two methods differ only in which view
 * callbacks get the result or the error, and both register their subscription with addSubscrebe.
 */
package com.dradabex.allapp.presenter;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IListContract;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SearchProjectPresenter extends RxPresenter<IListContract.View>
        implements IListContract.Presenter {

    @Inject
    public SearchProjectPresenter() {

    }

    @Override
    public void initInject() {
    }

    @Override
    public void getRefreshData(@Nullable Map<String, Object> params) {
        Disposable disposable = App.getAppComponent().retrofitHepler().getApiService(IProjectApiNet.class)
                .getProjectList(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .map(new Function<ConvertResult<List<ProjectInfo>>, ConvertResult<List<ProjectInfo>>>() {
                    @Override
                    public ConvertResult<List<ProjectInfo>> apply(ConvertResult<List<ProjectInfo>> listConvertResult) throws Exception {
                        App.getRepositoryComponent().projectDataRepository().saveDataList(listConvertResult.getT());
                        // The same object is returned unchanged; map is used here only for the
                        // save side effect.
                        return listConvertResult;
                    }
                })
                .subscribe(new Consumer<ConvertResult<List<ProjectInfo>>>() {
                    @Override
                    public void accept(ConvertResult<List<ProjectInfo>> convertResult) throws Exception {
                        mView.showRefresh(convertResult.getT(), convertResult.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        mView.refreshFailure(e.getMessage());
                    }
                });
        addSubscrebe(disposable);
    }

    @Override
    public void getMoreData(@Nullable Map<String, Object> params) {
        // This chain matches getRefreshData step for step, including the save, except that results
        // go to showLoadMore and errors to loadMoreFailure. A change to one usually needs the same
        // change in the other.
        Disposable disposable = App.getAppComponent().retrofitHepler().getApiService(IProjectApiNet.class)
                .getProjectList(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .map(new Function<ConvertResult<List<ProjectInfo>>, ConvertResult<List<ProjectInfo>>>() {
                    // Every loaded-more page is saved too, so the repository receives each page
                    // the view is shown.
                    @Override
                    public ConvertResult<List<ProjectInfo>> apply(ConvertResult<List<ProjectInfo>> listConvertResult) throws Exception {
                        App.getRepositoryComponent().projectDataRepository().saveDataList(listConvertResult.getT());
                        return listConvertResult;
                    }
                })
                .subscribe(new Consumer<ConvertResult<List<ProjectInfo>>>() {
                    @Override
                    public void accept(ConvertResult<List<ProjectInfo>> convertResult) throws Exception {
                        mView.showLoadMore(convertResult.getT(), convertResult.getTotal());
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        mView.loadMoreFailure(e.getMessage());
                    }
                });
        addSubscrebe(disposable);
    }
}
