/*
 * Lists supervision plans through the loading and paging machinery of BaseListFragment, with
 * SupervisePlanJgzListPresenter as the loader and SupervisePlanAdapter drawing the rows. Every
 * request carries the idPath value read from GlobalParams.singleParam. Tapping a row stores that
 * plan in singleParam under "SupervisePlanSchema" and opens the plan statistics screen.
 * ZhiAnJianDocListFragment removes that same key before it starts a new document.
 */
package com.dradabex.allapp.anquanjiandu.ui;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.anquanjiandu.SupervisePlanAdapter;
import com.dradabex.allapp.anquanjiandu.SupervisePlanJgzListPresenter;
import com.dradabex.allapp.anquanjiandu.SupervisePlanSchema;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListFragment;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.ui.weather.line.VerticalDividerItemDecoration;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

import java.util.Map;

@Route(path = "/fragment/zhianjian/list")
public class ZhiAnJianListFragment extends BaseListFragment<SupervisePlanJgzListPresenter, SupervisePlanSchema, SupervisePlanAdapter> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zhianjian_list;
    }


    /**
     * The title bar is bound here, separately from the list views that the base class binds.
     */
    @BindView(R.id.at)
    AutoTitle mTitleAT;

    private void setBackPassed() {

        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });

        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right title area opens the plan search screen.
                ARouter.getInstance().build("/search/zhianjian/list/activity").navigation();
            }
        });

    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getFragmentComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndDataPre() {
        // Adds a divider between the rows of the list held by the base class.
        mContentRV.addItemDecoration(new VerticalDividerItemDecoration(mActivity));
    }

    @Override
    protected SupervisePlanAdapter initAdapter() {
        return new SupervisePlanAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {
        setBackPassed();

        // Row taps are caught by a touch listener on the RecyclerView. The position indexes
        // adapter.getData(), and its elements are cast to SupervisePlanSchema.
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                SupervisePlanSchema supervisePlanSchema = (SupervisePlanSchema) adapter.getData().get(position);

                // The plan is stored before navigation so the key is already set when the
                // statistics screen starts. It stays in singleParam until other code removes or
                // replaces it.
                GlobalParams.getInstance().singleParam.put("SupervisePlanSchema", supervisePlanSchema);
                ARouter.getInstance().build("/supervise/plan/statistics/activity").navigation();
            }
        });

    }

    /**
     * When singleParam holds no idPath, the key is still put, with a null value. A stored value
     * that is not a String throws ClassCastException at the cast.
     */
    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        //拿到组织机构ID用来当作查询条件
        paramsMap.put("idPath", (String) GlobalParams.getInstance().singleParam.get("idPath"));
    }

}
