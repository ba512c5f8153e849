/*
 * Lists projects through MyProjectListPresenter on top of the search base class and opens a
 * project's supervise plans when tapped. The tapped project is put in GlobalParams under
 * "PROJECT_INFO" and also passed as a "projectInfo" extra. AddSafetyPunishDocActivity falls back
 * to that "PROJECT_INFO" entry when no plan is shared.
 */
package com.dradabex.allapp.anquanjiandu;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.anquanjiandu.presenter.MyProjectListPresenter;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseSearchListActivity;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.ui.main.adapter.ProjectListAdapter;
import com.dradabex.allapp.ui.main.pojo.Account;
import com.dradabex.allapp.ui.weather.line.VerticalDividerItemDecoration;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.cache.CacheManager;
import com.dradabex.ymlibrary.data.model.common.user.Role;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;

import java.util.Map;

/**
 * The projects the safety supervisor looks after, searchable. A project opens its supervise plans.
 * The query follows the role exactly as SearchProjectActivity does.
 */
@Route(path = "/activity/myproject/list")
public class MyProjectListActivity extends BaseSearchListActivity<MyProjectListPresenter, ProjectInfo> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_project_list;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new ProjectListAdapter();
    }

    @Override
    protected void initEventAndDataPre() {
        super.initEventAndDataPre();
        mContentRV.addItemDecoration(new VerticalDividerItemDecoration(mActivity));
    }

    @Override
    protected void initEventAndDataExtra() {
        AutoTitle titleAT = findViewById(R.id.at);
        titleAT.getLeftLayout().setOnClickListener(v -> finish());
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's current data, so the position matches the list as
                // shown.
                ProjectInfo projectInfo = (ProjectInfo) adapter.getData().get(position);
                GlobalParams.getInstance().singleParam.put("PROJECT_INFO", projectInfo);
                ARouter.getInstance().build("/supervise/plan/list/activity")
                        .withParcelable("projectInfo", projectInfo)
                        .navigation();
            }
        });
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // Any role other than the AJZ admin, including no role at all, queries by the cached
        // user's id with proExt. The admin queries by projectType, isPlain and the shared idPath
        // as geoPath, with mExt under ext.
        Object role = GlobalParams.getInstance().singleParam.get("ZHIANJIAN_ROLE");
        // The null test comes first because the cast to Integer is unboxed for the comparison and
        // would throw on null.
        if (role == null || Role.ROLE_AJZ_ADMIN.getCode() != (Integer) role) {
            Account account = CacheManager.getInstance().get("cache_account", Account.class);
            // With no cached account an empty userId is sent instead of failing. An empty mExt is
            // likewise sent as an empty string.
            paramsMap.put("userId", account == null ? "" : account.userId);
            paramsMap.put("proExt", TextUtils.isEmpty(mExt) ? "" : mExt);
        } else {
            paramsMap.put("projectType", 1);
            paramsMap.put("isPlain", 1);
            paramsMap.put("geoPath", GlobalParams.getInstance().singleParam.get("idPath"));
            paramsMap.put("ext", TextUtils.isEmpty(mExt) ? "" : mExt);
        }
    }
}
