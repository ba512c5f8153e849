/*
 * Search screen over the Jgz list, built on the base search list with the Jgz list presenter and
 * adapter. When the search text mExt is present it is added to the request parameters. A tap on a
 * result opens the member list for that row's id and then closes the search. In initInject the
 * component fills mPresenter before mPresenter.initInject runs, and ARouter injects the activity's
 * own fields after both.
 */
package com.dradabex.allapp.ui.jgz.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseSearchListActivity;
import com.dradabex.allapp.ui.jgz.adapter.JgzListAdapter;
import com.dradabex.allapp.ui.jgz.presenter.JgzListPresenter;
import com.dradabex.ymlibrary.data.model.jgz.JgzBean;
import com.dradabex.ymlibrary.data.model.jgz.JgzReportUserAndProjectCountBean;

import java.util.Map;

@Route(path = "/common/search/jgz/list/activity")
public class CommonSearchJgzListActivity extends BaseSearchListActivity<JgzListPresenter, JgzReportUserAndProjectCountBean> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndDataExtra() {
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The tapped row's id is passed to the next screen under the key jgzId.
                JgzBean jgzBean = (JgzBean) adapter.getData().get(position);
                ARouter.getInstance()
                        .build("/jgz/member/list/activity")
                        .withString("jgzId", jgzBean.getId())
                        .navigation();

                // Finishing drops the search from the back stack, so going back from the member
                // list skips the search results.
                finish();
            }

        });
    }

    @Override
    protected BaseQuickAdapter initAdapter() {

        return new JgzListAdapter();
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // Null or empty search text is left out of the map rather than sent as an empty value.
        if (!TextUtils.isEmpty(mExt)) {
            paramsMap.put("ext", mExt);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_search_jgz_list;
    }
}
