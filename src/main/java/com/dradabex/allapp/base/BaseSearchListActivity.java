/*
 * Adds a search box to the list activity: non-empty search text is stored in mExt and reloads page
 * one, and empty text closes the activity.
 */
package com.dradabex.allapp.base;

import android.text.TextUtils;

import butterknife.BindView;

import com.dradabex.allapp.R;
import com.dradabex.ymlibrary.widget.search.SearchWidget;

public abstract class BaseSearchListActivity<P extends RxListPresenter, D> extends BaseListActivity<P, D> {

    @BindView(R.id.sw_search) protected SearchWidget mSearchSW;

    /**
     * Last non-empty search text; an empty search never clears it.
     */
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
                    finish();
                }
            }
        });
    }

}
