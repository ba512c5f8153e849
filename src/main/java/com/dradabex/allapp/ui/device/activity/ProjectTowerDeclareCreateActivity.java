/*
 * Screen for filing a declaration for a tower device under one project: the project code arrives
 * by ARouter injection, and each form row opens a text dialog, a date picker or a single-choice
 * list whose confirmed value is stored in a field. Every edit callback stores its value and then
 * calls setTowerDeviceData, which redraws all rows from those fields. Choosing the device first
 * fetches the project's device list over the network and only then shows the choice dialog. Save
 * checks the device, declaration number and certificate, builds a parameter map and hands it to
 * the presenter, whose outcome comes back through showCreateData or showCreateFailure. Destruction
 * clears the pending delayed finish and disposes the device-list request.
 */
package com.dradabex.allapp.ui.device.activity;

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
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.ui.device.presenter.TowerDeclareActionPresenter;
import com.dradabex.allapp.ui.enterUser.domain.AtomItemBean;
import com.dradabex.allapp.ui.enterUser.widget.OneDialog;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.base.OnDialogConfirmListener;
import com.dradabex.allapp.widget.base.SimpleSubmitCancelClickListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.dialog.EditCenterTextDialog;
import com.dradabex.allapp.widget.dialog.EditPhoneDialog;
import com.dradabex.ymlibrary.data.model.device.TZDeviceDeclare;
import com.dradabex.ymlibrary.data.model.device.TowerDeviceBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IDeviceApiNet;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reachable through ARouter at this path, with the project code passed as an extra; the generic
 * arguments tie the screen to TowerDeclareActionPresenter and to TZDeviceDeclare results.
 */
@Route(path = "/project/tower/declare/create/activity")
public class ProjectTowerDeclareCreateActivity extends BaseActionActivity<TowerDeclareActionPresenter, TZDeviceDeclare> {
    /**
     * Views bound with ButterKnife from the layout; each TextSectionWidget is one form row whose
     * value text is set through setMeanText and whose click opens that row's editor.
     */
    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.tsw_tower_name)
    TextSectionWidget mTowerNameTSW;
    @BindView(R.id.tsw_declare_code)
    TextSectionWidget mDeclareCodeTSW;
    @BindView(R.id.tsw_certificate)
    TextSectionWidget mCertificateTSW;
    @BindView(R.id.tsw_produce_day)
    TextSectionWidget mProduceDayTSW;
    @BindView(R.id.tsw_scrap_time)
    TextSectionWidget mScrapTimeTSW;
    @BindView(R.id.tsw_usage_life)
    TextSectionWidget mUsageLifeTSW;
    @BindView(R.id.tsw_driver)
    TextSectionWidget mDriverTSW;
    @BindView(R.id.tsw_signal_man)
    TextSectionWidget mSignalManTSW;
    @BindView(R.id.tsw_approver)
    TextSectionWidget mApproverTSW;
    @BindView(R.id.tsw_approve_time)
    TextSectionWidget mApproveTimeTSW;
    @BindView(R.id.tsw_install_enterprise)
    TextSectionWidget mInstallEnterpriseTSW;
    @BindView(R.id.tsw_install_name)
    TextSectionWidget mInstallNameTSW;
    @BindView(R.id.tsw_install_phone)
    TextSectionWidget mInstallPhoneTSW;
    @BindView(R.id.tsw_install_time)
    TextSectionWidget mInstallTimeTSW;
    @BindView(R.id.tsw_install_check_time)
    TextSectionWidget mInstallCheckTimeTSW;
    @BindView(R.id.btn_save)
    Button mSaveBtn;
    /**
     * Filled by ARouter injection from the "projectCode" extra; if it ends up null or empty the
     * screen shows an error and wires no row handlers.
     */
    @Autowired(name = "projectCode")
    String mProjectCode;
    
    /**
     * Device chosen from the fetched list; its uuid is sent on save, and while it stays null
     * checkData refuses to submit.
     */
    TowerDeviceBean mTowerDeviceBean;
    /**
     * Text values hold the last content submitted from their dialogs; null or empty counts as
     * unset both for display and for submission.
     */
    String mDeclareCodeStr;
    String mCertificateStr;
    /**
     * Date values are epoch milliseconds from Date.getTime(); null means not chosen, and they are
     * shown or sent only when TimeUtils.isGreaterThanStartTime accepts them.
     */
    Long mProduceDayLong;
    Long mScrapTimeLong;
    /**
     * Usage life in years, one of 1 to 50 as offered by showUseageLifeAction; null until a choice
     * is confirmed.
     */
    Integer mUsageLifeInt;
    String mDriverStr;
    String mSignalManStr;
    String mApproverStr;
    Long mApproveTimeLong;
    String mInstallEnterpriseStr;
    String mInstallNameStr;
    String mInstallPhoneStr;
    Long mInstallTimeLong;
    Long mInstallCheckTimeLong;
    
    /**
     * Created while the activity is constructed on the main thread, so the delayed finish after a
     * successful save runs on the main looper.
     */
    Handler mHandler = new Handler();
    
    /**
     * The pending tower list request, disposed in onDestoryExtra.
     */
    Disposable mTowerDisposable;
    
    @Override
    protected void initInject() {
        App.getAppComponent();
        // The component must inject mPresenter before mPresenter.initInject() is called on it, and
        // ARouter.inject runs the generated Autowired class so mProjectCode is set before
        // initEventAndData reads it.
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_tower_declare_create;
    }
    
    @Override
    protected void initEventAndData() {
        // Bound before the parameter check so the title's back area still closes the screen when
        // the project code is missing.
        setBackPassed();
        
        // Returning here leaves every row and the save button without listeners, so with an empty
        // project code only the back action works.
        if (TextUtils.isEmpty(mProjectCode)) {
            showMsg("参数出入错误，请返回重试");
            return;
        }
        
        initEvents();
        // No value is set yet at this point, so every row starts with its hint span.
        setEmptyData();
    }
    
    /**
     * Each row's click goes to its own show...Action method and the save button to checkData;
     * these listeners are the only entry points for editing and submitting.
     */
    private void initEvents() {
        mTowerNameTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTowerAction();
            }
        });
        
        mDeclareCodeTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeclareCodeAction();
            }
        });
        
        mCertificateTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCertificateAction();
            }
        });
        
        mProduceDayTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProduceDayAction();
            }
        });
        
        mScrapTimeTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showScrapTimeAction();
            }
        });
        
        mUsageLifeTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUseageLifeAction();
            }
        });
        
        mDriverTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDriverAction();
            }
        });
        
        mSignalManTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSignalManAction();
            }
        });
        
        mApproverTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showApproveAction();
            }
        });
        
        mApproveTimeTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showApproveTimeAction();
            }
        });
        
        mInstallEnterpriseTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInstallEnterpriseAction();
            }
        });
        
        mInstallNameTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInstallNameAction();
            }
        });
        
        mInstallPhoneTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInstallPhoneAction();
            }
        });
        
        mInstallTimeTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInstallTimeAction();
            }
        });
        
        mInstallCheckTimeTSW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInstallCheckTimeAction();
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
     * Date picker for the install check date: it preselects the stored value, limits choices to
     * TimeUtils.getStartCalendar() through getEndCalendar(), and offers year, month and day only.
     * Confirming stores the milliseconds and redraws every row.
     */
    private void showInstallCheckTimeAction() {
        TimePickerView timePickerView =
                new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        mInstallCheckTimeLong = date.getTime();
                        setTowerDeviceData();
                    }
                }).setDate(TimeUtils.getCalendar(mInstallCheckTimeLong))
                        .setCancelColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                        .setSubmitColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                        .setRangDate(TimeUtils.getStartCalendar(), TimeUtils.getEndCalendar())
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .build();
        
        timePickerView.show();
    }
    
    /**
     * Same picker setup as the install check date, writing mInstallTimeLong instead.
     */
    private void showInstallTimeAction() {
        TimePickerView timePickerView =
                new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        mInstallTimeLong = date.getTime();
                        setTowerDeviceData();
                    }
                }).setDate(TimeUtils.getCalendar(mInstallTimeLong))
                        .setCancelColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                        .setSubmitColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                        .setRangDate(TimeUtils.getStartCalendar(), TimeUtils.getEndCalendar())
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .build();
        
        timePickerView.show();
    }
    
    /**
     * Uses the phone-specific dialog, prefilled with the current value and a prompt; submitting
     * stores the content, redraws all rows, and only then dismisses the dialog.
     */
    private void showInstallPhoneAction() {
        new EditPhoneDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String content) {
                mInstallPhoneStr = content;
                setTowerDeviceData();
                dialog.dismiss();
            }
            
        }).content(mInstallPhoneStr, "请输入安装人员电话").show();
    }
    
    /**
     * Text dialog for the installer name, prefilled with the current value; submit stores, redraws
     * and dismisses.
     */
    private void showInstallNameAction() {
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String content) {
                mInstallNameStr = content;
                setTowerDeviceData();
                dialog.dismiss();
            }
            
        }).content(mInstallNameStr, "请输入安装人员").show();
    }
    
    /**
     * Text dialog for the installing enterprise; same store, redraw, dismiss order as the other
     * text rows.
     */
    private void showInstallEnterpriseAction() {
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String content) {
                mInstallEnterpriseStr = content;
                setTowerDeviceData();
                dialog.dismiss();
            }
            
        }).content(mInstallEnterpriseStr, "请输入安装单位名称").show();
    }
    
    /**
     * Checks the three required inputs in order and reports only the first missing one; for
     * example, with a device chosen but no declaration number, the certificate message is not
     * shown yet. Only when all three pass does createData run.
     */
    private void checkData() {
        if (mTowerDeviceBean == null) {
            showMsg("请选择备案设备");
            return;
        }
        
        if (TextUtils.isEmpty(mDeclareCodeStr)) {
            showMsg("请完善设备备案号");
            return;
        }
        
        if (TextUtils.isEmpty(mCertificateStr)) {
            showMsg("请完善合格证号");
            return;
        }
        
        createData();
    }
    
    /**
     * Required keys are always put; every optional key is added only when its field is set, so
     * unset fields are absent from the map rather than sent as empty values.
     */
    private void createData() {
        Map<String, Object> postData = new HashMap<>();
        postData.put("projectCode", mProjectCode);
        // checkData has already rejected a null device, so this dereference relies on createData
        // being reached only through it.
        postData.put("uuid", mTowerDeviceBean.getUuid());
        postData.put("declareCode", mDeclareCodeStr);
        
        if (!TextUtils.isEmpty(mCertificateStr)) {
            postData.put("certificate", mCertificateStr);
        }
        
        // Dates are sent as TimeUtils.getTime strings and only when the stored milliseconds pass
        // isGreaterThanStartTime, the same test the row display uses.
        if (TimeUtils.isGreaterThanStartTime(mProduceDayLong)) {
            postData.put("produceTime", TimeUtils.getTime(mProduceDayLong));
        }
        
        if (mUsageLifeInt != null) {
            // Sent as a string, so a usage life of 10 goes out as "10".
            postData.put("usageLife", String.valueOf(mUsageLifeInt));
        }
        
        if (TimeUtils.isGreaterThanStartTime(mScrapTimeLong)) {
            postData.put("scrapTime", TimeUtils.getTime(mScrapTimeLong));
        }
        
        if (!TextUtils.isEmpty(mDriverStr)) {
            postData.put("driver", mDriverStr);
        }
        
        if (!TextUtils.isEmpty(mSignalManStr)) {
            postData.put("signalman", mSignalManStr);
        }
        
        if (!TextUtils.isEmpty(mApproverStr)) {
            postData.put("approver", mApproverStr);
        }
        
        if (TimeUtils.isGreaterThanStartTime(mApproveTimeLong)) {
            postData.put("approveTime", TimeUtils.getTime(mApproveTimeLong));
        }
        
        if (!TextUtils.isEmpty(mInstallEnterpriseStr)) {
            postData.put("installEnterprise", mInstallEnterpriseStr);
        }
        
        if (!TextUtils.isEmpty(mInstallNameStr)) {
            postData.put("installName", mInstallNameStr);
        }
        
        if (!TextUtils.isEmpty(mInstallPhoneStr)) {
            postData.put("installPhone", mInstallPhoneStr);
        }
        
        if (TimeUtils.isGreaterThanStartTime(mInstallTimeLong)) {
            postData.put("installTime", TimeUtils.getTime(mInstallTimeLong));
        }
        
        if (TimeUtils.isGreaterThanStartTime(mInstallCheckTimeLong)) {
            postData.put("installCheckTime", TimeUtils.getTime(mInstallCheckTimeLong));
        }
        
        // The loading dialog stays up until the presenter answers through showCreateData or
        // showCreateFailure, and both of them dismiss it.
        showLoadingDialog();
        mPresenter.createData(postData);
    }
    
    /**
     * Success callback: shows the completion message and finishes after 1000 ms, leaving the
     * message on screen for that second; the runnable goes through mHandler, whose callbacks
     * onDestoryExtra removes.
     */
    @Override
    public void showCreateData(TZDeviceDeclare tzDeviceDeclare) {
        dismissLoadingDialog();
        showMsg("设备备案完成");
        
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }
    
    /**
     * Failure callback shows the presenter's error text and keeps the form and all entered values,
     * so saving can be retried as is.
     */
    @Override
    public void showCreateFailure(String error) {
        dismissLoadingDialog();
        showMsg(error);
    }
    
    /**
     * Approval date picker with the same range, type and colours as the install dates, writing
     * mApproveTimeLong.
     */
    private void showApproveTimeAction() {
        TimePickerView timePickerView =
                new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        mApproveTimeLong = date.getTime();
                        setTowerDeviceData();
                    }
                }).setDate(TimeUtils.getCalendar(mApproveTimeLong))
                        .setCancelColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                        .setSubmitColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                        .setRangDate(TimeUtils.getStartCalendar(), TimeUtils.getEndCalendar())
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .build();
        
        timePickerView.show();
    }
    
    /**
     * Text dialog for the applicant, prefilled with mApproverStr; submit stores, redraws and
     * dismisses.
     */
    private void showApproveAction() {
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String content) {
                mApproverStr = content;
                setTowerDeviceData();
                dialog.dismiss();
            }
            
        }).content(mApproverStr, "请输入申请人").show();
    }
    
    /**
     * Text dialog for the signal worker row, prefilled with the current value.
     */
    private void showSignalManAction() {
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String content) {
                mSignalManStr = content;
                setTowerDeviceData();
                dialog.dismiss();
            }
            
        }).content(mSignalManStr, "请输入司索信号工").show();
    }
    
    /**
     * Text dialog for the driver row, prefilled with the current value.
     */
    private void showDriverAction() {
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String content) {
                mDriverStr = content;
                setTowerDeviceData();
                dialog.dismiss();
            }
            
        }).content(mDriverStr, "请输入司机").show();
    }
    
    /**
     * Builds fifty choices, 1 to 50, each labelled with the number plus a year suffix and carrying
     * the number as its atom; only the item equal to the current value is marked, so a stored 10
     * marks the tenth item.
     */
    private void showUseageLifeAction() {
        OneDialog oneDialog = new OneDialog(mActivity);
        oneDialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> data, AtomItemBean atomItemBean) {
                // The atoms set in the loop below are boxed ints, so this cast matches for items
                // from this list.
                mUsageLifeInt = (Integer) atomItemBean.getAtom();
                setTowerDeviceData();
                dialog.dismiss();
            }
        });
        
        List<AtomItemBean> data = new ArrayList<>();
        AtomItemBean atomItemBean;
        for (int i = 1; i <= 50; i++) {
            atomItemBean = new AtomItemBean();
            atomItemBean.setAtom(i);
            atomItemBean.setText(i + "年");
            
            // Tested first because comparing i with a null Integer would unbox it and throw.
            if (mUsageLifeInt == null) {
                atomItemBean.setMarked(false);
            } else {
                atomItemBean.setMarked(i == mUsageLifeInt);
            }
            
            data.add(atomItemBean);
        }
        
        oneDialog.setData(data);
        oneDialog.show();
    }
    
    /**
     * Unlike the other date rows, the upper bound here is TimeUtils.getMaxCalendar() instead of
     * getEndCalendar().
     */
    private void showScrapTimeAction() {
        TimePickerView timePickerView =
                new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        mScrapTimeLong = date.getTime();
                        
                        setTowerDeviceData();
                    }
                }).setDate(TimeUtils.getCalendar(mScrapTimeLong))
                        .setCancelColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                        .setSubmitColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                        .setRangDate(TimeUtils.getStartCalendar(), TimeUtils.getMaxCalendar())
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .build();
        
        timePickerView.show();
    }
    
    /**
     * Production date picker with the standard start-to-end range, writing mProduceDayLong.
     */
    private void showProduceDayAction() {
        TimePickerView timePickerView =
                new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        mProduceDayLong = date.getTime();
                        setTowerDeviceData();
                    }
                }).setDate(TimeUtils.getCalendar(mProduceDayLong))
                        .setCancelColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                        .setSubmitColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                        .setRangDate(TimeUtils.getStartCalendar(), TimeUtils.getEndCalendar())
                        .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                        .build();
        
        timePickerView.show();
    }
    
    /**
     * Text dialog for the certificate number, one of the three values checkData requires.
     */
    private void showCertificateAction() {
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String content) {
                mCertificateStr = content;
                setTowerDeviceData();
                dialog.dismiss();
            }
            
        }).content(mCertificateStr, "请输入设备合格证号").show();
    }
    
    /**
     * Text dialog for the declaration number, also required by checkData before saving.
     */
    private void showDeclareCodeAction() {
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String content) {
                mDeclareCodeStr = content;
                setTowerDeviceData();
                dialog.dismiss();
            }
            
        }).content(mDeclareCodeStr, "请输入设备备案号").show();
    }
    
    /**
     * Fetches the project's devices on every tap, sending "page" as -1 together with the project
     * code; the result passes through RxUtils.rxSchedulerHelper and handleResult before reaching
     * showTowerDialog, and any error shows the throwable's message instead.
     */
    private void showTowerAction() {
        Map<String, Object> postData = new HashMap<>();
        postData.put("page", String.valueOf(-1));
        postData.put("projectCode", mProjectCode);
        
        // Kept so onDestoryExtra can dispose the request if the screen closes before it answers;
        // each tap replaces the stored reference with the newest subscription.
        mTowerDisposable = App.getAppComponent()
                .retrofitHepler()
                .getApiService(IDeviceApiNet.class)
                .getTZDevice(postData)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<List<TowerDeviceBean>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull List<TowerDeviceBean> list) throws Exception {
                        showTowerDialog(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        showMsg(throwable.getMessage());
                    }
                });
    }
    
    private void showTowerDialog(List<TowerDeviceBean> data) {
        // A null or empty list shows a message and opens no dialog, so the device stays as it was.
        if (data == null || data.isEmpty()) {
            showMsg("未查询到塔吊，请添加塔吊后重试");
            return;
        }
        
        OneDialog oneDialog = new OneDialog(mActivity);
        oneDialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> data, AtomItemBean atomItemBean) {
                // Atoms hold the TowerDeviceBean objects set in the loop below, so the cast
                // matches.
                mTowerDeviceBean = (TowerDeviceBean) atomItemBean.getAtom();
                setTowerDeviceData();
                dialog.dismiss();
            }
        });
        
        List<AtomItemBean> atomItemBeanList = new ArrayList<>();
        AtomItemBean atomItemBean;
        for (TowerDeviceBean towerDeviceBean : data) {
            atomItemBean = new AtomItemBean();
            atomItemBean.setAtom(towerDeviceBean);
            atomItemBean.setText(towerDeviceBean.getName());
            
            // Marking compares uuids ignoring case, so "ab1" matches "AB1"; with no current
            // device, or a candidate lacking a uuid, that item is left unmarked.
            if (mTowerDeviceBean == null) {
                atomItemBean.setMarked(false);
            } else if (TextUtils.isEmpty(towerDeviceBean.getUuid())) {
                atomItemBean.setMarked(false);
            } else {
                atomItemBean.setMarked(towerDeviceBean.getUuid().equalsIgnoreCase(mTowerDeviceBean.getUuid()));
            }
            atomItemBeanList.add(atomItemBean);
        }
        oneDialog.setData(atomItemBeanList);
        oneDialog.show();
    }
    
    /**
     * Initial display: the device and declaration rows get the blue hint span, the declaration row
     * showing its text instead if one is already set, and every other row gets the plain hint
     * span.
     */
    private void setEmptyData() {
        mTowerNameTSW.setMeanText(StringUtil.setBlueHintColorSpan());
        if (TextUtils.isEmpty(mDeclareCodeStr)) {
            mDeclareCodeTSW.setMeanText(StringUtil.setBlueHintColorSpan());
        } else {
            mDeclareCodeTSW.setMeanText(mDeclareCodeStr);
        }
        mCertificateTSW.setMeanText(StringUtil.setHintColorSpan());
        mProduceDayTSW.setMeanText(StringUtil.setHintColorSpan());
        mScrapTimeTSW.setMeanText(StringUtil.setHintColorSpan());
        mUsageLifeTSW.setMeanText(StringUtil.setHintColorSpan());
        mDriverTSW.setMeanText(StringUtil.setHintColorSpan());
        mSignalManTSW.setMeanText(StringUtil.setHintColorSpan());
        mApproverTSW.setMeanText(StringUtil.setHintColorSpan());
        mApproveTimeTSW.setMeanText(StringUtil.setHintColorSpan());
        mInstallEnterpriseTSW.setMeanText(StringUtil.setHintColorSpan());
        mInstallNameTSW.setMeanText(StringUtil.setHintColorSpan());
        mInstallPhoneTSW.setMeanText(StringUtil.setHintColorSpan());
        mInstallTimeTSW.setMeanText(StringUtil.setHintColorSpan());
        mInstallCheckTimeTSW.setMeanText(StringUtil.setHintColorSpan());
    }
    
    /**
     * Redraws every row from the stored fields and is called after any confirmed edit; each row
     * shows its value when set and falls back to the same hint span setEmptyData uses, so a change
     * to a row's hint or format belongs in both methods.
     */
    private void setTowerDeviceData() {
        if (mTowerDeviceBean == null) {
            mTowerNameTSW.setMeanText(StringUtil.setBlueHintColorSpan());
        } else {
            // A device whose name is empty still shows the hint, although it counts as chosen for
            // saving.
            if (TextUtils.isEmpty(mTowerDeviceBean.getName())) {
                mTowerNameTSW.setMeanText(StringUtil.setBlueHintColorSpan());
            } else {
                mTowerNameTSW.setMeanText(mTowerDeviceBean.getName());
            }
        }
        
        if (TextUtils.isEmpty(mDeclareCodeStr)) {
            mDeclareCodeTSW.setMeanText(StringUtil.setBlueHintColorSpan());
        } else {
            mDeclareCodeTSW.setMeanText(mDeclareCodeStr);
        }
        
        if (TextUtils.isEmpty(mCertificateStr)) {
            mCertificateTSW.setMeanText(StringUtil.setHintColorSpan());
        } else {
            mCertificateTSW.setMeanText(mCertificateStr);
        }
        
        // Date rows show TimeUtils.getTime text only when isGreaterThanStartTime accepts the
        // milliseconds, matching the test createData applies before sending.
        if (TimeUtils.isGreaterThanStartTime(mProduceDayLong)) {
            mProduceDayTSW.setMeanText(TimeUtils.getTime(mProduceDayLong));
        } else {
            mProduceDayTSW.setMeanText(StringUtil.setHintColorSpan());
        }
        
        if (TimeUtils.isGreaterThanStartTime(mScrapTimeLong)) {
            mScrapTimeTSW.setMeanText(TimeUtils.getTime(mScrapTimeLong));
        } else {
            mScrapTimeTSW.setMeanText(StringUtil.setHintColorSpan());
        }
        
        if (mUsageLifeInt == null) {
            mUsageLifeTSW.setMeanText(StringUtil.setHintColorSpan());
        } else {
            // Shown as the number plus the year suffix, matching the labels in the usage-life
            // list.
            mUsageLifeTSW.setMeanText(String.valueOf(mUsageLifeInt) + "年");
        }
        
        if (TextUtils.isEmpty(mDriverStr)) {
            mDriverTSW.setMeanText(StringUtil.setHintColorSpan());
        } else {
            mDriverTSW.setMeanText(mDriverStr);
        }
        
        if (TextUtils.isEmpty(mSignalManStr)) {
            mSignalManTSW.setMeanText(StringUtil.setHintColorSpan());
        } else {
            mSignalManTSW.setMeanText(mSignalManStr);
        }
        
        if (TextUtils.isEmpty(mApproverStr)) {
            mApproverTSW.setMeanText(StringUtil.setHintColorSpan());
        } else {
            mApproverTSW.setMeanText(mApproverStr);
        }
        
        if (TimeUtils.isGreaterThanStartTime(mApproveTimeLong)) {
            mApproveTimeTSW.setMeanText(TimeUtils.getTime(mApproveTimeLong));
        } else {
            mApproveTimeTSW.setMeanText(StringUtil.setHintColorSpan());
        }
        
        if (TextUtils.isEmpty(mInstallEnterpriseStr)) {
            mInstallEnterpriseTSW.setMeanText(StringUtil.setHintColorSpan());
        } else {
            mInstallEnterpriseTSW.setMeanText(mInstallEnterpriseStr);
        }
        
        if (TextUtils.isEmpty(mInstallNameStr)) {
            mInstallNameTSW.setMeanText(StringUtil.setHintColorSpan());
        } else {
            mInstallNameTSW.setMeanText(mInstallNameStr);
        }
        
        if (TextUtils.isEmpty(mInstallPhoneStr)) {
            mInstallPhoneTSW.setMeanText(StringUtil.setHintColorSpan());
        } else {
            mInstallPhoneTSW.setMeanText(mInstallPhoneStr);
        }
        
        if (TimeUtils.isGreaterThanStartTime(mInstallTimeLong)) {
            mInstallTimeTSW.setMeanText(TimeUtils.getTime(mInstallTimeLong));
        } else {
            mInstallTimeTSW.setMeanText(StringUtil.setHintColorSpan());
        }
        
        if (TimeUtils.isGreaterThanStartTime(mInstallCheckTimeLong)) {
            mInstallCheckTimeTSW.setMeanText(TimeUtils.getTime(mInstallCheckTimeLong));
        } else {
            mInstallCheckTimeTSW.setMeanText(StringUtil.setHintColorSpan());
        }
    }
    
    /**
     * The title's left area finishes the activity and is wired even when the project code is
     * missing.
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
     * Removes every pending callback, including the delayed finish, and disposes the device-list
     * request, so neither runs against a destroyed activity.
     */
    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        
        if (mTowerDisposable != null) {
            mTowerDisposable.dispose();
        }
    }
}
