package com.dradabex.allapp.contract;

import com.dradabex.allapp.base.BasePresenter;
import com.dradabex.allapp.base.BaseView;
import com.dradabex.ymlibrary.data.model.group.GroupInfo;

import java.util.Map;

/**
 * One group's detail; a failed load is shown as a message.
 */
public interface IGroupDetailContract {
    interface View extends BaseView {
        void showData(GroupInfo groupInfo);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(Map<String, String> params);
    }
}
