/*
 * Registers with EventBus during injection. initEventAndData then builds four pagers; the
 * ViewPager adapter creates their views on demand, and their titles label the tabs. A search and a
 * REFRESH_LIST message both lead to refresh, which hands the current filter to every pager. On
 * destroy, the activity unregisters and disposes each pager's subscriptions.
 */
package com.dradabex.allapp.ui.face;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.message.UserFeatureListMessage;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.face.bovo.UserFeatureLocal;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.widget.search.SearchWidget;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The project's workers by face-feature state (on the attendance list, away for now, without a
 * feature, left), from the downloaded list in GlobalParams "USER_FEATURE_LOCAL_LIST"; the search
 * narrows every page by name, a worker opens the attendance-feature screen, and the title's right
 * button starts face attendance.
 */
@Route(path = "/activity/user/feature/list")
public class UserFeatureListActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    AutoTitle mTitleAT;
    SearchWidget mSearchSW;
    TabLayout mTypeTL;
    ViewPager mContentVP;

    /**
     * The order of the adds fixes both the tab order and the page positions that the adapter
     * indexes directly.
     */
    final List<BasePager> mPagers = new ArrayList<>();
    /**
     * Null until the first search. It is kept so that a REFRESH_LIST message reapplies the same
     * filter.
     */
    String mFilter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_feature_list;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // EventBus throws if the same subscriber registers twice, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initEventAndData() {
        mTitleAT = (AutoTitle) findViewById(R.id.at);
        mSearchSW = (SearchWidget) findViewById(R.id.sw_search);
        mTypeTL = (TabLayout) findViewById(R.id.tl_type);
        mContentVP = (ViewPager) findViewById(R.id.vp_content);
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/activity/compare/feature").navigation();
            }
        });
        // With nothing downloaded yet, an empty list is stored, so later readers of this key get
        // an empty list instead of null.
        if (GlobalParams.getInstance().singleParam.get("USER_FEATURE_LOCAL_LIST") == null) {
            GlobalParams.getInstance().singleParam.put("USER_FEATURE_LOCAL_LIST", new LinkedList<UserFeatureLocal>());
        }
        mPagers.add(new AtdFeatureListPager(mActivity));
        mPagers.add(new AfkFeatureListPager(mActivity));
        mPagers.add(new WithoutFeatureListPager(mActivity));
        mPagers.add(new LevelFeatureListPager(mActivity));
        mContentVP.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPagers.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the view itself as the page key, so an identity check is
                // enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // ViewPager destroys pages that move out of its offscreen range and instantiates
                // them again, so initView can run more than once for the same pager.
                View view = mPagers.get(position).initView();
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The object is the view added in instantiateItem, which is why the cast holds.
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mPagers.get(position).getTitle();
            }
        });
        // Comes after setAdapter so the tabs are built from the four page titles.
        mTypeTL.setupWithViewPager(mContentVP);
        mSearchSW.setOnSearchClickListener(new SearchWidget.OnSearchClickListener() {
            @Override
            public void onSearchClick(String value) {
                // Stored before refresh so later REFRESH_LIST refreshes keep this filter.
                mFilter = value;
                refresh();
            }
        });
    }

    private void refresh() {
        for (BasePager pager : mPagers) {
            pager.setData(mFilter);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMessage(UserFeatureListMessage message) {
        // The constant is compared first, so a null mark is ignored instead of throwing.
        if ("REFRESH_LIST".equals(message.mark)) {
            refresh();
        }
    }

    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        // Pairs with the register in initInject; without it, EventBus would keep delivering to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        for (BasePager pager : mPagers) {
            // Cancels requests the pagers still have running, so none of them update views after
            // the screen is gone.
            pager.mCompositeDisposable.dispose();
        }
    }
}
