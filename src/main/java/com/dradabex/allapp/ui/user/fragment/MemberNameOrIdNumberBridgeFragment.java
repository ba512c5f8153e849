/*
 * Finds a project's members with a search list built on BaseSearchListFragment. This class
 * supplies the layout, the adapter, the title and the row taps, and the base class runs the
 * search. Before each refresh, onRefreshPre sets the presenter's data type to project users.
 * setParamsMapExtra then adds "isPlain" and, when they are not empty, the project id and the
 * search text mExt. A tapped row opens MemberDetailActivity for that user.
 */
package com.dradabex.allapp.ui.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseSearchListFragment;
import com.dradabex.allapp.presenter.MemberListPresenter;
import com.dradabex.allapp.ui.user.MemberDataType;
import com.dradabex.allapp.ui.user.activity.MemberDetailActivity;
import com.dradabex.allapp.ui.user.adapter.MemberListAdapter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;

import java.util.Map;

/**
 * Finds a project's member by name or ID number; the member found opens the member detail.
 */
public class MemberNameOrIdNumberBridgeFragment extends BaseSearchListFragment<MemberListPresenter, UserIdAndOtherId, MemberListAdapter> {

    AutoTitle mTitleAT;
    String mProjectId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_bridge;
    }

    @Override
    protected void initArguments() {
        Bundle bundle = getArguments();
        // The project id may be absent; later code treats a null or empty id as "no project".
        mProjectId = bundle.getString("projectId");
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getFragmentComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected MemberListAdapter initAdapter() {
        return new MemberListAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {
        mTitleAT = mView.findViewById(R.id.at);
        mTitleAT.setCenterTitle("按姓名或身份证号查找");
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data is assumed to hold UserIdAndOtherId rows, so the cast follows
                // the adapter's element type.
                UserIdAndOtherId model = (UserIdAndOtherId) adapter.getData().get(position);
                Intent intent = new Intent(mActivity, MemberDetailActivity.class);
                intent.putExtra("userId", model.getUserId());
                // The row's own project id wins, and this screen's id is used only when the row
                // has none. For example, a row with an empty project id and a screen id of "p1"
                // sends "p1".
                intent.putExtra("projectId", TextUtils.isEmpty(model.getProjectId()) ? mProjectId : model.getProjectId());
                // groupId is added only when the row has one, so the detail screen can tell that
                // the extra is absent.
                if (!TextUtils.isEmpty(model.getGroupId())) intent.putExtra("groupId", model.getGroupId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onRefreshPre() {
        // The data type is set before every refresh, so the presenter fetches project users even
        // if it was set to something else before.
        mPresenter.setDataType(MemberDataType.MEMBER_DATA_TYPE_PROJECT_USER);
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // "isPlain" is always sent, as the string "1".
        paramsMap.put("isPlain", String.valueOf(1));
        if (!TextUtils.isEmpty(mProjectId)) paramsMap.put("projectId", mProjectId);
        // mExt is the search text held by the base class; an empty search adds no "ext", leaving
        // the filter to the project id alone.
        if (!TextUtils.isEmpty(mExt)) paramsMap.put("ext", mExt);
    }
}
