package com.dradabex.allapp.contract;

import androidx.annotation.Nullable;

import com.dradabex.allapp.base.BasePresenter;
import com.dradabex.allapp.base.BaseView;

import java.util.List;
import java.util.Map;

/**
 * Generic list contract: the view shows loading and empty states, and each refresh or load-more
 * gets either items of type T with a total, or an error message.
 */
public interface IListContract {
    interface View<T> extends BaseView {
        void showLoadingView();

        void setEmptyView();

        void showRefresh(List<T> data, int total);

        void refreshFailure(String error);

        void showLoadMore(List<T> data, int total);

        void loadMoreFailure(String error);
    }

    /**
     * The presenter is bound to the raw View type, so its element type is not fixed here.
     */
    interface Presenter extends BasePresenter<View> {
        void getRefreshData(@Nullable Map<String, Object> params);

        void getMoreData(@Nullable Map<String, Object> params);
    }
}
