/*
 * Search screen for migrant schools that lists MigrantSchoolBean rows through MigrantSchoolAdapter
 * and narrows the query with filters passed in on the route. ARouter fills the project id and
 * parent school id in initInject. setParamsMapExtra turns those ids and mExt into request
 * parameters. A tap on a row opens that school's detail page and closes the search.
 */
package com.dradabex.allapp.ui.school.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseSearchListActivity;
import com.dradabex.allapp.presenter.MigrantSchoolListPresenter;
import com.dradabex.allapp.ui.school.adapter.MigrantSchoolAdapter;
import com.dradabex.ymlibrary.data.model.school.MigrantSchoolBean;

import java.util.Map;

@Route(path = "/migrantSchool/search")
public class CommonSearchMigrantSchoolActivity extends BaseSearchListActivity<MigrantSchoolListPresenter, MigrantSchoolBean> {
    //工地
    @Autowired(name = "projectId")
    String mProjectId;

    //所属工地校
    @Autowired(name = "migrantSchoolId")
    String mMigrantSchoolId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_search_migrant_school;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Fills mProjectId and mMigrantSchoolId from the intent extras, so any code that reads
        // them must run after this call.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new MigrantSchoolAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The click position indexes the adapter's current data list, so it maps straight
                // to the tapped row's bean.
                MigrantSchoolBean migrantSchoolBean = (MigrantSchoolBean) adapter.getData().get(i);
                ARouter.getInstance().build("/migrantSchool/detail")
                        .withString("migrantSchoolId", migrantSchoolBean.getId())
                        .navigation();
                // Finishing here means pressing back on the detail page returns past this search
                // screen.
                CommonSearchMigrantSchoolActivity.this.finish();
            }
        });
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // Each filter is added only when non-empty, because TextUtils.isEmpty treats null and ""
        // alike. For example, projectId "p1" with no school id yields only project=p1, plus ext
        // when it is set. The intent key migrantSchoolId is sent under the request key parent.
        if (!TextUtils.isEmpty(mProjectId)) {
            paramsMap.put("project", mProjectId);
        }
        if (!TextUtils.isEmpty(mMigrantSchoolId)) {
            paramsMap.put("parent", mMigrantSchoolId);
        }
        if (!TextUtils.isEmpty(mExt)) {
        	paramsMap.put("ext", mExt);
		}
    }
}
