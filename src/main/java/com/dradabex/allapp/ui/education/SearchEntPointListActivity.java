/*
 * Lists enterprise training-point accounts for a search, with name, code, and points left and
 * used. BaseSearchListActivity drives the search and paging with EntPointListPresenter. This class
 * supplies only the layout, the row binding and the extra "ext" query param.
 */
package com.dradabex.allapp.ui.education;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseSearchListActivity;
import com.dradabex.allapp.ui.education.pojo.EntPoint;
import com.dradabex.allapp.ui.education.presenter.EntPointListPresenter;
import com.dradabex.allapp.util.StringUtil;

import java.util.Map;

/**
 * Searches the enterprises' training-point accounts by name or code: each with its points left
 * and used.
 */
@Route(path = "/search/ent/point/list/activity")
public class SearchEntPointListActivity extends BaseSearchListActivity<EntPointListPresenter, EntPoint> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_ent_point_list;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new BaseQuickAdapter<EntPoint, BaseViewHolder>(R.layout.item_ent_point) {
            @Override
            protected void convert(BaseViewHolder helper, EntPoint item) {
                // An empty company name shows the hint span instead of a blank.
                helper.setText(R.id.tv_name, TextUtils.isEmpty(item.corpName) ? StringUtil.setHintColorSpan() : item.corpName);
                helper.setText(R.id.tv_code, item.corpCode);
                helper.setText(R.id.tv_points, "剩余 " + item.points + " 点");
                helper.setText(R.id.tv_used_points, "已用 " + item.usedPoints + " 点");
            }
        };
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // The "ext" param is sent only when mExt has text; when it is null or empty the key is
        // left out.
        if (!TextUtils.isEmpty(mExt)) {
            paramsMap.put("ext", mExt);
        }
    }
}
