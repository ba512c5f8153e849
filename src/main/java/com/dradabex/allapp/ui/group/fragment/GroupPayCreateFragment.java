/*
 * Collects the inputs for a group pay request and submits them through the injected presenter.
 * Arguments seed the group id, pay type and date range; click listeners open a date picker, a type
 * chooser, a description dialog and the camera, and each one writes its result back into these
 * fields and the matching label. The title bar's right button leads through a confirmation dialog
 * to createData, which builds the request map from the current field values. The presenter reports
 * back through showCreateData or showCreateFailure, and captured photos arrive through
 * onActivityResult.
 */
package com.dradabex.allapp.ui.group.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;

import com.allen.library.CommonTextView;
import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionFragment;
import com.dradabex.allapp.presenter.GroupPayDetailPresenter;
import com.dradabex.allapp.ui.enterUser.domain.AtomItemBean;
import com.dradabex.allapp.ui.enterUser.widget.OneDialog;
import com.dradabex.allapp.util.DisplayUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextCountWidget;
import com.dradabex.allapp.widget.base.OnDialogConfirmListener;
import com.dradabex.allapp.widget.base.SimpleSubmitCancelClickListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.dialog.DescribeDialog;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;
import com.dradabex.ymlibrary.constant.BaseConfig;
import com.dradabex.ymlibrary.data.model.common.pay.PayType;
import com.dradabex.ymlibrary.data.model.pay.GroupPayBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class GroupPayCreateFragment extends BaseActionFragment<GroupPayDetailPresenter, GroupPayBean> {

    /**
     * Read from the arguments and sent unchanged as "groupId".
     */
    private String mGroupId;
    /**
     * Pay type code: it starts from the arguments, the type dialog replaces it, and a value of 0
     * stops submission in showSaveDialog.
     */
    private int    mType;
    /**
     * Epoch milliseconds; TimeUtils.getTime formats the same value for the label and for the
     * "timeFrom" request field.
     */
    private long mStartDayLong;
    private long mEndDayLong;
    private String mDes;
    /**
     * Stays null until a RESULT_OK camera result arrives; each result replaces the whole list
     * rather than appending to it.
     */
    private List<String> mPhotos;

    /**
     * Tells showDateAction's callback which of the two date fields to overwrite.
     */
    private static final int START_DAY   = 0;
    private static final int END_DAY    = 1;

    @BindView(R.id.at)
    AutoTitle            mTitleAT;
    @BindView(R.id.ctv_start_day)
    CommonTextView      mStartDayCTV;
    @BindView(R.id.ctv_end_day)
    CommonTextView      mEndDayCTV;
    @BindView(R.id.ctv_type)
    CommonTextView      mTypeCTV;
    @BindView(R.id.mpw_photo)
    MutilPhotoWidget mMPW;
    @BindView(R.id.tcw)
    TextCountWidget mTCW;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_pay_create;
    }

    @Override
    protected void initArguments() {
        Bundle arguments = getArguments();
        mGroupId = arguments.getString("groupId");
        // When a key is missing, both dates fall back to the current time, so a fragment opened
        // without dates shows the same start and end.
        mStartDayLong = arguments.getLong("startDayLong", System.currentTimeMillis());
        mEndDayLong = arguments.getLong("endDayLong", System.currentTimeMillis());
        // With no "type" argument the screen starts on the TASK_TIME code, so a non-zero type is
        // normally present.
        mType = arguments.getInt("type", PayType.TASK_TIME.getCode());
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        // Injection fills mPresenter, so it must run before mPresenter.initInject() on the next
        // line.
        getFragmentComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();

        // The labels show the values from initArguments until the user picks new ones.
        mStartDayCTV.setRightTextString(TimeUtils.getTime(mStartDayLong));

        mEndDayCTV.setRightTextString(TimeUtils.getTime(mEndDayLong));

        mTypeCTV.setRightTextString(PayType.getByCode(mType).getName());
        mStartDayCTV.setOnClickListener(v -> {
            // Every opener hides the soft keyboard first, so the keyboard does not stay over the
            // dialog or picker.
            DisplayUtil.hideSoftInput(mActivity);
            showDateAction(START_DAY);
        });

        mEndDayCTV.setOnClickListener(v -> {
            DisplayUtil.hideSoftInput(mActivity);
            showDateAction(END_DAY);
        });

        mTypeCTV.setOnClickListener(v -> {
            DisplayUtil.hideSoftInput(mActivity);
            showTypeAction();
        });

        // The widget's add tile starts a camera capture instead of opening a gallery.
        mMPW.setOnAddPhotoClickListener(new MutilPhotoWidget.OnAddPhotoClickListener() {
            @Override
            public void addPhotoClicked(BaseQuickAdapter adapter, View view, int position) {
                DisplayUtil.hideSoftInput(mActivity);
                showPhotoAction();
            }
        });

        mTCW.setOnClickListener(v -> {
            DisplayUtil.hideSoftInput(mActivity);
            showDescrobeDialog();
        });
    }

    /**
     * Submit copies the entered text into mTCW, and getParamsMap reads it back from there at
     * submit time.
     */
    private void showDescrobeDialog() {
        final DescribeDialog describeDialog = new DescribeDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String content) {
                DisplayUtil.hideSoftInput(mActivity);
                mTCW.setContentText(content);
                dialog.dismiss();
            }
        });
        describeDialog.show();
    }

    /**
     * The captured image comes back through onActivityResult under UPLOAD_PIC_REQUEST_CODE.
     */
    private void showPhotoAction() {
        // 单独拍照
        PictureSelector.create(mActivity)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(8)// 最大图片选择数量
                .selectionMode(2)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(false)// 是否裁剪
                .isGif(true)// 是否显示gif图片
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .openClickSound(false)// 是否开启点击声音
                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(BaseConfig.UPLOAD_PIC_REQUEST_CODE);
    }

    /**
     * Builds one entry for every PayType value and marks the entry whose code equals mType as
     * selected. For example, if mType holds the TASK_TIME code, only that entry gets true. On
     * confirm, the chosen entry's code and name replace mType and the label.
     */
    private void showTypeAction() {
        OneDialog oneDialog = new OneDialog(mContext);
        oneDialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(final Dialog dialog, List<AtomItemBean> data, AtomItemBean atomItemBean) {
                PayType payType = (PayType) atomItemBean.getAtom();
                mType = payType.getCode();
                mTypeCTV.setRightTextString(payType.getName());
                dialog.dismiss();
            }
        });
        List<AtomItemBean> data = new LinkedList<>();
        PayType[] values = PayType.values();
        for (PayType payType : values) {
            data.add(new AtomItemBean(payType.getName(), payType, mType == payType.getCode()));
        }
        oneDialog.setData(data);
        oneDialog.show();
    }

    /**
     * The picker opens on TimeUtils.getCalendar() and not on the field's current value. The
     * selected Date's milliseconds overwrite only the field named by startOrEndDay.
     */
    private void showDateAction(final int startOrEndDay) {
        TimePickerView timePickerView = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                switch (startOrEndDay) {
                    case START_DAY:
                        mStartDayLong = date.getTime();
                        mStartDayCTV.setRightTextString(TimeUtils.getTime(mStartDayLong));
                        break;
                    case END_DAY:
                        mEndDayLong = date.getTime();
                        mEndDayCTV.setRightTextString(TimeUtils.getTime(mEndDayLong));
                        break;
                }
            }
        }).setDate(TimeUtils.getCalendar())// 注：如果不设置默认时间，那么首次时间将为当前系统时间
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setSubmitColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .build();
        timePickerView.show();
    }

    private void setBackPassed() {
        // The left button finishes the host activity without submitting anything.
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DisplayUtil.hideSoftInput(mActivity);
                showSaveDialog();
            }
        });
    }

    private void showSaveDialog() {
        // A code of 0 counts as no type chosen; a message is shown and no dialog opens.
        if (mType == 0){
            showMsg("请选择工资类型");
            return;
        }

        final NormalDialog normalDialog = new NormalDialog(mActivity);
        // The first button ("取消") only dismisses; the second dismisses and then submits.
        normalDialog.isTitleShow(false).content("确定提交？").contentGravity(Gravity.CENTER).btnNum(2).btnText("取消", "提交");
        normalDialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                normalDialog.dismiss();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                normalDialog.dismiss();
                createData();
            }
        });
        normalDialog.show();
    }

    private void createData() {
        // The loading dialog stays up until the presenter calls showCreateData or
        // showCreateFailure, and both of those dismiss it.
        showLoadingDialog();
        mPresenter.createData(getParamsMap());
    }

    /**
     * Type and both dates are always present, with type sent as a string and dates formatted by
     * TimeUtils.getTime. "submitDescribe" is added only for non-empty text. "photoes" is added
     * only for a non-null list of at least one path; for two paths it holds
     * StringUtil.convertListString of both, and for null or an empty list the key is absent.
     */
    private Map<String, Object> getParamsMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", mGroupId);
        map.put("type", String.valueOf(mType));

        map.put("timeFrom", TimeUtils.getTime(mStartDayLong));
        map.put("timeTo", TimeUtils.getTime(mEndDayLong));

        String describe = mTCW.getText();
        if (!TextUtils.isEmpty(describe)){
            map.put("submitDescribe", describe);
        }

        if (mPhotos != null && mPhotos.size() > 0) {
            map.put("photoes", StringUtil.convertListString(mPhotos));
        }
        return map;
    }

    @Override
    public void showCreateData(GroupPayBean groupPayBean) {
        dismissLoadingDialog();
        // After a successful create, a toast is shown and the host activity is finished.
        showMsg("提交成功");
        mActivity.finish();
    }

    @Override
    public void showCreateFailure(String msg) {
        // The failure message from the presenter is shown as is, and the screen stays open for
        // another attempt.
        dismissLoadingDialog();
        showMsg(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK combined with UPLOAD_PIC_REQUEST_CODE is handled; any other result leaves
        // mPhotos and the widget untouched.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case BaseConfig.UPLOAD_PIC_REQUEST_CODE:
                        if (data != null) {
                            mPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        }
                        // When data is null, the widget is refreshed with whatever mPhotos already
                        // held.
                        mMPW.setDataWithUrlList(mPhotos);
                        break;
                }
                break;
        }
    }
}
