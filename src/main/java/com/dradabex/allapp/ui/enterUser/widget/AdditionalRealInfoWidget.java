/*
 * Each row opens a choice list, a date picker or a text dialog when tapped. A confirmed edit
 * writes straight into the bean before the redraw, and the rows are never read back. Coded answers
 * are stored as indexes into POLITICS and YES_NO, and dates as millisecond times. setData(bean)
 * swaps in a caller's bean and getData() returns that same object, so callers see edits without
 * copying.
 */
package com.dradabex.allapp.ui.enterUser.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.CommonTextView;
import com.bigkoo.pickerview.TimePickerView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.enterUser.domain.AdditionalRealInfoBean;
import com.dradabex.allapp.ui.enterUser.domain.AtomItemBean;
import com.dradabex.allapp.util.DisplayUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.allapp.widget.base.OnDialogConfirmListener;
import com.dradabex.allapp.widget.base.SimpleSubmitCancelClickListener;
import com.dradabex.allapp.widget.dialog.EditCenterTextDialog;
import com.dradabex.allapp.widget.dialog.EditPhoneDialog;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * Form for a worker's further details: politics, union membership and its date, medical history,
 * emergency contact and first work date. The state is kept in one AdditionalRealInfoBean and
 * redrawn after every edit.
 */
public class AdditionalRealInfoWidget extends FrameLayout {

    /**
     * The stored politics code is the index into this array, from 0 to 3. name() shows the hint
     * for anything outside that range, such as a code of 4.
     */
    private static final String[] POLITICS = {"群众", "共青团员", "中共党员", "其他"};
    /**
     * Index 0 means no and index 1 means yes; setData() relies on 1 to show the joined-time row.
     */
    private static final String[] YES_NO = {"否", "是"};

    CommonTextView mPoliticsCTV;
    CommonTextView mIsJoinedCTV;
    CommonTextView mJoinedTimeCTV;
    CommonTextView mMedicalCTV;
    CommonTextView mUrgentNameCTV;
    CommonTextView mUrgentPhoneCTV;
    CommonTextView mWorkDateCTV;

    Context mContext;
    /**
     * Never null: setData(bean) replaces a null argument with a fresh bean.
     */
    AdditionalRealInfoBean mBean = new AdditionalRealInfoBean();

    public AdditionalRealInfoWidget(@NonNull Context context) {
        this(context, null);
    }

    public AdditionalRealInfoWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdditionalRealInfoWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Inflated with no parent, so the root's layout_ attributes are not applied. addView then
        // gives it FrameLayout's default match-parent params.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_additional_real_info, null);
        mPoliticsCTV = view.findViewById(R.id.ctv_politics);
        mIsJoinedCTV = view.findViewById(R.id.ctv_is_joined);
        mJoinedTimeCTV = view.findViewById(R.id.ctv_joined_time);
        mMedicalCTV = view.findViewById(R.id.ctv_medical_history);
        mUrgentNameCTV = view.findViewById(R.id.ctv_urgent_name);
        mUrgentPhoneCTV = view.findViewById(R.id.ctv_urgent_phone);
        mWorkDateCTV = view.findViewById(R.id.ctv_work_date);
        addView(view);

        mPoliticsCTV.setOnCommonTextViewClickListener(new CommonTextView.OnCommonTextViewClickListener() {
            @Override
            public void onCommonTextViewClick() {
                // The callback only stores the picked index; showChoice() redraws the rows and
                // dismisses the dialog after it.
                showChoice(POLITICS, mBean.getPoliticsType(), new Choice() {
                    @Override
                    public void chosen(int index) {
                        mBean.setPoliticsType(index);
                    }
                });
            }
        });
        mIsJoinedCTV.setOnCommonTextViewClickListener(new CommonTextView.OnCommonTextViewClickListener() {
            @Override
            public void onCommonTextViewClick() {
                showChoice(YES_NO, mBean.getIsJoined(), new Choice() {
                    @Override
                    public void chosen(int index) {
                        mBean.setIsJoined(index);
                    }
                });
            }
        });
        mMedicalCTV.setOnCommonTextViewClickListener(new CommonTextView.OnCommonTextViewClickListener() {
            @Override
            public void onCommonTextViewClick() {
                showChoice(YES_NO, mBean.getHasBadMedicalHistory(), new Choice() {
                    @Override
                    public void chosen(int index) {
                        mBean.setHasBadMedicalHistory(index);
                    }
                });
            }
        });
        mJoinedTimeCTV.setOnCommonTextViewClickListener(new CommonTextView.OnCommonTextViewClickListener() {
            @Override
            public void onCommonTextViewClick() {
                showDate(mBean.getJoinedTime(), new Choice() {
                    @Override
                    public void chosen(int index) {
                    }

                    @Override
                    public void date(long time) {
                        mBean.setJoinedTime(time);
                    }
                });
            }
        });
        mWorkDateCTV.setOnCommonTextViewClickListener(new CommonTextView.OnCommonTextViewClickListener() {
            @Override
            public void onCommonTextViewClick() {
                showDate(mBean.getWorkDate(), new Choice() {
                    @Override
                    public void chosen(int index) {
                    }

                    @Override
                    public void date(long time) {
                        mBean.setWorkDate(time);
                    }
                });
            }
        });
        mUrgentNameCTV.setOnCommonTextViewClickListener(new CommonTextView.OnCommonTextViewClickListener() {
            @Override
            public void onCommonTextViewClick() {
                DisplayUtil.hideSoftInput(mContext, AdditionalRealInfoWidget.this);
                // The name is stored as typed, empty included, so an empty submit clears it and
                // the row shows the not-filled hint.
                new EditCenterTextDialog(mContext, new SimpleSubmitCancelClickListener() {
                    @Override
                    public void submitClickListener(Dialog dialog, String input) {
                        mBean.setUrgentContractName(input);
                        setData();
                        dialog.dismiss();
                    }
                }).content(mBean.getUrgentContractName(), "请输入紧急联系人").show();
            }
        });
        mUrgentPhoneCTV.setOnCommonTextViewClickListener(new CommonTextView.OnCommonTextViewClickListener() {
            @Override
            public void onCommonTextViewClick() {
                DisplayUtil.hideSoftInput(mContext, AdditionalRealInfoWidget.this);
                new EditPhoneDialog(mContext, new SimpleSubmitCancelClickListener() {
                    @Override
                    public void submitClickListener(Dialog dialog, String input) {
                        // An empty number is accepted, which clears the field. A non-empty number
                        // must pass isMobileNumber; otherwise a toast shows, nothing is saved and
                        // the dialog stays open.
                        if (!TextUtils.isEmpty(input) && !StringUtil.isMobileNumber(input)) {
                            ToastUtil.showShort("请输入正确的手机号");
                            return;
                        }
                        mBean.setUrgentContractCellPhone(input);
                        setData();
                        dialog.dismiss();
                    }
                }).content(mBean.getUrgentContractCellPhone(), "请输入紧急联系电话").show();
            }
        });
        // First draw, from the initial bean, so the rows match it before any tap.
        setData();
    }

    /**
     * chosen() is abstract for the choice rows. date() defaults to doing nothing, so choice rows
     * need not override it. The date rows override date() and leave chosen() empty.
     */
    private abstract static class Choice {
        abstract void chosen(int index);

        void date(long time) {
        }
    }

    /**
     * Item i carries i as its atom and is marked selected when it equals current, so a null
     * current marks none. For example, a politics code of 2 checks the third entry. On confirm,
     * the atom is passed to the choice, the rows are redrawn, and then the dialog is dismissed.
     */
    private void showChoice(String[] names, Number current, final Choice choice) {
        DisplayUtil.hideSoftInput(mContext, this);
        OneDialog dialog = new OneDialog(mContext);
        List<AtomItemBean> list = new LinkedList<>();
        for (int i = 0; i < names.length; i++) {
            list.add(new AtomItemBean(names[i], i, current != null && current.intValue() == i));
        }
        dialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> list, AtomItemBean item) {
                // The atom was stored as an autoboxed int in the loop above, so this cast holds
                // for lists built here.
                choice.chosen((Integer) item.getAtom());
                setData();
                dialog.dismiss();
            }
        });
        dialog.setData(list);
        dialog.show();
    }

    private void showDate(Number current, final Choice choice) {
        DisplayUtil.hideSoftInput(mContext, this);
        Calendar calendar = Calendar.getInstance();
        // A time that fails isGreaterThanStartTime opens the picker at today's date instead.
        if (TimeUtils.isGreaterThanStartTime(current)) {
            calendar.setTimeInMillis(current.longValue());
        }
        new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date is stored as Date.getTime() milliseconds, then all rows are
                // redrawn.
                choice.date(date.getTime());
                setData();
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setDate(calendar)
                .setCancelColor(mContext.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setSubmitColor(mContext.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .build()
                .show();
    }

    /**
     * A null or out-of-range code shows the blue 请选择 hint instead of throwing. For example, YES_NO
     * with code 2 gives the hint, while code 1 gives 是.
     */
    private static CharSequence name(String[] names, Number code) {
        if (code == null || code.intValue() < 0 || code.intValue() >= names.length) {
            return StringUtil.setBlueHintColorSpan("请选择");
        }
        return names[code.intValue()];
    }

    /**
     * Null or empty text shows the blue 未填写 hint.
     */
    private static CharSequence text(String text) {
        return TextUtils.isEmpty(text) ? StringUtil.setBlueHintColorSpan("未填写") : text;
    }

    /**
     * Times that fail isGreaterThanStartTime show the 请选择 hint; others are formatted by
     * TimeUtils.getTime.
     */
    private static CharSequence date(Number time) {
        return TimeUtils.isGreaterThanStartTime(time) ? TimeUtils.getTime(time) : StringUtil.setBlueHintColorSpan("请选择");
    }

    /**
     * Redraws all seven rows from mBean. Every edit path calls it after writing, so the rows never
     * drift from the bean.
     */
    private void setData() {
        mPoliticsCTV.setRightTextString(name(POLITICS, mBean.getPoliticsType()));
        mIsJoinedCTV.setRightTextString(name(YES_NO, mBean.getIsJoined()));
        mJoinedTimeCTV.setRightTextString(date(mBean.getJoinedTime()));
        mMedicalCTV.setRightTextString(name(YES_NO, mBean.getHasBadMedicalHistory()));
        mUrgentNameCTV.setRightTextString(text(mBean.getUrgentContractName()));
        mUrgentPhoneCTV.setRightTextString(text(mBean.getUrgentContractCellPhone()));
        mWorkDateCTV.setRightTextString(date(mBean.getWorkDate()));
        // The joined-time row shows only when isJoined is 1. Choosing no hides it but leaves any
        // stored joined time in the bean.
        mJoinedTimeCTV.setVisibility(mBean.getIsJoined() != null && mBean.getIsJoined().intValue() == 1 ? VISIBLE : GONE);
    }

    /**
     * The caller's bean is used as it is, not copied, so later edits change the caller's object. A
     * null argument starts a fresh bean.
     */
    public void setData(AdditionalRealInfoBean bean) {
        mBean = bean == null ? new AdditionalRealInfoBean() : bean;
        setData();
    }

    /**
     * Returns the live bean, not a copy, so it keeps changing with later edits.
     */
    public AdditionalRealInfoBean getData() {
        return mBean;
    }
}
