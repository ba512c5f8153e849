/*
 * Shows and edits a user's extra account data inside a FrameLayout: roles, job, allowed project
 * areas, group, insurance flag, work type, two prices, and work licence and confirmation photos.
 * Edits land in the one ExtraAccountBean the widget holds. Most picker dialogs write their choice
 * into that bean, call getData() to pull in the typed prices, then call setData() to redraw the
 * sections from the bean. Choices come from the app's resource repository (roles, jobs), from the
 * WorkType enum, or from project group and area requests, which need setProjectId() first.
 * setData(ExtraAccountBean) merges an incoming bean field by field, and setPicResult uploads
 * picked photos and stores the returned URLs.
 */
package com.dradabex.allapp.ui.enterUser.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.ui.enterUser.domain.AtomItemBean;
import com.dradabex.allapp.ui.enterUser.domain.CodeNameBean;
import com.dradabex.allapp.ui.enterUser.domain.ExtraAccountBean;
import com.dradabex.allapp.ui.enterUser.domain.PicResultBean;
import com.dradabex.allapp.ui.enterUser.domain.RoleBean;
import com.dradabex.allapp.util.DisplayUtil;
import com.dradabex.allapp.util.ImageUploadUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.allapp.util.consumer.NothingNetErrorConsumer;
import com.dradabex.allapp.util.consumer.ToastNetErrorConsumer;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.base.OnDialogConfirmListener;
import com.dradabex.allapp.widget.base.SimpleSubmitCancelClickListener;
import com.dradabex.allapp.widget.dialog.EditCenterTextDialog;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;
import com.dradabex.ymlibrary.data.model.common.user.WorkType;
import com.dradabex.ymlibrary.data.model.group.GroupInfo;
import com.dradabex.ymlibrary.data.model.project.ProjectAreaInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IGroupApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectApiNet;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ExtraAccountWidget extends FrameLayout {
    Context mContext;
    /**
     * Request codes that setPicResult matches against PicResultBean.getCode(). Each derived code
     * steps by 10, giving 310, 320 (CONTRACT_CODE) and 330 (CONFIRM_CODE). The caller must hand
     * the same code back in the PicResultBean for the photos to be routed.
     */
    public static final int WORK_LICENSE_CODE = 310;
    public static final int CONTRACT_CODE = WORK_LICENSE_CODE + 10;
    public static final int CONFIRM_CODE = CONTRACT_CODE + 10;

    @BindView(R.id.tsw_roles)
    TextSectionWidget mRolesTSW;

    @BindView(R.id.tsw_job)
    TextSectionWidget mJobTSW;

    @BindView(R.id.mpw_work_license)
    MutilPhotoWidget mWorkLicenseMPW;

    @BindView(R.id.tsw_work_type)
    TextSectionWidget mWorkTypeTSW;

    @BindView(R.id.tsw_allow_area)
    TextSectionWidget mAllowAreaTSW;

    @BindView(R.id.tsw_group)
    TextSectionWidget mGroupTSW;

    @BindView(R.id.tsw_hasBuyInsurance)
    TextSectionWidget mHasBuyInsuranceTSW;

    @BindView(R.id.et_normal_work_price)
    EditText mNormalWorkPriceET;

    @BindView(R.id.et_extra_work_price)
    EditText mExtraWorkPriceET;

    @BindView(R.id.iv_confirm)
    ImageView mConfirmIV;

    @BindView(R.id.mpw_confirm)
    MutilPhotoWidget mConfirmMPW;

    /**
     * Outside listeners for the add-photo cells. The inner MutilPhotoWidget listeners forward to
     * these only when they are set, so a tap before the setter is called does nothing.
     */
    MutilPhotoWidget.OnAddPhotoClickListener mOnAddWorkLicensePhotoClickListener,
            mOnAddContractPhotoClickListener,
            mOnAddConfirmPhotoClickListener;

    /**
     * The single bean that every picker edits and getData() returns. It is created once in
     * initView, and setData(ExtraAccountBean) copies into it rather than replacing it, so a
     * reference obtained from getData() keeps seeing later edits.
     */
    ExtraAccountBean mExtraAccountBean;

    /**
     * Project sent with the group and area requests. When it is empty, the group and area pickers
     * only show a toast. setData(ExtraAccountBean) also sends it, so set it before that call.
     */
    String mProjectId;

    public void setProjectId(String projectId) {
        mProjectId = projectId;
    }

    /**
     * Every constructor funnels into the three-argument one, which keeps the context and builds
     * the view.
     */
    public ExtraAccountWidget(@NonNull Context context) {
        this(context, null);
    }

    public ExtraAccountWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtraAccountWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    public void setOnAddWorkLicensePhotoClickListener(MutilPhotoWidget.OnAddPhotoClickListener onAddWorkLicensePhotoClickListener) {
        mOnAddWorkLicensePhotoClickListener = onAddWorkLicensePhotoClickListener;
    }

    public void setOnAddContractPhotoClickListener(MutilPhotoWidget.OnAddPhotoClickListener onAddContractPhotoClickListener) {
        mOnAddContractPhotoClickListener = onAddContractPhotoClickListener;
    }

    public void setOnAddConfirmPhotoClickListener(MutilPhotoWidget.OnAddPhotoClickListener onAddConfirmPhotoClickListener) {
        mOnAddConfirmPhotoClickListener = onAddConfirmPhotoClickListener;
    }

    /**
     * Inflates the layout, binds the views with ButterKnife, adds the inflated view as a child,
     * then creates the bean and puts hint text in the roles, job, area and group sections. Binding
     * has to come first, because setEmptyData and the listener setup both use the bound fields.
     */
    private void initView(AttributeSet attributeSet) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_extra_account, null);
        ButterKnife.bind(this, view);
        addView(view);
        mExtraAccountBean = new ExtraAccountBean();
        setEmptyData();

        // Each section opens its own picker. The roles, job, work type, insurance, area and group
        // pickers each write their confirmed choice into mExtraAccountBean.
        mRolesTSW.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showRolesAction();
            }
        });

        mJobTSW.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showJobsAction();
            }
        });

        mWorkTypeTSW.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showWorkTypeAction();
            }
        });


        mHasBuyInsuranceTSW.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showHasBuyInsuranceAction();
            }
        });

        // Photo taps are passed through unchanged to whatever listener the host set, so the host
        // decides how photos are picked.
        mWorkLicenseMPW.setOnAddPhotoClickListener(new MutilPhotoWidget.OnAddPhotoClickListener() {
            @Override
            public void addPhotoClicked(BaseQuickAdapter adapter, View view, int position) {
                if (null != mOnAddWorkLicensePhotoClickListener) {
                    mOnAddWorkLicensePhotoClickListener.addPhotoClicked(adapter, view, position);
                }
            }
        });

        mAllowAreaTSW.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showAllowAreaAction();
            }
        });

        mGroupTSW.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showGroupAction();
            }
        });

        mConfirmMPW.setOnAddPhotoClickListener(new MutilPhotoWidget.OnAddPhotoClickListener() {
            @Override
            public void addPhotoClicked(BaseQuickAdapter adapter, View view, int position) {
                if (null != mOnAddConfirmPhotoClickListener) {
                    mOnAddConfirmPhotoClickListener.addPhotoClicked(adapter, view, position);
                }
            }
        });
    }

    //是否购买保险
    private void showHasBuyInsuranceAction() {
        // Closes the soft keyboard, which the price fields may have opened, before the dialog
        // shows.
        DisplayUtil.hideSoftInput(mContext, ExtraAccountWidget.this);
        OneDialog builder = new OneDialog(mContext);
        // On confirm, stores the chosen atom (Integer 1 or 0) as the flag. getData() runs first so
        // the typed prices are saved into the bean before setData() rewrites the price fields from
        // it.
        builder.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> resultData, AtomItemBean confirm) {
                Number hasBuyIn = (Number) confirm.getAtom();
                mExtraAccountBean.hasBuyInsurance = hasBuyIn;
                getData();
                setData();
                dialog.dismiss();
            }
        });
        // Marking is tri-state. A null value marks neither option, any value above 0 marks "有",
        // and 0 or a negative value marks "无". For example, a stored 2 marks "有" and a stored -1
        // marks "无".
        Number hasBuyInsurance = mExtraAccountBean.hasBuyInsurance;
        List<AtomItemBean> atomItemBeanList = new LinkedList<>();
        AtomItemBean yes = new AtomItemBean();
        AtomItemBean no = new AtomItemBean();
        yes.setText("有");
        yes.setAtom(1);
        no.setText("无");
        no.setAtom(0);
        if (null != hasBuyInsurance && 0 < hasBuyInsurance.intValue()) {
            yes.setMarked(true);
            no.setMarked(false);
        } else if (null == hasBuyInsurance) {
            yes.setMarked(false);
            no.setMarked(false);
        } else {
            yes.setMarked(false);
            no.setMarked(true);
        }
        atomItemBeanList.add(yes);
        atomItemBeanList.add(no);
        builder.setData(atomItemBeanList);
        builder.show();
    }

    /**
     * Lists one entry per WorkType constant and marks the one whose code matches the bean's work
     * type. A null bean or a null code leaves every entry unmarked.
     */
    private void showWorkTypeAction() {
        DisplayUtil.hideSoftInput(mContext, ExtraAccountWidget.this);
        OneDialog builder = new OneDialog(mContext);
        builder.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> resultData, AtomItemBean confirm) {
                // setData() does not draw the work type, so the name is written to the section
                // here directly and no getData()/setData() round trip is done.
                WorkType workType = (WorkType) confirm.getAtom();
                mExtraAccountBean.setWorkType(workType.getCode());
                mWorkTypeTSW.setMeanText(workType.getName());
                dialog.dismiss();
            }
        });

        WorkType[] workTypes = WorkType.values();
        List<AtomItemBean> atomItemBeans = new LinkedList<>();
        for (WorkType type : workTypes) {
            AtomItemBean atomItemBean = new AtomItemBean();
            atomItemBean.setAtom(type);
            atomItemBean.setText(type.getName());
            if (null == mExtraAccountBean) {
                atomItemBean.setMarked(false);
            } else {
                if (null == mExtraAccountBean.getWorkType()) {
                    atomItemBean.setMarked(false);
                } else {
                    atomItemBean.setMarked(type == WorkType.getByCode(mExtraAccountBean.getWorkType()));
                }
            }
            atomItemBeans.add(atomItemBean);
        }

        builder.setData(atomItemBeans);
        builder.show();
    }

    /**
     * Requests the project's groups and hands the list to showGroupDialog. Request errors go to
     * ToastNetErrorConsumer, and no dialog opens.
     */
    private void showGroupAction() {
        DisplayUtil.hideSoftInput(mContext, ExtraAccountWidget.this);
        // Without a project id no request is sent, and the toast asks the user to retry.
        if (TextUtils.isEmpty(mProjectId)) {
            ToastUtil.showShort("未获取项目信息，请重试");
            return;
        }
        IGroupApiNet iGroupApiNet = App.getAppComponent().retrofitHepler().getApiService(IGroupApiNet.class);
        Map<String, Object> options = new HashMap<>();
        options.put("projectId", mProjectId);
        options.put("pageSize", String.valueOf(-1));
        options.put("page", String.valueOf(1));
        options.put("isPlain", String.valueOf(1));
        iGroupApiNet.getGroupList(options)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Consumer<List<GroupInfo>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull List<GroupInfo> groupInfos) throws Exception {
                        showGroupDialog(groupInfos);
                    }
                }, new ToastNetErrorConsumer());
    }

    /**
     * Builds a single-choice list of groups, marking the one whose id equals the current group's
     * id. A null or empty list shows a toast instead of a dialog.
     */
    private void showGroupDialog(List<GroupInfo> groupInfos) {
        if (null != groupInfos && !groupInfos.isEmpty()) {
            // The current group, or null when none was chosen, in which case nothing is
            // pre-marked.
            GroupInfo result = mExtraAccountBean.getGroupInfo();

            List<AtomItemBean> atomItemBeans = new LinkedList<>();
            for (GroupInfo info : groupInfos) {
                AtomItemBean atomItemBean = new AtomItemBean();
                atomItemBean.setAtom(info);
                atomItemBean.setText(info.getName());

                if (null == result) {
                    atomItemBean.setMarked(false);
                } else {
                    // Groups are matched by id, not by object, so a GroupInfo kept from an earlier
                    // request still marks the freshly loaded entry with the same id.
                    if (result.getId().equals(info.getId())) {
                        atomItemBean.setMarked(true);
                    } else {
                        atomItemBean.setMarked(false);
                    }
                }
                atomItemBeans.add(atomItemBean);
            }

            OneDialog dialog = new OneDialog(mContext);
            dialog.setData(atomItemBeans);

            dialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
                @Override
                public void onConfirm(Dialog dialog, List<AtomItemBean> resultData, AtomItemBean confirm) {
                    // Stores the whole GroupInfo. setData() then shows its name, or the hint when
                    // that name is empty.
                    mExtraAccountBean.setGroupInfo((GroupInfo) confirm.getAtom());
                    getData();
                    setData();
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            ToastUtil.showShort("项目暂未设置班组，请联系管理员");
        }
    }

    private void showContractNumberAction() {
        DisplayUtil.hideSoftInput(mContext, ExtraAccountWidget.this);

        String defaultNumber = "请输入合同编号";
        if (null == mExtraAccountBean) {
            defaultNumber = "请输入合同编号";
        } else {
            if (TextUtils.isEmpty(mExtraAccountBean.getContractNumber())) {
                defaultNumber = "请输入合同编号";
            } else {
                defaultNumber = mExtraAccountBean.getContractNumber();
            }
        }

        EditCenterTextDialog dialog = new EditCenterTextDialog(mContext, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String content) {
                if (null == mExtraAccountBean) {
                    mExtraAccountBean = new ExtraAccountBean();
                }

                mExtraAccountBean.setContractNumber(content);
                setData();

                dialog.dismiss();
            }
        });
        dialog.setContent(defaultNumber);
        dialog.show();
    }

    private void showContractEndDayAction() {
        DisplayUtil.hideSoftInput(mContext, ExtraAccountWidget.this);
        TimePickerView.Builder timeBuilder = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mExtraAccountBean.setContractEndDayLong(date.getTime());
                setData();
            }
        });
        Calendar currentCalendar = Calendar.getInstance();

        Long contract = mExtraAccountBean.getContractEndDayLong();
        if (null != contract && TimeUtils.getStartLong() <= contract) {
            currentCalendar.setTimeInMillis(contract);
        } else {
            currentCalendar.setTimeInMillis(System.currentTimeMillis());
        }

        timeBuilder.setCancelColor(mContext.getResources().getColor(R.color.primary_dark_text_on_light_bg));
        timeBuilder.setSubmitColor(mContext.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setDate(currentCalendar)
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setRangDate(TimeUtils.getStartCalendar(), TimeUtils.getMaxCalendar())
                .setCancelColor(mContext.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setSubmitColor(mContext.getResources().getColor(R.color.primary_dark_text_on_light_bg));
        new TimePickerView(timeBuilder).show();
    }

    private void showContractStartDayAction() {
        DisplayUtil.hideSoftInput(mContext, ExtraAccountWidget.this);
        TimePickerView.Builder timeBuilder = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mExtraAccountBean.setContractStartDayLong(date.getTime());
                setData();
            }
        });
        Calendar currentCalendar = Calendar.getInstance();

        Long contract = mExtraAccountBean.getContractStartDayLong();
        if (null != contract && TimeUtils.getStartLong() <= contract) {
            currentCalendar.setTimeInMillis(contract);
        } else {
            currentCalendar.setTimeInMillis(System.currentTimeMillis());
        }

        timeBuilder.setCancelColor(mContext.getResources().getColor(R.color.primary_dark_text_on_light_bg));
        timeBuilder.setSubmitColor(mContext.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setDate(currentCalendar)
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setRangDate(TimeUtils.getStartCalendar(), TimeUtils.getMaxCalendar());
        new TimePickerView(timeBuilder).show();
    }

    /**
     * Requests the project's areas for the multi-choice picker. A failure shows a fixed toast from
     * its own consumer, and the keyboard is hidden only after the list arrives, inside
     * showAllowAreaDialog.
     */
    private void showAllowAreaAction() {
        if (TextUtils.isEmpty(mProjectId)) {
            ToastUtil.showShort("未获取项目信息，请重试");
            return;
        }

        IProjectApiNet iProjectApiNet = App.getAppComponent().retrofitHepler().getApiService(IProjectApiNet.class);
        Map<String, Object> options = new HashMap<>();
        options.put("projectId", mProjectId);
        options.put("page", String.valueOf(1));
        options.put("pageSize", String.valueOf(-1));
        iProjectApiNet.listProjectArea(options)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<List<ProjectAreaInfo>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull List<ProjectAreaInfo> projectAreaInfos) throws Exception {
                        showAllowAreaDialog(projectAreaInfos);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        ToastUtil.showShort("获取区域列表失败，请重试");
                    }
                });
    }

    /**
     * Builds a multi-choice list of the loaded areas, pre-marking those already in the bean. A
     * null or empty response shows a toast instead.
     */
    private void showAllowAreaDialog(List<ProjectAreaInfo> resultBeans) {
        DisplayUtil.hideSoftInput(mContext, ExtraAccountWidget.this);
        if (null != resultBeans && !resultBeans.isEmpty()) {
            List<ProjectAreaInfo> result;
            // A null bean, a null list and an empty list all count as no selection, so nothing
            // gets pre-marked.
            if (null == mExtraAccountBean ||
                    null == mExtraAccountBean.getProjectAreaInfos() ||
                    mExtraAccountBean.getProjectAreaInfos().isEmpty()) {
                result = null;
            } else {
                result = mExtraAccountBean.getProjectAreaInfos();
            }

            List<AtomItemBean> atomItemBeans = new LinkedList<>();
            for (ProjectAreaInfo resultBean : resultBeans) {
                AtomItemBean atomItemBean = new AtomItemBean();
                atomItemBean.setText(resultBean.getName());
                atomItemBean.setAtom(resultBean);
                if (null == result) {
                    atomItemBean.setMarked(false);
                } else if (result.isEmpty()) {
                    atomItemBean.setMarked(false);
                } else {
                    // contains() relies on ProjectAreaInfo.equals, so an area is pre-marked only
                    // when that method matches the stored area to the freshly loaded one.
                    atomItemBean.setMarked(result.contains(resultBean));
                }
                atomItemBeans.add(atomItemBean);
            }

            MultiDialog dialog = new MultiDialog(mContext);
            dialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
                @Override
                public void onConfirm(Dialog dialog, List<AtomItemBean> resultData, AtomItemBean confirm) {
                    // An empty selection stores null rather than an empty list, and setData()
                    // shows the hint for both. Otherwise the chosen atoms are copied in the order
                    // the dialog returns them, and setData() shows their count; three areas, for
                    // example, give "共 3 个区域".
                    if (null == resultData || resultData.isEmpty()) {
                        mExtraAccountBean.setProjectAreaInfos(null);
                    } else {
                        List<ProjectAreaInfo> results = new LinkedList<>();
                        for (AtomItemBean resultDatum : resultData) {
                            results.add((ProjectAreaInfo) resultDatum.getAtom());
                        }
                        mExtraAccountBean.setProjectAreaInfos(results);
                    }
                    getData();
                    setData();
                    dialog.dismiss();
                }
            });
            dialog.setData(atomItemBeans);
            dialog.show();
        } else {
            ToastUtil.showShort("项目暂未设置区域，请联系管理员");
        }
    }

    /**
     * Loads the job names from the resource repository, narrows them by the selected roles, turns
     * them into CodeNameBeans and opens the single-choice job dialog. An error shows its message
     * as a toast.
     */
    private void showJobsAction() {
        // Read once before the stream starts, so the filter does not see role changes made while
        // the lookup runs.
        List<RoleBean> roleBeen = mExtraAccountBean.getRoleBeen();
        App.getRepositoryComponent()
                .resourceDataRepository()
                .getData("job")
                .map(new Function<Map<Integer, String>, Map<Integer, String>>() {
                    @Override
                    public Map<Integer, String> apply(@io.reactivex.annotations.NonNull Map<Integer, String> roleResources) throws Exception {
                        // With no roles chosen, every job is offered unfiltered.
                        if (null == roleBeen || roleBeen.isEmpty()) {
                            return roleResources;
                        }

                        // Probe beans for the two fixed role codes that showRolesAction always
                        // lists first. contains() compares them using RoleBean.equals, so whether
                        // they match depends on how that method treats code and name.
                        RoleBean general = new RoleBean();
                        general.setCode(1025);
                        general.setName("一般作业人员");

                        RoleBean specific = new RoleBean();
                        specific.setCode(1026);
                        specific.setName("特种作业人员");

                        boolean containGeneral = roleBeen.contains(general);
                        boolean containSpecific = roleBeen.contains(specific);
                        // Without a worker role only jobs 1, 3 and 1024 are offered
                        if (!containGeneral && !containSpecific) {
                            Map<Integer, String> myJobData = new HashMap<>();
                            // If the resource map lacks one of these codes, get() returns null,
                            // and the job is still listed with a null name.
                            myJobData.put(1, roleResources.get(1));
                            myJobData.put(3, roleResources.get(3));
                            myJobData.put(1024, roleResources.get(1024));
                            return myJobData;
                        } else {
                            return roleResources;
                        }
                    }
                })
                .map(new Function<Map<Integer, String>, List<CodeNameBean>>() {
                    @Override
                    public List<CodeNameBean> apply(@io.reactivex.annotations.NonNull Map<Integer, String> stringStringMap) throws Exception {
                        List<CodeNameBean> roleBeans = new LinkedList<>();
                        for (Map.Entry<Integer, String> integerStringEntry : stringStringMap.entrySet()) {
                            Integer code = integerStringEntry.getKey();
                            String name = integerStringEntry.getValue();
                            CodeNameBean data = new CodeNameBean();
                            data.setCode(code);
                            data.setName(name);
                            roleBeans.add(data);
                        }

                        return roleBeans;
                    }
                })
                .subscribe(new Consumer<List<CodeNameBean>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull List<CodeNameBean> codeNameBeans) throws Exception {
                        showJobsDialog(codeNameBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        ToastUtil.showShort(throwable.getMessage());
                    }
                });
    }

    /**
     * Builds the single-choice job list, marking the entry whose code equals the bean's current
     * job code. On confirm it stores the chosen CodeNameBean.
     */
    private void showJobsDialog(List<CodeNameBean> codeNameBeans) {
        DisplayUtil.hideSoftInput(mContext, ExtraAccountWidget.this);
        CodeNameBean result = null;
        if (null != mExtraAccountBean) {
            CodeNameBean codeNameBean = mExtraAccountBean.getJobBean();
            result = codeNameBean;
        }

        List<AtomItemBean> atomItemBeans = new LinkedList<>();
        for (CodeNameBean codeNameBean : codeNameBeans) {
            AtomItemBean atomItemBean = new AtomItemBean();
            atomItemBean.setText(codeNameBean.getName());
            atomItemBean.setAtom(codeNameBean);
            if (null == result) {
                atomItemBean.setMarked(false);
            } else {
                if (codeNameBean.getCode() == result.getCode()) {
                    atomItemBean.setMarked(true);
                } else {
                    atomItemBean.setMarked(false);
                }
            }
            atomItemBeans.add(atomItemBean);
        }

        OneDialog builder = new OneDialog(mContext);
        builder.setData(atomItemBeans);
        builder.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> resultData, AtomItemBean confirm) {
                mExtraAccountBean.setJobBean((CodeNameBean) confirm.getAtom());
                // Calling getData() before setData() keeps the typed prices, as in the other
                // pickers.
                getData();
                setData();
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Builds the role list for the multi-choice dialog. The two fixed roles coded 1025 and 1026
     * always come first, followed by the repository roles whose code falls in the range kept
     * below.
     */
    private void showRolesAction() {
        App.getRepositoryComponent()
                .resourceDataRepository()
                .getData("roles")
                .map(new Function<Map<Integer, String>, List<RoleBean>>() {
                    @Override
                    public List<RoleBean> apply(@io.reactivex.annotations.NonNull Map<Integer, String> stringMap) throws Exception {
                        List<RoleBean> roleBeans = new LinkedList<>();
                        RoleBean general = new RoleBean();
                        general.setCode(1025);
                        general.setName("一般作业人员");

                        RoleBean specific = new RoleBean();
                        specific.setCode(1026);
                        specific.setName("特种作业人员");

                        roleBeans.add(general);
                        roleBeans.add(specific);

                        for (Map.Entry<Integer, String> integerStringEntry : stringMap.entrySet()) {
                            Integer code = integerStringEntry.getKey();
                            String name = integerStringEntry.getValue();
                            // Keeps codes from 192 up to 254. For example, a code of 200 is added,
                            // while 255 or 1025 from the map is skipped, so the two fixed entries
                            // are never listed a second time.
                            if (192 <= code && 255 > code) {
                                RoleBean data = new RoleBean();
                                data.setCode(code);
                                data.setName(name);
                                roleBeans.add(data);
                            }
                        }
                        return roleBeans;
                    }
                })
                .subscribe(new Consumer<List<RoleBean>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull List<RoleBean> roleBeans) throws Exception {
                        showRolesDialog(roleBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        ToastUtil.showShort(throwable.getMessage());
                    }
                });
    }

    /**
     * Marks each offered role that the bean already holds, using RoleBean.equals through
     * contains().
     */
    private void showRolesDialog(List<RoleBean> roleBeans) {
        DisplayUtil.hideSoftInput(mContext, ExtraAccountWidget.this);
        List<RoleBean> results = null;
        if (null == mExtraAccountBean || null == mExtraAccountBean.getRoleBeen() || mExtraAccountBean.getRoleBeen().isEmpty()) {
            results = null;
        } else {
            results = mExtraAccountBean.getRoleBeen();
        }

        List<AtomItemBean> atomItemBeans = new LinkedList<>();
        for (RoleBean roleBean : roleBeans) {
            AtomItemBean atomItemBean = new AtomItemBean();
            atomItemBean.setText(roleBean.getName());
            atomItemBean.setAtom(roleBean);
            if (null == results || results.isEmpty()) {
                atomItemBean.setMarked(false);
            } else {
                atomItemBean.setMarked(results.contains(roleBean));
            }
            atomItemBeans.add(atomItemBean);
        }

        MultiDialog dialog = new MultiDialog(mContext);
        dialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> resultData, AtomItemBean confirm) {
                // An empty selection clears the roles to null. Otherwise the chosen roles replace
                // the old list, in the order the dialog returns them.
                if (null == resultData || resultData.isEmpty()) {
                    mExtraAccountBean.setRoleBeen(null);
                } else {
                    List<RoleBean> results = new LinkedList<>();
                    for (AtomItemBean resultDatum : resultData) {
                        results.add((RoleBean) resultDatum.getAtom());
                    }
                    mExtraAccountBean.setRoleBeen(results);
                }
                getData();
                setData();
                dialog.dismiss();
            }
        });
        dialog.setData(atomItemBeans);
        dialog.show();
    }

    /**
     * Copies the two price fields into the bean and returns the bean itself. A field is copied
     * only when its text is non-empty and StringUtil.isDouble accepts it. An empty or unparseable
     * field therefore leaves the previous price in place, and clearing a field does not clear the
     * stored price.
     */
    public ExtraAccountBean getData() {
        if (null != mNormalWorkPriceET.getText() &&
                !TextUtils.isEmpty(mNormalWorkPriceET.getText().toString()) &&
                StringUtil.isDouble(mNormalWorkPriceET.getText().toString())) {
            // Parsed as a float, so "12.5" becomes 12.5f. setData() later writes the value back
            // with String.valueOf, so a typed "12" reads "12.0" after the next refresh.
            float result = Float.parseFloat(mNormalWorkPriceET.getText().toString());
            mExtraAccountBean.setNormalPriceFloat(result);
        }

        if (null != mExtraWorkPriceET.getText() &&
                !TextUtils.isEmpty(mExtraWorkPriceET.getText().toString()) &&
                StringUtil.isDouble(mExtraWorkPriceET.getText().toString())) {
            float result = Float.parseFloat(mExtraWorkPriceET.getText().toString());
            mExtraAccountBean.setExtraPriceFloat(result);
        }

        return mExtraAccountBean;
    }


    /**
     * Merges an incoming bean into the widget's own bean field by field, refreshing after each
     * change. A null bean only resets the hint texts and keeps the current data. Role names, the
     * job name and the area list are refreshed asynchronously, so their sections update later
     * through further setData() calls.
     */
    public void setData(ExtraAccountBean bean) {
        if (null == bean) {
            setEmptyData();
            return;
        }

        // Reuses the incoming role list: each role gets its name from the "roles" resource map by
        // its code, then the list becomes the widget's roles. A code missing from the map leaves
        // that role with a null name. Errors go to NothingNetErrorConsumer.
        List<RoleBean> roles = bean.getRoleBeen();
        if (null != roles && !roles.isEmpty()) {
            App.getRepositoryComponent()
                    .resourceDataRepository()
                    .getData("roles")
                    .subscribe(new Consumer<Map<Integer, String>>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull Map<Integer, String> roleResources) throws Exception {
                            for (RoleBean roleBean : roles) {
                                roleBean.setName(roleResources.get(roleBean.getCode()));
                            }
                            mExtraAccountBean.setRoleBeen(roles);
                            setData();
                        }
                    }, new NothingNetErrorConsumer());
        }

        // The same lookup for the job: its name is refilled from the "job" map by its code before
        // the job is stored.
        CodeNameBean job = bean.getJobBean();
        if (null != job) {
            App.getRepositoryComponent()
                    .resourceDataRepository()
                    .getData("job")
                    .subscribe(new Consumer<Map<Integer, String>>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull Map<Integer, String> roInfos) throws Exception {
                            int code = job.getCode();
                            job.setName(roInfos.get(code));
                            mExtraAccountBean.setJobBean(job);
                            setData();
                        }
                    }, new NothingNetErrorConsumer());
        }

        // For this field and the later String, Long and Float fields, only non-empty or non-null
        // values are copied. A field the incoming bean leaves empty or null keeps whatever the
        // widget already had.
        String workLicenses = bean.getWorkLicensePic();
        if (!TextUtils.isEmpty(workLicenses)) {
            mExtraAccountBean.setWorkLicensePic(workLicenses);
            setData();
        }

        // The work type is copied even when null, and its name is drawn here, because setData()
        // never touches the work type section.
        Integer workTypeCode = bean.getWorkType();
        WorkType type = WorkType.getByCode(workTypeCode);
        mExtraAccountBean.setWorkType(workTypeCode);
        mWorkTypeTSW.setMeanText(type.getName());

        // Areas are reconciled against the project's current area list. Only loaded areas that the
        // old list contains, by ProjectAreaInfo.equals, are kept, so an area removed from the
        // project drops out. The request uses mProjectId, which must already be set.
        List<ProjectAreaInfo> oldAreas = bean.getProjectAreaInfos();
        IProjectApiNet iProjectApiNet = App.getAppComponent().retrofitHepler().getApiService(IProjectApiNet.class);
        Map<String, Object> options = new HashMap<>();
        options.put("projectId", mProjectId);
        options.put("page", String.valueOf(1));
        options.put("pageSize", String.valueOf(-1));
        iProjectApiNet.listProjectArea(options)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<List<ProjectAreaInfo>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull List<ProjectAreaInfo> projectAreaInfos) throws Exception {
                        // For example, old areas A and B with a loaded list of B and C leave only
                        // B.
                        List<ProjectAreaInfo> result = new LinkedList<>();
                        for (ProjectAreaInfo info : projectAreaInfos) {
                            if (oldAreas.contains(info)) {
                                result.add(info);
                            }
                        }
                        mExtraAccountBean.setProjectAreaInfos(result);
                        setData();
                    }
                }, new NothingNetErrorConsumer());

        String contractNumber = bean.getContractNumber();
        if (!TextUtils.isEmpty(contractNumber)) {
            mExtraAccountBean.setContractNumber(contractNumber);
            setData();
        }

        Long contractStartDayLong = bean.getContractStartDayLong();
        if (null != contractStartDayLong) {
            mExtraAccountBean.setContractStartDayLong(contractStartDayLong);
            setData();
        }

        Long contractEndDayLong = bean.getContractEndDayLong();
        if (null != contractEndDayLong) {
            mExtraAccountBean.setContractEndDayLong(contractEndDayLong);
            setData();
        }

        String contractPic = bean.getContractPic();
        if (!TextUtils.isEmpty(contractPic)) {
            mExtraAccountBean.setContractPic(contractPic);
            setData();
        }

        String cardNumber = bean.getCardNumber();
        if (!TextUtils.isEmpty(cardNumber)) {
            mExtraAccountBean.setCardNumber(cardNumber);
            setData();
        }

        Float normalPriceFloat = bean.getNormalPriceFloat();
        if (null != normalPriceFloat) {
            mExtraAccountBean.setNormalPriceFloat(normalPriceFloat);
            setData();
        }

        Float extraPriceFloat = bean.getExtraPriceFloat();
        if (null != extraPriceFloat) {
            mExtraAccountBean.setExtraPriceFloat(extraPriceFloat);
            setData();
        }

        String confirmPic = bean.getConfirmPic();
        if (!TextUtils.isEmpty(confirmPic)) {
            mExtraAccountBean.setConfirmPic(confirmPic);
            setData();
        }
        // Unlike the fields above, the insurance flag is copied unconditionally. A null in the
        // incoming bean clears an earlier choice, and the section goes back to the required-choice
        // hint.
        mExtraAccountBean.hasBuyInsurance = bean.hasBuyInsurance;
        setData();
    }

    /**
     * Puts the hint spans in the roles, job, area and group sections and leaves every other field
     * untouched.
     */
    private void setEmptyData() {
        mRolesTSW.setMeanText(StringUtil.setBlueHintColorSpan());
        mJobTSW.setMeanText(StringUtil.setBlueHintColorSpan());
        mAllowAreaTSW.setMeanText(StringUtil.setHintColorSpan());
        mGroupTSW.setMeanText(StringUtil.setHintColorSpan());
    }

    /**
     * Redraws the sections from mExtraAccountBean. Roles, job, area, group and insurance always
     * get text, either a value or a hint. Photos and prices are written only when present, so an
     * empty value does not clear what the view already shows.
     */
    public void setData() {
        if (null == mExtraAccountBean) {
            setEmptyData();
            return;
        }

        List<RoleBean> roles = mExtraAccountBean.getRoleBeen();
        if (null == roles || roles.isEmpty()) {
            mRolesTSW.setMeanText(StringUtil.setBlueHintColorSpan());
        } else {
            // Up to two role names are shown inline: one role shows its name, and two show both
            // names joined by a space. Three or more show a count, such as "共 3 个角色".
            if (1 == roles.size()) {
                RoleBean roleBean = roles.get(0);
                mRolesTSW.setMeanText(roleBean.getName());
            } else if (2 == roles.size()) {
                RoleBean roleBean1 = roles.get(0);
                RoleBean roleBean2 = roles.get(1);
                String names = roleBean1.getName() + " " + roleBean2.getName();
                mRolesTSW.setMeanText(names);
            } else {
                mRolesTSW.setMeanText(String.format("共 %d 个角色", roles.size()));
            }
        }

        CodeNameBean job = mExtraAccountBean.getJobBean();
        if (null == job) {
            mJobTSW.setMeanText(StringUtil.setBlueHintColorSpan());
        } else {
            mJobTSW.setMeanText(job.getName());
        }

        // The photo widget is filled from the stored string only when that string is non-empty.
        String workLicenses = mExtraAccountBean.getWorkLicensePic();
        if (!TextUtils.isEmpty(workLicenses)) {
            mWorkLicenseMPW.setData(workLicenses);
        }

        List<ProjectAreaInfo> areas = mExtraAccountBean.getProjectAreaInfos();
        if (null == areas || areas.isEmpty()) {
            mAllowAreaTSW.setMeanText(StringUtil.setHintColorSpan());
        } else {
            mAllowAreaTSW.setMeanText(String.format("共 %d 个区域", areas.size()));
        }

        // A group with an empty name shows the hint, the same as having no group.
        GroupInfo groupInfo = mExtraAccountBean.getGroupInfo();
        if (null == groupInfo) {
            mGroupTSW.setMeanText(StringUtil.setHintColorSpan());
        } else {
            if (TextUtils.isEmpty(groupInfo.getName())) {
                mGroupTSW.setMeanText(StringUtil.setHintColorSpan());
            } else {
                mGroupTSW.setMeanText(groupInfo.getName());
            }
        }

        // Insurance shows "有" for any value above 0, "无" for 0 or below, and a blue hint while it
        // is unset.
        Number hasBuyInsurance = mExtraAccountBean.hasBuyInsurance;
        if (null == hasBuyInsurance) {
            mHasBuyInsuranceTSW.setMeanText(StringUtil.setBlueHintColorSpan("请选择(必选)"));
        } else {
            mHasBuyInsuranceTSW.setMeanText(0 < hasBuyInsurance.intValue() ? "有" : "无");
        }

        Float normalPriceFloat = mExtraAccountBean.getNormalPriceFloat();
        if (null != normalPriceFloat) {
            // Rewriting the EditText replaces whatever the user typed, which is why the pickers
            // call getData() first.
            mNormalWorkPriceET.setText(String.valueOf(normalPriceFloat));
        }

        Float extraPriceFloat = mExtraAccountBean.getExtraPriceFloat();
        if (null != extraPriceFloat) {
            mExtraWorkPriceET.setText(String.valueOf(extraPriceFloat));
        }

        String confirmPic = mExtraAccountBean.getConfirmPic();
        if (!TextUtils.isEmpty(confirmPic)) {
            mConfirmMPW.setData(confirmPic);
        }
    }

    /**
     * Uploads picked photos for the section named by the result code and, on success, stores the
     * uploaded URLs in the bean. A null result, a null or empty picture list, or any code other
     * than WORK_LICENSE_CODE and CONFIRM_CODE does nothing.
     */
    public void setPicResult(PicResultBean resultBean) {
        if (null == resultBean) {
            return;
        }

        List<String> picList = resultBean.getPics();
        if (null == picList || picList.isEmpty()) {
            return;
        }

        if (WORK_LICENSE_CODE == resultBean.getCode()) {
            new ImageUploadUtil().uploadImage(picList, new ImageUploadUtil.ImageUploadCallBack<List<String>>() {
                @Override
                public void success(final List<String> imageUrl) {
                    // The bean receives the URLs joined into one string by
                    // StringUtil.convertListString. runOnUiThread then moves the photo widget
                    // update onto the main thread. If mContext is not an Activity, the bean is
                    // still updated but the photos are not redrawn.
                    mExtraAccountBean.setWorkLicensePic(StringUtil.convertListString(imageUrl));
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mWorkLicenseMPW.setDataWithUrlList(imageUrl);
                            }
                        });
                    }
                }

                @Override
                public void failure(String errorMessage) {

                }
            });

        } else if (CONFIRM_CODE == resultBean.getCode()) {
            new ImageUploadUtil().uploadImage(picList, new ImageUploadUtil.ImageUploadCallBack<List<String>>() {
                @Override
                public void success(final List<String> imageUrl) {
                    // The same flow for the confirmation photos, stored with setConfirmPic and
                    // shown in mConfirmMPW.
                    mExtraAccountBean.setConfirmPic(StringUtil.convertListString(imageUrl));
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mConfirmMPW.setDataWithUrlList(imageUrl);
                            }
                        });
                    }
                }

                @Override
                public void failure(String errorMessage) {

                }
            });
        }
    }
}
