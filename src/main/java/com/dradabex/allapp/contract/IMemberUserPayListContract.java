/*
 * Contract for a paged list of member payment records: refresh and load-more each return
 * UserPayBean items with a total or an error string, while a separate summary request reports a
 * single PayBean.
 */
package com.dradabex.allapp.contract;

import androidx.annotation.Nullable;

import com.dradabex.allapp.base.BasePresenter;
import com.dradabex.allapp.base.BaseView;
import com.dradabex.ymlibrary.data.model.pay.PayBean;
import com.dradabex.ymlibrary.data.model.pay.UserPayBean;

import java.util.List;
import java.util.Map;

/**
 * 功能描述：人员支付列表接口
 */
public interface IMemberUserPayListContract {

    interface View extends BaseView {
        void showLoadingView();
        void setEmptyView();
        void showRefresh(List<UserPayBean> data, int total);
        void refreshFailure(String error);
        void showLoadMore(List<UserPayBean> data, int total);
        void loadMoreFailure(String error);
        void showUserPayTotal(PayBean payBean);
    }

    interface Presenter extends BasePresenter<View> {
        void getRefreshData(@Nullable Map<String, Object> params);
        void getMoreData(@Nullable Map<String, Object> params);
        /**
         * Unlike the two paging calls, this one answers through showUserPayTotal with one summary
         * object rather than a list.
         */
        void getUserPayTotalData(@Nullable Map<String, Object> params);
    }
}
