/*
 * Loads one tower declaration by its id and shows its fields. From the project screen, the user
 * can also record installation, maintenance or dismantling on a chosen day, or cancel the
 * declaration. The id comes from ARouter injection, and every request sends it as "id" through
 * TowerDeclareActionPresenter. The first load and pull-to-refresh both go through getData. Each
 * action shows the loading dialog, and showUpdateData reloads the record. A subclass turns off the
 * action button by returning false from canOperate.
 */
package com.dradabex.allapp.ui.device.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.andview.refreshview.XRefreshView;
import com.bigkoo.pickerview.TimePickerView;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.NormalDialog;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.ui.device.presenter.TowerDeclareActionPresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.device.TZDeviceDeclare;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * One tower declaration, as the create form filled it in. The title's right button offers the
 * later steps: install, maintain and dismantle (each on a picked day) and cancel.
 */
@Route(path = "/project/tower/declare/detail/activity")
public class ProjectTowerDeclareDetailActivity extends BaseActionActivity<TowerDeclareActionPresenter, TZDeviceDeclare> {

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.xrv)
    XRefreshView mXRV;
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

    @Autowired(name = "tZDeviceDeclareId")
    String mDeclareId;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // The generated injector copies the "tZDeviceDeclareId" extra into mDeclareId, and every
        // request below sends that field, so this must run before the id is read.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_tower_declare_detail;
    }

    /**
     * Whether this screen offers the steps after declaring; the station's copy only shows.
     */
    protected boolean canOperate() {
        // TZDeviceDeclareDetailActivity returns false here, which hides the title's right button.
        return true;
    }

    @Override
    protected void initEventAndData() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Without an id nothing is loaded, and neither the actions nor the refresh listener are
        // attached; only the back button works.
        if (TextUtils.isEmpty(mDeclareId)) {
            showMsg("参数错误，请返回重试");
            return;
        }
        if (canOperate()) {
            mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showOperateAction();
                }
            });
        } else {
            // INVISIBLE, not GONE, so the button keeps its place in the title bar.
            mTitleAT.getRightLayout().setVisibility(View.INVISIBLE);
        }
        // Pull-down refresh reloads the same id; showData and showFailure end the refresh as
        // success or failure.
        mXRV.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                getData();
            }
        });
        // The loading dialog is shown for this first load but not for pull-down refreshes;
        // showData dismisses it.
        showLoadingDialog();
        getData();
    }

    /**
     * Builds the one-entry request {"id": mDeclareId}, used for the first load, for pull-down
     * refresh and after each successful action.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mDeclareId);
        mPresenter.getData(params);
    }

    @Override
    public void showData(TZDeviceDeclare data) {
        dismissLoadingDialog();
        mXRV.stopRefresh(true);
        // Built once and given to every field as the second argument of setMeanText.
        CharSequence none = StringUtil.setHintColorSpan();
        mTowerNameTSW.setMeanText(data.getDeviceName(), none);
        mDeclareCodeTSW.setMeanText(data.getDeclareCode(), none);
        mCertificateTSW.setMeanText(data.getCertificate(), none);
        mProduceDayTSW.setMeanText(data.getProduceTime(), none);
        mScrapTimeTSW.setMeanText(data.getScrapTime(), none);
        // A usage life of "5" is shown as "5年"; an empty or null value becomes null, so the suffix
        // is never shown alone.
        mUsageLifeTSW.setMeanText(TextUtils.isEmpty(data.getUsageLife()) ? null : data.getUsageLife() + "年", none);
        mDriverTSW.setMeanText(data.getDriver(), none);
        mSignalManTSW.setMeanText(data.getSignalman(), none);
        mApproverTSW.setMeanText(data.getApprover(), none);
        mApproveTimeTSW.setMeanText(data.getApproveTime(), none);
        mInstallEnterpriseTSW.setMeanText(data.getInstallEnterprise(), none);
        mInstallNameTSW.setMeanText(data.getInstallName(), none);
        mInstallPhoneTSW.setMeanText(data.getInstallPhone(), none);
        mInstallTimeTSW.setMeanText(data.getInstallTime(), none);
        mInstallCheckTimeTSW.setMeanText(data.getInstallCheckTime(), none);
    }

    @Override
    public void showFailure(String msg) {
        // false marks the pull-down refresh as failed; the base class then handles the message.
        mXRV.stopRefresh(false);
        super.showFailure(msg);
    }

    private void showOperateAction() {
        // The item order matters: the position picked here is the step number pickDay uses.
        // Position 0 is install, 1 maintain, 2 dismantle, and 3 reaches the cancel confirmation.
        final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(mActivity, new String[]{"安装", "维保", "拆卸", "注销"}, null);
        actionSheetDialog.isTitleShow(false).setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The sheet is closed before the picker or dialog opens over it.
                actionSheetDialog.dismiss();
                switch (position) {
                    case 0:
                        pickDay("installTime", position);
                        break;
                    case 1:
                        pickDay("maintainTime", position);
                        break;
                    case 2:
                        pickDay("dismantleTime", position);
                        break;
                    // Position 3, the last item, confirms the cancellation.
                    default:
                        confirmCancel();
                        break;
                }
            }
        });
        actionSheetDialog.show();
    }

    /**
     * The step's day is picked, then sent under the given key with the declaration's id.
     */
    private void pickDay(final String key, final int step) {
        // The picker shows year, month and day only, starts at TimeUtils.getCalendar and is
        // limited to the range from getStartCalendar to getEndCalendar.
        new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Map<String, Object> params = new HashMap<>();
                params.put("id", mDeclareId);
                // The date is sent as TimeUtils.getTime of its millisecond value, under the key
                // the caller chose, such as "installTime" for step 0.
                params.put(key, TimeUtils.getTime(date.getTime()));
                showLoadingDialog();
                // Step numbers follow the action sheet; any step other than 0 or 1 is sent as a
                // dismantle, so only 0 to 2 may be passed.
                if (step == 0) {
                    mPresenter.install(params);
                } else if (step == 1) {
                    mPresenter.maintain(params);
                } else {
                    mPresenter.dismantle(params);
                }
            }
        }).setDate(TimeUtils.getCalendar())
                .setCancelColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setSubmitColor(mActivity.getResources().getColor(R.color.primary_dark_text_on_light_bg))
                .setRangDate(TimeUtils.getStartCalendar(), TimeUtils.getEndCalendar())
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .build()
                .show();
    }

    /**
     * Cancelling asks first: the left button only closes the dialog, and the right one sends the
     * id alone to the presenter's cancel.
     */
    private void confirmCancel() {
        final NormalDialog dialog = new NormalDialog(mActivity);
        dialog.isTitleShow(false)
                .content("确定注销该设备备案吗")
                .btnNum(2)
                .btnText("取消", "确定注销")
                .setOnBtnClickL(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        Map<String, Object> params = new HashMap<>();
                        params.put("id", mDeclareId);
                        showLoadingDialog();
                        mPresenter.cancel(params);
                    }
                });
        dialog.show();
    }

    /**
     * Closes the loading dialog that each action opened, reports success and reloads the
     * declaration through getData, so the fields show the record's new state.
     */
    @Override
    public void showUpdateData(TZDeviceDeclare data) {
        dismissLoadingDialog();
        showMsg("操作成功");
        getData();
    }
}
