package com.dradabex.allapp.contract;

import com.dradabex.allapp.base.BasePresenter;
import com.dradabex.allapp.base.BaseView;

import java.util.List;
import java.util.Map;

/**
 * A report list over a time range, loaded whole: the view gets the rows with their total, or an
 * error message.
 */
public interface IRefreshListContract {
    interface View<T> extends BaseView {
        void showRefreshData(List<T> data, int total);

        void showRefreshFailure(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(Map<String, String> params, Long startTime, Long endTime);
    }
}
