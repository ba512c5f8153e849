/*
 * A pager page listing people whose status equals the AFK_PROJECT code, taken from the shared list
 * stored under USER_FEATURE_LOCAL_LIST in GlobalParams. initView builds the RecyclerView and
 * registers a one-shot global-layout listener. The first layout pass then calls initData, which
 * loads the unfiltered list and attaches the item click listener. setData can be called again
 * later with a search string to narrow the list by name.
 */
package com.dradabex.allapp.ui.face;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.dradabex.allapp.R;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.ui.face.bovo.UserFeatureLocal;
import com.dradabex.allapp.ui.weather.line.VerticalDividerItemDecoration;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.ymlibrary.data.model.common.project.UserInProjectStatus;

import java.util.LinkedList;
import java.util.List;

public class AfkFeatureListPager extends BasePager implements ViewTreeObserver.OnGlobalLayoutListener {

    private static final String TAG = "AfkFeatureListPager";

    RecyclerView mRecyclerView;

    AfkFeatureListAdapter mAdapter = new AfkFeatureListAdapter();

    public AfkFeatureListPager(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        View root = LayoutInflater.from(mContext).inflate(R.layout.pager_afk_feature_list, null);
        mRecyclerView = root.findViewById(R.id.rv_content);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new VerticalDividerItemDecoration(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_recycle_view_empty, mRecyclerView);
        // Loading waits until the RecyclerView has been laid out once; onGlobalLayout then starts
        // it.
        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        return root;
    }

    @Override
    public void initData() {
        setData(null);
        mRecyclerView.addOnItemTouchListener(new UserFeatureItemClickListener());
    }


    @Override
    public void setData(Object data) {
        // The shared list is read fresh on every call. Matches are collected into a new
        // LinkedList, so the shared list itself is not modified here.
        List<UserFeatureLocal> userFeatureLocalList = (List<UserFeatureLocal>) GlobalParams.getInstance().singleParam.get("USER_FEATURE_LOCAL_LIST");
        List<UserFeatureLocal> refreshList = new LinkedList<>();
        // Only a non-empty String acts as a filter; null, an empty string or any other type shows
        // every AFK entry. Matching is a case-sensitive substring test on name, so filter "abc"
        // keeps "xabcx" but not "ABC".
        if (data != null && data instanceof String && !TextUtils.isEmpty((String) data)) {
            String filter = (String) data;
            for (UserFeatureLocal local : userFeatureLocalList) {
                if (UserInProjectStatus.AFK_PROJECT.getCode() == local.status && local.name.contains(filter))
                    refreshList.add(local);
            }
        } else {
            for (UserFeatureLocal local : userFeatureLocalList) {
                if (UserInProjectStatus.AFK_PROJECT.getCode() == local.status)
                    refreshList.add(local);
            }
        }
        Log.e(TAG, "暂离人员个数：" + refreshList.size());
        // setNewData replaces the adapter's whole list, so the page shows only this result.
        mAdapter.setNewData(refreshList);
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed before initData so it fires once. Otherwise every later layout
        // pass would reload the data and add another touch listener.
        mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        initData();
    }

    @Override
    public CharSequence getTitle() {
        return "暂离人员";
    }

}
