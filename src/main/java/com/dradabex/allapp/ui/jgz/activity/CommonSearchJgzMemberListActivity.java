/*
 * Search screen over the members of one Jgz, built on the base search list with the member
 * presenter and adapter. The jgzId extra is read into mJgzId by ARouter injection.
 * setParamsMapExtra adds it, along with the search text mExt, to the request parameters. A tap on
 * a result opens the member detail screen with that member's id and then closes the search.
 */
package com.dradabex.allapp.ui.jgz.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseSearchListActivity;
import com.dradabex.allapp.ui.jgz.adapter.JgzMemberListAdapter;
import com.dradabex.allapp.ui.jgz.presenter.JgzMemberListPresenter;
import com.dradabex.ymlibrary.data.model.jgz.JgzMemberBean;

import java.util.Map;

@Route(path = "/common/search/jgz/member/list/activity")
public class CommonSearchJgzMemberListActivity extends BaseSearchListActivity<JgzMemberListPresenter, JgzMemberBean> implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Autowired(name = "jgzId")
    String mJgzId;


    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // ARouter injection runs last, so mJgzId is filled from the intent after the component and
        // presenter are set up.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter() {

        return new JgzMemberListAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the member's id is passed on, so the detail screen gets no jgzId on this
                // path.
                JgzMemberBean jgzMemberBean = (JgzMemberBean) adapter.getData().get(position);


                ARouter.getInstance()
                        .build("/jgz/member/detail/activity")
                        .withString("jgzMemberId", jgzMemberBean.getId())
                        .navigation();

                // Closing the search means going back from the detail screen skips the search
                // results.
                finish();
            }
        });
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // An empty or null id is treated like no id and the key is left out. The same holds for
        // mExt below.
        if (!TextUtils.isEmpty(mJgzId)) {
            paramsMap.put("jgzId", mJgzId);
        }

        if (!TextUtils.isEmpty(mExt)) {
            paramsMap.put("ext", mExt);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_search_jgz_member_list;
    }
}
