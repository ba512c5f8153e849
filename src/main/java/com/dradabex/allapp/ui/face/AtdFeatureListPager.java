/*
 * Shows the locally stored user feature records as a list page that can be filtered by name.
 * initView inflates the layout, sets up the adapter with an empty view, and registers a one-shot
 * global layout listener. On the first layout pass, onGlobalLayout removes that listener and calls
 * initData, which loads the unfiltered list and attaches the item click listener. setData reads
 * the list shared through GlobalParams under a fixed key and gives the adapter a new list.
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

import java.util.LinkedList;
import java.util.List;

public class AtdFeatureListPager extends BasePager implements ViewTreeObserver.OnGlobalLayoutListener {

    private static final String TAG = "AtdFeatureListPager";

    RecyclerView mRecyclerView;
    AtdFeatureListAdapter mAdapter = new AtdFeatureListAdapter();

    public AtdFeatureListPager(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pager_atd_feature_list, null);
        mRecyclerView = view.findViewById(R.id.rv_content);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new VerticalDividerItemDecoration(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_recycle_view_empty, mRecyclerView);

        // Defers initData until the RecyclerView has been laid out once.
        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        return view;
    }

    @Override
    public void initData() {
        // A null filter takes the branch that copies every entry.
        setData(null);
        mRecyclerView.addOnItemTouchListener(new UserFeatureItemClickListener());
    }

    @Override
    public void setData(Object filterStr) {
        List<UserFeatureLocal> userFeatureLocalList = (List<UserFeatureLocal>) GlobalParams.getInstance().singleParam.get("ATD_USER_FEATURE_LOCAL_LIST");
        // Builds a fresh list, so the adapter is never handed the shared global list itself.
        List<UserFeatureLocal> finalList = new LinkedList<>();

        // A null, non-String or empty filter gives a full copy. For example, "Li" keeps only
        // entries whose name contains "Li"; the match is case-sensitive.
        if (filterStr != null && filterStr instanceof String) {
            CharSequence filterCs = (String) filterStr;
            if (!TextUtils.isEmpty(filterCs)) {
                for (UserFeatureLocal ufl : userFeatureLocalList) {
                    if (ufl.name.contains(filterCs)) {
                        finalList.add(ufl);
                    }
                }
            } else {
                for (UserFeatureLocal ufl : userFeatureLocalList) {
                    finalList.add(ufl);
                }
            }
        } else {
            for (UserFeatureLocal ufl : userFeatureLocalList) {
                finalList.add(ufl);
            }
        }

        Log.e(TAG, "已考勤的人员个数: " + finalList.size() );
        mAdapter.setNewData(finalList);
    }

    @Override
    public void onGlobalLayout() {
        // Removing the listener first keeps later layout passes from calling initData again and
        // adding a second item touch listener.
        mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        initData();
    }

    @Override
    public CharSequence getTitle() {
        return "已考勤";
    }
}
