/*
 * Search screen for the activities held by one migrant school, listing MigrantSchoolActivityBean
 * rows through MigrantSchoolActivityAdapter. The school id arrives on the route and is injected in
 * initInject. It is then sent as the workSchool request parameter alongside mExt. Tapping a row
 * opens the activity detail route with that row's id and finishes this screen.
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
import com.dradabex.allapp.presenter.MigrantSchoolActivityListPresenter;
import com.dradabex.allapp.ui.school.adapter.MigrantSchoolActivityAdapter;
import com.dradabex.ymlibrary.data.model.school.MigrantSchoolActivityBean;

import java.util.Map;

@Route(path = "/migrantSchool/detail/activity/search")
public class CommonSearchMigrantSchoolActivityActivity extends BaseSearchListActivity<MigrantSchoolActivityListPresenter, MigrantSchoolActivityBean> {

    @Autowired(name = "migrantSchoolId")
    String mMigrantSchoolId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_search_migrant_school_activity;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Populates mMigrantSchoolId from the intent; until this runs the field is null, and
        // setParamsMapExtra would then leave out the school filter.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new MigrantSchoolActivityAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                MigrantSchoolActivityBean migrantSchoolActivityBean = (MigrantSchoolActivityBean) adapter.getData().get(i);
                // The id is passed under migrantSchoolActivityId, which must match the @Autowired
                // name in MigrantSchoolActivityActionActivity for the detail page to receive it.
                ARouter.getInstance().build("/migrantSchool/detail/activity/detail")
                        .withString("migrantSchoolActivityId", migrantSchoolActivityBean.getId())
                        .navigation();
                // Finishing puts the detail page directly above whatever screen opened the search.
                CommonSearchMigrantSchoolActivityActivity.this.finish();
            }
        });
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // Here the school id goes out as workSchool, whereas the school search sends the same id
        // as parent. An empty or null id sends no school filter.
        if (!TextUtils.isEmpty(mMigrantSchoolId)) {
            paramsMap.put("workSchool", mMigrantSchoolId);
        }
        if (!TextUtils.isEmpty(mExt)) {
        	paramsMap.put("ext", mExt);
		}
    }
}
