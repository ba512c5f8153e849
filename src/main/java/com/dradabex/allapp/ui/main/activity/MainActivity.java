/*
 * Hosts the app's main screen: a bottom RadioGroup of tabs over a FrameLayout that shows one
 * fragment at a time. The platform from the app component picks both the tab set (initRadioGroup,
 * called from init) and the matching fragment list (initFragment, called from initEventAndData);
 * on the ALLER platform the account role from the presenter decides instead. Tab position i shows
 * mFragmentList.get(i), and mCurrent holds the selected index, which the tab handler, result
 * forwarding and back handling share. Start-up also runs a version check, initialises the
 * WebSocket manager, fetches the training server settings and subscribes to RxBus attendance
 * messages until the activity is destroyed.
 */
package com.dradabex.allapp.ui.main.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hwangjr.rxbus.RxBus;
import com.tbruyelle.rxpermissions2.Permission;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IMainContract;
import com.dradabex.allapp.presenter.MainPresenter;
import com.dradabex.allapp.ui.group.GroupDataType;
import com.dradabex.allapp.ui.main.fragment.AddQOrderFragment;
import com.dradabex.allapp.ui.main.fragment.GovEntAndUserBehaviorListFragment;
import com.dradabex.allapp.ui.main.fragment.GovernmentHomeFragment;
import com.dradabex.allapp.ui.main.fragment.GroupHomeFragment;
import com.dradabex.allapp.ui.main.fragment.GroupListFragment;
import com.dradabex.allapp.ui.main.fragment.MemberListFragment;
import com.dradabex.allapp.ui.main.fragment.MineFragment;
import com.dradabex.allapp.ui.main.fragment.ProjectHomeFragment;
import com.dradabex.allapp.ui.main.fragment.ProjectListFragment;
import com.dradabex.allapp.ui.main.fragment.WebFragment;
import com.dradabex.allapp.ui.main.fragment.WorkerHomeFragment;
import com.dradabex.allapp.ui.project.ProjectDataType;
import com.dradabex.allapp.util.CheckAppVersionUtil;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.allapp.util.websocket.WSManager;
import com.dradabex.allapp.widget.headsup.AtdTopDialog;
import com.dradabex.ymlibrary.data.lesson.ServerUtils;
import com.dradabex.ymlibrary.data.lesson.TrainServer;
import com.dradabex.ymlibrary.data.model.longsocket.ReceiveAtdMsgBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.SpUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.ILessonApiNet;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.thread.EventThread;

/**
 * Reachable through ARouter at the path below; also acts as the view for MainPresenter and as the
 * listener for its own tab bar.
 */
@Route(path = "/activity/main")
public class MainActivity extends BaseActivity<MainPresenter> implements IMainContract.View, RadioGroup.OnCheckedChangeListener {
    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Pages in tab order, filled by one of the init...Fragment methods and read by the index in
     * mCurrent.
     */
    private List<SupportFragment> mFragmentList;
    /**
     * Index of the selected tab and page; each init...Fragment method resets it to 0 and
     * onCheckedChanged updates it.
     */
    private int mCurrent;
    /**
     * Time in ms of the last back press that only showed the exit hint; starting at 0 makes the
     * first press always show the hint.
     */
    private long firstTime = 0;
    /**
     * Window in ms within which a second back press closes the screen.
     */
    private static final long DEFAULT_DELAY_TIME = 2 * 1000;

    /**
     * Compared with the presenter's account role only when the platform is ALLER; any other role
     * there falls back to the worker layout.
     */
    private static final int ROLE_GOVER = 70;
    private static final int ROLE_GROUPER = 220;
    private static final int ROLE_PROJECTER = 192;
    private static final int ROLE_WORKER = 1025;


    @BindView(R.id.fl_main_content)
    FrameLayout mContentFL;

    @BindView(R.id.rg_main_navigation)
    RadioGroup mNavigationRG;

    /**
     * Creates mFragmentList, which the init...Fragment methods add to, and builds the tab buttons
     * for the current platform and role, then starts the automatic version check with this
     * activity as host.
     */
    @Override
    protected void init() {
        ARouter.getInstance().inject(this);
        mFragmentList = new ArrayList<>();
        initRadioGroup(mPresenter.getAccountRole());

        CheckAppVersionUtil.autoCheck(getApplicationContext(), this);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * Runs on every resume, so while any of the five checked permissions is not granted the
     * request is made again; the request itself names the four permissions listed below.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(mActivity, Manifest.permission.SYSTEM_ALERT_WINDOW) != PackageManager.PERMISSION_GRANTED) {
            mRxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {


                            // requestEach emits one Permission per requested name, and the switch
                            // is keyed on that name.
                            switch (permission.name) {
                                case Manifest.permission.WRITE_EXTERNAL_STORAGE:

                                    break;

                                case Manifest.permission.READ_PHONE_STATE:

                                    break;

                                case Manifest.permission.ACCESS_COARSE_LOCATION:

                                    break;

                                case Manifest.permission.CAMERA:

                                    break;

                                case Manifest.permission.SYSTEM_ALERT_WINDOW:

                                    break;
                            }
                        }
                    });
        }
    }

    /**
     * Registers for RxBus events (undone in onDestoryExtra), loads the pages, then attaches the
     * tab listener. The listener comes last because onCheckedChanged reads mFragmentList by index,
     * so a check made while the list was still empty would have no page to show.
     */
    @Override
    protected void initEventAndData() {
        RxBus.get().register(this);
        initFragment(mPresenter.getAccountRole());
        mNavigationRG.setOnCheckedChangeListener(this);

        WSManager.getWSManager().init();

        getTrainServer();
    }

    /**
     * Fetches the training server settings with an empty parameter map. On success the result goes
     * to ServerUtils.getInstance and the preference flag "trainServer" is saved as true; on any
     * error the flag is saved as false and a toast shows the error text followed by a notice that
     * training features are unavailable.
     */
    private void getTrainServer(){
        App.getAppComponent().retrofitHepler().getApiService(ILessonApiNet.class)
                .getTrainServer(new HashMap<>())
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<TrainServer>() {
                    @Override
                    public void accept(TrainServer trainServer) throws Exception {
                        ServerUtils.getInstance(trainServer);
                        SpUtils.saveBoolean(mActivity, "trainServer",true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        SpUtils.saveBoolean(mActivity, "trainServer",false);
                        showMsg(throwable.getMessage()+"暂不支持教育培训服务功能");
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }


    /**
     * Fills mFragmentList in the same order as the buttons that initRadioGroup built from the same
     * platform and role, so button i and page i match; for each listed platform the page count
     * equals the button count. ALLER chooses by role, with unknown roles getting the worker pages,
     * and an unlisted platform adds no pages.
     */
    private void initFragment(int roleId) {
        switch (App.getAppComponent().appPlatform()) {
            case GOVER://政府
                initGovernmentFragment();
                break;
            case PROJECTER://项目部
                initProjectFragment();
                break;
            case GROUPER://劳务班组
                initGroupFragment();
                break;
            case WORKER://工人
                initWorkerFragment();
                break;
            case GZZ_PRO://工资专
                initGzzProerFragment();
                break;
            case GZZ_ENT://工资专-企业
                initGzzEnterFragment();
                break;
            case GZZ_GOV://工资专-政府
                initGzzGoverFragment();
                break;
            case ALLER:
                switch (roleId) {
                    case ROLE_WORKER:

                        initWorkerFragment();
                        break;
                    case ROLE_GROUPER:
                        initGroupFragment();
                        break;
                    case ROLE_PROJECTER:
                        initProjectFragment();
                        break;
                    case ROLE_GOVER:
                        initGovernmentFragment();
                        break;

                    default:
                        initWorkerFragment();
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
    }

    /**
     * Sets the fullscreen system UI flag on the decor view, which hides the status bar;
     * orientation is not changed here.
     */
    @Override
    protected void setScreenOrientation() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /*工资专-政府*/
    private void initGzzGoverFragment() {
        // Two pages, a WebFragment home and the mine page; the web page receives its path and a
        // role level through its arguments.
        WebFragment gzzGoverHomeF = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("roleLevel", 31);
        bundle.putString("url", "/views/gzz/govHome");
        gzzGoverHomeF.setArguments(bundle);
        MineFragment mineF = new MineFragment();
        mFragmentList.add(gzzGoverHomeF);
        mFragmentList.add(mineF);
        // Shows the first page as the root of the content frame, in step with mCurrent 0 and the
        // first button that addRadioButton checks.
        loadRootFragment(R.id.fl_main_content, gzzGoverHomeF);
        mCurrent = 0;
    }

    /*工资专-企业*/
    private void initGzzEnterFragment() {
        // Same two-page layout as the government variant; only the role level and page path in the
        // arguments differ.
        WebFragment gzzEnterHomeF = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("roleLevel", 21);
        bundle.putString("url", "/views/gzz/projectDocHome");
        gzzEnterHomeF.setArguments(bundle);
        MineFragment mineF = new MineFragment();
        mFragmentList.add(gzzEnterHomeF);
        mFragmentList.add(mineF);
        loadRootFragment(R.id.fl_main_content, gzzEnterHomeF);
        mCurrent = 0;
    }

    /*工资专*/
    private void initGzzProerFragment() {
        WebFragment gzzProerHomeF = new WebFragment();
        Bundle bundle = new Bundle();
        // Uses the same page path as the enterprise variant and differs only in the role level
        // passed.
        bundle.putInt("roleLevel", 11);
        bundle.putString("url", "/views/gzz/projectDocHome");
        gzzProerHomeF.setArguments(bundle);
        MineFragment mineF = new MineFragment();
        mFragmentList.add(gzzProerHomeF);
        mFragmentList.add(mineF);
        loadRootFragment(R.id.fl_main_content, gzzProerHomeF);
        mCurrent = 0;
    }

    /*工人*/
    private void initWorkerFragment() {
        // Three pages in button order: home, AddQOrderFragment under the second button, and the
        // mine page.
        WorkerHomeFragment workerHomeF = new WorkerHomeFragment();
        AddQOrderFragment addQOrderF = new AddQOrderFragment();
        MineFragment mineF = new MineFragment();
        mFragmentList.add(workerHomeF);
        mFragmentList.add(addQOrderF);
        mFragmentList.add(mineF);
        loadRootFragment(R.id.fl_main_content, workerHomeF);
        mCurrent = 0;
    }


    /*项目部*/
    private void initProjectFragment() {
        ProjectHomeFragment projectHomeF = new ProjectHomeFragment();
        ProjectListFragment projectListF = new ProjectListFragment();
        Bundle projectBundle = new Bundle();
        // The same ProjectListFragment class is given the my-project data type here, while the
        // government layout passes the geo-project type.
        projectBundle.putSerializable("projectDataType", ProjectDataType.PROJECT_DATA_TYPE_MY_PROJECT);
        projectListF.setArguments(projectBundle);
        MineFragment mineF = new MineFragment();
        mFragmentList.add(projectHomeF);
        mFragmentList.add(projectListF);
        mFragmentList.add(mineF);
        loadRootFragment(R.id.fl_main_content, projectHomeF);
        mCurrent = 0;
    }

    /*劳务班组*/
    private void initGroupFragment() {
        GroupHomeFragment groupHomeF = new GroupHomeFragment();
        GroupListFragment groupListF = new GroupListFragment();
        Bundle groupBundle = new Bundle();
        // Tells the list page to show the account's own groups.
        groupBundle.putSerializable("groupDataType", GroupDataType.GROUP_DATA_TYPE_MY_GROUP);
        groupListF.setArguments(groupBundle);
        MineFragment mineF = new MineFragment();
        mFragmentList.add(groupHomeF);
        mFragmentList.add(groupListF);
        mFragmentList.add(mineF);
        loadRootFragment(R.id.fl_main_content, groupHomeF);
        mCurrent = 0;
    }

    /*政府*/
    private void initGovernmentFragment() {
        GovernmentHomeFragment governmenntHomeF = new GovernmentHomeFragment();
        ProjectListFragment projectListF = new ProjectListFragment();
        Bundle projectBundle = new Bundle();
        projectBundle.putSerializable("projectDataType", ProjectDataType.PROJECT_DATA_TYPE_GEO_PROJECT);
        projectListF.setArguments(projectBundle);
        MemberListFragment memberListF = new MemberListFragment();
        GovEntAndUserBehaviorListFragment behaviorListF = new GovEntAndUserBehaviorListFragment();
        MineFragment mineF = new MineFragment();
        mFragmentList.add(governmenntHomeF);
        mFragmentList.add(projectListF);
        mFragmentList.add(memberListF);
        mFragmentList.add(behaviorListF);
        mFragmentList.add(mineF);
        // Five pages, the longest layout; their order must match GOV_NAV: home, projects, members,
        // behaviour, mine.
        loadRootFragment(R.id.fl_main_content, governmenntHomeF);
        mCurrent = 0;
    }


    /**
     * Chooses the button table with the same platform and role switch as initFragment, starting
     * from WORKER_NAV so an unlisted platform still gets the worker buttons. GZZ_PRO shares the
     * enterprise table. Buttons are appended to the group, so it expects an empty group.
     */
    @Override
    public void initRadioGroup(int roleId) {
        Log.d(TAG, "initRadioGroup: " + roleId);
        int[][] navigationArrays = WORKER_NAV;
        switch (App.getAppComponent().appPlatform()) {
            case GOVER://政府
                navigationArrays = GOV_NAV;
                break;
            case PROJECTER://项目部
                navigationArrays = PROJECT_NAV;
                break;
            case GROUPER://劳务班组
                navigationArrays = GROUP_NAV;
                break;
            case WORKER://工人
                navigationArrays = WORKER_NAV;
                break;
            case GZZ_ENT://工资专-企业
            case GZZ_PRO://工资专
                navigationArrays = GZZ_ENT_NAV;
                break;
            case GZZ_GOV://工资专-政府
                navigationArrays = GZZ_GOV_NAV;
                break;
            case ALLER:
                switch (roleId) {
                    case ROLE_WORKER:
                        navigationArrays = WORKER_NAV;
                        break;
                    case ROLE_GROUPER:
                        navigationArrays = GROUP_NAV;
                        break;
                    case ROLE_PROJECTER:
                        navigationArrays = PROJECT_NAV;
                        break;
                    case ROLE_GOVER:
                        navigationArrays = GOV_NAV;
                        break;
                    default:
                        navigationArrays = WORKER_NAV;
                        break;
                }

                break;
            default:
                break;
        }
        addRadioButton(navigationArrays);
    }


    /**
     * Adds one button per column of the table, with row 0 giving the top icon and row 1 the label,
     * so row 1 must be at least as long as row 0. The buttons get no ids of their own; RadioGroup
     * assigns one to each child it receives, which is why buttons are found by child position here
     * and in onCheckedChanged.
     */
    private void addRadioButton(int[][] NAV) {
        for (int i = 0; i < NAV[0].length; i++) {
            RadioButton rb = new RadioButton(mActivity);
            rb.setGravity(Gravity.CENTER);
            rb.setButtonDrawable(android.R.color.transparent);
            rb.setButtonDrawable(null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
                rb.setCompoundDrawablesWithIntrinsicBounds(0, NAV[0][i], 0, 0);
            }
            rb.setText(NAV[1][i]);
            rb.setTextColor(mActivity.getResources().getColorStateList(R.color.color_radio_button_text_selector));
            rb.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity.getResources().getDimensionPixelSize(R.dimen.text_size_13));
            //android:layout_width="0dp" android:layout_height="wrap_content" android:layout_weight="1"
            RadioGroup.LayoutParams rb_params = new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            // Width 0 with weight 1 splits the bar evenly; five government buttons each take a
            // fifth.
            mNavigationRG.addView(rb, rb_params);

        }
        // Checks the button at mCurrent, 0 at start-up; if the listener is already attached this
        // also loads that page through onCheckedChanged.
        mNavigationRG.check(mNavigationRG.getChildAt(mCurrent).getId());
    }

    //劳务工人
    private static final int[][] WORKER_NAV = {
            {

                    R.drawable.selector_home_rb
                    , R.drawable.selector_peixun_rb
                    , R.drawable.selector_mine_rb

            },
            {
                    R.string.str_home
                    , R.string.str_eduction
                    , R.string.str_mine
            }
    };
    //劳务班组
    private static final int[][] GROUP_NAV = {
            {
                    R.drawable.selector_home_rb
                    , R.drawable.selector_group_rb
                    , R.drawable.selector_mine_rb
            },
            {
                    R.string.str_home
                    , R.string.str_group
                    , R.string.str_mine
            }
    };
    //项目部
    private static final int[][] PROJECT_NAV = {
            {
                    R.drawable.selector_home_rb
                    , R.drawable.selector_project_rb
                    , R.drawable.selector_mine_rb
            },
            {
                    R.string.str_home
                    , R.string.str_project
                    , R.string.str_mine
            }
    };
    //政府
    private static final int[][] GOV_NAV = {
            {
                    R.drawable.selector_home_rb
                    , R.drawable.selector_project_rb
                    , R.drawable.selector_member_rb
                    , R.drawable.selector_gov_behavior_rb
                    , R.drawable.selector_mine_rb
            },
            {
                    R.string.str_home
                    , R.string.str_project
                    , R.string.str_member
                    , R.string.str_behavior
                    , R.string.str_mine
            }
    };

    //工资专
    private static final int[][] GZZ_ENT_NAV = {
            {
                    R.drawable.selector_home_rb
                    , R.drawable.selector_mine_rb
            },
            {
                    R.string.str_home
                    , R.string.str_mine
            }
    };
    //工资专-政府
    private static final int[][] GZZ_GOV_NAV = {
            {
                    R.drawable.selector_home_rb
                    , R.drawable.selector_mine_rb
            },
            {
                    R.string.str_home
                    , R.string.str_mine
            }
    };

    /**
     * Maps the checked id back to a button position by scanning the children, stores it in
     * mCurrent and loads the page at that index as the root of the content frame, with both flags
     * false. Example: in the government layout, checking the third button gives mCurrent 2 and
     * shows MemberListFragment. If no child matches, mCurrent keeps its old value and the current
     * page is loaded again.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        int count = group.getChildCount();

        for (int i = 0; i < count; i++) {
            if (group.getChildAt(i).getId() == checkedId) {
                mCurrent = i;
            }
        }
        loadRootFragment(R.id.fl_main_content, mFragmentList.get(mCurrent), false, false);


    }

    /**
     * The web pages ask for pictures through this screen (TakePhotoUtils with the activity): the
     * tab's page takes the result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the page of the selected tab gets the result, so a result arriving after a tab
        // switch goes to the newly selected page.
        mFragmentList.get(mCurrent).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A WebFragment on the current tab first gets the chance to step back in its own history; only
     * when goBack returns false does the exit logic run. The first press shows a hint and stores
     * its time, and a second press within 2000 ms finishes the activity. Example: presses at t and
     * t+1500 close the screen; at t and t+2500 the second press shows the hint again and restarts
     * the window.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            SupportFragment fragment = mFragmentList.get(mCurrent);
            if (fragment instanceof WebFragment && ((WebFragment) fragment).goBack()) {
                return true;
            }
            // Presses exactly 2000 ms apart count as within the window, because the test is
            // strictly greater.
            if (System.currentTimeMillis() - firstTime > DEFAULT_DELAY_TIME) {//两次按返回键的时间差大于2秒时只提示，否则退出应用
                ToastUtil.showShort("再按一次退出应用");

                firstTime = System.currentTimeMillis();
            } else {
                finish();
            }

            // Every back key-down returns true here, so the default back behaviour never runs;
            // other keys go to the superclass.
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Called through RxBus on the main thread for each ReceiveAtdMsgBean posted while registered;
     * each message gets its own top dialog that dismisses itself.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void onMessageEvent(ReceiveAtdMsgBean atdMsgBean) {
        AtdTopDialog atdTopDialog = new AtdTopDialog(this, atdMsgBean);
        atdTopDialog.autoDismiss(true);
        atdTopDialog.show();
    }


    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        // Matches the registration in initEventAndData, so events stop reaching this activity once
        // it is destroyed.
        RxBus.get().unregister(this);
    }
}
