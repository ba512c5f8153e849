/*
 * Hosts the party-building main screen: a FrameLayout content area switched by a three-button
 * RadioGroup for news, organizations and people. Each selection loads a new fragment instance into
 * R.id.fl_content through loadRootFragment. The presenter is the empty one, so this screen does no
 * data loading itself.
 */
package com.dradabex.allapp.ui.party.activity;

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
import com.dradabex.allapp.ui.party.fragment.PartyNewsListFragment;
import com.dradabex.allapp.ui.party.fragment.PartyOrganizationListFragment;
import com.dradabex.allapp.ui.party.fragment.PartyPersonListFragment;

/***
 * 党建
 */
@Route(path = "/party/main")
public class PartyMainActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {
    @BindView(R.id.fl_content)
    FrameLayout mContentFL;
    @BindView(R.id.rg)
    RadioGroup mRadioGroup;
    @BindView(R.id.rb_party_new)
    RadioButton mPartyNewRB;
    @BindView(R.id.rb_party_organization)
    RadioButton mOrganizationRB;
    @BindView(R.id.rb_party_person)
    RadioButton mPartyPersonRB;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        //依赖注入
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Loads the news list before any listener exists, so the first screen is shown without a
        // selection event.
        loadRootFragment(R.id.fl_content, new PartyNewsListFragment(), false, false);
        // Checks the news button before the listener is attached. Because of this order, the check
        // does not fire onCheckedChanged and load a second news fragment.
        mRadioGroup.check(R.id.rb_party_new);
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkId) {
                // Every change builds a fresh fragment, so switching away and back to a tab
                // recreates it rather than reusing the earlier instance.
                switch (checkId) {
                    case R.id.rb_party_new:
                        loadRootFragment(R.id.fl_content, new PartyNewsListFragment(), false, false);
                        break;
                    case R.id.rb_party_organization:
                        loadRootFragment(R.id.fl_content, new PartyOrganizationListFragment(), false, false);
                        break;
                    case R.id.rb_party_person:
                        loadRootFragment(R.id.fl_content, new PartyPersonListFragment(), false, false);
                        break;
                    // Any unexpected id falls back to the news list, the same fragment as the
                    // initial tab.
                    default:
                        loadRootFragment(R.id.fl_content, new PartyNewsListFragment(), false, false);
                }

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_party_main;
    }
}
