/*
 * Contract for choosing a server: servers are ServerRealmBean records that the presenter can add,
 * list and switch to. The view shows the list, confirms an addition and moves on with showNext.
 */
package com.dradabex.allapp.contract;

import androidx.annotation.NonNull;

import com.dradabex.allapp.base.BasePresenter;
import com.dradabex.allapp.base.BaseView;
import com.dradabex.allapp.model.db.realmbean.ServerRealmBean;

import java.util.List;
import java.util.Map;

public interface ISelectServiceContract {
    interface View extends BaseView {
        void showNext();
        void showServerList(@NonNull List<ServerRealmBean> serverList);
        void addServerSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void addServer(@NonNull ServerRealmBean serverRealmBean);
        void listServer(Map<String, String> params);
        void getData(Map<String, String> params);
        void switchService(@NonNull ServerRealmBean serverBean);
    }
}
