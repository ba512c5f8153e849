/*
 * Shows one bill loaded by the id from the launching intent, lets the user edit its amounts, date,
 * state, remark and photos, and sends either an update or a delete through the presenter. init
 * reads the id. initEventAndData wires the pickers and title actions, then calls onRefresh, whose
 * result arrives in showData and fills both the views and the mDateLong and mState fields. Those
 * fields, the two amount fields, the remark widget and mPhotoes are what updateData reads, so
 * picker edits live only there until a save. Results come back through showData, showUpdateData,
 * showDeleteData or showFailure, and both write callbacks close the screen.
 */
package com.dradabex.allapp.ui.group.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.allen.library.CommonTextView;
import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.presenter.GroupBillDetailPresenter;
import com.dradabex.allapp.ui.enterUser.domain.AtomItemBean;
import com.dradabex.allapp.ui.enterUser.widget.OneDialog;
import com.dradabex.allapp.util.DisplayUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextCountWidget;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.base.OnDialogConfirmListener;
import com.dradabex.allapp.widget.base.SimpleSubmitCancelClickListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.dialog.DescribeDialog;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;
import com.dradabex.allapp.widget.refresh.VSwipeRefreshLayout;
import com.dradabex.ymlibrary.constant.BaseConfig;
import com.dradabex.ymlibrary.data.model.common.pay.bill.BillState;
import com.dradabex.ymlibrary.data.model.common.pay.bill.BillType;
import com.dradabex.ymlibrary.data.model.pay.bill.BillBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class GroupBillDetailActivity extends BaseActionActivity<GroupBillDetailPresenter, BillBean> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bill id from the "billId" extra; the load, update and delete maps all carry it under "id".
     */
    private String                    mBillId;
    /**
     * Paths from the last picture result; null until one arrives, and sent with an update only
     * when non-empty.
     */
    private List<String>              mPhotoes;
    /**
     * Selected bill state code; 0 until showData sets it, then changed by the state dialog and
     * sent as "payState".
     */
    private int                       mState;
    /**
     * Bill date in epoch milliseconds; it seeds the date picker and is formatted into the update's
     * "time" value.
     */
    private long                      mDateLong;

    @BindView(R.id.at              ) AutoTitle                mTitleAT;
    @BindView(R.id.vsrl_content    ) VSwipeRefreshLayout      mContentSRL;
    @BindView(R.id.uiw             ) UserInfoWidget           mUIW;
    @BindView(R.id.et_payable      ) EditText                 mPayableET;
    @BindView(R.id.et_paid         ) EditText                 mPaidET;
    @BindView(R.id.ctv_date        ) CommonTextView           mDateCTV;
    @BindView(R.id.ctv_state       ) CommonTextView           mStateCTV;
    @BindView(R.id.tcw             ) TextCountWidget          mTCW;
    @BindView(R.id.mpw_photo       ) MutilPhotoWidget         mPhotoMPW;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_bill_detail;
    }

    @Override
    protected void init() {
        mBillId = getIntent().getStringExtra("billId");
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        // Injection fills mPresenter, so the presenter call below must come after it.
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();

        // Pull-to-refresh reloads the same bill through onRefresh.
        mContentSRL.setOnRefreshListener(this);

        mDateCTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler hides the keyboard before its dialog or picker opens, so the
                // keyboard does not stay over it.
                DisplayUtil.hideSoftInput(mActivity);
                showDateAction();
            }
        });

        mStateCTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DisplayUtil.hideSoftInput(mActivity);
                showStateAction();
            }
        });

        mPhotoMPW.setOnAddPhotoClickListener(new MutilPhotoWidget.OnAddPhotoClickListener() {
            @Override
            public void addPhotoClicked(BaseQuickAdapter adapter, View view, int position) {
                DisplayUtil.hideSoftInput(mActivity);
                showPhotoAction();
            }
        });

        mTCW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DisplayUtil.hideSoftInput(mActivity);
                showDescribeDialog();
            }
        });

        // Initial load; the views stay empty until showData runs.
        onRefresh();
    }

    private void showDescribeDialog() {
        // Submitting only writes the remark into the widget; nothing is sent until a save reads it
        // back.
        DescribeDialog describeDialog = new DescribeDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String remark) {
                mTCW.setContentText(remark);
                DisplayUtil.hideSoftInput(mActivity);
                dialog.dismiss();
            }
        });
        describeDialog.show();
    }

    private void showStateAction() {
        OneDialog oneDialog = new OneDialog(mActivity);
        oneDialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> atomItemBeans, AtomItemBean currentAtomItemBean) {
                // The atom is the BillState the loop below stored in each item, so the cast holds
                // for items built here.
                BillState state = (BillState) currentAtomItemBean.getAtom();
                mState = state.getCode();
                mStateCTV.setRightTextString(state.getName());
                dialog.dismiss();
            }
        });

        List<AtomItemBean> atomItemBeans = new LinkedList<>();

        for (BillState state : BillState.values()) {
            // The third argument marks the item whose code equals mState as selected; once
            // showData has set code 2, the state with code 2 opens checked.
            atomItemBeans.add(new AtomItemBean(state.getName(), state, mState == state.getCode()));
        }

        oneDialog.setData(atomItemBeans);

        oneDialog.show();
    }

    private void showDateAction() {
        // The picker opens at the current mDateLong, limited to the range between TimeUtils' start
        // and end calendars.
        TimePickerView pvTime = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the field and the label change here; the new date reaches the server on the
                // next save.
                mDateLong = date.getTime();
                mDateCTV.setRightTextString(TimeUtils.getTime(mDateLong));
            }
        }).setDate(TimeUtils.getCalendar(mDateLong))
                .setCancelColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setSubmitColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setRangDate(TimeUtils.getStartCalendar(), TimeUtils.getEndCalendar())
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .build();

        pvTime.show();
    }

    private void showPhotoAction() {
        // Opens the camera for images; the paths come back in onActivityResult under
        // UPLOAD_PIC_REQUEST_CODE.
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
                .glideOverride(160, 160)
                .openClickSound(false)
                .previewEggs(false)
                .minimumCompressSize(100)                        // 小于100kb的图片不压缩
                .forResult(BaseConfig.UPLOAD_PIC_REQUEST_CODE);
    }

    private void setBackPassed() {
        // Going back finishes without saving, so unsaved edits are dropped.
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DisplayUtil.hideSoftInput(mActivity);
                showAction();
            }
        });
    }

    private void showAction(){
        // The order of this array must match the switch below: index 0 saves, index 1 deletes, and
        // any other index does nothing.
        String[] distances = mActivity.getResources().getStringArray(R.array.str_array_bill_detail_action);

        final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(mActivity, distances, null);
        actionSheetDialog.isTitleShow(false);
        actionSheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        actionSheetDialog.dismiss();
                        updateData();
                        break;
                    case 1:
                        actionSheetDialog.dismiss();
                        deleteData();
                        break;
                    default:
                        break;
                }
            }
        });

        actionSheetDialog.show();
    }

    private void deleteData() {
        // A delete sends only the id.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", mBillId);

        // The loading dialog stays up until showDeleteData dismisses it.
        showLoadingDialog();
        mPresenter.deleteData(paramsMap);
    }

    @Override
    public void showDeleteData(String id) {
        // The id argument is not used; success shows a message and leaves the screen.
        dismissLoadingDialog();
        showMsg("删除成功");
        finish();
    }

    private void updateData() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", mBillId);

        // Validation stops at the first bad amount and sends nothing. Amounts go as the typed
        // text, such as "12.50", not as numbers.
        String payableStr = mPayableET.getText().toString();
        if (!StringUtil.isDouble(payableStr)) {
            showMsg("请输入应付金额");
            return;
        }
        paramsMap.put("payable", payableStr);

        String paidStr = mPaidET.getText().toString();
        if (!StringUtil.isDouble(paidStr)) {
            showMsg("请输入已发金额");
            return;
        }
        paramsMap.put("paid", paidStr);

        // Date and state are always sent, from whichever of showData or the pickers set them last.
        paramsMap.put("time", TimeUtils.getTime(mDateLong));

        paramsMap.put("payState", String.valueOf(mState));

        String reasonStr = mTCW.getText();
        // The remark and the photos are left out of the map when they are empty.
        if (!TextUtils.isEmpty(reasonStr)) {
            paramsMap.put("reason", reasonStr);
        }

        if (mPhotoes != null && mPhotoes.size() > 0) {
            // StringUtil.convertListString joins the paths into one value.
            paramsMap.put("photoes", StringUtil.convertListString(mPhotoes));
        }

        showLoadingDialog();
        mPresenter.updateData(paramsMap);
    }

    @Override
    public void showUpdateData(BillBean billBean) {
        // Success dismisses the loading dialog, shows a message and closes the screen.
        dismissLoadingDialog();
        showMsg("保存成功");
        finish();
    }

    @Override
    public void showData(BillBean billBean) {
        // These fields are copied first so that later pickers and a save start from the loaded
        // values.
        mDateLong = billBean.getTime();
        mState = billBean.getBillState();

        // The title is the name of the type that BillType.getByCode returns for the bill's code.
        mTitleAT.setCenterTitle(BillType.getByCode(billBean.getBillType()).getName());

        mUIW.setData(billBean.getUserName(),billBean.getIdNumber());
        // Each amount is shown in full, fractional part included. A save
        // sends whatever the field holds at that point.
        mPayableET.setText(plainAmount(billBean.getPayable()));
        mPaidET.setText(plainAmount(billBean.getPaid()));

        mDateCTV.setRightTextString(TimeUtils.getTime(billBean.getTime()));
        mStateCTV.setRightTextString(BillState.getByCode(billBean.getBillState()).getName());
        mTCW.setContentText(billBean.getReason());

        mPhotoMPW.setData(billBean.getCertPhotoes());

        // Stops the spinner that a pull-to-refresh started.
        mContentSRL.setRefreshing(false);
    }

    @Override
    public void showFailure(String msg) {
        // Stops the spinner and shows the presenter's message.
        mContentSRL.setRefreshing(false);
        showMsg(msg);
    }

    @Override
    public void onRefresh() {
        // A reload sends only the id map from getMapParams.
        mPresenter.getData(getMapParams());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the upload request code is handled here.
        if (resultCode == RESULT_OK && requestCode == BaseConfig.UPLOAD_PIC_REQUEST_CODE) {
            if (data != null) {
                // A null intent keeps the previous list, which is then shown again.
                mPhotoes = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            mPhotoMPW.setDataWithUrlList(mPhotoes);
        }
    }

    /**
     * Writes an amount as plain decimal text, keeping its fractional part.
     */
    private static String plainAmount(Object amount) {
        // Going through String.valueOf accepts any numeric type. A double 1.0E7, whose string is
        // "1.0E7", comes out as "10000000".
        return new BigDecimal(String.valueOf(amount)).toPlainString();
    }

    private Map<String, Object> getMapParams() {
        // Holds only the bill id.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", mBillId);

        return paramsMap;
    }
}
