package com.dradabex.allapp.ui.task.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxActionPresenter;
import com.dradabex.allapp.ui.task.activity.ProjectTaskOrderDetailActivity;
import com.dradabex.ymlibrary.data.model.task.TaskOrder;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ITaskOrderApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

/**
 * Loads, creates and moves one task order through its steps. Loading and creating answer through
 * the action contract; dispose, complete and fail answer the task order detail screens (the
 * station's view of a project order is a ProjectTaskOrderDetailActivity too).
 */
public class TaskOrderDetailPresenter extends RxActionPresenter {

    @Inject
    public TaskOrderDetailPresenter() {
    }

    private ITaskOrderApiNet api() {
        return App.getAppComponent().retrofitHepler().getApiService(ITaskOrderApiNet.class);
    }

    /**
     * Emits the order, or fails when the server answers with an error or with no order.
     */
    private static Observable<TaskOrder> unwrap(Observable<RetrofitResult<TaskOrder>> request) {
        return request.compose(RxUtils.<TaskOrder>handleResult())
                .switchIfEmpty(Observable.<TaskOrder>error(new Throwable("未获得检查单信息")))
                .compose(RxUtils.<TaskOrder>rxSchedulerHelper());
    }

    @Override
    public void getData(Map<String, Object> params) {
        addSubscrebe(unwrap(api().getById(params)).subscribe(taskOrder -> {
            if (mView != null) mView.showData(taskOrder);
        }, throwable -> {
            if (mView != null) mView.showFailure(throwable.getMessage());
        }));
    }

    public void createByJgz(Map<String, Object> params) {
        addSubscrebe(unwrap(api().createByJgz(params)).subscribe(taskOrder -> {
            if (mView != null) mView.showCreateData(taskOrder);
        }, throwable -> {
            if (mView != null) mView.showCreateFailure(throwable.getMessage());
        }));
    }

    public void createByProject(Map<String, Object> params) {
        addSubscrebe(unwrap(api().createByProject(params)).subscribe(taskOrder -> {
            if (mView != null) mView.showCreateData(taskOrder);
        }, throwable -> {
            if (mView != null) mView.showCreateFailure(throwable.getMessage());
        }));
    }

    /**
     * The project records what it did about the order.
     */
    public void disposeTaskOrder(Map<String, Object> params) {
        addSubscrebe(unwrap(api().dispose(params)).subscribe(taskOrder -> {
            if (mView instanceof ProjectTaskOrderDetailActivity) {
                ((ProjectTaskOrderDetailActivity) mView).disposeSuccess(taskOrder);
            }
        }, throwable -> {
            if (mView instanceof ProjectTaskOrderDetailActivity) {
                ((ProjectTaskOrderDetailActivity) mView).disposeFailure(throwable.getMessage());
            }
        }));
    }

    /**
     * Closes the order as done.
     */
    public void completeTaskOrder(Map<String, Object> params) {
        addSubscrebe(unwrap(api().complete(params)).subscribe(taskOrder -> answer(taskOrder, null, true),
                throwable -> answer(null, throwable.getMessage(), true)));
    }

    /**
     * Sends the order back to the project with a reason.
     */
    public void failTaskOrder(Map<String, Object> params) {
        addSubscrebe(unwrap(api().fail(params)).subscribe(taskOrder -> answer(taskOrder, null, false),
                throwable -> answer(null, throwable.getMessage(), false)));
    }

    private void answer(TaskOrder taskOrder, String failure, boolean complete) {
        if (!(mView instanceof ProjectTaskOrderDetailActivity)) {
            return;
        }
        ProjectTaskOrderDetailActivity view = (ProjectTaskOrderDetailActivity) mView;
        if (complete) {
            if (failure == null) view.completeSuccess(taskOrder);
            else view.completeFailure(failure);
        } else {
            if (failure == null) view.failSuccess(taskOrder);
            else view.failFailure(failure);
        }
    }
}
