package com.dradabex.allapp.contract;

import com.dradabex.allapp.base.BasePresenter;
import com.dradabex.allapp.base.BaseView;

import java.util.Map;

/**
 * Load, create, update and delete one item: each call reports its data (the deleted item's id for
 * a delete) or an error message.
 */
public interface IActionContract {
    interface View<D> extends BaseView {
        void showData(D data);

        void showFailure(String msg);

        void showCreateData(D data);

        void showCreateFailure(String msg);

        void showUpdateData(D data);

        void showUpdateFailure(String msg);

        void showDeleteData(String id);

        void showDeleteFailure(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(Map<String, Object> params);

        void createData(Map<String, Object> params);

        void updateData(Map<String, Object> params);

        void deleteData(Map<String, Object> params);
    }
}
