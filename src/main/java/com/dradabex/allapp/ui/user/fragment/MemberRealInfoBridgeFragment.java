/*
 * Lets the user look up a project's existing real-name records by name or ID number before adding
 * a new person. Each non-empty search stores its text in mExt and refreshes the list. Before each
 * load, onRefreshPre sets the presenter's data type and setParamsMapExtra adds mExt as "ext". The
 * refresh callbacks store the match count in mSimilarity and show it. The title's right button
 * continues only when both search boxes hold text and mSimilarity is zero; it then opens
 * SimpleBridgeActivity on the ID-card camera step with the project id, name and number, and
 * finishes this activity.
 */
package com.dradabex.allapp.ui.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.allen.library.CommonTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListFragment;
import com.dradabex.allapp.presenter.MemberListPresenter;
import com.dradabex.allapp.ui.main.FragmentBridgeType;
import com.dradabex.allapp.ui.main.activity.SimpleBridgeActivity;
import com.dradabex.allapp.ui.user.MemberDataType;
import com.dradabex.allapp.ui.user.adapter.MemberRealInfoListAdapter;
import com.dradabex.allapp.util.DisplayUtil;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.user.UserRealInfo;
import com.dradabex.ymlibrary.widget.search.SearchWidget;

import java.util.List;
import java.util.Map;

public class MemberRealInfoBridgeFragment extends BaseListFragment<MemberListPresenter, UserRealInfo, MemberRealInfoListAdapter> {

    private String mProjectId;
    /**
     * Last non-empty text searched from either box; both boxes share it, so the latest search wins
     * and it is never reset to empty.
     */
    protected String mExt;
    /**
     * Match count from the last refresh, which gates startNextActivity; it starts at 0, so
     * proceeding is allowed before any search.
     */
    private int mSimilarity;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_real_info_bridge;
    }

    @Override
    protected void initArguments() {
        Bundle bundle = getArguments();
        mProjectId = bundle.getString("projectId");
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getFragmentComponent().inject(MemberRealInfoBridgeFragment.this);
        mPresenter.initInject();
    }


    @Override
    protected void initEventAndDataPre() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.finish();
            }
        });
        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DisplayUtil.hideSoftInput(mActivity);
                startNextActivity();
            }
        });
        mNameSW.setOnSearchClickListener(new SearchWidget.OnSearchClickListener() {
            @Override
            public void onSearchClick(String value) {
                // An empty search is ignored and the previous filter stays in effect.
                if (!TextUtils.isEmpty(value)) {
                    mExt = value;
                    onRefresh();
                }
            }
        });
        mIdNumberSW.setOnSearchClickListener(new SearchWidget.OnSearchClickListener() {
            @Override
            public void onSearchClick(String value) {
                if (!TextUtils.isEmpty(value)) {
                    mExt = value;
                    onRefresh();
                }
            }
        });
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {


            }
        });
    }

    private void startNextActivity() {
        // Reads the boxes' current text, which may differ from the mExt value the list was last
        // filtered by.
        String name = mNameSW.getSearchstr();
        if (TextUtils.isEmpty(name)) {
            showMsg("请输入人员姓名");
            return;
        }
        String idNumber = mIdNumberSW.getSearchstr();
        if (TextUtils.isEmpty(idNumber)) {
            showMsg("请输入人员身份证");
            return;
        }
        // For example, a refresh that reported totalSize 3 blocks this step, and the user is told
        // to pick an existing person.
        if (mSimilarity > 0) {
            showMsg("该人员已实名，请选择");
            return;
        }
        Intent intent = new Intent(mActivity, SimpleBridgeActivity.class);
        intent.putExtra("fragmentBridgeType", FragmentBridgeType.FRAGMENT_BRIDGE_TYPE_CAMERA_ID_CARD);
        intent.putExtra("projectId", mProjectId);
        intent.putExtra("name", name);
        intent.putExtra("idNumber", idNumber);
        startActivity(intent);
        // Finishing here means Back from the camera step does not return to this search.
        mActivity.finish();
    }


    @Override
    protected MemberRealInfoListAdapter initAdapter() {
        return new MemberRealInfoListAdapter();
    }

    @Override
    protected void onRefreshPre() {
        // Set before every refresh so the presenter loads real-name user data.
        mPresenter.setDataType(MemberDataType.MEMBER_DATA_TYPE_REAL_INFO_USER);
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // With no search yet, no "ext" key is sent, so the first load is unfiltered.
        if (!TextUtils.isEmpty(mExt)) {
            paramsMap.put("ext", mExt);
        }
    }

    @Override
    protected void showRefreshExtra(List<UserRealInfo> data, int totalSize) {
        // For example, totalSize 2 stores 2 and shows the total string, then 2, then the person
        // unit string.
        mSimilarity = totalSize;
        mCTV.setRightTextString(getString(R.string.str_total) + totalSize + getString(R.string.str_unit_ren));
    }

    @Override
    protected void refreshFailureExtra(String msg) {
        // A refresh that found nobody has cleared the list: nobody is similar, and the total says so.
        mSimilarity = mAdapter.getData().size();
        mCTV.setRightTextString(getString(R.string.str_total) + mSimilarity + getString(R.string.str_unit_ren));
    }

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.sw_name)
    SearchWidget mNameSW;
    @BindView(R.id.sw_idNumber)
    SearchWidget mIdNumberSW;
    @BindView(R.id.ctv)
    CommonTextView mCTV;
}
