package com.dradabex.allapp.contract;

import com.dradabex.allapp.base.BasePresenter;

import java.util.Map;

/**
 * A paged list of T with the item actions of IActionContract on D.
 */
public interface IListActionContract {
    interface View<T, D> extends IListContract.View<T>, IActionContract.View<D> {
    }

    interface Presenter extends BasePresenter<View> {
        void getRefreshData(Map<String, Object> params);

        void getMoreData(Map<String, Object> params);

        void getData(Map<String, Object> params);

        void createData(Map<String, Object> params);

        void updateData(Map<String, Object> params);

        void deleteData(Map<String, Object> params);
    }
}
