/*
 * Shows the screen that ends a user's entry into a project: it loads that user's project info
 * through the presenter, shows the project and user names, and draws a QR code holding JSON with
 * the user id, project id and, when known, an ID number. initEventAndData needs the ids that
 * ARouter injection in initInject sets from the intent extras. The presenter answers through
 * showRefreshData or showFailure, and both dismiss the loading dialog. A long press on the code
 * opens an action sheet whose save entry writes the bitmap to a file and asks the media scanner to
 * index it. The continue button posts an end event on EventBus and closes the screen.
 */
package com.dradabex.allapp.ui.enterUser.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.WriterException;
import com.uuzuche.lib_zxing.BarCodeUtils;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.ui.enterUser.domain.TwoCodeBean;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.ui.enterUser.presenter.EnterProjectCompletePresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.user.UserProjectInfo;
import com.dradabex.ymlibrary.utils.common.FileUtil;
import com.dradabex.ymlibrary.utils.common.RxUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/complete/enter/project/activity")
public class EnterProjectCompleteActivity extends BaseActivity<EnterProjectCompletePresenter> implements IRefreshDataContract.View<UserProjectInfo> {
    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.tv_project_name)
    TextView mProjectNameTV;
    @BindView(R.id.iv_code)
    ImageView mCodeIV;
    @BindView(R.id.tv_user_name)
    TextView mUserNameTV;
    @BindView(R.id.btn_continue_enter)
    Button mContinueEnterBtn;
    /**
     * Filled from the intent extra of the same name; also sent as a request param and put in the
     * QR payload.
     */
    @Autowired(name = "userId")
    String mUserId;
    @Autowired(name = "projectId")
    String mProjectId;
    /**
     * Null until showRefreshData builds a QR image, and still null if that fails; the long-press
     * handler checks it before offering save.
     */
    Bitmap mGenerateCodeBitmap;
    /**
     * Set only when the loaded profile has a non-empty name; saveCode uses it to name the image
     * file.
     */
    String mProjectName;
    String mUserName;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_enter_project_complete;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Sets mUserId and mProjectId, which initEventAndData checks before doing anything.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();
        // Both ids are needed; if either is empty, no request is made and no click handlers are
        // attached, so the button and long press do nothing.
        if (!TextUtils.isEmpty(mUserId) && !TextUtils.isEmpty(mProjectId)) {
            showLoadingDialog();
            mPresenter.getData(getDataParams());
            mContinueEnterBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts EVENT_MSG_CODE_END on the default bus before finishing, so subscribers
                    // get it while this screen closes.
                    EventBus.getDefault().post(new EventMsg(EventMsg.EVENT_MSG_CODE_END));
                    finish();
                }
            });

            mCodeIV.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mGenerateCodeBitmap == null) {
                        showMsg("未能生成二维码，请返回重试");
                    } else {
                        showShapeAndSaveAction();
                    }
                    // Returning true consumes the long press so no normal click follows it.
                    return true;
                }
            });
        } else {
            showMsg("未能传入用户或项目信息，请重试");
        }
    }

    private void showShapeAndSaveAction() {
        String[] actionName = new String[]{"分享", "保存"};

        final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(mActivity, actionName, null)
                .isTitleShow(false);
        actionSheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only position 1, the save entry, does work; every position dismisses the sheet.
                switch (position) {
                    case 0:
                        actionSheetDialog.dismiss();
                        break;
                    case 1:
                        saveCode();
                        actionSheetDialog.dismiss();
                        break;
                    default:
                        actionSheetDialog.dismiss();
                        break;
                }
            }
        });

        actionSheetDialog.show();
    }

    /**
     * Picks the file name in order: "project&user" when both names exist, then the user name
     * alone, then the project name alone, then the current time in milliseconds. For example,
     * project "A" with user "B" gives "A&B", and only user "B" gives "B". Saving runs through
     * RxUtils' scheduler helper; the success path reports the path, and errors go to showFailure.
     */
    private void saveCode() {
        StringBuilder fileNameStr = new StringBuilder("");
        if (!TextUtils.isEmpty(mProjectName) && !TextUtils.isEmpty(mUserName)) {
            fileNameStr.append(mProjectName)
                    .append("&")
                    .append(mUserName);
        } else {
            if (!TextUtils.isEmpty(mUserName)) {
                fileNameStr.append(mUserName);
            } else if (!TextUtils.isEmpty(mProjectName)) {
                fileNameStr.append(mProjectName);
            } else {
                fileNameStr.append(String.valueOf(System.currentTimeMillis()));
            }
        }

        FileUtil.saveImage(mActivity, mGenerateCodeBitmap, fileNameStr.toString())
                .compose(RxUtils.<String>rxSchedulerHelper())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String filePath) throws Exception {
                        showMsg("图片保存路径" + filePath);
                        // The scan broadcast adds the saved file to the device's media index so
                        // gallery apps can find it.
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE
                                , Uri.fromFile(new File(filePath))));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        showFailure("图片保存失败:" + throwable.getMessage());
                    }
                });
    }

    /**
     * Keys match the intent extra names; the presenter receives these as its request params.
     */
    private Map<String, Object> getDataParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", mUserId);
        params.put("projectId", mProjectId);
        return params;
    }

    /**
     * The title bar's left layout works as a back button that only finishes the activity.
     */
    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * A null result shows hint spans for both names and a failure image in place of the code.
     * Otherwise each name is shown only when it is non-empty, with a hint span in its place when
     * it is not. The user's ID number goes into the QR bean only when it is non-empty.
     */
    @Override
    public void showRefreshData(UserProjectInfo projectInfos) {
        dismissLoadingDialog();
        if (projectInfos == null) {
            mProjectNameTV.setText(StringUtil.setHintColorSpan());
            mUserNameTV.setText(StringUtil.setHintColorSpan());
            mCodeIV.setImageResource(R.drawable.ic_code_failure);
        } else {
            TwoCodeBean twoCodeBean = new TwoCodeBean();
            UserProjectInfo.ProjectProfileBean projectProfileBean = projectInfos.getProjectProfile();
            if (projectProfileBean == null) {
                mProjectNameTV.setText(StringUtil.setHintColorSpan());
            } else {
                if (TextUtils.isEmpty(projectProfileBean.getName())) {
                    mProjectNameTV.setText(StringUtil.setHintColorSpan());
                } else {
                    mProjectName = projectProfileBean.getName();
                    mProjectNameTV.setText(mProjectName);
                }
            }

            UserProjectInfo.UserProfileBean userProfileBean = projectInfos.getUserProfile();
            if (userProfileBean == null) {
                mUserNameTV.setText(StringUtil.setHintColorSpan());
            } else {
                if (TextUtils.isEmpty(userProfileBean.getName())) {
                    mUserNameTV.setText(StringUtil.setHintColorSpan());
                } else {
                    mUserName = userProfileBean.getName();
                    mUserNameTV.setText(mUserName);
                }

                if (!TextUtils.isEmpty(userProfileBean.getIdNumber())) {
                    twoCodeBean.setIdNumber(userProfileBean.getIdNumber());
                }
            }

            // Checks the ids again; the QR code is still built when one or both profiles were
            // missing, so it can carry just the two ids.
            if (!TextUtils.isEmpty(mUserId) && !TextUtils.isEmpty(mProjectId)) {
                twoCodeBean.setUserId(mUserId);
                twoCodeBean.setProjectId(mProjectId);

                // The QR code carries the bean serialized as JSON
                Type type = new TypeToken<TwoCodeBean>() {
                }.getType();
                Gson gson = new Gson();
                String content = gson.toJson(twoCodeBean, type);
                // Both sides come from the same dimen_80 value in pixels, so the code is square.
                int dimen = getResources().getDimensionPixelSize(R.dimen.dimen_80);

                try {
                    // If makeQRImage throws WriterException, mGenerateCodeBitmap keeps its earlier
                    // value, which is null on the first load, and the check below skips the view
                    // update.
                    mGenerateCodeBitmap = BarCodeUtils.makeQRImage(content, dimen, dimen);
                } catch (WriterException e) {
                    e.printStackTrace();
                }

                if (mGenerateCodeBitmap != null) {
                    mCodeIV.setBackground(new BitmapDrawable(mGenerateCodeBitmap));
                }
            }
        }
    }

    @Override
    public void showFailure(String msg) {
        dismissLoadingDialog();
        showMsg(msg);
    }
}
