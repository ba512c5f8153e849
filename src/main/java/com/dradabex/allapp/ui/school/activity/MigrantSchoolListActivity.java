/*
 * Lists migrant schools, optionally filtered by project or parent school. Taps open a detail page,
 * and the title bar opens search. The class plugs into BaseListActivity through overridden hooks:
 * initAdapter supplies MigrantSchoolAdapter, and setParamsMapExtra adds filters. The two filter
 * ids reach the fields through ARouter injection in initInject. The same ids are forwarded to the
 * search screen, so search and list share one scope.
 */
package com.dradabex.allapp.ui.school.activity;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.presenter.MigrantSchoolListPresenter;
import com.dradabex.allapp.ui.school.adapter.MigrantSchoolAdapter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.school.MigrantSchoolBean;

import java.util.Map;

@Route(path = "/migrantSchool/list")
public class MigrantSchoolListActivity extends BaseListActivity<MigrantSchoolListPresenter, MigrantSchoolBean> {

    @BindView(R.id.at)
    AutoTitle mTitleAT;


    /**
     * A null or empty value means no "project" filter is added to the request.
     */
    @Autowired(name = "projectId")
    String mProjectId;
    @Autowired(name = "migrantSchoolId")
    String mMigrantSchoolId;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(MigrantSchoolListActivity.this);
        mPresenter.initInject();
        // Fills mProjectId and mMigrantSchoolId from the intent extras. Without this call both
        // stay null, so no filter is sent and search gets null ids.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new MigrantSchoolAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {
        setBackPassed();
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // MigrantSchoolAdapter holds MigrantSchoolBean items, so the cast matches the
                // data. The position is the tapped row's index into that list.
                MigrantSchoolBean bean = (MigrantSchoolBean) adapter.getData().get(position);
                // Schools without a parent open the main detail page, sub-schools the sub detail page
                if(TextUtils.isEmpty(bean.getMigrantSchoolParentId()))
                    ARouter.getInstance().build("/migrantSchool/detail").withString("migrantSchoolId", bean.getId()).navigation();
                else ARouter.getInstance().build("/migrantSchool/sub/detail").withString("migrantSchoolId",bean.getId()).navigation();
            }
        });
    }

    private void setBackPassed() {

        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards both ids unchanged, including null ones, so search can narrow to the
                // same project and parent school as this list.
                ARouter.getInstance().build("/migrantSchool/search")
                        .withString("projectId", mProjectId)
                        .withString("migrantSchoolId",mMigrantSchoolId)
                        .navigation();
            }
        });
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // "project" and "parent" are the request parameter names, and each is added only when
        // non-empty. For example, projectId "" and migrantSchoolId "7" put only parent=7 into the
        // map.
        if(!TextUtils.isEmpty(mProjectId)) paramsMap.put("project", mProjectId);
        if(!TextUtils.isEmpty(mMigrantSchoolId)) paramsMap.put("parent",mMigrantSchoolId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_migrant_school_list;
    }
}
