/*
 * Builds the salary home's function menu with three entries: the salary-sheet list, and two
 * last-month project lists that differ only in the order type passed along. Each entry goes
 * through add, which appends the menu item and its action to two lists in step, so a tap's
 * position picks the action at the same index. The back arrow closes the host activity.
 */
package com.dradabex.allapp.ui.salary.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseFragment;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.functionmenu.FunctionMenuWiget;
import com.dradabex.allapp.widget.functionmenu.bean.FunctionMenuBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab of the salary screen: the salary sheets and last month's projects whose wages were
 * paid through the bank (order type 1) or paid out (order type 2).
 */
public class SalaryHomeFragment extends BaseFragment<EmptyPresenter> implements IEmptyContract.View {

    /**
     * Parallel to the menu list built in initEventAndData: index i here is the action for menu
     * item i. Add items only through add, or the two lists drift out of step.
     */
    private final List<Runnable> mActions = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_salary_home;
    }

    @Override
    protected void initInject() {
        // The returned component is discarded. The fragment component's inject on the next line
        // must run before mPresenter.initInject, which uses the injected presenter.
        App.getAppComponent();
        getFragmentComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        AutoTitle titleAT = mView.findViewById(R.id.at);
        titleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        List<FunctionMenuBean> menu = new ArrayList<>();
        add(menu, R.drawable.ic_group_menu_pay, "工资单", new Runnable() {
            @Override
            public void run() {
                ARouter.getInstance().build("/group/pay/list").navigation();
            }
        });
        // Both project entries open the same route. Only the orderType extra differs (1 or 2), and
        // the receiving activity's injector reads it into mOrderType.
        add(menu, R.drawable.ic_group_menu_bill, "上月代发项目", deliverDispense(1));
        add(menu, R.drawable.ic_group_menu_bill, "上月发放项目", deliverDispense(2));
        FunctionMenuWiget menuWiget = mView.findViewById(R.id.fmw);
        menuWiget.setMenuData(menu);
        menuWiget.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                mActions.get(position).run();
            }
        });
    }

    private Runnable deliverDispense(final int orderType) {
        return new Runnable() {
            @Override
            public void run() {
                ARouter.getInstance().build("/salary/project/deliverDispense/money/list")
                        .withInt("orderType", orderType)
                        .navigation();
            }
        };
    }

    private void add(List<FunctionMenuBean> menu, int drawable, String name, Runnable action) {
        menu.add(new FunctionMenuBean(getResources().getDrawable(drawable), name, null));
        mActions.add(action);
    }
}
