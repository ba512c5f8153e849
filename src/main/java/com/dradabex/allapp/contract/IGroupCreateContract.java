/*
 * Contract between a group screen and its presenter: getRefreshData is answered by showRefresh
 * with groups and a total count, or by refreshFailure, and createData by showCreateData with one
 * group, or by showCreateFailure.
 */
package com.dradabex.allapp.contract;

import androidx.annotation.NonNull;

import com.dradabex.allapp.base.BasePresenter;
import com.dradabex.allapp.base.BaseView;
import com.dradabex.ymlibrary.data.model.group.GroupInfo;

import java.util.List;
import java.util.Map;

public interface IGroupCreateContract {
    interface View extends BaseView {
        void showRefresh(List<GroupInfo> groupInfos,int totalCount);
        void refreshFailure(String error);
        void showCreateData(GroupInfo groupInfo);
        void showCreateFailure(String err);
    }

    interface Presenter extends BasePresenter<View> {
        void getRefreshData(@NonNull Map<String, Object> params);
        void createData(Map<String, Object> params);
    }
}
