/*
 * Screen that lists the lessons of one learn-report category. It also holds showLessons, which
 * LessonCategoryLessonListActivity reuses. After ARouter fills mLessonCategoryReport,
 * initEventAndData either shows a message when the extra is missing or calls showLessons with a
 * null phone.
 */
package com.dradabex.allapp.ui.education;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.lesson.Lesson;

import java.util.ArrayList;

/**
 * The lessons of one category of the learn report ("lessonCategoryReport"). A lesson opens its
 * points.
 */
@Route(path = "/lesson/list/activity")
public class LessonListActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    AutoTitle mTitleAT;
    RecyclerView mContentRV;

    @Autowired(name = "lessonCategoryReport")
    LearnReportBean mLessonCategoryReport;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lesson_list;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Sets mLessonCategoryReport from the "lessonCategoryReport" extra, which
        // LessonReportActivity sends.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mTitleAT = findViewById(R.id.at);
        mContentRV = findViewById(R.id.rv_content);
        mTitleAT.getLeftLayout().setOnClickListener(v -> finish());
        // A missing extra leaves the list unset; the user sees the error message and can only go
        // back.
        if (mLessonCategoryReport == null) {
            showMsg("参数错误，请返回重试");
            return;
        }
        showLessons(mTitleAT, mContentRV, mLessonCategoryReport, null);
    }

    /**
     * Shows the category's lessons as rows (name, description, points); a row opens the lesson's
     * points with the progress of the worker with the given phone (null: the account's).
     */
    static void showLessons(AutoTitle title, RecyclerView recyclerView, LearnReportBean category, String phone) {
        title.setCenterTitle(category.name);
        // Each row shows the lesson's name, its description, and totalPoints followed by the unit
        // label. For example, a lesson with totalPoints 5 reads as 5 and the label.
        BaseQuickAdapter<Lesson, BaseViewHolder> adapter = new BaseQuickAdapter<Lesson, BaseViewHolder>(R.layout.item_lesson) {
            @Override
            protected void convert(BaseViewHolder helper, Lesson item) {
                helper.setText(R.id.tv_name, item.name);
                helper.setText(R.id.tv_des, item.des);
                helper.setText(R.id.tv_points, item.totalPoints + " 课时");
            }
        };
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        // A tap reads the Lesson at that position from the adapter's data. It is sent as
        // "lessonReport" together with "phone", the two keys LessonPointListActivity's injector
        // reads.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                ARouter.getInstance().build("/lesson/point/list/activity")
                        .withParcelable("lessonReport", (Lesson) baseQuickAdapter.getData().get(position))
                        .withString("phone", phone)
                        .navigation();
            }
        });
        // A null lesson list becomes an empty one, so the adapter always receives a list.
        adapter.setNewData(category.lessons == null ? new ArrayList<Lesson>() : category.lessons);
        // The empty view is attached only when the category has no lessons. A filled list shows
        // its rows instead.
        if (category.lessons == null || category.lessons.isEmpty()) {
            adapter.setEmptyView(R.layout.view_recycle_view_empty, recyclerView);
        }
    }
}
