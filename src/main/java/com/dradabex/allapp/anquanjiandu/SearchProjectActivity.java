/*
 * Lets the user search projects and pick one, returning the choice through GlobalParams instead of
 * the result intent. The base search-list activity handles querying and paging. This class
 * supplies the adapter, a divider, item-click handling and extra request parameters. Those
 * parameters depend on the role code stored in GlobalParams under "ZHIANJIAN_ROLE".
 */
package com.dradabex.allapp.anquanjiandu;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.dradabex.cache.CacheManager;
import com.dradabex.ymlibrary.data.model.common.user.Role;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.widget.search.SearchWidget;

import java.util.Map;

@Route(path = "/activity/search/project")
public class SearchProjectActivity extends BaseSearchListActivity<MyProjectListPresenter, ProjectInfo> {
    @BindView(R.id.sw_search)
    SearchWidget mSearchWidget;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_project;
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
        // Calls super first so the base setup of mContentRV finishes before the divider is added.
        mContentRV.addItemDecoration(new VerticalDividerItemDecoration(mActivity));
    }

    @Override
    protected void initEventAndDataExtra() {
        // A tap stores the picked ProjectInfo under "search_project" and returns RESULT_OK with no
        // intent data, so the caller must read that key from GlobalParams.
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProjectInfo projectInfo = (ProjectInfo) adapter.getData().get(position);
                GlobalParams.getInstance().singleParam.put("search_project", projectInfo);
                setResult(RESULT_OK);
                finish();

            }
        });
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // The cast unboxes to int, so this key must hold an Integer before the search runs. The
        // station-admin role filters by region; every other role filters by the current user.
        int roleCode = (Integer) GlobalParams.getInstance().singleParam.get("ZHIANJIAN_ROLE");
        if (Role.ROLE_AJZ_ADMIN.getCode() != roleCode) {
            // For non-admin roles, userId comes from the cached account, and the search text from
            // the base class's mExt goes under "proExt", sent as an empty string when there is no
            // text.
            Account mAccount = CacheManager.getInstance().get("cache_account", Account.class);
            paramsMap.put("userId", mAccount.userId);
            if (!TextUtils.isEmpty(mExt)) {
                paramsMap.put("proExt", mExt);
            } else {
                paramsMap.put("proExt", "");
            }
        } else {
            // For the admin role, the region comes from GlobalParams "idPath" with fixed
            // projectType 1 and isPlain 1, and the search text goes under "ext" instead of
            // "proExt".
            String idPath = (String) GlobalParams.getInstance().singleParam.get("idPath");
            paramsMap.put("projectType", 1);
            paramsMap.put("isPlain", 1);
            paramsMap.put("geoPath", idPath);
            if (!TextUtils.isEmpty(mExt)) {
                paramsMap.put("ext", mExt);
            } else {
                paramsMap.put("ext", "");
            }
        }
    }

}
