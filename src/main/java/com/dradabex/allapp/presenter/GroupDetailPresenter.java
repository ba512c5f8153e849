/*
 * Loads one group's details for a detail screen. getData reads the "id" entry, asks the group data
 * repository for that group, and passes the result to the view's showData or an error's message to
 * showMsg. The subscription goes to addSubscrebe.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IGroupDetailContract;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.group.GroupInfo;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class GroupDetailPresenter extends RxPresenter<IGroupDetailContract.View> implements IGroupDetailContract.Presenter{

    @Inject
    public GroupDetailPresenter(){
    }

    @Override
    public void getData(Map<String, String> params) {
        // A missing "id" key gives null, which is passed to the repository unchanged.
        String id = params.get("id");
        addSubscrebe(App.getRepositoryComponent().groupDataRepository().getData(id).subscribe(new Consumer<GroupInfo>() {
            @Override
            public void accept(GroupInfo groupInfo) throws Exception {
                mView.showData(groupInfo);
            }
        }, new NetErrorConsumer<Throwable>() {
            @Override
            public void throwError(Throwable e) {
                mView.showMsg(e.getMessage());
            }
        }));
    }

    @Override
    public void initInject() {

    }
}
