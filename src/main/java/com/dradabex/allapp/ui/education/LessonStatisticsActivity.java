/*
 * Shows the learning statistics screen by hosting a LessonStatisticsFragment. ARouter fills the
 * "phone" and "trainServer" route extras into the two fields, and initEventAndData hands them on
 * as the fragment's arguments.
 */
package com.dradabex.allapp.ui.education;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.lesson.TrainServer;

/**
 * 学习统计 as a screen: LessonStatisticsFragment with this screen's "phone" and "trainServer".
 */
@Route(path = "/lesson/statistics/activity")
public class LessonStatisticsActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    AutoTitle mTitleAT;

    @Autowired(name = "phone")
    String mPhone;
    @Autowired(name = "trainServer")
    TrainServer mTrainServer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lesson_statistics;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Runs the Autowired injector for this class, which copies the intent extras into mPhone
        // and mTrainServer; they must be set before initEventAndData copies them into the
        // fragment.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mTitleAT = findViewById(R.id.at);
        mTitleAT.getLeftLayout().setOnClickListener(v -> finish());
        LessonStatisticsFragment fragment = new LessonStatisticsFragment();
        // The fragment reads these keys back in its initArguments, so the key names here must
        // match the ones it reads.
        Bundle arguments = new Bundle();
        arguments.putString("phone", mPhone);
        arguments.putParcelable("trainServer", mTrainServer);
        fragment.setArguments(arguments);
        loadRootFragment(R.id.fl_content, fragment);
    }
}
