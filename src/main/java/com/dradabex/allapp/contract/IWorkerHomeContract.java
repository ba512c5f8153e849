package com.dradabex.allapp.contract;

import com.dradabex.allapp.base.BasePresenter;
import com.dradabex.allapp.base.BaseView;
import com.dradabex.ymlibrary.data.model.banner.BannerBean;

import java.util.List;
import java.util.Map;

/**
 * Worker home: the banner list; a failed load is shown as a message.
 */
public interface IWorkerHomeContract {
    interface View extends BaseView {
        void showBanner(List<BannerBean> banners);
    }

    interface Presenter extends BasePresenter<View> {
        void getBannerData(Map<String, String> params);
    }
}
