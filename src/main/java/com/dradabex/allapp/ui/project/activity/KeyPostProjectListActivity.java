/*
 * Lists projects for the key-post screen on top of BaseListActivity, which supplies the list view,
 * adapter hookup and presenter. Before each request, setParamsMapPre adds the idPath held in
 * GlobalParams and the current date. Tapping a row passes that row's KeyPostAtdReport as a
 * Parcelable to KeyPostActivity, which reads it back under the same key. The activity is reachable
 * by its ARouter path.
 */
package com.dradabex.allapp.ui.project.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.KeyPostProjectListPresenter;
import com.dradabex.allapp.ui.main.adapter.KeyPostProjectListAdapter;
import com.dradabex.allapp.widget.TypeAndProgressFilterWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.report.KeyPostAtdReport;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.Map;

@Route(path = "/keyPostProject/list/activity")
public class KeyPostProjectListActivity extends BaseListActivity<KeyPostProjectListPresenter, KeyPostAtdReport>{

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @BindView(R.id.tpfw)
    TypeAndProgressFilterWidget mFilterTPFW;

    @Override
    protected void init(){
        // The shared list layout includes a type and progress filter, which this screen hides.
        mFilterTPFW.setVisibility(View.GONE);
        mTitleAT.setCenterTitle("关键岗位项目列表");
    }

    @Override
    protected void initEventAndDataExtra() {
        setBackPassed();
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                KeyPostAtdReport keyPostProject = (KeyPostAtdReport) adapter.getData().get(position);
                Intent intent = new Intent(mActivity, KeyPostActivity.class);
                // The cast picks the Parcelable overload of putExtra. KeyPostActivity reads this
                // extra with getParcelableExtra under the same key.
                intent.putExtra("KeyPostAtdReport", (Parcelable) keyPostProject);
                startActivity(intent);
            }
        });
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        // Injection fills this activity's dependencies before mPresenter.initInject is called on
        // the presenter.
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void setParamsMapPre(Map<String, Object> paramsMap) {
        // The cast throws ClassCastException if the value stored under idPath is not a String.
        paramsMap.put("jgzIdPath", (String) GlobalParams.getInstance().singleParam.get("idPath"));
        // The date is today's, formatted with TimeUtils.SDF_YYYY_MM_DD from the current clock
        // time.
        paramsMap.put("date", TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.SDF_YYYY_MM_DD));
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new KeyPostProjectListAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_list;
    }
}
