/*
 * Detail page for one migrant school activity, identified by the migrantSchoolActivityId route
 * extra. initInject wires the dependencies and then injects that id. initEventAndData hooks the
 * title bar's back area and a one-entry function menu, and asks the presenter for data with the id
 * as the only request parameter. The view callback showData fills in the title, type, time,
 * address, teacher, participant count, manager and an optional HTML remark.
 */
package com.dradabex.allapp.ui.school.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.CommonTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.presenter.MigrantSchoolActivityActionPresenter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.functionmenu.FunctionMenuWiget;
import com.dradabex.ymlibrary.data.model.common.school.MigrantSchoolActivityType;
import com.dradabex.ymlibrary.data.model.school.MigrantSchoolActivityBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.HashMap;
import java.util.Map;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

@Route(path = "/migrantSchool/detail/activity/detail")
public class MigrantSchoolActivityActionActivity extends BaseActionActivity<MigrantSchoolActivityActionPresenter, MigrantSchoolActivityBean> {
    /**
     * MENU_NAMES and MENU_DRAWABLES are parallel arrays: entry i of each forms menu item i. Both
     * must keep the same length and order, because the click handler's index test depends on that
     * order.
     */
    private final static Integer[] MENU_NAMES = {R.string.str_activity_member};
    private final static Integer[] MENU_DRAWABLES = {R.drawable.ic_menu_activity_member};

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @BindView(R.id.tv_activity_type)
    TextView mActivityTypeTV;

    @BindView(R.id.tv_activity_time)
    TextView mActivityTimeTV;

    @BindView(R.id.tv_activity_address)
    TextView mActivityAddressTV;

    @BindView(R.id.tv_activity_teacher)
    TextView mActivityTeacherTV;

    @BindView(R.id.fmw)
    FunctionMenuWiget mFMW;

    @BindView(R.id.ctv_participator_num)
    CommonTextView mParticipatorNumCTV;

    @BindView(R.id.ctv_activity_manager_name)
    CommonTextView mActivityManageNameCTV;

    @BindView(R.id.htv)
    HtmlTextView mHTV;

    /**
     * Set from the intent in initInject; it keys both the detail request and the member list
     * navigation.
     */
    @Autowired(name = "migrantSchoolActivityId")
    String mMigrantSchoolActivityId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_migrant_school_activity_action;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Injects mMigrantSchoolActivityId, so initEventAndData's request and menu navigation must
        // run after this call to see the id.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();
        mFMW.setMenuDataRes(MENU_NAMES, MENU_DRAWABLES);

        mFMW.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Index 0 is the only entry, the activity member item; any menu item appended
                // later needs its own branch here.
                if (i == 0) {
                    ARouter.getInstance().build("/migrantSchool/detail/activity/member/list")
                            .withString("migrantSchoolActivityId", mMigrantSchoolActivityId)
                            .navigation();
                }
            }
        });

        // The request carries only the activity id. If the id was never injected, the map holds id
        // mapped to null, since HashMap accepts null values.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", mMigrantSchoolActivityId);
        mPresenter.getData(paramsMap);
    }

    /**
     * 设置退出
     */
    private void setBackPassed() {
        // Only the title bar's left area is wired to finish the screen here.
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MigrantSchoolActivityActionActivity.this.finish();
            }
        });
    }

    @Override
    public void showData(MigrantSchoolActivityBean migrantSchoolActivityBean) {
        mTitleAT.setCenterTitle(migrantSchoolActivityBean.getActivityName());
        // The activity's numeric type code is mapped to its display name through the
        // MigrantSchoolActivityType lookup.
        mActivityTypeTV.setText(MigrantSchoolActivityType.getByCode(migrantSchoolActivityBean.getActivityType()).getName());
        // The registration time is converted to a long and then formatted by TimeUtils.getTime.
        mActivityTimeTV.setText(TimeUtils.getTime(Long.valueOf(migrantSchoolActivityBean.getActivityRegTime())));
        mActivityAddressTV.setText(migrantSchoolActivityBean.getActivityAddress());
        mActivityTeacherTV.setText(migrantSchoolActivityBean.getActivityTeacher());
        // The count is shown with the str_unit_ren string appended; for example, 12 displays as
        // "12" followed by that unit text.
        mParticipatorNumCTV.setRightTextString(migrantSchoolActivityBean.getActivityStudentNum() + getString(R.string.str_unit_ren));
        mActivityManageNameCTV.setRightTextString(migrantSchoolActivityBean.getActivityManager());
        // A null or empty remark hides the HTML view with GONE, so it takes no layout space;
        // otherwise the view is shown and the remark rendered.
        if (!TextUtils.isEmpty(migrantSchoolActivityBean.getActivityRemarks())) {// remark显示
            mHTV.setVisibility(View.VISIBLE);
            // HtmlHttpImageGetter loads the images in the remark into mHTV. The null argument
            // gives no base URL and true scales the images to the view's width.
            mHTV.setHtml(migrantSchoolActivityBean.getActivityRemarks(), new HtmlHttpImageGetter(mHTV, null, true));
        } else {
            mHTV.setVisibility(View.GONE);
        }
    }
}
