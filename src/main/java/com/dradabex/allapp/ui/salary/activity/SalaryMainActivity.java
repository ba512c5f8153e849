/*
 * Hosts the salary module's three tabs (home, project list and member list) in the fl_content
 * FrameLayout. A RadioGroup picks the tab. Each check change loads a newly created fragment
 * through loadRootFragment, so a tab's fragment is rebuilt every time the user switches to it. The
 * presenter is an EmptyPresenter; this screen does no loading of its own.
 */
package com.dradabex.allapp.ui.salary.activity;

import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.salary.fragment.SalaryHomeFragment;
import com.dradabex.allapp.ui.salary.fragment.SalaryMemberListFragment;
import com.dradabex.allapp.ui.salary.fragment.SalaryProjectListFragment;

@Route(path = "/salary/main")
public class SalaryMainActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.fl_content)
    FrameLayout mContentFL;

    @BindView(R.id.rg)
    RadioGroup mRG;

    @BindView(R.id.rb_home)
    RadioButton mHomeRB;

    @BindView(R.id.rb_project)
    RadioButton mProjectRB;

    @BindView(R.id.rb_person)
    RadioButton mPersonRB;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_salary_main;
    }

    @Override
    protected void initEventAndData() {
        // The home fragment is loaded directly because the listener is attached only after check()
        // below. Checking rb_home therefore does not fire onCheckedChanged. Swapping the two calls
        // would load the home fragment twice.
        loadRootFragment(R.id.fl_content, new SalaryHomeFragment(), false, false);
        mRG.check(R.id.rb_home);
        mRG.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Maps each RadioButton id to a new fragment instance; for example, checking rb_project
        // replaces the content with a fresh SalaryProjectListFragment.
        switch (checkedId) {
            case R.id.rb_home:
                loadRootFragment(R.id.fl_content, new SalaryHomeFragment(), false, false);
                break;
            case R.id.rb_project:
                loadRootFragment(R.id.fl_content, new SalaryProjectListFragment(), false, false);
                break;
            case R.id.rb_person:
                loadRootFragment(R.id.fl_content, new SalaryMemberListFragment(), false, false);
                break;
            // Any other id, such as -1 after the group is cleared, falls back to the home
            // fragment.
            default:
                loadRootFragment(R.id.fl_content, new SalaryHomeFragment(), false, false);
                break;
        }
    }
}
