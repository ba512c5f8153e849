/*
 * Form for creating an inspection task order under the project given by the "projectId" extra.
 * Clicks on the title, start day, deadline and description rows open dialogs or date pickers.
 * These write into mTitleStr, mStartDayLong, mLimitDayLong and mDesStr and echo each value into
 * its row. The save button runs checkData, which validates, builds the request map and calls the
 * presenter's createByProject; if photos were added, it first waits for the photo widget's
 * combined URL string. showCreateData then shows a message and finishes the screen one second
 * later through mHandler, whose pending work onDestoryExtra clears.
 */
package com.dradabex.allapp.ui.task.activity;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.ui.task.presenter.TaskOrderDetailPresenter;
import com.dradabex.allapp.util.DisplayUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.allapp.widget.TextMoreCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.base.SimpleSubmitCancelClickListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.dialog.DescribeDialog;
import com.dradabex.allapp.widget.dialog.EditCenterTextDialog;
import com.dradabex.allapp.widget.photo.AddPhotoWidget;
import com.dradabex.ymlibrary.data.model.task.TaskOrder;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 项目端-检查任务单新增页面
 */
@Route(path = "/project/create/task/order/action/activity")
public class ProjectCreateTaskOrderActionActivity extends BaseActionActivity<TaskOrderDetailPresenter, TaskOrder>{

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.tsw_title)
    TextSectionWidget mTitleTSW;
    @BindView(R.id.tsw_start_day)
    TextSectionWidget mStartDayTSW;
    @BindView(R.id.tsw_limit_day)
    TextSectionWidget mLimitDayTSW;
    @BindView(R.id.tcw_des)
    TextMoreCountWidget mDesTCW;
    @BindView(R.id.apw)
    AddPhotoWidget mAPW;
    @BindView(R.id.btn_save)
    Button mSaveBtn;

    /**
     * Injected from the "projectId" extra in initInject. When it is empty, initEventAndData stops
     * before wiring the form.
     */
    @Autowired(name = "projectId")
    String mProjectId;
    String mTitleStr;
    /**
     * Chosen days as epoch milliseconds, where null means not chosen. The start day is preset in
     * initEventAndData; the deadline stays null until picked.
     */
    Long mStartDayLong,mLimitDayLong;
    String mDesStr;

    List<String> mPics = new ArrayList<>();
    /**
     * Created with no looper argument, so it posts to the thread that builds the activity;
     * showCreateData uses it for the delayed finish.
     */
    Handler mHandler = new Handler();

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // mProjectId gets its value only once this line has run.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();

        // Only the back button has been wired at this point. With no project id, the screen shows
        // the message, and the other rows and the save button get no click listeners.
        if(TextUtils.isEmpty(mProjectId)){
            showMsg("参数传入错误，请返回重试");
            return;
        }

        mTitleTSW.setMeanText(StringUtil.setBlueHintColorSpan());
        mLimitDayTSW.setMeanText(StringUtil.setBlueHintColorSpan());
        // The start day is preset to TimeUtils.getCurrentDayStartLong() and shown formatted. The
        // title and deadline rows keep the blue hint text instead.
        mStartDayLong = TimeUtils.getCurrentDayStartLong();
        mStartDayTSW.setMeanText(TimeUtils.getTime(mStartDayLong));
        mTitleTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTitleAction();
            }
        });
        mLimitDayTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLimitDayAction();
            }
        });
        mStartDayTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStartDayAction();
            }
        });
        mDesTCW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDesAction();
            }
        });
        mSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkData();
            }
        });
    }

    /**
     * Checks the title, then the start day, then the deadline, stopping at the first failure with
     * its message. Each day is rejected when it is null or smaller than TimeUtils.getStartLong().
     * Example: with a deadline picked but no title, only the title message appears and no request
     * is made.
     */
    private void checkData(){

        if(TextUtils.isEmpty(mTitleStr)){
            showMsg("请填写检查单标题，方便搜索");
            return;
        }

        if(mStartDayLong == null || TimeUtils.getStartLong() > mStartDayLong){
            showMsg("请选择开始时间");
            return;
        }

        if(mLimitDayLong == null || TimeUtils.getStartLong() > mLimitDayLong){
            showMsg("请选择截止时间");
            return;
        }

        showLoadingDialog();

        // Declared final because the anonymous Consumer below adds "pics" to this map after the
        // URL string arrives.
        final Map<String, Object> params = new HashMap<>();
        params.put("projectId", mProjectId);
        params.put("title", mTitleStr);
        // Both days are sent as text formatted by TimeUtils.getTime, not as milliseconds.
        params.put("deadline", TimeUtils.getTime(mLimitDayLong));
        params.put("startTime", TimeUtils.getTime(mStartDayLong));
        // The "des" key is left out entirely when no description was entered.
        if(!TextUtils.isEmpty(mDesStr))params.put("des", mDesStr);

        // With no photos the request goes out at once. Otherwise it waits for combineUrl to emit
        // one string of URLs, after the project's RxUtils scheduler transformer is applied.
        if(mAPW.isEmpty()){
            mPresenter.createByProject(params);
        } else {
            showLoadingDialog();
            mAPW.combineUrl().compose(RxUtils.rxSchedulerHelper()).subscribe(new Consumer<String>() {
                @Override
                public void accept(@NonNull String urls) throws Exception {
                    // The combined string goes under "pics" exactly as emitted, and only then is
                    // the create call made.
                    params.put("pics", urls);
                    mPresenter.createByProject(params);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(@NonNull Throwable throwable) throws Exception {
                    // On failure the loading dialog is closed and the error's message is shown;
                    // createByProject is not called.
                    dismissLoadingDialog();
                    showMsg(throwable.getMessage());
                }
            });
        }

    }

    private void showAddPhotoAction(){
        DisplayUtil.hideSoftInput(mActivity);
        PictureSelector.create(mActivity)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(8)
                .selectionMode(2)
                .previewImage(true)
                .isCamera(true)
                .enableCrop(false)
                .isGif(true)
                .compress(true)
                .glideOverride(160,160)
                .openClickSound(false)
                .previewEggs(false)
                .minimumCompressSize(100)
                .forResult(310);
    }

    /**
     * Empty input only shows a toast, yet the dialog still closes and the previous description is
     * kept. Non-empty text replaces mDesStr and the row's text.
     */
    private void showDesAction(){
        DisplayUtil.hideSoftInput(mActivity);
        new DescribeDialog(mActivity, new SimpleSubmitCancelClickListener(){
            @Override
            public void submitClickListener(Dialog dialog,String content) {
                if(TextUtils.isEmpty(content)){
                    ToastUtil.showShort("请输入检查单描述文字");
                }else{
                    mDesStr = content;
                    mDesTCW.setContentText(mDesStr);
                }
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Opens a year-month-day picker at the current mLimitDayLong, limited to the range from
     * TimeUtils.getCalendar() to TimeUtils.getEndCalendar(). The picked date is stored as
     * milliseconds and shown formatted in the deadline row.
     */
    private void showLimitDayAction(){
        DisplayUtil.hideSoftInput(mActivity);
        new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mLimitDayLong = date.getTime();
                mLimitDayTSW.setMeanText(TimeUtils.getTime(mLimitDayLong));
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setSubmitColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setDate(TimeUtils.getCalendar(mLimitDayLong))
                .setRangDate(TimeUtils.getCalendar(), TimeUtils.getEndCalendar())
                .build()
                .show();
    }

    /**
     * Same picker setup as showLimitDayAction, but bound to mStartDayLong and the start day row.
     */
    private void showStartDayAction(){
        DisplayUtil.hideSoftInput(mActivity);
        new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mStartDayLong = date.getTime();
                mStartDayTSW.setMeanText(TimeUtils.getTime(mStartDayLong));
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setSubmitColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setDate(TimeUtils.getCalendar(mStartDayLong))
                .setRangDate(TimeUtils.getCalendar(), TimeUtils.getEndCalendar())
                .build()
                .show();
    }

    /**
     * Unlike the description dialog, empty input here keeps the dialog open. The dialog is
     * prefilled with the current mTitleStr, so editing starts from the last accepted title.
     */
    private void showTitleAction(){
        DisplayUtil.hideSoftInput(mActivity);
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener(){
            @Override
            public void submitClickListener(Dialog dialog, String content) {
                if(TextUtils.isEmpty(content)){
                    ToastUtil.showShort("请输入检查单标题");
                }else{
                    mTitleStr = content;
                    mTitleTSW.setMeanText(mTitleStr);
                    dialog.dismiss();
                }
            }
        }).content(mTitleStr, "请输入检查单标题").hintText("请输入检查单标题").show();
    }

    private void setBackPassed(){
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Closes the loading dialog and shows the success message. It then finishes after 1000 ms, so
     * the message can be seen before the screen goes away.
     */
    @Override
    public void showCreateData(TaskOrder resultData) {
        dismissLoadingDialog();
        showMsg("创建检查单成功");
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        // removeCallbacksAndMessages(null) drops every pending post, including a delayed finish,
        // when the activity is destroyed before the second has passed.
        if(mHandler != null)mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_create_task_order_action;
    }
}
