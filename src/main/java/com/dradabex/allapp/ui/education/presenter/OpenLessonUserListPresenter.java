/*
 * Loads a page of project users through the IUserApiNet service and turns each entry into an
 * OpenLessonUserBean for the list view. Unlike the other list presenters, it hands params to the
 * service unchanged. It unwraps the response with RxUtils.convertResult before mapping, so the
 * mapper works on a ConvertResult rather than the raw server wrapper. The new result keeps the
 * server's total and holds one bean per returned user, with only the user id copied and isRealName
 * set to false. The two overrides build the same pipeline and differ only in the view callbacks
 * they reach.
 */
package com.dradabex.allapp.ui.education.presenter;

import androidx.annotation.Nullable;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxListPresenter;
import com.dradabex.allapp.ui.education.bean.OpenLessonUserBean;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OpenLessonUserListPresenter extends RxListPresenter{
    @Inject
    public OpenLessonUserListPresenter() {
    }

    @Override
    public void getRefreshData(@Nullable Map<String, Object> params) {
        // convertResult comes before map, and the scheduler helper comes after it. So the mapper
        // sees the unwrapped list, and the view callbacks run on whatever thread the helper
        // chooses.
        App.getAppComponent().retrofitHepler()
                .getApiService(IUserApiNet.class)
                .listProjectUser(params)
                .compose(RxUtils.convertResult())
                .map(new Function<ConvertResult<List<UserIdAndOtherId>>, ConvertResult<List<OpenLessonUserBean>>>() {
                    @Override
                    public ConvertResult<List<OpenLessonUserBean>> apply(@NonNull ConvertResult<List<UserIdAndOtherId>> listConvertResult) throws Exception {
                        ConvertResult<List<OpenLessonUserBean>> convertResult = new ConvertResult<List<OpenLessonUserBean>>();
                        // The total is copied from the server result rather than taken from the
                        // new list's size, so paging still reflects the full count on the server.
                        convertResult.setTotal(listConvertResult.getTotal());

                        List<OpenLessonUserBean> openLessonUserBeanList = new ArrayList<>();
                        // Iterates getT() directly, so it needs a non-null list. An empty list
                        // produces an empty page that still carries the server total.
                        for (UserIdAndOtherId userIdAndOtherId : listConvertResult.getT()) {
                            OpenLessonUserBean openLessonUserBean = new OpenLessonUserBean();
                            openLessonUserBean.userId = userIdAndOtherId.getUserId();
                            // Every bean starts with isRealName false, whatever the server
                            // returned.
                            openLessonUserBean.isRealName = false;
                            openLessonUserBeanList.add(openLessonUserBean);
                        }
                        convertResult.setT(openLessonUserBeanList);

                        return convertResult;
                    }
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<ConvertResult<List<OpenLessonUserBean>>>() {
                    @Override
                    public void accept(ConvertResult<List<OpenLessonUserBean>> convertResult) throws Exception {
                        // Passes the mapped beans and the copied total to the view.
                        mView.showRefresh(convertResult.getT(), convertResult.getTotal());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only the message is forwarded; an error without one shows as null.
                        mView.refreshFailure(throwable.getMessage());
                    }
                });

    }

    /**
     * Builds the same pipeline as getRefreshData and routes the result to showLoadMore and
     * loadMoreFailure instead. Change the mapping in both places.
     */
    @Override
    public void getMoreData(@Nullable Map<String, Object> params) {

        App.getAppComponent().retrofitHepler()
                .getApiService(IUserApiNet.class)
                .listProjectUser(params)
                .compose(RxUtils.convertResult())
                .map(new Function<ConvertResult<List<UserIdAndOtherId>>, ConvertResult<List<OpenLessonUserBean>>>() {
                    @Override
                    public ConvertResult<List<OpenLessonUserBean>> apply(@NonNull ConvertResult<List<UserIdAndOtherId>> listConvertResult) throws Exception {
                        ConvertResult<List<OpenLessonUserBean>> convertResult = new ConvertResult<List<OpenLessonUserBean>>();
                        convertResult.setTotal(listConvertResult.getTotal());

                        List<OpenLessonUserBean> openLessonUserBeanList = new ArrayList<>();
                        for (UserIdAndOtherId userIdAndOtherId : listConvertResult.getT()) {
                            OpenLessonUserBean openLessonUserBean = new OpenLessonUserBean();
                            openLessonUserBean.userId = userIdAndOtherId.getUserId();
                            openLessonUserBean.isRealName = false;
                            openLessonUserBeanList.add(openLessonUserBean);
                        }
                        convertResult.setT(openLessonUserBeanList);

                        return convertResult;
                    }
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<ConvertResult<List<OpenLessonUserBean>>>() {
                    @Override
                    public void accept(ConvertResult<List<OpenLessonUserBean>> convertResult) throws Exception {
                        mView.showLoadMore(convertResult.getT(), convertResult.getTotal());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.loadMoreFailure(throwable.getMessage());
                    }
                });
    }
}
