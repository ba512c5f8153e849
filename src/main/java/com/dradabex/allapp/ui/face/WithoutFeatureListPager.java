/*
 * Shows the people from the shared USER_FEATURE_LOCAL_LIST that have neither binary feature bytes
 * nor an fdARC2 value, optionally narrowed by a name fragment. initView builds the RecyclerView
 * and registers a one-shot global layout listener. On the first layout, initData loads the
 * unfiltered list and attaches the item click listener. Later setData calls with a search string
 * replace the adapter's rows.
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

public class WithoutFeatureListPager extends BasePager implements ViewTreeObserver.OnGlobalLayoutListener {

  private static final String TAG = "WithoutFeatureListPager";

  RecyclerView mRecyclerView;
  WithoutFeatureListAdapter mAdapter;

  public WithoutFeatureListPager(Context context) {
    super(context);
    mAdapter = new WithoutFeatureListAdapter();
  }

  @Override
  public View initView() {
    View view = LayoutInflater.from(mContext).inflate(R.layout.pager_without_feature_list, null);
    mRecyclerView = view.findViewById(R.id.rv_content);
    mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
    mRecyclerView.addItemDecoration(new VerticalDividerItemDecoration(mContext));
    mRecyclerView.setAdapter(mAdapter);
    // The empty layout is attached after the adapter, so it appears whenever the filtered list has
    // no rows.
    mAdapter.setEmptyView(R.layout.view_recycle_view_empty, mRecyclerView);
    // Loading waits for the first layout pass; onGlobalLayout then calls initData.
    mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    return view;
  }

  @Override
  public void initData() {
    setData(null);
    mRecyclerView.addOnItemTouchListener(new UserFeatureItemClickListener());
  }

  /**
   * @param data 搜索条件(String name)
   */
  @Override
  public void setData(Object data) {
    // The list is read fresh on every call, so it must already be stored under this key; the loops
    // iterate it without a null check.
    List<UserFeatureLocal> locals = (List<UserFeatureLocal>) GlobalParams.getInstance().singleParam.get("USER_FEATURE_LOCAL_LIST");
    List<UserFeatureLocal> allFeatures = new LinkedList<>();
    // Null, a non-String or an empty string all keep every entry with no feature and an empty
    // fdARC2. Example: with "Li", an entry named "Li Lei" whose feature is null and fdARC2 is ""
    // is kept, while one whose fdARC2 is set is dropped.
    if (data != null && data instanceof String) {
      CharSequence searchName = (String) data;
      if (!TextUtils.isEmpty(searchName)) {
        for (UserFeatureLocal userFeatureLocal : locals) {
          // contains is case-sensitive and needs name to be non-null.
          if (userFeatureLocal.feature == null && TextUtils.isEmpty(userFeatureLocal.fdARC2) && userFeatureLocal.name.contains(searchName)) {
            allFeatures.add(userFeatureLocal);
          }
        }
      } else {
        for (UserFeatureLocal userFeatureLocal : locals) {
          if (userFeatureLocal.feature == null && TextUtils.isEmpty(userFeatureLocal.fdARC2)) {
            allFeatures.add(userFeatureLocal);
          }
        }
      }
    } else {
      for (UserFeatureLocal userFeatureLocal : locals) {
        if (userFeatureLocal.feature == null && TextUtils.isEmpty(userFeatureLocal.fdARC2)) {
          allFeatures.add(userFeatureLocal);
        }
      }
    }
    Log.e(TAG, "未录入人员个数：" + allFeatures.size());
    mAdapter.setNewData(allFeatures);
  }

  @Override
  public void onGlobalLayout() {
    // The listener is removed first so later layouts do not reload the data and add another click
    // listener each time.
    mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    initData();
  }

  @Override
  public CharSequence getTitle() {
    return "未录入";
  }
}
