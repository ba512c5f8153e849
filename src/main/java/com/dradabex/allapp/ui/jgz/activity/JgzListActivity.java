/*
 * Lists Jgz entries through the base list activity with the Jgz list presenter and adapter.
 * Tapping a row opens the member list for that entry's id. Unlike the search screen, this list
 * stays on the back stack. In the title bar, the left area closes the screen and the right area
 * opens the Jgz search route that CommonSearchJgzListActivity is registered under.
 */
package com.dradabex.allapp.ui.jgz.activity;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.ui.jgz.adapter.JgzListAdapter;
import com.dradabex.allapp.ui.jgz.presenter.JgzListPresenter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.jgz.JgzBean;
import com.dradabex.ymlibrary.data.model.jgz.JgzReportUserAndProjectCountBean;

@Route(path = "/jgz/list/activity")
public class JgzListActivity extends BaseListActivity<JgzListPresenter, JgzReportUserAndProjectCountBean> {

    /**
     * Filled by JgzListActivity_ViewBinding from the view with id at, and set back to null on
     * unbind.
     */
    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter() {

        return new JgzListAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {
        // Title bar clicks are wired here, in the same setup step as the row click listener.
        setBackPassed();
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's id goes out under the key jgzId. There is no finish call, so going
                // back returns to this list.
                JgzBean jgzBean = (JgzBean) adapter.getData().get(position);
                ARouter.getInstance()
                        .build("/jgz/member/list/activity")
                        .withString("jgzId", jgzBean.getId())
                        .navigation();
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
                // No extras are passed, so the search screen opens without a preset search text.
                ARouter.getInstance().build("/common/search/jgz/list/activity").navigation();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jgz_list;
    }
}
