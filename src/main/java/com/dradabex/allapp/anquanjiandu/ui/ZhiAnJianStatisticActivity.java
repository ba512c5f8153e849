/*
 * Hosts three pages switched by a radio group: statistics, the document list and the plan list.
 * Each check change asks ARouter for a fragment by route path and loads it as the root of
 * fl_content. ARouter returns a new fragment instance for every navigation, so returning to a tab
 * shows a freshly built page rather than the earlier one.
 */
package com.dradabex.allapp.anquanjiandu.ui;

import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.base.BaseFragment;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;

@Route(path = "/activity/zhianjian/statistic")
public class ZhiAnJianStatisticActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract {

    @BindView(R.id.rg)
    RadioGroup mRadioGroup;
    @BindView(R.id.fl_content)
    FrameLayout mContentFL;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhi_an_jian_statistic;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                BaseFragment baseFragment = null;
                switch (checkedId) {
                    case R.id.rb_home:
                        // The three paths match the @Route values of ZhiAnJianStatisticFragment,
                        // ZhiAnJianDocListFragment and ZhiAnJianListFragment. The result of
                        // navigation() is cast to BaseFragment.
                        baseFragment = (BaseFragment) ARouter.getInstance().build("/fragment/zhianjian/statistic").navigation();
                        break;
                    case R.id.rb_doc_list:
                        baseFragment = (BaseFragment) ARouter.getInstance().build("/fragment/zhianjiandoc/list").navigation();
                        break;
                    case R.id.rb_list:
                        baseFragment = (BaseFragment) ARouter.getInstance().build("/fragment/zhianjian/list").navigation();
                        break;
                }
                loadRootFragment(R.id.fl_content, baseFragment, false, false);
            }
        });
        // Checking the home button after the listener is attached fires that listener, so the
        // statistics page loads at start. If this call came before the listener was set,
        // fl_content would stay empty until the user tapped a button.
        mRadioGroup.check(R.id.rb_home);
    }

}
