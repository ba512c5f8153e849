/*
 * Compound view that shows four account rows (ID number, real name, login account name and phone)
 * and keeps their values in one AccountBean. A caller passes an ID number to setData(String),
 * which stores it and asks the user API for the matching real-name profile. On success the bean is
 * filled from the response and every row is redrawn; on failure all four rows show the hint text.
 * Tapping the name or account-name row opens an edit dialog whose confirmed text is written into
 * the bean before the same redraw. A pending lookup is disposed when the view leaves the window.
 */
package com.dradabex.allapp.ui.enterUser.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.ui.enterUser.domain.AccountBean;
import com.dradabex.allapp.util.DisplayUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.util.ToastUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.base.SimpleSubmitCancelClickListener;
import com.dradabex.allapp.widget.dialog.EditCenterTextDialog;
import com.dradabex.allapp.widget.dialog.EditPhoneDialog;
import com.dradabex.ymlibrary.data.model.user.UserRealInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserApiNet;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class AccountCreateWidget extends FrameLayout {

    /**
     * Context given to the constructor, used to inflate the layout, hide the soft keyboard and
     * build the dialogs.
     */
    Context mContext;
    /**
     * The four rows are bound by ButterKnife from widget_account_create. Each row shows either its
     * value as a blue span or the blue hint span.
     */
    @BindView(R.id.tsw_idNumber)
    TextSectionWidget mIdNumberTSW;
    @BindView(R.id.tsw_name)
    TextSectionWidget mNameTSW;
    @BindView(R.id.tsw_username)
    TextSectionWidget mUserNameTSW;
    @BindView(R.id.tsw_phone)
    TextSectionWidget mPhoneTSW;

    /**
     * Holds the data behind all four rows. It is created in initView, edited by the dialogs and by
     * the lookup callback, and handed out by reference through getData.
     */
    AccountBean mAccountBean;

    /**
     * Kept so that onDetachedFromWindow can cancel a lookup that is still running; each
     * setData(String) call with a non-empty ID replaces it.
     */
    private Disposable mRealInfoDisposable;


    public AccountCreateWidget(@NonNull Context context) {
        this(context, null);
    }

    public AccountCreateWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so inflation, binding and listener setup run once
     * whichever constructor creates the view.
     */
    public AccountCreateWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // The layout is inflated without a parent, then bound and added as this FrameLayout's
        // child. Binding must come before the listeners below, because they are attached to the
        // bound rows.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.widget_account_create, null);
        ButterKnife.bind(this, inflate);
        addView(inflate);

        // Starts as an empty bean, so the dialogs and setData(String) have an object to write into
        // before any lookup.
        mAccountBean = new AccountBean();

        mNameTSW.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showNameAction();
            }
        });
        mUserNameTSW.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showUserNameAction();
            }
        });
    }

    /**
     * 编辑电话号码
     */
    private void showPhoneAction() {

        DisplayUtil.hideSoftInput(mContext, AccountCreateWidget.this);

        String defaultPhone = "";
        if (mAccountBean != null && !TextUtils.isEmpty(mAccountBean.getPhone())) {
            defaultPhone = mAccountBean.getPhone();
        }

        // A submitted phone is kept only if it is non-empty and passes StringUtil.isMobileNumber.
        // Otherwise a toast is shown and the method returns without dismissing, so the dialog
        // stays open for another try.
        EditPhoneDialog editPhoneDialog = new EditPhoneDialog(mContext, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String text) {
                if (TextUtils.isEmpty(text) || !StringUtil.isMobileNumber(text)) {
                    ToastUtil.showShort("请输入正确的手机号");
                    return;
                }

                // If the bean is null, a new one is created before writing, so the submit never
                // writes through a null reference.
                if (mAccountBean == null) {
                    mAccountBean = new AccountBean();
                }
                mAccountBean.setPhone(text);

                // setData() redraws all four rows from the bean, not only the edited one.
                setData();

                dialog.dismiss();
            }
        });
        editPhoneDialog.content(defaultPhone, "请输入正确的手机号").show();
    }

    /**
     * 显示用户名编辑框
     */
    private void showUserNameAction() {

        DisplayUtil.hideSoftInput(mContext, AccountCreateWidget.this);

        String defaultName = "";
        if (mAccountBean != null && !TextUtils.isEmpty(mAccountBean.getAccountName())) {
            defaultName = mAccountBean.getAccountName();
        }

        // Edits the login account name. Any non-empty text is accepted and no format check is
        // applied; empty text shows a toast and keeps the dialog open.
        EditCenterTextDialog editPhoneDialog = new EditCenterTextDialog(mContext, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String text) {
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.showShort("请输入用于登录工人端账号");
                    return;
                }

                if (mAccountBean == null) {
                    mAccountBean = new AccountBean();
                }
                mAccountBean.setAccountName(text);

                setData();

                dialog.dismiss();
            }
        });
        editPhoneDialog.content(defaultName, "请输入用于登录工人端账号").show();
    }

    /**
     * 显示姓名编辑框
     */
    private void showNameAction() {

        DisplayUtil.hideSoftInput(mContext, AccountCreateWidget.this);

        String defaultName = "";
        if (mAccountBean != null && !TextUtils.isEmpty(mAccountBean.getUserName())) {
            defaultName = mAccountBean.getUserName();
        }

        // Edits the real name shown in the name row, with the same empty-text rule as the
        // account-name dialog.
        EditCenterTextDialog editPhoneDialog = new EditCenterTextDialog(mContext, new SimpleSubmitCancelClickListener() {
            @Override
            public void submitClickListener(Dialog dialog, String text) {
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.showShort("请输入用户名");
                    return;
                }

                if (mAccountBean == null) {
                    mAccountBean = new AccountBean();
                }
                mAccountBean.setUserName(text);

                setData();

                dialog.dismiss();
            }
        });
        editPhoneDialog.content(defaultName, "请输入用户名").show();
    }

    /**
     * @param idNumber 设置身份证号
     */
    public void setData(String idNumber) {
        // An empty ID resets every row to its hint and skips the lookup. The bean keeps any
        // earlier values, so getData can still return them.
        if (TextUtils.isEmpty(idNumber)) {
            ToastUtil.showShort("身份证信息不存在，请重试");
            setEmptyData();
            return;
        }

        mAccountBean.setIdNumber(idNumber);

        // The rows are redrawn only when the lookup answers, either with data or with the hint
        // text.
        getRealInfo();
    }

    /**
     * 联网查询身份证信息
     */
    private void getRealInfo() {
        // Gets the user API service from the app component's Retrofit helper. It sends the stored
        // ID under the key idNumber, with getRealNameProfileByIdNumber as the request name.
        IUserApiNet apiNet = App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class);
        Map<String, Object> params = new HashMap<>();
        params.put("idNumber", mAccountBean.getIdNumber());

        // The two RxUtils transformers are applied before subscribing. A successful result reaches
        // the first consumer as a UserRealInfo, and any error goes to the second.
        mRealInfoDisposable = apiNet.getUserRealInfo("getRealNameProfileByIdNumber", params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<UserRealInfo>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull UserRealInfo userRealInfo) throws Exception {
                        mAccountBean.setIdNumber(userRealInfo.getIdNumber());
                        mAccountBean.setUserName(userRealInfo.getName());
                        // The account name is set to the returned ID number, overwriting any name
                        // typed earlier; after a lookup, the account row shows the same value as
                        // the ID row.
                        mAccountBean.setAccountName(userRealInfo.getIdNumber());
                        mAccountBean.setPhone(userRealInfo.getPhone());
                        setData();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // On error only the display is cleared; the ID number stored by
                        // setData(String) stays in the bean.
                        setEmptyData();
                    }
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposing here stops the lookup callbacks from updating rows after the view has been
        // detached.
        if (mRealInfoDisposable != null) {
            mRealInfoDisposable.dispose();
        }
        super.onDetachedFromWindow();
    }

    /**
     * For each of the four bean fields, an empty value shows the blue hint span and a non-empty
     * value is shown as blue text in its row.
     */
    private void setData() {
        String idNumber = mAccountBean.getIdNumber();
        if (TextUtils.isEmpty(idNumber)) {
            mIdNumberTSW.setMeanText(StringUtil.setBlueHintColorSpan());
        } else {
            mIdNumberTSW.setMeanText(StringUtil.setBlueColorSpan(idNumber));
        }
        String userName = mAccountBean.getUserName();
        if (TextUtils.isEmpty(userName)) {
            mNameTSW.setMeanText(StringUtil.setBlueHintColorSpan());
        } else {
            mNameTSW.setMeanText(StringUtil.setBlueColorSpan(userName));
        }
        String accountName = mAccountBean.getAccountName();
        if (TextUtils.isEmpty(accountName)) {
            mUserNameTSW.setMeanText(StringUtil.setBlueHintColorSpan());
        } else {
            mUserNameTSW.setMeanText(StringUtil.setBlueColorSpan(accountName));
        }
        String phone = mAccountBean.getPhone();
        if (TextUtils.isEmpty(phone)) {
            mPhoneTSW.setMeanText(StringUtil.setBlueHintColorSpan());
        } else {
            mPhoneTSW.setMeanText(StringUtil.setBlueColorSpan(phone));
        }

    }


    /**
     * Resets only the display; the bean's fields are left unchanged.
     */
    private void setEmptyData() {
        mIdNumberTSW.setMeanText(StringUtil.setBlueHintColorSpan());
        mNameTSW.setMeanText(StringUtil.setBlueHintColorSpan());
        mUserNameTSW.setMeanText(StringUtil.setBlueHintColorSpan());
        mPhoneTSW.setMeanText(StringUtil.setBlueHintColorSpan());
    }

    /**
     * Returns the widget's own bean, so later edits in the widget also show up in the object the
     * caller holds.
     */
    public AccountBean getData() {
        return mAccountBean;
    }
}
