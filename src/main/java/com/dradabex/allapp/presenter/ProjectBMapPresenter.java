/*
 * Reads one project through the project data repository and passes it to the view's
 * showRefreshData, or the error text to showFailure. The repository observable is subscribed as
 * returned, with no RxUtils transformers added here.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

/**
 * Loads the project under "id" so the map screen can place it.
 */
public class ProjectBMapPresenter extends RxPresenter<IRefreshDataContract.View> implements IRefreshDataContract.Presenter {

    @Inject
    public ProjectBMapPresenter() {
    }

    @Override
    public void getData(Map<String, Object> params) {
        // params must hold a String under "id": any other value type throws ClassCastException
        // here, before anything is subscribed, and a missing key passes null on to the repository.
        String id = (String) params.get("id");
        addSubscrebe(App.getRepositoryComponent().projectDataRepository().getData(id)
                .subscribe(new Consumer<ProjectInfo>() {
                    @Override
                    public void accept(ProjectInfo projectInfo) throws Exception {
                        // Dropped when no view is attached.
                        if (mView != null) {
                            mView.showRefreshData(projectInfo);
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable e) {
                        if (mView != null) {
                            mView.showFailure(e.getMessage());
                        }
                    }
                }));
    }

    @Override
    public void initInject() {

    }
}
