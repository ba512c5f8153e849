/*
 * Collects one worker's labour contract for one project. All edits go into the single mContract
 * object, and every row is redrawn from it through setData after each change. Text dialogs, list
 * pickers and a date picker each write one field. The photo picker uploads the chosen images and
 * appends their URLs to the contract's file string. Saving checks the contract number and sends
 * requestParams through the presenter. The reply arrives in showCreateData or showUpdateData,
 * which replace mContract with the returned contract and open the credential list. The subclass
 * UserProjectContractActionActivity overrides initContract and save to edit an existing contract,
 * and the screen finishes when an end EventMsg is posted.
 */
package com.dradabex.allapp.ui.enterUser.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.CommonTextView;
import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.ui.enterUser.domain.AtomItemBean;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.ui.enterUser.presenter.UserProjectContractActionPresenter;
import com.dradabex.allapp.ui.enterUser.widget.OneDialog;
import com.dradabex.allapp.util.DisplayUtil;
import com.dradabex.allapp.util.ImageUploadUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.base.OnDialogConfirmListener;
import com.dradabex.allapp.widget.base.SimpleSubmitCancelClickListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.dialog.EditCenterTextDialog;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;
import com.dradabex.smart.pojo.IdCardPerson;
import com.dradabex.ymlibrary.contract.Contract;
import com.dradabex.ymlibrary.contract.ContractPeriodType;
import com.dradabex.ymlibrary.contract.ContractUnit;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The labour contract step of the enrolment: contract number, kind, signing and end dates, unit
 * and unit price, and photos of the contract. Saving writes the contract and goes on to the
 * worker's credentials. Extras: "projectId", "userId".
 */
@Route(path = "/user/project/contract/create/activity")
public class UserProjectContractCreateActivity extends BaseActionActivity<UserProjectContractActionPresenter, Contract> {

    /**
     * Identifies the gallery result in onActivityResult; a result with any other request code is
     * ignored there.
     */
    private static final int CONTRACT_FILE_REQUEST_CODE = 340;

    AutoTitle mTitleAT;
    CommonTextView mContractNoCTV;
    CommonTextView mPeriodTypeCTV;
    CommonTextView mHandleTimeCTV;
    CommonTextView mExpireTimeCTV;
    CommonTextView mUnitCTV;
    CommonTextView mUnitPriceCTV;
    MutilPhotoWidget mContractFileMPW;
    Button mBtn;

    String mProjectId;
    String mUserId;
    /**
     * The working copy of the contract that every editor writes and setData reads. This empty
     * instance is replaced by initContract in initEventAndData before any row is drawn, and again
     * by the server's copy after a save.
     */
    Contract mContract = new Contract();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_project_contract_action;
    }

    @Override
    protected void init() {
        // The ids are sent unchanged in requestParams and passed forward in startNext.
        mProjectId = getIntent().getStringExtra("projectId");
        mUserId = getIntent().getStringExtra("userId");
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // EventBus rejects a second registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMsg(EventMsg eventMsg) {
        // The signing screen finishes on the same code, so one posted end event closes both
        // screens.
        if (eventMsg.code == EventMsg.EVENT_MSG_CODE_END) {
            finish();
        }
    }

    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        // Pairs with the registration in initInject, so a destroyed screen stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The contract the form starts from; a new one carries the worker and the project.
     */
    protected Contract initContract() {
        Contract contract = new Contract();
        // Worker and project are read from the process-wide singleParam map of GlobalParams. If
        // either key is absent, the matching fields stay null and requestParams leaves them out.
        IdCardPerson person = (IdCardPerson) GlobalParams.getInstance().singleParam.get("IdCardPerson");
        if (person != null) {
            contract.name = person.name;
            contract.idNumber = person.cardNo;
        }
        ProjectInfo projectInfo = (ProjectInfo) GlobalParams.getInstance().singleParam.get("PROJECT_INFO");
        if (projectInfo != null) {
            contract.projectCode = projectInfo.getCode();
        }
        // The signing date defaults to now, so that row starts with a date and requestParams
        // always has a signing time. The end date starts unset and shows the hint.
        contract.contractHandleTime = System.currentTimeMillis();
        return contract;
    }

    @Override
    protected void initEventAndData() {
        mTitleAT = (AutoTitle) findViewById(R.id.at);
        mContractNoCTV = (CommonTextView) findViewById(R.id.ctv_contract_no);
        mPeriodTypeCTV = (CommonTextView) findViewById(R.id.ctv_period_type);
        mHandleTimeCTV = (CommonTextView) findViewById(R.id.ctv_contract_handle_time);
        mExpireTimeCTV = (CommonTextView) findViewById(R.id.ctv_contract_expire_time);
        mUnitCTV = (CommonTextView) findViewById(R.id.ctv_unit);
        mUnitPriceCTV = (CommonTextView) findViewById(R.id.ctv_unit_price);
        mContractFileMPW = (MutilPhotoWidget) findViewById(R.id.mpw_contract_file);
        mBtn = (Button) findViewById(R.id.btn);
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right title action skips saving and goes straight on to the credentials with the
        // same ids.
        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNext();
            }
        });
        // This must run before setData at the end of this method and before any listener can fire,
        // since both read mContract.
        mContract = initContract();
        mContractNoCTV.setOnCommonTextViewClickListener(new CommonTextView.OnCommonTextViewClickListener() {
            @Override
            public void onCommonTextViewClick() {
                editText(false);
            }
        });
        mUnitPriceCTV.setOnCommonTextViewClickListener(new CommonTextView.OnCommonTextViewClickListener() {
            @Override
            public void onCommonTextViewClick() {
                editText(true);
            }
        });
        mPeriodTypeCTV.setOnCommonTextViewClickListener(new CommonTextView.OnCommonTextViewClickListener() {
            @Override
            public void onCommonTextViewClick() {
                List<AtomItemBean> list = new LinkedList<>();
                for (ContractPeriodType type : ContractPeriodType.values()) {
                    // Each row carries the enum constant itself as its atom. The stored code is
                    // mapped through getByCode, and only the constant it returns is marked, so the
                    // current choice shows the tick.
                    list.add(new AtomItemBean(type.name, type, type == ContractPeriodType.getByCode(mContract.periodType)));
                }
                pick(list);
            }
        });
        mUnitCTV.setOnCommonTextViewClickListener(new CommonTextView.OnCommonTextViewClickListener() {
            @Override
            public void onCommonTextViewClick() {
                List<AtomItemBean> list = new LinkedList<>();
                for (ContractUnit unit : ContractUnit.values()) {
                    list.add(new AtomItemBean(unit.name, unit, unit == ContractUnit.getByCode(mContract.unit)));
                }
                pick(list);
            }
        });
        mHandleTimeCTV.setOnCommonTextViewClickListener(new CommonTextView.OnCommonTextViewClickListener() {
            @Override
            public void onCommonTextViewClick() {
                pickDate(true);
            }
        });
        mExpireTimeCTV.setOnCommonTextViewClickListener(new CommonTextView.OnCommonTextViewClickListener() {
            @Override
            public void onCommonTextViewClick() {
                pickDate(false);
            }
        });
        mContractFileMPW.setOnAddPhotoClickListener(new MutilPhotoWidget.OnAddPhotoClickListener() {
            @Override
            public void addPhotoClicked(BaseQuickAdapter adapter, View view, int position) {
                // Allows up to nine images from the gallery or the camera. The result comes back
                // through onActivityResult with CONTRACT_FILE_REQUEST_CODE.
                PictureSelector.create(mActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(9)
                        .isCamera(true)
                        .forResult(CONTRACT_FILE_REQUEST_CODE);
            }
        });
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        // Draws the form once from the starting contract.
        setData();
    }

    /**
     * One dialog edits either the unit price (price true) or the contract number, prefilled with
     * the current value. A price that StringUtil.isDouble rejects leaves the dialog open with a
     * message. Otherwise the value is stored and the form redrawn before the dialog closes. The
     * number is stored exactly as typed, so an empty entry is kept, and save then refuses it.
     */
    private void editText(final boolean price) {
        // Hides the keyboard first so it does not stay over the dialog.
        DisplayUtil.hideSoftInput(mActivity);
        String current = price ? String.valueOf(mContract.unitPrice) : mContract.contractNo;
        new EditCenterTextDialog(mActivity, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String input) {
                if (price) {
                    if (!StringUtil.isDouble(input)) {
                        showMsg("请输入正确的单价");
                        return;
                    }
                    mContract.unitPrice = Double.valueOf(input);
                } else {
                    mContract.contractNo = input;
                }
                setData();
                dialog.dismiss();
            }
        }).content(current, price ? "请输入单价" : "请输入合同编号").show();
    }

    /**
     * Serves both the period row and the unit row. The type of the chosen atom decides which field
     * is set: a ContractPeriodType writes periodType, and any other atom is cast to ContractUnit.
     * The enum's code, not the constant, is stored, which is the form setData and requestParams
     * read back.
     */
    private void pick(List<AtomItemBean> list) {
        OneDialog dialog = new OneDialog(mActivity);
        dialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, List<AtomItemBean> data, AtomItemBean item) {
                if (item.getAtom() instanceof ContractPeriodType) {
                    mContract.periodType = ((ContractPeriodType) item.getAtom()).code;
                } else {
                    mContract.unit = ((ContractUnit) item.getAtom()).code;
                }
                setData();
                dialog.dismiss();
            }
        });
        dialog.setData(list);
        dialog.show();
    }

    /**
     * Opens a year-month-day picker on the signing date (handle true) or the end date. The picker
     * starts at the stored time only when TimeUtils.isGreaterThanStartTime accepts it; otherwise
     * it starts at the current time from Calendar.getInstance. The picked Date is stored as
     * milliseconds and the form is redrawn.
     */
    private void pickDate(final boolean handle) {
        Calendar calendar = Calendar.getInstance();
        Number current = handle ? mContract.contractHandleTime : mContract.contractExpireTime;
        if (TimeUtils.isGreaterThanStartTime(current)) calendar.setTimeInMillis(current.longValue());
        new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (handle) {
                    mContract.contractHandleTime = date.getTime();
                } else {
                    mContract.contractExpireTime = date.getTime();
                }
                setData();
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).setDate(calendar).build().show();
    }

    /**
     * Formats a stored time for its row, or returns the blue hint when the value fails
     * isGreaterThanStartTime, so an unset end date shows a prompt instead of a date.
     */
    private static CharSequence date(Number value) {
        return TimeUtils.isGreaterThanStartTime(value) ? TimeUtils.getTime(value) : StringUtil.setBlueHintColorSpan("请选择");
    }

    /**
     * Redraws every row from mContract. Each editor calls this after changing a field, so the rows
     * hold no state of their own. The photo widget receives the raw contractFile string.
     */
    protected void setData() {
        mContractNoCTV.setRightTextString(TextUtils.isEmpty(mContract.contractNo) ? StringUtil.setBlueHintColorSpan("请输入") : mContract.contractNo);
        mPeriodTypeCTV.setRightTextString(ContractPeriodType.getByCode(mContract.periodType).name);
        mHandleTimeCTV.setRightTextString(date(mContract.contractHandleTime));
        mExpireTimeCTV.setRightTextString(date(mContract.contractExpireTime));
        mUnitCTV.setRightTextString(ContractUnit.getByCode(mContract.unit).name);
        mUnitPriceCTV.setRightTextString(String.valueOf(mContract.unitPrice));
        mContractFileMPW.setData(mContract.contractFile);
    }

    /**
     * Builds the body for both create and update. The id goes in only when the contract has one;
     * the subclass's update path sends it this way. Empty optional text fields are left out, and
     * the end date only when it is set. projectId, userId and contractNo are always put as they
     * are. Numbers are sent as strings; for example, a signing time of 1000 ms goes as "1000".
     */
    protected Map<String, Object> requestParams() {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(mContract.id)) params.put("id", mContract.id);
        params.put("projectId", mProjectId);
        params.put("userId", mUserId);
        if (!TextUtils.isEmpty(mContract.projectCode)) params.put("projectCode", mContract.projectCode);
        if (!TextUtils.isEmpty(mContract.name)) params.put("name", mContract.name);
        if (!TextUtils.isEmpty(mContract.idNumber)) params.put("idNumber", mContract.idNumber);
        params.put("contractNo", mContract.contractNo);
        params.put("periodType", String.valueOf(mContract.periodType.intValue()));
        params.put("contractHandleTime", String.valueOf(mContract.contractHandleTime.longValue()));
        if (TimeUtils.isGreaterThanStartTime(mContract.contractExpireTime)) {
            params.put("contractExpireTime", String.valueOf(mContract.contractExpireTime.longValue()));
        }
        params.put("unit", String.valueOf(mContract.unit.intValue()));
        params.put("unitPrice", String.valueOf(mContract.unitPrice));
        if (!TextUtils.isEmpty(mContract.contractFile)) params.put("contractFile", mContract.contractFile);
        return params;
    }

    /**
     * Creates a new contract, and the contract number is the only field checked here. The loading
     * dialog opened here is closed in showCreateData.
     */
    protected void save() {
        if (TextUtils.isEmpty(mContract.contractNo)) {
            showMsg("请输入合同编号");
            return;
        }
        showLoadingDialog();
        mPresenter.createData(requestParams());
    }

    /**
     * The returned contract becomes mContract, so later requestParams calls carry its id. The
     * screen then moves on.
     */
    @Override
    public void showCreateData(Contract data) {
        dismissLoadingDialog();
        showMsg("合同已保存");
        mContract = data;
        startNext();
    }

    /**
     * An update reply is handled exactly like a create: message, replace mContract, go on to the
     * credentials.
     */
    @Override
    public void showUpdateData(Contract data) {
        showCreateData(data);
    }

    /**
     * After the contract come the worker's credentials.
     */
    protected void startNext() {
        // Passes the same ids on. This screen stays open beneath until back is pressed or the end
        // event arrives.
        ARouter.getInstance().build("/user/credential/list/action/activity")
                .withString("userId", mUserId)
                .withString("projectId", mProjectId)
                .navigation();
    }

    /**
     * Continues only on a successful result with this request code and non-null data. The chosen
     * media become file paths, and an empty path list stops before any upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != CONTRACT_FILE_REQUEST_CODE || resultCode != RESULT_OK || data == null) return;
        List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
        List<String> paths = StringUtil.coverRealPathToString(medias, getContentResolver());
        if (paths == null || paths.isEmpty()) return;
        showLoadingDialog();
        new ImageUploadUtil().uploadImage(paths, new ImageUploadUtil.ImageUploadCallBack<List<String>>() {
            @Override
            public void success(final List<String> urls) {
                // The upload callback is moved onto the UI thread before it touches the dialog,
                // the contract and the views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        // A null contractFile counts as empty, so the first upload starts a new
                        // list. The new URLs are appended after the stored ones; for example, one
                        // stored URL plus two uploaded gives three, joined back into one string.
                        List<String> all = new LinkedList<>(StringUtil.splitUrls(mContract.contractFile == null ? "" : mContract.contractFile));
                        all.addAll(urls);
                        mContract.contractFile = StringUtil.convertListString(all);
                        setData();
                    }
                });
            }

            @Override
            public void failure(String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        showMsg("图片上传失败，请重试");
                    }
                });
            }
        });
    }
}
