/*
 * Provides the screen for creating a complaint. It is reached through its ARouter path and needs
 * an idNumber extra. initInject injects the presenter and the route argument. initEventAndData
 * then wires the project, phone and description rows to dialogs that fill mUserProjectRelation,
 * mPhoneStr and mDesStr, and each dialog accepts a value only after checking it. The save button
 * validates these values and builds a parameter map. It uploads any photos first and puts their
 * combined url under "pics", then calls the presenter's createData. The presenter answers through
 * showCreateData, which posts an event and closes the screen a second later.
 */
package com.dradabex.allapp.ui.complaint;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.hwangjr.rxbus.RxBus;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.ui.enterUser.domain.AtomItemBean;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.ui.enterUser.widget.OneDialog;
import com.dradabex.allapp.util.DisplayUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.util.TakePhotoUtils;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.allapp.widget.TextMoreCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.base.OnDialogConfirmListener;
import com.dradabex.allapp.widget.base.SimpleSubmitCancelClickListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.dialog.DescribeDialog;
import com.dradabex.allapp.widget.dialog.EditCenterTextDialog;
import com.dradabex.allapp.widget.photo.AddPhotoWidget;
import com.dradabex.ymlibrary.constant.BaseConfig;
import com.dradabex.ymlibrary.data.model.relation.UserProjectRelation;
import com.dradabex.ymlibrary.data.model.user.Complaint;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This path is the one ARouter navigation must use; the idNumber extra is read through the
 * Autowired injector for this class.
 */
@Route(path = "/user/complaint/create/activity")
public class CreateComplaintActionActivity extends BaseActionActivity<ComplaintDetailActionPresenter, Complaint> {

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @BindView(R.id.tsw_project_name)
    TextSectionWidget mProjectNameTSW;

    @BindView(R.id.tsw_phone)
    TextSectionWidget mPhoneTSW;

    @BindView(R.id.tcw_des)
    TextMoreCountWidget mDesTCW;
    /**
     * Both stay null until their dialog accepts a value, which is what checkData tests for.
     */
    String mPhoneStr;
    String mDesStr;

    @BindView(R.id.btn_save)
    Button mSaveBtn;
    List<String> mPics = new ArrayList<>();

    @BindView(R.id.apw)
    AddPhotoWidget mAPW;
    /**
     * Identifies the user the complaint is filed for and is sent as "idNumber"; an empty value
     * blocks the whole form in initEventAndData.
     */
    @Autowired(name = "idNumber")
    String mIdNumber;
    /**
     * The project chosen in the selection dialog, null until one is picked; its project id becomes
     * the "projectId" parameter.
     */
    private UserProjectRelation mUserProjectRelation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_complaint_action;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        // mPresenter is assigned by this component injection, so it must run before
        // mPresenter.initInject() on the next line.
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Fills mIdNumber from the intent extras through the ARouter injector.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The back handler is set before the argument check, so the user can still leave when the
        // early return below skips the rest of the setup.
        setBackPassed();
        if (TextUtils.isEmpty(mIdNumber)) {
            showMsg("参数传入错误，请返回重试");
            // Returning here leaves the row and save listeners unset, so nothing can be submitted
            // without an id number.
            return;
        }

        // Both rows start with the blue hint span until a project or phone number is chosen.
        mProjectNameTSW.setMeanText(StringUtil.setBlueHintColorSpan());
        mPhoneTSW.setMeanText(StringUtil.setBlueHintColorSpan());

        mProjectNameTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProjectNameAction();
            }
        });
        mPhoneTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhoneAction();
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
     * Checks run in the order project, phone, description, and only the first failure is shown.
     * For example, a 9-character description is rejected while a 10-character one passes.
     */
    private void checkData() {
        if (mUserProjectRelation == null) {
            showMsg("请选择投诉的项目");
            return;
        }
        // Only null is tested, because showPhoneAction stores a number only after it passes the
        // mobile-number check.
        if (mPhoneStr == null) {
            showMsg("请填写联系电话");
            return;
        }
        if (mDesStr == null || mDesStr.length() < 10) {
            showMsg("投诉内容至少10个字符");
            return;
        }

        // The loading dialog is dismissed in showCreateData on success or in the upload error
        // handler.
        showLoadingDialog();
        Map params = new HashMap<>();

        params.put("projectId", mUserProjectRelation.getProject().getId());
        params.put("phone", mPhoneStr);
        params.put("idNumber", mIdNumber);
        params.put("content", mDesStr);

        // Without photos the request is sent at once and "pics" is left out of the map.
        if (mAPW.isEmpty()) {
            mPresenter.createData(params);
        } else {
            // Upload the pictures first, then submit with their combined urls
            showLoadingDialog();
            // combineUrl emits one combined url string, which is added to the same map before the
            // single createData call.
            mAPW.combineUrl()
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(@NonNull String url) throws Exception {
                            params.put("pics", url);
                            mPresenter.createData(params);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            dismissLoadingDialog();
                            showMsg(throwable.getMessage());
                        }
                    });
        }
    }

    /**
     * Hides the keyboard and opens the picture picker with the shared upload request code.
     */
    private void showAddPhotoAction() {
        DisplayUtil.hideSoftInput(mActivity);
        TakePhotoUtils.selectFromPictures(mActivity, BaseConfig.UPLOAD_PIC_REQUEST_CODE);
    }

    private void showDesAction() {
        DisplayUtil.hideSoftInput(mActivity);
        new DescribeDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String data) {
                // Returning without dismiss keeps the dialog open, so the user can extend text
                // shorter than 10 characters.
                if (TextUtils.isEmpty(data) || data.length() < 10) {
                    ToastUtil.showShort("投诉内容至少10个字符");
                    return;
                }
                mDesStr = data;
                mDesTCW.setContentText(mDesStr);
                dialog.dismiss();
            }
        }).show();
    }

    private void showPhoneAction() {
        DisplayUtil.hideSoftInput(mActivity);
        EditCenterTextDialog editCenterTextDialog = new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String data) {
                // A rejected number keeps the dialog open; only a value that passes
                // StringUtil.isMobileNumber reaches mPhoneStr.
                if (TextUtils.isEmpty(data) || !StringUtil.isMobileNumber(data)) {
                    ToastUtil.showShort("请输入正确的手机号");
                    return;
                }

                mPhoneStr = data;
                mPhoneTSW.setMeanText(mPhoneStr);

                dialog.dismiss();
            }
        });
        // The dialog is prefilled with the current number, so editing starts from the last
        // accepted value.
        editCenterTextDialog.content(mPhoneStr, "请输入联系电话")
                .hintText("请输入联系电话");


        editCenterTextDialog.show();
    }

    /**
     * Fetches the user's working projects, unwraps the payload with getT and parses each JSON
     * element with Gson into a UserProjectRelation. Entries without a project are dropped: three
     * elements of which one lacks a project give a two-item list. When none remain, an exception
     * is thrown, so the error consumer shows its message and the selection dialog is not opened.
     */
    private void showProjectNameAction() {
        showLoadingDialog();
        App.getAppComponent().retrofitHepler().getApiService(IProjectApiNet.class).listWorkingProject(new HashMap<>())
                .map(new Function<RetrofitResult<List<JsonElement>>, List<JsonElement>>() {
                    @Override
                    public List<JsonElement> apply(@NonNull RetrofitResult<List<JsonElement>> listRetrofitResult) throws Exception {
                        return listRetrofitResult.getT();
                    }
                }).map(new Function<List<JsonElement>, List<UserProjectRelation>>() {
            @Override
            public List<UserProjectRelation> apply(@NonNull List<JsonElement> jsonElements) throws Exception {
                Gson gson = new Gson();
                List<UserProjectRelation> userProjectRelations = new ArrayList<>();
                for (JsonElement t : jsonElements) {
                    UserProjectRelation userProjectRelation = gson.fromJson(t, UserProjectRelation.class);
                    if (userProjectRelation.getProject() != null) {
                        userProjectRelations.add(userProjectRelation);
                    }
                }

                if (userProjectRelations.isEmpty()) {
                    throw new Exception("没有数据");
                }
                return userProjectRelations;
            }
        })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<List<UserProjectRelation>>() {
                    @Override
                    public void accept(List<UserProjectRelation> userProjectRelations) throws Exception {
                        dismissLoadingDialog();
                        if (userProjectRelations.isEmpty()) {
                            showMsg("未关联项目，不支持操作");
                        } else {
                            showSelectProjectDialog(userProjectRelations);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        showMsg(throwable.getMessage());
                    }
                });
    }

    /**
     * Builds one dialog item per project, carrying the relation itself as the atom and the project
     * name as text.
     */
    private void showSelectProjectDialog(List<UserProjectRelation> userProjectRelations) {
        OneDialog dialog = new OneDialog(mActivity);
        dialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> data, AtomItemBean pos) {
                // The chosen item's atom is the UserProjectRelation put there below, so the cast
                // matches how the list is built.
                mUserProjectRelation = (UserProjectRelation) pos.getAtom();
                mProjectNameTSW.setMeanText(mUserProjectRelation.getProject().getName());

                dialog.dismiss();
            }
        });
        List<AtomItemBean> atomItemBeans = new ArrayList<>();
        for (UserProjectRelation userProjectRelation : userProjectRelations) {
            AtomItemBean atomItemBean = new AtomItemBean();
            atomItemBean.setAtom(userProjectRelation);
            atomItemBean.setText(userProjectRelation.getProject().getName());

            // Mark the project that is currently selected
            if (mUserProjectRelation == null) {
                atomItemBean.setMarked(false);
            } else {
                // Project ids are compared without regard to case to mark the current selection.
                if (mUserProjectRelation.getProject().getId().equalsIgnoreCase(userProjectRelation.getProject().getId())) {
                    atomItemBean.setMarked(true);
                } else {
                    atomItemBean.setMarked(false);
                }
            }

            atomItemBeans.add(atomItemBean);
        }

        dialog.setData(atomItemBeans);
        dialog.show();
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Called when creation succeeds; the one-second delay before finish leaves the success message
     * visible.
     */
    @Override
    public void showCreateData(Complaint complaint) {
        dismissLoadingDialog();
        showMsg("创建投诉单成功");
        // The complaint list reloads on code 333.
        RxBus.get().post(new EventMsg(333));
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    /**
     * Created along with the activity and used only for the delayed finish after a successful
     * submit.
     */
    Handler mHandler = new Handler();

    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        if (mHandler != null) {
            // Passing null removes every pending callback, so the delayed finish does not run
            // after the activity is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
