/*
 * Screen that lists one category's lessons for a particular worker, identified by phone. ARouter
 * injection in initInject fills both route extras, and initEventAndData reads them afterwards. The
 * list itself is built by LessonListActivity.showLessons, which receives the phone so that opened
 * lessons show that worker's progress.
 */
package com.dradabex.allapp.ui.education;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

/**
 * The lessons of one category ("lessonCategoryBean") in the statistics of the worker with the
 * given phone; a lesson opens its points with his progress.
 */
@Route(path = "/lesson/category/lesson/list/activity")
public class LessonCategoryLessonListActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    AutoTitle mTitleAT;
    RecyclerView mContentRV;

    @Autowired(name = "phone")
    String mPhone;
    @Autowired(name = "lessonCategoryBean")
    LearnReportBean mLessonCategoryBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lesson_list;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Fills mPhone and mLessonCategoryBean from the intent; initEventAndData depends on these
        // values.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mTitleAT = findViewById(R.id.at);
        mContentRV = findViewById(R.id.rv_content);
        mTitleAT.getLeftLayout().setOnClickListener(v -> finish());
        // Without a category there is nothing to list. Only the back button is wired, and a
        // message is shown.
        if (mLessonCategoryBean == null) {
            showMsg("参数错误，请返回重试");
            return;
        }
        LessonListActivity.showLessons(mTitleAT, mContentRV, mLessonCategoryBean, mPhone);
    }
}
