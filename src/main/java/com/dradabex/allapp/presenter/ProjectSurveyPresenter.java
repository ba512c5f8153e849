/*
 * Loads one project, picked by the "id" entry of the query map, from projectDataRepository for the
 * survey view, toggling the repository's remote flag around the request and passing the project or
 * the error message to mView.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IProjectSurveyContract;
import com.dradabex.allapp.model.repository.ProjectDataRepository;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Map;

import javax.inject.Inject;

public class ProjectSurveyPresenter extends RxPresenter<IProjectSurveyContract.View> implements IProjectSurveyContract.Presenter  {


    @Inject
    public ProjectSurveyPresenter() {

    }

    @Override
    public void getData(Map<String, String> queryDataMap) {
        ProjectDataRepository repository =  App.getRepositoryComponent().projectDataRepository();
        // The flag is set before getData is called, so it is already on while the stream is built.
        repository.setRemote(true);
        addSubscrebe(repository
                .getData(queryDataMap.get("id"))
                .map(new Function<ProjectInfo, ProjectInfo>() {
                    @Override
                    public ProjectInfo apply(ProjectInfo projectInfo) throws Exception {
                        // Reset to false once a project arrives and before the view sees it, so
                        // later use of the repository runs with the flag off.
                        repository.setRemote(false);
                        return projectInfo;
                    }
                })
                .subscribe(new Consumer<ProjectInfo>() {
                    @Override
                    public void accept(ProjectInfo projectInfo) throws Exception {
                        mView.showProjectSurvey(projectInfo);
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
