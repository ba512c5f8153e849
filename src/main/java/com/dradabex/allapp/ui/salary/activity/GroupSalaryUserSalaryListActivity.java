/*
 * Lists the workers' pays of one sheet, filtered by the sheet id, and opens
 * MemberUserPayDetailActivity for a tapped row. The sheet id comes from its own intent extra or,
 * failing that, from the sheet bean. The title's right button starts hidden. Each refresh asks the
 * presenter's canEdit about the sheet, and doOther shows the button only for an editable sheet
 * whose bean was passed, since that button hands the bean to the paying screen.
 */
package com.dradabex.allapp.ui.salary.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.presenter.GroupPayUserListPresenter;
import com.dradabex.allapp.ui.salary.adapter.GroupSalaryUserSalaryAdapter;
import com.dradabex.allapp.ui.user.activity.MemberUserPayDetailActivity;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.pay.UserPayBean;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The workers' pays of one group salary sheet (the "groupSalaryId" extra and the sheet itself). A
 * row opens that worker's pay; while the sheet may still be edited the title's right button opens
 * the paying screen.
 */
@Route(path = "/group/salary/user/salary/list/activity")
public class GroupSalaryUserSalaryListActivity extends BaseListActivity<GroupPayUserListPresenter, UserPayBean> {

    /**
     * Taken from its own extra first and otherwise from the bean. If both are missing it stays
     * null and is sent as null in the canEdit and list requests.
     */
    private String mGroupSalaryId;
    private GroupSalaryBean mGroupSalaryBean;

    private AutoTitle mTitleAT;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_salary_user_salary_list;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        mGroupSalaryId = getIntent().getStringExtra("groupSalaryId");
        // Callers hand the sheet on as a Serializable or as a Parcelable; the bean is both.
        mGroupSalaryBean = (GroupSalaryBean) getIntent().getSerializableExtra("groupSalaryBean");
        // The extra wins when both are given.
        if (TextUtils.isEmpty(mGroupSalaryId) && mGroupSalaryBean != null) {
            mGroupSalaryId = mGroupSalaryBean.getId();
        }
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        GroupSalaryUserSalaryAdapter adapter = new GroupSalaryUserSalaryAdapter();
        adapter.setGroupSalaryBean(mGroupSalaryBean);
        return adapter;
    }

    @Override
    protected void initEventAndDataExtra() {
        mTitleAT = findViewById(R.id.at);
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Hidden until doOther has the canEdit answer, so the paying screen cannot open for a
        // sheet that may no longer be changed.
        mTitleAT.getRightLayout().setVisibility(View.GONE);
        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole sheet rather than just its id, because the paying screen works
                // from the bean itself.
                ARouter.getInstance().build("/group/salary/user/salary/list/action/activity")
                        .withParcelable("groupSalaryBean", mGroupSalaryBean)
                        .navigation();
            }
        });
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserPayBean bean = (UserPayBean) adapter.getData().get(position);
                Intent intent = new Intent(mActivity, MemberUserPayDetailActivity.class);
                // Only the pay's id travels to the detail screen.
                intent.putExtra("userPayId", bean.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onRefreshExtra() {
        Map<String, String> params = new HashMap<>();
        params.put("id", mGroupSalaryId);
        // Asked on every refresh, so the button follows changes to the sheet's state.
        mPresenter.canEdit(params);
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        paramsMap.put("groupPay", mGroupSalaryId);
    }

    /**
     * Told whether the sheet's pays may still be changed; only then is the paying screen offered.
     */
    public void doOther(boolean canEdit) {
        // A null bean keeps the button hidden even when editing is allowed, since the paying
        // screen is handed the bean.
        mTitleAT.getRightLayout().setVisibility(canEdit && mGroupSalaryBean != null ? View.VISIBLE : View.GONE);
    }
}
