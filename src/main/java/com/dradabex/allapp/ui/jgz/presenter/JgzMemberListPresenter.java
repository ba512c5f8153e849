/*
 * Loads members for a paged list from the multi-data repository, passing the caller's map
 * unchanged to listJgzMember. Refresh results go to showRefresh, and load-more results go to
 * showLoadMore with the list and total from ConvertResult. Errors report the throwable's message
 * to the failure callback for that same operation.
 */
package com.dradabex.allapp.ui.jgz.presenter;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.ymlibrary.data.model.jgz.JgzMemberBean;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class JgzMemberListPresenter extends RxListPresenter {
    @Inject
    public JgzMemberListPresenter() {
    }

    @Override
    public void getRefreshData(@Nullable Map<String, Object> map) {
        App.getRepositoryComponent()
                .multiDataRepository()
                .listJgzMember(map)
                .subscribe(new Consumer<ConvertResult<List<JgzMemberBean>>>() {
                    @Override
                    public void accept(@NonNull ConvertResult<List<JgzMemberBean>> listConvertResult) throws Exception {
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
                .multiDataRepository()
                .listJgzMember(map)
                .subscribe(new Consumer<ConvertResult<List<JgzMemberBean>>>() {
                    @Override
                    public void accept(@NonNull ConvertResult<List<JgzMemberBean>> listConvertResult) throws Exception {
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
