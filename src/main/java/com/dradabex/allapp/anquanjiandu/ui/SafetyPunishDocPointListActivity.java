/*
 * Lists the check points of one punishment document on the shared point-list screen. This subclass
 * supplies the document's sequence number and the checkpoint_getbypunishdoc request, which the
 * base screen calls with its own parameters.
 */
package com.dradabex.allapp.anquanjiandu.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonElement;
import com.dradabex.allapp.anquanjiandu.SafetyPunishDocSchema;
import com.dradabex.allapp.anquanjiandu.SupervisePlanDocsOfPlan;
import com.dradabex.allapp.app.App;
import com.dradabex.ymlibrary.utils.net.apiNet.ISupervisePlanApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.Map;

/**
 * The check points of a punishment document, from checkpoint_getbypunishdoc.
 */
@Route(path = "/safety/punishdoc/list/activity")
public class SafetyPunishDocPointListActivity extends DocPointListActivity {

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    /**
     * Returns null when the plan entry does not wrap a punishment document, so an entry of another
     * kind never fails a cast.
     */
    @Override
    protected String seqNoOf(SupervisePlanDocsOfPlan docsOfPlan) {
        return docsOfPlan.atom instanceof SafetyPunishDocSchema ? ((SafetyPunishDocSchema) docsOfPlan.atom).seqNo : null;
    }

    @Override
    protected Observable<RetrofitResult<JsonElement>> load(Map<String, Object> params) {
        return App.getAppComponent().retrofitHepler().getApiService(ISupervisePlanApiNet.class).checkpoint_getbypunishdoc(params);
    }
}
