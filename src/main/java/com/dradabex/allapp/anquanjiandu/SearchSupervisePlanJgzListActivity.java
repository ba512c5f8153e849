/*
 * Searches the station's supervision plans through the hooks that BaseSearchListActivity calls.
 * This class supplies the SupervisePlanAdapter rows, a divider, the click action and two extra
 * request parameters. A tapped plan is both stored in GlobalParams under "SupervisePlanSchema" and
 * passed as a parcel extra to the station plan detail. The search screen then finishes.
 */
package com.dradabex.allapp.anquanjiandu;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseSearchListActivity;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.ui.weather.line.VerticalDividerItemDecoration;

import java.util.Map;

/**
 * Search of the station's plans by name, number or project. A picked plan opens the station's plan
 * detail in place of this screen.
 */
@Route(path = "/search/supervise/plan/jgz/list/activity")
public class SearchSupervisePlanJgzListActivity extends BaseSearchListActivity<SupervisePlanJgzListPresenter, SupervisePlanSchema> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_supervise_plan_list;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new SupervisePlanAdapter();
    }

    @Override
    protected void initEventAndDataPre() {
        // The base setup runs first, and the divider is added to mContentRV afterwards.
        super.initEventAndDataPre();
        mContentRV.addItemDecoration(new VerticalDividerItemDecoration(mActivity));
    }

    @Override
    protected void initEventAndDataExtra() {
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The plan is taken from the adapter's current data at the clicked position, so it
                // matches the row as shown after any reload.
                SupervisePlanSchema plan = (SupervisePlanSchema) adapter.getData().get(position);
                // The shared entry stays available after this screen finishes, while the extra
                // travels with the detail's intent.
                GlobalParams.getInstance().singleParam.put("SupervisePlanSchema", plan);
                ARouter.getInstance().build("/supervise/plan/jgz/detail/activity")
                        .withParcelable("SupervisePlanSchema", plan)
                        .navigation();
                // Finishing removes the search from the back stack, so going back from the detail
                // skips it.
                finish();
            }
        });
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // Copied from GlobalParams on every request. When no idPath was stored, null is put into
        // the map.
        paramsMap.put("idPath", GlobalParams.getInstance().singleParam.get("idPath"));
        // A null mExt becomes an empty string, so the "ext" parameter is always present in the
        // request.
        paramsMap.put("ext", mExt == null ? "" : mExt);
    }
}
