/*
 * Lists a user's project entries (UserProjectInfo) through BaseListActivity. A header shows that
 * user's info. The user id comes in through ARouter. It is sent as the "id" request parameter with
 * "isPlain" set to 1, and it is also passed to the header on refresh. Tapping a row routes to the
 * member detail screen with that row's userId, projectId and groupId.
 */
package com.dradabex.allapp.ui.user.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.arouter.callback.NoPermissionNavCallback;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.presenter.MemberUTPListPresenter;
import com.dradabex.allapp.ui.user.adapter.MemberUTPAtdRangeAdapter;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.user.UserProjectInfo;

import java.util.Map;

@Route(path = "/member/utp/atd/range/list/activity")
public class MemberUTPAtdRangeListActivity extends BaseListActivity<MemberUTPListPresenter, UserProjectInfo> {

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    /**
     * Filled by ARouter's inject in initInject. It feeds both the header and the "id" request
     * parameter.
     */
    @Autowired(name = "userId")
    String mUserId;

    /**
     * Set only in initAdapter from the inflated header, which is why onRefreshExtra checks it for
     * null.
     */
    UserInfoWidget mUIW;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
    }


    @Override
    protected BaseQuickAdapter initAdapter() {
        MemberUTPAtdRangeAdapter memberUTPAtdRangeAdapter = new MemberUTPAtdRangeAdapter();
        // The header is inflated without a parent and then added to the adapter as its header
        // view.
        View header = LayoutInflater.from(mActivity).inflate(R.layout.header_member_utp_atd_range_list, null);
        mUIW = header.findViewById(R.id.uiw_member);
        memberUTPAtdRangeAdapter.addHeaderView(header);
        return memberUTPAtdRangeAdapter;
    }

    @Override
    protected void initEventAndDataExtra() {
        setBackPassed();

        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserProjectInfo userProjectInfo = (UserProjectInfo) adapter.getData().get(position);
                // NoPermissionNavCallback handles the navigation outcome for the detail route.
                ARouter.getInstance().build("/member/detail/activity").withString("userId", userProjectInfo.getUserId())
                        .withString("projectId", userProjectInfo.getProjectId())
                        .withString("groupId", userProjectInfo.getGroupId())
                        .navigation(mActivity, new NoPermissionNavCallback());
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

    }

    /**
     * Runs the base refresh, then loads the header for mUserId only when an id was passed and the
     * header exists.
     */
    @Override
    protected void onRefreshExtra() {
        super.onRefreshExtra();
        if (!TextUtils.isEmpty(mUserId) && mUIW != null) {
            mUIW.setData(mUserId);
        }
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> params) {
        params.put("id", mUserId);
        // isPlain is sent as the string "1", the same way other values here are sent as strings.
        params.put("isPlain", String.valueOf(1));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_utpatd_range_list;
    }
}
