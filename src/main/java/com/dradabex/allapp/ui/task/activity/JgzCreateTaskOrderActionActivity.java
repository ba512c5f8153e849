/*
 * Builds a new task order from a form and submits it through the presenter. Each form row opens
 * its own picker or dialog and stores the result in a field: title, deadline, related projects,
 * description and uploaded picture URLs. The save button checks the title and deadline, puts every
 * filled field into a parameter map keyed to mJgzIdPath, and calls createByJgz. The presenter
 * reports back through showCreateData or showCreateFailure. mHandler carries UI updates and the
 * delayed close, and its callbacks are dropped in onDestoryExtra.
 */
package com.dradabex.allapp.ui.task.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.ui.enterUser.domain.AtomItemBean;
import com.dradabex.allapp.ui.enterUser.widget.MultiDialog;
import com.dradabex.allapp.ui.task.presenter.TaskOrderDetailPresenter;
import com.dradabex.allapp.util.DisplayUtil;
import com.dradabex.allapp.util.ImageUploadUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.allapp.widget.TextMoreCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.base.OnDialogConfirmListener;
import com.dradabex.allapp.widget.base.SimpleSubmitCancelClickListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.dialog.DescribeDialog;
import com.dradabex.allapp.widget.dialog.EditCenterTextDialog;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;
import com.dradabex.ymlibrary.constant.BaseConfig;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.task.TaskOrder;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@Route(path = "/jgz/create/task/order/action/activity")
public class JgzCreateTaskOrderActionActivity extends BaseActionActivity<TaskOrderDetailPresenter, TaskOrder> {

    /**
     * Injected from the route. Without it the form is never wired up, and it is also the geoPath
     * used to fetch projects.
     */
    @Autowired(name = "jgzIdPath")
    String mJgzIdPath;

    @BindView(R.id.mpw)
    MutilPhotoWidget mMPW;
    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.tsw_title)
    TextSectionWidget mTitleTSW;
    @BindView(R.id.tsw_limit_day)
    TextSectionWidget mLimitDayTSW;
    @BindView(R.id.tsw_relation_project)
    TextSectionWidget mRelationProjectTSW;
    @BindView(R.id.tcw_des)
    TextMoreCountWidget mDesTCW;
    @BindView(R.id.btn_save)
    Button mSaveBtn;


    /**
     * Current project selection; each confirmed choice in the project dialog replaces it, and it
     * marks which rows start checked when the dialog reopens.
     */
    List<ProjectInfo> mProjectInfoList = new ArrayList<>();
    /**
     * URLs returned by the latest successful upload; each new upload replaces the list rather than
     * adding to it.
     */
    List<String> mPics = new ArrayList<>();
    String mTitleStr;
    /**
     * Deadline in epoch milliseconds from the date picker; null until a date is chosen, and
     * checkData rejects a null value.
     */
    Long mLimitDayLong;
    String mDesStr;
    /**
     * Created with the activity; carries the photo widget refresh and the delayed finish after a
     * successful create.
     */
    Handler mHandler = new Handler();




    @Override
    protected void initInject() {
        App.getAppComponent();
        // Component injection must come before mPresenter.initInject, because it is what sets
        // mPresenter; the ARouter inject then fills mJgzIdPath, which initEventAndData checks.
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();

        // An empty id path stops setup here, so none of the form listeners are attached and only
        // the back button works.
        if(TextUtils.isEmpty(mJgzIdPath)) {
            showMsg("参数传入错误，请返回重试");
            return;
        }

        // Title and deadline rows start with a hinted placeholder span until a value is chosen.
        mTitleTSW.setMeanText(StringUtil.setBlueHintColorSpan());
        mLimitDayTSW.setMeanText(StringUtil.setBlueHintColorSpan());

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

        mRelationProjectTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRelationProjectAction();
            }
        });

        mDesTCW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDesAction();
            }
        });

        mMPW.setOnAddPhotoClickListener(new MutilPhotoWidget.OnAddPhotoClickListener() {
            @Override
            public void addPhotoClicked(BaseQuickAdapter adapter, View view, int position) {
                showAddPhotoAction();
            }
        });

        mSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkData();
            }
        });

    }

    //设置输入内容判断
    private void checkData(){
        // The title and deadline are the only required fields. For example, a deadline earlier
        // than TimeUtils.getStartLong() is rejected just like a missing one, and no loading dialog
        // is shown.
        if(TextUtils.isEmpty(mTitleStr)){
            showMsg("请填写检查单标题，方便搜索");
            return;
        }
        if(mLimitDayLong==null || TimeUtils.getStartLong()>mLimitDayLong) {
            showMsg("请选择截止时间");
            return;
        }
        showLoadingDialog();
        Map<String,Object> paramsMap = new HashMap<>();
        paramsMap.put("jgzIdPath",mJgzIdPath);
        paramsMap.put("title",mTitleStr);
        // The deadline is sent as the formatted text from TimeUtils.getTime, not as raw
        // milliseconds.
        paramsMap.put("deadline",TimeUtils.getTime(mLimitDayLong));
        // Projects, description and pictures are optional keys. For example, with two projects
        // selected, projectIds holds both ids joined by StringUtil.convertListString, and with no
        // selection the key is left out.
        if(!mProjectInfoList.isEmpty()){
            List<String> projectIdList = new ArrayList<>();
            for(ProjectInfo projectInfo: mProjectInfoList){
                projectIdList.add(projectInfo.getId());
            }
            paramsMap.put("projectIds", StringUtil.convertListString(projectIdList));
        }
        if (!TextUtils.isEmpty(mDesStr)) paramsMap.put("des", mDesStr);
        if(!mPics.isEmpty()) paramsMap.put("pics", StringUtil.convertListString(mPics));

        // The loading dialog stays up until the presenter calls showCreateData or
        // showCreateFailure, each of which dismisses it.
        mPresenter.createByJgz(paramsMap);
    }

    //添加图片
    private void showAddPhotoAction() {
        // The soft keyboard is hidden before the camera opens; every other form row action does
        // the same.
        DisplayUtil.hideSoftInput(mActivity);

        PictureSelector.create(mActivity)
                .openCamera(PictureMimeType.ofImage())             // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)                // 主题样式设置
                .maxSelectNum(8)                    // 最大图片选择数量 int
                .selectionMode(2)     // 多选
                .previewImage(true)                 // 是否可预览图片 true or false
                .isCamera(true)                     // 是否显示拍照按钮 true or false
                .enableCrop(false)                  // 是否裁剪 true or false
                .isGif(true)                       // 是否显示gif图片 true or false
                .compress(true)                     // 是否压缩 true or false
                .glideOverride(160, 160)            // int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .openClickSound(false)              // 是否开启点击声音 true or false
                .previewEggs(false)                 // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .minimumCompressSize(100)          // 小于100kb的图片不压缩
                .forResult(BaseConfig.UPLOAD_PIC_REQUEST_CODE);        //回调onActivityResult code
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this activity's own upload request code with non-null data
        // starts an upload; anything else returns silently.
        if(resultCode != RESULT_OK) return;
        if(requestCode != BaseConfig.UPLOAD_PIC_REQUEST_CODE) return;
        if(data == null) return;

        // The paths are read from the "SELECTED_PHOTOS" string-list extra and passed to the
        // uploader as they are.
        List<String> upLoadImages = data.getStringArrayListExtra("SELECTED_PHOTOS");
        upLoadImage(upLoadImages);
    }

    //执行图片上传
    private void upLoadImage(List<String> imageList) {
        showLoadingDialog();
        ImageUploadUtil imageUpLoadUtil = new ImageUploadUtil();
        imageUpLoadUtil.uploadImage(imageList, new ImageUploadUtil.ImageUploadCallBack<List<String>>() {
            @Override
            public void success(List<String> data) {
                dismissLoadingDialog();
                // The previous pictures are replaced, not appended, so only the latest upload's
                // URLs are submitted.
                mPics.clear();
                mPics.addAll(data);
                // The widget refresh is posted through mHandler, so it runs on that handler's
                // looper rather than directly inside the upload callback.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mMPW.setData(mPics,"创建凭证");
                    }
                });
            }

            @Override
            public void failure(String msg) {
                // A failed upload leaves mPics as it was and only shows the message.
                dismissLoadingDialog();
                showMsg(msg);
            }
        });
    }

    //输入描述文字
    private void showDesAction() {
        DisplayUtil.hideSoftInput(mActivity);

        (new DescribeDialog(mActivity,new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog,String content) {
                // Empty input shows a toast and keeps the earlier description, but the dialog is
                // dismissed in either case.
                if(TextUtils.isEmpty(content)){
                    ToastUtil.showShort("请输入检查单描述文字");
                } else {
                    mDesStr = content;
                    mDesTCW.setContentText(mDesStr);
                }
                dialog.dismiss();
            }
        })).show();
    }


    //任务关联项目
    private void showRelationProjectAction(){
        DisplayUtil.hideSoftInput(mActivity);

        showLoadingDialog();
        Map <String, Object> paramsMap = new HashMap<>();
        // All three query values are sent as strings; the project list is filtered by the same id
        // path the form was opened with.
        paramsMap.put("pageSize", String.valueOf(-1));
        paramsMap.put("geoPath", mJgzIdPath);
        paramsMap.put("isPlain",String.valueOf(1));
        App.getRepositoryComponent().multiDataRepository().getProjectList(paramsMap)
                .subscribe(new Consumer<ConvertResult<List<ProjectInfo>>>() {
                               @Override
                               public void accept(ConvertResult<List<ProjectInfo>> listConvertResult) throws Exception {
                                   // The result's list goes straight to the selection dialog; the
                                   // error branch only dismisses the loading dialog and shows the
                                   // throwable's message.
                                   dismissLoadingDialog();
                                   showProjectListAction(listConvertResult.getT());
                               }
                           }
                        ,new NetErrorConsumer<Throwable>() {
                            @Override
                            public void throwError(Throwable throwable) {
                                dismissLoadingDialog();
                                showMsg(throwable.getMessage());
                            }
                        });
    }
    private void showProjectListAction(List<ProjectInfo> projectList) {
        MultiDialog multiDialog = new MultiDialog(mActivity);
        multiDialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> selectorList, AtomItemBean singlePick) {
                // Confirming with nothing selected returns without dismissing the dialog and keeps
                // the earlier selection.
                if(selectorList==null || selectorList.isEmpty()) return;

                mProjectInfoList.clear();
                for (AtomItemBean bean:selectorList) {
                    // Each row's atom was set to a ProjectInfo below, which is what makes this
                    // cast hold.
                    ProjectInfo info = (ProjectInfo)bean.getAtom();
                    mProjectInfoList.add(info);
                }
                // The row shows the selected count followed by the unit string in amber; for
                // example, three projects give "3" plus that unit.
                CharSequence charSequence = StringUtil.setColorSpan(mProjectInfoList.size()+getResources().getString(R.string.str_unit_ge),getResources().getColor(R.color.amber_700));
                mRelationProjectTSW.setMeanText(charSequence);

                dialog.dismiss();
            }
        });

        List<AtomItemBean> atomList = new LinkedList<>();
        for (ProjectInfo projectInfo: projectList) {
            AtomItemBean atomItemBean = new AtomItemBean();
            atomItemBean.setText(projectInfo.getName());
            atomItemBean.setAtom(projectInfo);
            // A row starts checked only if mProjectInfoList contains it, and List.contains
            // compares items with ProjectInfo.equals.
            if(mProjectInfoList.isEmpty())
                atomItemBean.setMarked(false);
            else
                atomItemBean.setMarked(mProjectInfoList.contains(projectInfo));
            atomList.add(atomItemBean);
        }
        multiDialog.setData(atomList);
        multiDialog.show();
    }


    //截止日期 选择
    private void showLimitDayAction() {
        DisplayUtil.hideSoftInput(mActivity);

        TimePickerView mTimePickerView = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener(){
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The time of day is whatever the picked Date carries, because the picker only
                // offers year, month and day.
                mLimitDayLong = date.getTime();
                mLimitDayTSW.setMeanText(TimeUtils.getTime(mLimitDayLong));
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setSubmitColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setDate(TimeUtils.getCalendar(mLimitDayLong))
                .setRangDate(TimeUtils.getCalendar(),TimeUtils.getEndCalendar())
                .build();
        mTimePickerView.show();
    }

    //标题 输入框
    private void showTitleAction() {
        DisplayUtil.hideSoftInput(mActivity);

        (new EditCenterTextDialog(mActivity,new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog,String content) {
                // Empty input shows a toast and returns before dismiss, so the title dialog stays
                // open until text is entered or the dialog is closed.
                if(TextUtils.isEmpty(content)){
                    ToastUtil.showShort("请输入检查单标题");
                    return;
                }
                mTitleStr = content;
                mTitleTSW.setMeanText(mTitleStr);

                dialog.dismiss();
            }
        })).content(mTitleStr,"请输入检查单标题").hintText("请输入检查单标题").show();
    }

    //返回按钮
    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showCreateData(TaskOrder data) {
        dismissLoadingDialog();
        showMsg("创建成功");
        // The close is delayed by 1000 ms so the success message can be seen before the screen
        // finishes.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        },1000);
    }

    @Override
    public void showCreateFailure(String msg) {
        dismissLoadingDialog();
        showMsg(msg);
    }

    @Override
    protected void onDestoryExtra() {
        // Removing every pending callback stops a queued photo refresh or the delayed finish from
        // running after the activity is destroyed.
        if(mHandler!=null)
            mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jgz_create_task_order_action;
    }
}
