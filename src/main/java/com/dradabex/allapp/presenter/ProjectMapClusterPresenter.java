/*
 * Loads the projects returned by IProjectApiNet.listMyProject, which arrive as user-project
 * relations, for a map view. After switching threads and unwrapping with RxUtils.convertResult, a
 * map step pulls the ProjectInfo out of each relation, stores the list in projectDataRepository,
 * and repackages it with the original total. The view then receives only the list through
 * showRefreshData, or the error message through showFailure.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.relation.UserProjectRelation;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ProjectMapClusterPresenter extends RxPresenter<IRefreshDataContract.View>
        implements IRefreshDataContract.Presenter {

    @Inject
    public ProjectMapClusterPresenter() {

    }

    @Override
    public void getData(Map<String, Object> queryDataMap) {
        addSubscrebe(App.getAppComponent().retrofitHepler().getApiService(IProjectApiNet.class)
                .listMyProject(queryDataMap)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .map(new Function<ConvertResult<List<UserProjectRelation>>, ConvertResult<List<ProjectInfo>>>() {
                    @Override
                    public ConvertResult<List<ProjectInfo>> apply(ConvertResult<List<UserProjectRelation>> result) throws Exception {
                        List<UserProjectRelation> userProjectRelations = result.getT();
                        List<ProjectInfo> projectInfos = new ArrayList<>();
                        // One ProjectInfo per relation, in order and with duplicates kept, so
                        // three relations give a three-item list; if getT() is null the loop
                        // throws and the error goes to NetErrorConsumer.
                        for (UserProjectRelation r : userProjectRelations) {
                            projectInfos.add(r.getProject());
                        }
                        App.getRepositoryComponent().projectDataRepository()
                                .saveDataList(projectInfos);
                        // The total is the server's, not the list size: a total of 25 with 3
                        // relations on this page stays 25.
                        return new ConvertResult<>(result.getTotal(), projectInfos);
                    }
                })
                .subscribe(new Consumer<ConvertResult<List<ProjectInfo>>>() {
                    @Override
                    public void accept(ConvertResult<List<ProjectInfo>> listConvertResult) throws Exception {
                        mView.showRefreshData(listConvertResult.getT());
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.showFailure(throwable.getMessage());
                    }
                }));

    }

    @Override
    public void initInject() {

    }
}
