/*
 * Lays out and edits one person's extra details (contact data, birthplace, household and marital
 * status, migrant-worker mark, education, degree, training and speciality) as a form of tappable
 * rows. Each row's click handler opens a dialog or picker. On confirm it writes one field into the
 * shared ExtraRealInfoBean and calls setData, which refills missing codes with defaults and
 * redraws every row through showNotNullData. The bean is first created in the constructor by
 * initData, and callers can swap in their own bean with setData and read it back with
 * getExtraRealInfoBean.
 */
package com.dradabex.allapp.ui.enterUser.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allen.library.CommonTextView;
import com.bigkoo.pickerview.TimePickerView;
import com.example.geoaddress.OnAddressSelectedListener;
import com.example.geoaddress.domain.City;
import com.example.geoaddress.domain.County;
import com.example.geoaddress.domain.Province;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.model.repository.GeoAllDataRepository;
import com.dradabex.allapp.ui.enterUser.domain.AtomItemBean;
import com.dradabex.allapp.ui.enterUser.domain.ExtraRealInfoBean;
import com.dradabex.allapp.util.DisplayUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.base.OnDialogConfirmListener;
import com.dradabex.allapp.widget.base.SimpleSubmitCancelClickListener;
import com.dradabex.allapp.widget.dialog.EditAddressDialog;
import com.dradabex.allapp.widget.dialog.EditCenterTextDialog;
import com.dradabex.allapp.widget.dialog.EditEmailDialog;
import com.dradabex.allapp.widget.dialog.EditPhoneDialog;
import com.dradabex.ymlibrary.data.model.common.user.Academic;
import com.dradabex.ymlibrary.data.model.common.user.Degree;
import com.dradabex.ymlibrary.data.model.common.user.Household;
import com.dradabex.ymlibrary.data.model.common.user.MaritalStatus;
import com.dradabex.ymlibrary.data.model.common.user.MigrantWorker;
import com.dradabex.ymlibrary.data.model.resource.GeoLinkBean;
import com.dradabex.ymlibrary.data.model.resource.GeoTreeBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * The widget inflates its layout into itself, and every edit goes through the single
 * mExtraRealInfoBean field.
 */
public class ExtraRealInfoWidget extends FrameLayout {

    /**
     * These fields are filled by ButterKnife.bind in initView and are null until then, so nothing
     * may touch them before initView has run.
     */
    @BindView(R.id.ctv_category)
    CommonTextView mCategoryCTV;
    @BindView(R.id.ctv_degree)
    CommonTextView mDegreeCTV;
    @BindView(R.id.ctv_education)
    CommonTextView mEducationCTV;
    @BindView(R.id.tsw_email)
    TextSectionWidget mEmailTSW;
    @BindView(R.id.ctv_mark)
    CommonTextView mMarkCTV;
    @BindView(R.id.ctv_marriage)
    CommonTextView mMarriageCTV;
    @BindView(R.id.tsw_now_address)
    TextSectionWidget mNowAddressTSW;
    @BindView(R.id.ctv_phone)
    CommonTextView mPhoneCTV;
    @BindView(R.id.et_phone)
    EditText mPhoneET;
    @BindView(R.id.tsw_phone)
    TextSectionWidget mPhoneTSW;
    @BindView(R.id.ctv_pre_job_training_time)
    CommonTextView mPreJobTrainingTimeCTV;
    @BindView(R.id.tsw_province_city_area)
    TextSectionWidget mProvinceCityAreaTSW;
    @BindView(R.id.tsw_speciality)
    TextSectionWidget mSpecialityTSW;
    @BindView(R.id.ctv_train_day)
    CommonTextView mTrainDayCTV;
    @BindView(R.id.tsw_train_place)
    TextSectionWidget mTrainPlaceTSW;

    /**
     * Context kept from construction for inflating the layout, hiding the keyboard, building every
     * dialog and reading colours.
     */
    Context mContext;

    /**
     * The single record every dialog reads from and writes into. It is created in the constructor
     * and no shown code sets it back to null, which the direct getter calls in the single-choice
     * and speciality actions rely on.
     */
    ExtraRealInfoBean mExtraRealInfoBean;

    public ExtraRealInfoWidget(@NonNull Context context) {
        this(context,null);
    }

    public ExtraRealInfoWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors chain here with a null attribute set and style 0, so all
     * construction paths end in initView.
     */
    public ExtraRealInfoWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // mContext must be set before initView, because initView and initData build views and
        // dialogs from it.
        mContext = context;
        initView(attrs);

    }


    /**
     * Steps run in a fixed order: inflate and bind views, set placeholder text, create the default
     * bean, then attach one click handler per row.
     */
    private void initView(AttributeSet attrs) {
        // Inflated with no parent, so the layout root's own layout_ attributes are not applied;
        // addView below gives it this FrameLayout's default params instead.
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_extra_real_info, null);
        // Binding must come before any mXxx field is used, including the placeholder calls that
        // follow.
        ButterKnife.bind(this, view);
        addView(view);


        // Only the phone, email, pre-job training and speciality rows get placeholder text here.
        // The other rows keep whatever the layout shows until setData redraws them.
        mPhoneTSW.setMeanText(StringUtil.setBlueColorSpan("请输入手机号(必填)"));
        mEmailTSW.setMeanText(StringUtil.setColorSpanRes("请输入邮箱", R.color.divider_dark_text_on_light_bg));
        mPreJobTrainingTimeCTV.setRightTextString(StringUtil.setBlueHintColorSpan());
        mSpecialityTSW.setMeanText(StringUtil.setHintColorRes("未设置"));

        // initData only fills the bean with default codes and does not redraw. Rows reflect those
        // defaults only after the first setData call.
        initData();


        // Each listener below calls one show…Action method. Every one of those hides the soft
        // keyboard first and then opens its own editor.
        mPhoneTSW.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhoneAction();
            }
        });

        mEmailTSW.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showEmailAction();
            }
        });
        mProvinceCityAreaTSW.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showBirthPlace();
            }
        });
        mCategoryCTV.setOnCommonTextViewClickListener(new CommonTextView.OnCommonTextViewClickListener() {
            @Override
            public void onCommonTextViewClick() {
                showHouseholdTypeAction();
            }
        });
        mMarriageCTV.setOnCommonTextViewClickListener(new CommonTextView.OnCommonTextViewClickListener() {
            @Override
            public void onCommonTextViewClick() {
                showMaritalStatusAction();
            }
        });
        mMarkCTV.setOnCommonTextViewClickListener(new CommonTextView.OnCommonTextViewClickListener() {
            @Override
            public void onCommonTextViewClick() {
                showMigrantWorkerIdAction();
            }
        });
        mNowAddressTSW.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showNowAddressAction();
            }
        });
        mEducationCTV.setOnCommonTextViewClickListener(new CommonTextView.OnCommonTextViewClickListener() {
            @Override
            public void onCommonTextViewClick() {
                showEducationAction();
            }
        });
        mDegreeCTV.setOnCommonTextViewClickListener(new CommonTextView.OnCommonTextViewClickListener() {
            @Override
            public void onCommonTextViewClick() {
                showDegreeAction();
            }
        });
        mPreJobTrainingTimeCTV.setOnCommonTextViewClickListener(new CommonTextView.OnCommonTextViewClickListener() {
            @Override
            public void onCommonTextViewClick() {
                showProJobTrainingTimeAction();
            }
        });
        mTrainDayCTV.setOnCommonTextViewClickListener(new CommonTextView.OnCommonTextViewClickListener() {
            @Override
            public void onCommonTextViewClick() {
                showTrainTimeAction();
            }
        });
        mTrainPlaceTSW.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showTrainAddressAction();
            }
        });
        mSpecialityTSW.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showSpecialityAction();
            }
        });
    }

    /**
     * Free-text edit of the speciality; empty input is refused with a toast and the dialog stays
     * open, since dismiss is only reached on the accepted branch.
     */
    private void showSpecialityAction() {
        DisplayUtil.hideSoftInput(mContext, ExtraRealInfoWidget.this);

        // The current speciality is passed to content() as the dialog's starting text, with a
        // prompt as the second argument. getSpeciality is read without a null check on the bean,
        // relying on the constructor having created it.
        new EditCenterTextDialog(mContext, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String input) {
                if (TextUtils.isEmpty(input)) {
                    ToastUtil.showShort("请输入特长");
                } else {
                    if (mExtraRealInfoBean == null) {
                        mExtraRealInfoBean = new ExtraRealInfoBean();
                    }
                    mExtraRealInfoBean.setSpeciality(input);
                    setData(mExtraRealInfoBean);
                    dialog.dismiss();
                }
            }
        }).content(mExtraRealInfoBean.getSpeciality(),"请输入特长").show();
    }

    /**
     * Single-choice picker over every Degree value; the item whose code matches the stored degree
     * is pre-marked.
     */
    private void showDegreeAction() {
        DisplayUtil.hideSoftInput(mContext, ExtraRealInfoWidget.this);
        // The confirm callback receives the chosen AtomItemBean, whose atom is the Degree enum
        // constant set below, so the cast is correct only because this method built the list.
        OneDialog dialog = new OneDialog(mContext);
        dialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> list, AtomItemBean result) {
                Degree degree = (Degree) result.getAtom();
                if (mExtraRealInfoBean == null) {
                    mExtraRealInfoBean = new ExtraRealInfoBean();
                }
                mExtraRealInfoBean.setDegree(degree.getCode());
                setData(mExtraRealInfoBean);
                dialog.dismiss();
            }
        });
        List<AtomItemBean> list = new LinkedList<>();
        // The stored code is a Number and is compared through intValue. For example, a stored
        // degree whose intValue equals value.getCode() marks that one item; if no value matches,
        // nothing is marked.
        Number degree = mExtraRealInfoBean.getDegree();
        for (Degree value : Degree.values()) {
            AtomItemBean atomItemBean = new AtomItemBean();
            atomItemBean.setText(value.getName());
            atomItemBean.setAtom(value);
            // A null code leaves every item unmarked. setData normally prevents this for degree by
            // filling in Degree.OTHER.
            if (degree == null) {
                atomItemBean.setMarked(false);
            } else {
                if (degree.intValue() == value.getCode()) {
                    atomItemBean.setMarked(true);
                } else {
                    atomItemBean.setMarked(false);
                }
            }
            list.add(atomItemBean);
        }
        // The listener was set before the data, and show is called last, so the dialog opens with
        // its list and confirm handler already in place.
        dialog.setData(list);
        dialog.show();
    }

    /**
     * Seeds the defaults UNKNOWN for household, marital status and migrant worker and OTHER for
     * education and degree. Unlike setData, this overwrites any existing values rather than only
     * filling nulls.
     */
    private void initData() {
        if (mExtraRealInfoBean == null) {
            mExtraRealInfoBean = new ExtraRealInfoBean();
        }
        mExtraRealInfoBean.setHouseholdType(Household.UNKNOWN.getCode());
        mExtraRealInfoBean.setMaritalStatus(MaritalStatus.UNKNOWN.getCode());
        mExtraRealInfoBean.setMigrantWorkerId(MigrantWorker.UNKNOWN.getCode());
        // Education is defaulted only here. setData does not refill a null education, so a bean
        // passed in without one shows the hint text and opens the education picker with nothing
        // marked.
        mExtraRealInfoBean.setEducation(Academic.OTHER.getCode());
        mExtraRealInfoBean.setDegree(Degree.OTHER.getCode());
    }

    /**
     * Edits the current address as free text. A blank stored address starts the dialog empty, and
     * blank input is refused with a toast while the dialog stays open.
     */
    private void showNowAddressAction() {
        DisplayUtil.hideSoftInput(mContext, ExtraRealInfoWidget.this);
        String address = "";
        if (mExtraRealInfoBean != null && !TextUtils.isEmpty(mExtraRealInfoBean.getNowAddress())) {
            address = mExtraRealInfoBean.getNowAddress();
        }

        // Same accept rule as the other text editors: only non-empty input is stored, followed by
        // a full redraw through setData and then dismiss.
        new EditAddressDialog(mContext, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String input) {
                if (!TextUtils.isEmpty(input)) {
                    if (mExtraRealInfoBean == null) {
                        mExtraRealInfoBean = new ExtraRealInfoBean();
                    }
                    mExtraRealInfoBean.setNowAddress(input);
                    setData(mExtraRealInfoBean);
                    dialog.dismiss();
                } else {
                    ToastUtil.showShort("请输入正确的地址");
                }
            }
        }).content(address,"请输入正确的地址").show();
    }

    /**
     * Same flow as showNowAddressAction, but reads and writes the training address field instead.
     */
    private void showTrainAddressAction() {
        DisplayUtil.hideSoftInput(mContext, ExtraRealInfoWidget.this);
        String trainAdder = "";
        if (mExtraRealInfoBean != null && !TextUtils.isEmpty(mExtraRealInfoBean.getTrainAddr())) {
            trainAdder = mExtraRealInfoBean.getTrainAddr();
        }
        new EditAddressDialog(mContext, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String input) {
                if (!TextUtils.isEmpty(input)) {
                    if (mExtraRealInfoBean == null) {
                        mExtraRealInfoBean = new ExtraRealInfoBean();
                    }
                    mExtraRealInfoBean.setTrainAddr(input);
                    setData(mExtraRealInfoBean);
                    dialog.dismiss();
                } else {
                    ToastUtil.showShort("请输入正确的地址");
                }
            }
        }).content(trainAdder,"请输入正确的地址").show();
    }

    /**
     * Opens a year-month-day picker; the chosen date is stored as epoch milliseconds in trainTime.
     */
    private void showTrainTimeAction() {
        DisplayUtil.hideSoftInput(mContext, ExtraRealInfoWidget.this);
        // The picker starts from TimeUtils.getCalendar() and moves to the stored time only when
        // one exists and passes TimeUtils.isGreaterThanStartTime. A stored value failing that
        // check is ignored here, just as showNotNullData shows the hint for one below
        // TimeUtils.getStartLong().
        Calendar calendar = TimeUtils.getCalendar();
        if (mExtraRealInfoBean != null && mExtraRealInfoBean.getTrainTime() != null && TimeUtils.isGreaterThanStartTime(mExtraRealInfoBean.getTrainTime())) {
            calendar.setTimeInMillis(mExtraRealInfoBean.getTrainTime().longValue());
        }
        // The picker is built and shown in one chain. Only the selected date is handled, and this
        // code does not dismiss the picker.
        new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (mExtraRealInfoBean == null) {
                    mExtraRealInfoBean = new ExtraRealInfoBean();
                }
                // Date.getTime() stores the full millisecond timestamp of the picked date,
                // including whatever time-of-day the picker's Date carries.
                mExtraRealInfoBean.setTrainTime(date.getTime());
                setData(mExtraRealInfoBean);
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setDate(calendar)
                .setCancelColor(mContext.getResources().getColor(R.color.primary_dark_text_on_light_bg))//取消按钮文字颜色
                .setSubmitColor(mContext.getResources().getColor(R.color.primary_dark_text_on_light_bg))//确定按钮文字颜色
                .build()
                .show();
    }

    /**
     * Edits the pre-job training duration as a number. The prompt asks for hours, and the value is
     * kept as a float.
     */
    private void showProJobTrainingTimeAction() {
        DisplayUtil.hideSoftInput(mContext, ExtraRealInfoWidget.this);
        String time = "";
        if (mExtraRealInfoBean != null && mExtraRealInfoBean.getPreJobTrainingTime() != null) {
            // The current value is prefilled through floatValue, so a stored 8 appears as "8.0" in
            // the dialog and in the row.
            time = String.valueOf(mExtraRealInfoBean.getPreJobTrainingTime().floatValue());
        }
        new EditCenterTextDialog(mContext, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String input) {
                // Input must be non-empty and pass StringUtil.isDouble. Anything else shows a
                // toast and leaves the dialog open.
                if (!TextUtils.isEmpty(input) && StringUtil.isDouble(input)) {
                    if (mExtraRealInfoBean == null) {
                        mExtraRealInfoBean = new ExtraRealInfoBean();
                    }
                    // Parsed as float rather than double, so input "1.5" is stored as 1.5f and
                    // shown as "1.5" after setData.
                    mExtraRealInfoBean.setPreJobTrainingTime(Float.parseFloat(input));
                    setData(mExtraRealInfoBean);
                    dialog.dismiss();
                } else {
                    ToastUtil.showShort("请输入培训时长，只能数字");
                }
            }
        }).content(time,"请输入培训时长(时)").show();
    }

    /**
     * Single-choice picker over every Academic value, built the same way as the degree picker,
     * with the stored education code pre-marked.
     */
    private void showEducationAction() {
        DisplayUtil.hideSoftInput(mContext, ExtraRealInfoWidget.this);
        OneDialog dialog = new OneDialog(mContext);
        dialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> list, AtomItemBean current) {
                Academic academic = (Academic) current.getAtom();
                if (mExtraRealInfoBean == null) {
                    mExtraRealInfoBean = new ExtraRealInfoBean();
                }
                mExtraRealInfoBean.setEducation(academic.getCode());
                setData(mExtraRealInfoBean);
                dialog.dismiss();
            }
        });
        List<AtomItemBean> list = new LinkedList<>();
        // If a caller's bean arrived through setData with no education, this is null and no item
        // is marked, because setData does not default education.
        Number education = mExtraRealInfoBean.getEducation();
        for (Academic value : Academic.values()) {
            AtomItemBean atomItemBean = new AtomItemBean();
            atomItemBean.setText(value.getName());
            atomItemBean.setAtom(value);
            if (education == null) {
                atomItemBean.setMarked(false);
            } else {
                if (education.intValue() == value.getCode()) {
                    atomItemBean.setMarked(true);
                } else {
                    atomItemBean.setMarked(false);
                }
            }
            list.add(atomItemBean);
        }
        dialog.setData(list);
        dialog.show();
    }

    /**
     * Single-choice picker over every MigrantWorker value. Confirming stores the chosen constant's
     * code as migrantWorkerId.
     */
    private void showMigrantWorkerIdAction() {
        DisplayUtil.hideSoftInput(mContext, ExtraRealInfoWidget.this);
        OneDialog dialog = new OneDialog(mContext);
        dialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> list, AtomItemBean current) {
                MigrantWorker workerId = (MigrantWorker) current.getAtom();
                if (mExtraRealInfoBean == null) {
                    mExtraRealInfoBean = new ExtraRealInfoBean();
                }
                mExtraRealInfoBean.setMigrantWorkerId(workerId.getCode());
                setData(mExtraRealInfoBean);
                dialog.dismiss();
            }
        });

        List<AtomItemBean> list = new LinkedList<>();
        // Compared through intValue against each constant's code; setData guarantees a non-null
        // code, defaulting to MigrantWorker.UNKNOWN.
        Number workerId = mExtraRealInfoBean.getMigrantWorkerId();
        for (MigrantWorker value : MigrantWorker.values()) {
            AtomItemBean atomItemBean = new AtomItemBean();
            atomItemBean.setText(value.getName());
            atomItemBean.setAtom(value);
            if (workerId == null) {
                atomItemBean.setMarked(false);
            } else {
                if (workerId.intValue() == value.getCode()) {
                    atomItemBean.setMarked(true);
                } else {
                    atomItemBean.setMarked(false);
                }
            }
            list.add(atomItemBean);
        }

        dialog.setData(list);
        dialog.show();
    }

    /**
     * Single-choice picker over every MaritalStatus value. Unlike the others, the atom is set
     * before the text, which has no effect on the result.
     */
    private void showMaritalStatusAction() {
        DisplayUtil.hideSoftInput(mContext,ExtraRealInfoWidget.this);
        OneDialog dialog = new OneDialog(mContext);
        dialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> list, AtomItemBean current) {
                MaritalStatus maritalStatus = (MaritalStatus) current.getAtom();
                if (mExtraRealInfoBean == null) {
                    mExtraRealInfoBean = new ExtraRealInfoBean();
                }
                mExtraRealInfoBean.setMaritalStatus(maritalStatus.getCode());
                setData(mExtraRealInfoBean);
                dialog.dismiss();
            }
        });
        List<AtomItemBean> list = new LinkedList<>();
        // Never null after setData, which fills MaritalStatus.UNKNOWN, so exactly the item with
        // the matching code is marked when one exists.
        Number status = mExtraRealInfoBean.getMaritalStatus();

        for (MaritalStatus maritalStatus : MaritalStatus.values()) {
            AtomItemBean atomItemBean = new AtomItemBean();
            atomItemBean.setAtom(maritalStatus);
            atomItemBean.setText(maritalStatus.getName());
            if (status == null) {
                atomItemBean.setMarked(false);
            } else {
                if (status.intValue() == maritalStatus.getCode()) {
                    atomItemBean.setMarked(true);
                } else {
                    atomItemBean.setMarked(false);
                }
            }

            list.add(atomItemBean);
        }
        dialog.setData(list);
        dialog.show();
    }

    /**
     * Single-choice picker over every Household value; confirming stores the chosen constant's
     * code as householdType and redraws.
     */
    private void showHouseholdTypeAction() {
        DisplayUtil.hideSoftInput(mContext, ExtraRealInfoWidget.this);
        OneDialog dialog = new OneDialog(mContext);
        dialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> list, AtomItemBean current) {
                Household item = (Household) current.getAtom();

                if (mExtraRealInfoBean == null) {
                    mExtraRealInfoBean = new ExtraRealInfoBean();
                }
                mExtraRealInfoBean.setHouseholdType(item.getCode());
                setData(mExtraRealInfoBean);
                dialog.dismiss();
            }
        });
        List<AtomItemBean> list = new LinkedList<>();
        // Filled with Household.UNKNOWN by both initData and setData when absent, so one item is
        // pre-marked whenever that code belongs to a constant.
        Number householdType = mExtraRealInfoBean.getHouseholdType();

        for (Household household : Household.values()) {
            AtomItemBean atomItemBean = new AtomItemBean();
            atomItemBean.setText(household.getName());
            atomItemBean.setAtom(household);

            if (householdType == null) {
                atomItemBean.setMarked(false);
            } else {
                if (householdType.intValue() == household.getCode()) {
                    atomItemBean.setMarked(true);
                } else {
                    atomItemBean.setMarked(false);
                }
            }

            list.add(atomItemBean);
        }

        dialog.setData(list);
        dialog.show();
    }


    /**
     * Loads the region tree from the repository and opens the province/city/county dialog only
     * once data arrives; on error the throwable's message is shown as a toast and no dialog opens.
     */
    private void showBirthPlace() {
        DisplayUtil.hideSoftInput(mContext, ExtraRealInfoWidget.this);
        GeoAllDataRepository geoAllDataRepository = App.getRepositoryComponent().geoAllDataRepository();
        // Remote mode is switched off on the shared repository before getData is called, so this
        // request uses the repository's non-remote path.
        geoAllDataRepository.setRemote(false);
        // No schedulers are set here, so the thread on which the dialog is created depends on the
        // Observable that getData returns.
        geoAllDataRepository
                .getData()
                .subscribe(new Consumer<GeoTreeBean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull GeoTreeBean forces) throws Exception {
                        showProvinceCityAreaDialog(forces);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        ToastUtil.showShort(throwable.getMessage());
                    }
                });
    }

    /**
     * Wraps the loaded tree in a GeoAddressProvider as the dialog's data. Selecting a place writes
     * both the numeric region code and a readable label into the bean.
     */
    private void showProvinceCityAreaDialog(GeoTreeBean geoTreeBean) {
        // Declared final so the anonymous listener can dismiss this same dialog after a selection.
        final GeoAddressDialog geoAddressDialog = new GeoAddressDialog(mContext);
        geoAddressDialog.setData(new GeoAddressProvider(geoTreeBean));
        geoAddressDialog.setOnAddressSelectedListener(new OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(Province province, City city, County county) {
                if (mExtraRealInfoBean == null) {
                    mExtraRealInfoBean = new ExtraRealInfoBean();
                }
                // Only a selection with a county carrying a GeoLinkBean atom changes the
                // birthplace; otherwise the old values stay, but the form is still redrawn and the
                // dialog closed.
                if (county != null) {
                    GeoLinkBean geoLinkBean = (GeoLinkBean) county.atom;
                    if (geoLinkBean != null) {
                        // The link code is a string parsed as a decimal int. A code that is not
                        // numeric or is out of int range makes Integer.parseInt throw inside this
                        // listener.
                        mExtraRealInfoBean.setBirthPlace(Integer.parseInt(geoLinkBean.getCode()));
                        // The label joins the three level names with single spaces, e.g. names A,
                        // B and C give "A B C". province and city are dereferenced without a check
                        // whenever the county has data.
                        mExtraRealInfoBean.setBirthPlaceStr(String.format("%s %s %s", province.name, city.name, county.name));
                    }
                }
                // Runs for every selection, even one that changed nothing, so the rows always
                // match the bean after the dialog closes.
                setData(mExtraRealInfoBean);
                geoAddressDialog.dismiss();
            }
        });
        geoAddressDialog.show();
    }

    /**
     * Edits the email. The current value is prefilled, and input must be non-empty and pass
     * StringUtil.isEmail before it is stored; otherwise a toast is shown and the dialog stays
     * open.
     */
    private void showEmailAction() {
        DisplayUtil.hideSoftInput(mContext, ExtraRealInfoWidget.this);
        String email = "";
        if (mExtraRealInfoBean != null && !TextUtils.isEmpty(mExtraRealInfoBean.getEmail())) {
            email = mExtraRealInfoBean.getEmail();
        }

        new EditEmailDialog(mContext, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String input) {
                // The isEmpty test comes first so the format check never sees an empty string.
                if (!TextUtils.isEmpty(input) && StringUtil.isEmail(input)) {
                    if (mExtraRealInfoBean == null) {
                        mExtraRealInfoBean = new ExtraRealInfoBean();
                    }
                    mExtraRealInfoBean.setEmail(input);
                    setData(mExtraRealInfoBean);
                    dialog.dismiss();
                } else {
                    ToastUtil.showShort("请输入正确的邮箱");
                }
            }
        }).content(email,"请输入正确的邮箱").show();
    }

    /**
     * Edits the phone number, which the placeholder marks as required. Input is stored only if
     * non-empty and StringUtil.isMobileNumber accepts it.
     */
    private void showPhoneAction() {
        DisplayUtil.hideSoftInput(mContext, ExtraRealInfoWidget.this);
        String phoneNum = "";
        if (mExtraRealInfoBean != null && !TextUtils.isEmpty(mExtraRealInfoBean.getPhone())) {
            phoneNum = mExtraRealInfoBean.getPhone();
        }
        new EditPhoneDialog(mContext, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String input) {
                // Rejected input keeps the dialog open with a toast, so the user can correct it
                // without reopening.
                if (!TextUtils.isEmpty(input) && StringUtil.isMobileNumber(input)) {
                    if (mExtraRealInfoBean == null) {
                        mExtraRealInfoBean = new ExtraRealInfoBean();
                    }
                    mExtraRealInfoBean.setPhone(input);
                    setData(mExtraRealInfoBean);
                    dialog.dismiss();
                } else {
                    ToastUtil.showShort("请输入正确的手机号");
                }
            }
        }).content(phoneNum,"请输入正确的手机号").show();
    }

    /**
     * Public entry point for callers and the path every dialog uses after an edit. A non-null bean
     * replaces the current one, missing codes are filled, and then all rows are redrawn.
     */
    public void setData(ExtraRealInfoBean extra) {
        if (extra != null) {
            // The passed object itself is kept, not a copy, so later edits in this widget change
            // the caller's bean in place.
            this.mExtraRealInfoBean = extra;
            // Only null codes are replaced; existing ones stay. For example, a bean with
            // householdType null and degree set keeps its degree and gets Household.UNKNOWN.
            if (mExtraRealInfoBean.getHouseholdType() == null) {
                mExtraRealInfoBean.setHouseholdType(Household.UNKNOWN.getCode());
            }

            if (mExtraRealInfoBean.getMaritalStatus() == null) {
                mExtraRealInfoBean.setMaritalStatus(MaritalStatus.UNKNOWN.getCode());
            }

            if (mExtraRealInfoBean.getMigrantWorkerId() == null) {
                mExtraRealInfoBean.setMigrantWorkerId(MigrantWorker.UNKNOWN.getCode());
            }

            // Education has no matching default here, unlike initData, so a null education stays
            // null and is shown as a hint.
            if (mExtraRealInfoBean.getDegree() == null) {
                mExtraRealInfoBean.setDegree(Degree.OTHER.getCode());
            }
        }
        // Called even for a null argument, in which case the current bean is simply redrawn.
        showData();
    }

    /**
     * Pushes every bean field into its row. Empty text fields and null codes show hint spans;
     * codes are shown as the name of the matching enum constant.
     */
    private void showNotNullData() {
        // Phone and pre-job training use the blue hint when unset, matching their blue
        // placeholders in initView; every other row uses the plain hint span.
        if (TextUtils.isEmpty(mExtraRealInfoBean.getPhone())) {
            mPhoneTSW.setMeanText(StringUtil.setBlueHintColorSpan());
        } else {
            mPhoneTSW.setMeanText(mExtraRealInfoBean.getPhone());
        }

        if (TextUtils.isEmpty(mExtraRealInfoBean.getEmail())) {
            mEmailTSW.setMeanText(StringUtil.setHintColorSpan());
        } else {
            mEmailTSW.setMeanText(mExtraRealInfoBean.getEmail());
        }

        if (TextUtils.isEmpty(mExtraRealInfoBean.getBirthPlaceStr())) {
            mProvinceCityAreaTSW.setMeanText(StringUtil.setHintColorSpan());
        } else {
            mProvinceCityAreaTSW.setMeanText(mExtraRealInfoBean.getBirthPlaceStr());
        }

        // After setData this branch is reached only if the bean was changed outside this widget,
        // since household type is always defaulted.
        if (mExtraRealInfoBean.getHouseholdType() == null) {
            mCategoryCTV.setRightTextString(StringUtil.setHintColorSpan());
        } else {
            // getName is called directly on the getByCode result, so the stored code is expected
            // to belong to a Household constant; the same holds for the other enum rows below.
            mCategoryCTV.setRightTextString(Household.getByCode(mExtraRealInfoBean.getHouseholdType().intValue()).getName());
        }

        if (mExtraRealInfoBean.getMaritalStatus() == null) {
            mMarriageCTV.setRightTextString(StringUtil.setHintColorSpan());
        } else {
            mMarriageCTV.setRightTextString(MaritalStatus.getByCode(mExtraRealInfoBean.getMaritalStatus().intValue()).getName());
        }

        if (mExtraRealInfoBean.getMigrantWorkerId() == null) {
            mMarkCTV.setRightTextString(StringUtil.setHintColorSpan());
        } else {
            mMarkCTV.setRightTextString(MigrantWorker.getByCode(mExtraRealInfoBean.getMigrantWorkerId().intValue()).getName());
        }

        if (TextUtils.isEmpty(mExtraRealInfoBean.getNowAddress())) {
            mNowAddressTSW.setMeanText(StringUtil.setHintColorSpan());
        } else {
            mNowAddressTSW.setMeanText(mExtraRealInfoBean.getNowAddress());
        }

        if (mExtraRealInfoBean.getEducation() == null) {
            mEducationCTV.setRightTextString(StringUtil.setHintColorSpan());
        } else {
            mEducationCTV.setRightTextString(Academic.getByCode(mExtraRealInfoBean.getEducation().intValue()).getName());
        }

        if (mExtraRealInfoBean.getDegree() == null) {
            mDegreeCTV.setRightTextString(StringUtil.setHintColorSpan());
        } else {
            mDegreeCTV.setRightTextString(Degree.getByCode(mExtraRealInfoBean.getDegree().intValue()).getName());
        }

        // Shown through floatValue, the same form used to prefill the duration dialog, so the two
        // stay consistent.
        if (mExtraRealInfoBean.getPreJobTrainingTime() == null) {
            mPreJobTrainingTimeCTV.setRightTextString(StringUtil.setBlueHintColorSpan());
        } else {
            mPreJobTrainingTimeCTV.setRightTextString(String.valueOf(mExtraRealInfoBean.getPreJobTrainingTime().floatValue()));
        }

        // A null train time shows the hint.
        if (mExtraRealInfoBean.getTrainTime() == null) {
            mTrainDayCTV.setRightTextString(StringUtil.setHintColorSpan());
        } else if (TimeUtils.getStartLong() > mExtraRealInfoBean.getTrainTime().longValue()) {
            mTrainDayCTV.setRightTextString(StringUtil.setHintColorSpan());
        } else {
            // Formatted by TimeUtils.getTime from the stored milliseconds.
            mTrainDayCTV.setRightTextString(TimeUtils.getTime(Long.valueOf(mExtraRealInfoBean.getTrainTime().longValue())));
        }

        if (TextUtils.isEmpty(mExtraRealInfoBean.getTrainAddr())) {
            mTrainPlaceTSW.setMeanText(StringUtil.setHintColorSpan());
        } else {
            mTrainPlaceTSW.setMeanText(mExtraRealInfoBean.getTrainAddr());
        }

        if (TextUtils.isEmpty(mExtraRealInfoBean.getSpeciality())) {
            mSpecialityTSW.setMeanText(StringUtil.setHintColorSpan());
        } else {
            mSpecialityTSW.setMeanText(mExtraRealInfoBean.getSpeciality());
        }
    }

    /**
     * Recreates the default bean only if none exists, so showNotNullData can read the field
     * without null checks.
     */
    private void showData() {
        if (mExtraRealInfoBean == null) {
            initData();
        }
        showNotNullData();
    }

    /**
     * Returns the live bean, not a copy; a caller changing it must call setData again for the rows
     * to update.
     */
    public ExtraRealInfoBean getExtraRealInfoBean() {
        return mExtraRealInfoBean;
    }
}
