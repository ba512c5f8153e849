/*
 * The presenter loads banners using string parameters and passes the list to showBanner; with no
 * failure callback here, errors reach the view only through BaseView.
 */
package com.dradabex.allapp.contract;

import com.dradabex.allapp.base.BasePresenter;
import com.dradabex.allapp.base.BaseView;
import com.dradabex.ymlibrary.data.model.banner.BannerBean;

import java.util.List;
import java.util.Map;

/**
 * Government home: the banner list.
 */
public interface IGovHomeContract {
    interface View extends BaseView {
        void showBanner(List<BannerBean> banners);
    }

    interface Presenter extends BasePresenter<View> {
        void getBannerData(Map<String, String> params);
    }
}
