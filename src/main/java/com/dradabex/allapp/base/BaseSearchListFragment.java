/*
 * Fragment form of the search list: non-empty search text is saved in mExt and reloads page one
 * through onRefresh, and empty text finishes the hosting activity.
 */
package com.dradabex.allapp.base;

import android.text.TextUtils;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradabex.allapp.R;
import com.dradabex.ymlibrary.widget.search.SearchWidget;

public abstract class BaseSearchListFragment<P extends RxListPresenter, D, B extends BaseQuickAdapter> extends BaseListFragment<P, D, B> {

    @BindView(R.id.sw_search) protected SearchWidget mSearchSW;

    protected String mExt;

    @Override
    protected void initEventAndDataPre() {
        mSearchSW.setOnSearchClickListener(new SearchWidget.OnSearchClickListener() {
            @Override
            public void onSearchClick(String ext) {
                if (!TextUtils.isEmpty(ext)) {
                    mExt = ext;
                    onRefresh();
                }else {
                    mActivity.finish();
                }
            }
        });
    }

}
