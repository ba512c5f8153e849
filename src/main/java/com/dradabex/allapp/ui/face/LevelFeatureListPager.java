/*
 * One titled page for a pager: initView inflates a layout holding a RecyclerView and gives it a
 * wrap-content linear layout manager, and getTitle supplies the tab text.
 */
package com.dradabex.allapp.ui.face;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;

public class LevelFeatureListPager extends BasePager {

    RecyclerView mRecyclerView;


    public LevelFeatureListPager(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        // mContext is supplied by BasePager through the constructor.
        View view = LayoutInflater.from(mContext).inflate(R.layout.pager_level_feature_list, null);
        mRecyclerView = view.findViewById(R.id.rv_content);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        return view;
    }

    @Override
    public CharSequence getTitle() {
        return "离场人员";
    }
}
