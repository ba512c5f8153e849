/*
 * Presenter for a screen with both list and action calls, where every method except getData is
 * empty. getData reads userId and projectId from the map and subscribes to the repository's
 * user-in-project lookup. It then reports the result or the error message back to the view.
 */
package com.dradabex.allapp.base;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.contract.IListActionContract;
import com.dradabex.ymlibrary.data.model.user.UserProjectInfo;

import io.reactivex.functions.Consumer;

import java.util.Map;

public abstract class RxListActionPresenter extends RxPresenter<IListActionContract.View> implements IListActionContract.Presenter {

    @Override
    public void initInject() { }

    @Override
    public void getRefreshData(Map<String, Object> params) { }

    @Override
    public void getMoreData(Map<String, Object> params) { }

    @Override
    public void getData(Map<String, Object> params) {
        // Both values are cast to String, so any other type throws ClassCastException; a missing
        // key passes null.
        String userId = (String) params.get("userId");
        String projectId = (String) params.get("projectId");
        // The subscription goes to addSubscrebe; success sends the UserProjectInfo to showData,
        // and an error sends the throwable's message, which may be null, to showFailure.
        addSubscrebe(App.getRepositoryComponent().userInProjectDataRepository().
                getData(userId, projectId)
                .subscribe(new Consumer<UserProjectInfo>() {
                    @Override
                    public void accept(UserProjectInfo userProjectInfo) throws Exception {
                        mView.showData(userProjectInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showFailure(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void createData(Map<String, Object> params) { }

    @Override
    public void updateData(Map<String, Object> params) { }

    @Override
    public void deleteData(Map<String, Object> params) { }
}
