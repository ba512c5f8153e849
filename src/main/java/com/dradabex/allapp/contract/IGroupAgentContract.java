package com.dradabex.allapp.contract;

import com.dradabex.allapp.base.BasePresenter;
import com.dradabex.allapp.base.BaseView;
import com.dradabex.ymlibrary.data.model.group.GroupInfo;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;

import java.util.List;
import java.util.Map;

/**
 * A group's agents: the group, the paged list of its users, and making a user agent or removing
 * one, each reported with the updated group or an error message.
 */
public interface IGroupAgentContract {
    interface View extends BaseView {
        void showGroupInfo(GroupInfo groupInfo);

        void showRefresh(List<UserIdAndOtherId> data, int total);

        void refreshFailure(String msg);

        void showLoadMore(List<UserIdAndOtherId> data, int total);

        void loadMoreFailure(String msg);

        void createAgentSuccess(GroupInfo groupInfo);

        void createAgentFailure(String msg);

        void deleteAgentSuccess(GroupInfo groupInfo);

        void deleteAgentFailure(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void getGroupInfo(Map<String, Object> params);

        void getRefreshData(Map<String, Object> params);

        void getMoreData(Map<String, Object> params);

        void createAgent(Map<String, Object> params);

        void deleteAgent(Map<String, Object> params);
    }
}
