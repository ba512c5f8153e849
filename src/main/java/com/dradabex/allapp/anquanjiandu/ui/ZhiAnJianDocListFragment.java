/*
 * Shows three kinds of inspection documents (check, rectify and punish) as tabbed ViewPager pages
 * under a search box, and offers an action sheet for starting a new document of one of those
 * kinds. initEventAndData builds the pager list once. The adapter, the page-change callback and
 * the search listener all index that same list by ViewPager position, so position 0 is always
 * check, 1 is rectify and 2 is punish. Each page loads when first shown and again every time it is
 * selected. Before a new-document screen opens, the plan and project entries are removed from
 * GlobalParams.singleParam, where ZhiAnJianListFragment stores the plan entry.
 */
package com.dradabex.allapp.anquanjiandu.ui;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Px;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.dradabex.allapp.R;
import com.dradabex.allapp.anquanjiandu.adapter.ZhiAnJianDocViewPagerAdapter;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseFragment;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.face.BasePager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.widget.search.SearchWidget;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/fragment/zhianjiandoc/list")
public class ZhiAnJianDocListFragment extends BaseFragment<EmptyPresenter> implements IEmptyContract.View, ViewPager.OnPageChangeListener {

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.sw_search)
    SearchWidget mSearchSW;

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zhianjian_doc_list;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getFragmentComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {

        setBackPassed();

        // With autoRefresh true the TabLayout follows adapter changes, so linking it before
        // setAdapter runs below still fills in the tabs once the adapter arrives.
        mTabLayout.setupWithViewPager(mViewPager, true);

        CheckDocListPager checkPager = new CheckDocListPager(mActivity);
        RectifyDocListPager rectifyPager = new RectifyDocListPager(mActivity);
        PunishDocListPager punishPager = new PunishDocListPager(mActivity);

        // The add order fixes both the tab order and the index that every callback uses: check is
        // 0, rectify is 1, punish is 2.
        mBasePagers = new ArrayList<>();
        mBasePagers.add(checkPager);
        mBasePagers.add(rectifyPager);
        mBasePagers.add(punishPager);

        mAdapter = new ZhiAnJianDocViewPagerAdapter(mActivity, mBasePagers);
        mViewPager.setAdapter(mAdapter);
        // ViewPager does not call onPageSelected for the page it shows first, so the call after
        // the comment below loads that page by hand.
        mViewPager.addOnPageChangeListener(this);
        //设置监听器（当选中页面改变的时候，被调用）

        //初始化首页数据
        mBasePagers.get(mViewPager.getCurrentItem()).initData();

        mSearchSW.setOnSearchClickListener(new SearchWidget.OnSearchClickListener() {
            @Override
            public void onSearchClick(String str) {
                // Only the visible page receives the search text and reloads. The other pages keep
                // their previous filter until a search is run while they are shown.
                mBasePagers.get(mViewPager.getCurrentItem()).setExt(str);
                mBasePagers.get(mViewPager.getCurrentItem()).onRefresh();
            }
        });

    }

    /**
     * Shared by initEventAndData, the search listener and onPageSelected. It is null until
     * initEventAndData has run.
     */
    List<BasePager> mBasePagers;
    ZhiAnJianDocViewPagerAdapter mAdapter;

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left title area closes the whole host activity rather than leaving just this
                // fragment.
                mActivity.finish();
            }
        });

        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right title area opens the chooser for creating a new document.
                showAddSheetAction();
            }
        });
    }

    private void showAddSheetAction() {
        // Item texts name the three document kinds, and each text's array index is the position
        // the click handler switches on.
        final ActionSheetDialog actionSheetDialog =
                new ActionSheetDialog(mActivity, new String[]{"抽检单", "整改单", "处罚单"}, null);
        actionSheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog is dismissed first so it is not left open behind the screen that is
                // about to start.
                actionSheetDialog.dismiss();
                // a document begun here belongs to no plan and no project, whatever was opened last
                GlobalParams.getInstance().singleParam.remove("SupervisePlanSchema");
                GlobalParams.getInstance().singleParam.remove("PROJECT_INFO");
                // Positions 0, 1 and 2 open the new check, rectify and punish screens. Any other
                // position only clears the two entries.
                switch (position) {
                    case 0:
                        ARouter.getInstance().build("/add/checkdoc/by/gov/activity").navigation();
                        break;
                    case 1:
                        ARouter.getInstance().build("/add/safety/rectify/doc/activity").navigation();
                        break;
                    case 2:
                        ARouter.getInstance().build("/add/safety/punish/doc/activity").navigation();
                        break;
                }
            }
        });
        // Hides the title so the sheet shows only the three items.
        actionSheetDialog.isTitleShow(false);
        actionSheetDialog.show();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // initData runs on every selection, including when the user returns to a page that has
        // already loaded.
        mBasePagers.get(position).initData();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


}
