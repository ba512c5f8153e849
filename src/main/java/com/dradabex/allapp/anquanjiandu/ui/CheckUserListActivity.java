/*
 * Lets the user pick inspectors from the members of the region named by GlobalParams "idPath". The
 * members are fetched on each refresh and replace the list. Picks live in the adapter's mChecked
 * set and are matched by member id. On open, the set is pre-filled from an earlier "check_users"
 * value. Confirm writes the set back under the same key as a new list and finishes with RESULT_OK.
 * Back finishes without touching GlobalParams.
 */
package com.dradabex.allapp.anquanjiandu.ui;

import android.view.LayoutInflater;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.jgz.JgzMemberBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IJGZApiNet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Picks the inspectors of a check document among the station's members. The choice goes back
 * through GlobalParams under "check_users" (a List of JgzMemberBean) with RESULT_OK.
 */
@Route(path = "/check/user/list/activity")
public class CheckUserListActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    SwipeRefreshLayout mContentSRL;
    CheckUserAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_user_list;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        AutoTitle titleAT = findViewById(R.id.at);
        titleAT.getLeftLayout().setOnClickListener(v -> finish());
        titleAT.getRightLayout().setOnClickListener(v -> {
            // Confirming with nothing picked is refused, and any earlier "check_users" value is
            // left as it was.
            if (mAdapter.mChecked.isEmpty()) {
                showMsg("请选择检查人员");
                return;
            }
            // The value is a new ArrayList, so the caller gets a List in the set's insertion
            // order: the pre-filled members first, then the ones tapped here.
            GlobalParams.getInstance().singleParam.put("check_users", new ArrayList<>(mAdapter.mChecked));
            setResult(RESULT_OK);
            finish();
        });
        mContentSRL = findViewById(R.id.vsrl_content);
        RecyclerView contentRV = findViewById(R.id.rv_content);
        contentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        mAdapter = new CheckUserAdapter();
        // An earlier choice pre-checks rows; because rows are matched by id, members stored from
        // an earlier load still match the freshly loaded rows.
        List<JgzMemberBean> checked = (List<JgzMemberBean>) GlobalParams.getInstance().singleParam.get("check_users");
        if (checked != null) {
            mAdapter.mChecked.addAll(checked);
        }
        contentRV.setAdapter(mAdapter);
        mContentSRL.setOnRefreshListener(this);
        // Called directly for the first load, which is why onRefresh turns the spinner on itself
        // rather than relying on the swipe gesture.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        Map<String, Object> params = new HashMap<>();
        // The region path is read from GlobalParams on each refresh, so it must already be stored
        // there by an earlier screen.
        params.put("jgzIdPath", GlobalParams.getInstance().singleParam.get("idPath"));
        params.put("pageSize", String.valueOf(-1));
        mContentSRL.setRefreshing(true);
        // The station members of the region, whichever the account's role (the repository's
        // government source has no station lists).
        App.getAppComponent().retrofitHepler().getApiService(IJGZApiNet.class).listJgzMember(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.convertResult())
                .compose(this.bindToLifecycle())
                .subscribe(result -> {
                    mContentSRL.setRefreshing(false);
                    // Replacing the data keeps mChecked unchanged, so picks made before a
                    // pull-to-refresh survive it.
                    mAdapter.setNewData(result.getT());
                }, throwable -> {
                    mContentSRL.setRefreshing(false);
                    // On failure the list is cleared and the empty view shown; the error message
                    // is still shown as a toast-style message.
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(LayoutInflater.from(mActivity).inflate(R.layout.view_recycle_view_empty, null));
                    showMsg(throwable.getMessage());
                });
    }

    /**
     * Member rows with a check box; a tap on the row toggles the member. Members are matched by id.
     */
    static class CheckUserAdapter extends BaseQuickAdapter<JgzMemberBean, BaseViewHolder> {
        /**
         * Shared by convert and the confirm button. It is a LinkedHashSet so that insertion order
         * is kept for the result list.
         */
        final Set<JgzMemberBean> mChecked = new LinkedHashSet<>();

        CheckUserAdapter() {
            super(R.layout.item_check_user, null);
        }

        /**
         * A linear scan by id. A checked member whose id is null never matches anything.
         */
        private JgzMemberBean find(JgzMemberBean item) {
            for (JgzMemberBean bean : mChecked) {
                if (bean.getId() != null && bean.getId().equals(item.getId())) {
                    return bean;
                }
            }
            return null;
        }

        @Override
        protected void convert(BaseViewHolder helper, JgzMemberBean item) {
            helper.setText(R.id.tv_name, item.getName() == null ? StringUtil.setHintColorSpan() : item.getName());
            helper.setText(R.id.tv_unit, item.getJgzName() == null ? "" : item.getJgzName());
            CheckBox checkBox = helper.getView(R.id.cb);
            // Recomputed on every bind because rows are recycled; a box left over from another
            // member would otherwise show the wrong state.
            checkBox.setChecked(find(item) != null);
            helper.itemView.setOnClickListener(v -> {
                JgzMemberBean found = find(item);
                if (found == null) {
                    mChecked.add(item);
                } else {
                    // Removes the stored instance rather than the tapped one, since the stored
                    // object may come from an earlier load and be a different object with the same
                    // id.
                    mChecked.remove(found);
                }
                // found == null means the member was just added, so the box becomes checked;
                // otherwise it was just removed and becomes unchecked.
                checkBox.setChecked(found == null);
            });
        }
    }
}
