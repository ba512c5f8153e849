/*
 * Creates a user account from an ID card read on an earlier screen. The card's id number, taken
 * from the shared GlobalParams map under "IdCardPerson", is filled into AccountCreateWidget. The
 * button checks the required fields and posts createUserInfo. On success, the returned UserInfo
 * goes into GlobalParams, and the screen routes to the enter-project screen with the id from the
 * stored "PROJECT_INFO" and the new user id, then finishes. Both GlobalParams entries must be set
 * before this screen runs.
 */
package com.dradabex.allapp.ui.enterUser.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.enterUser.domain.AccountBean;
import com.dradabex.allapp.ui.enterUser.widget.AccountCreateWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.smart.pojo.IdCardPerson;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.user.UserInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserApiNet;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/create/or/select/user/activity")
public class CreateOrSelectUserActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.acw)
    AccountCreateWidget mACW;

    @BindView(R.id.btn)
    Button mBtn;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();
        // The "IdCardPerson" entry must be present; if it is missing, reading cardNo on the next
        // line throws.
        IdCardPerson idCardPerson = (IdCardPerson) GlobalParams.getInstance().singleParam.get("IdCardPerson");

        mACW.setData(idCardPerson.cardNo);

        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkData();
            }
        });


    }

    /**
     * Checks stop at the first missing value, so the user sees one message at a time; the id
     * number is not checked here.
     */
    private void checkData() {
        AccountBean data = mACW.getData();
        if (data == null) {
            showMsg("请填入用户信息");
            return;
        }
        if (TextUtils.isEmpty(data.getUserName())) {
            showMsg("请填入用户名称");
            return;
        }
        if (TextUtils.isEmpty(data.getAccountName())) {
            showMsg("请填入登录账号");
            return;
        }
        if (TextUtils.isEmpty(data.getPhone())) {
            showMsg("请填入手机号");
            return;
        }

        // The loading dialog is dismissed in both the success and the error consumer, so it never
        // outlives the request.
        showLoadingDialog();

        // The account name is sent under "username" and the person's name under "name"; the two
        // are easy to swap by mistake.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("username", data.getAccountName());
        paramsMap.put("idNumber", data.getIdNumber());
        paramsMap.put("phone", data.getPhone());
        paramsMap.put("name", data.getUserName());

        App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class).createUserInfo(paramsMap)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull UserInfo userInfo) throws Exception {
                        dismissLoadingDialog();
                        GlobalParams.getInstance().singleParam.put("UserInfo",userInfo);
                        // The new user's id from the server response is what travels on to the
                        // project screen.
                        startEnterProjectActivity(userInfo.getId());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        showMsg(throwable.getMessage());
                    }
                });


    }

    private void startEnterProjectActivity(String userId) {
        // Needs "PROJECT_INFO" in GlobalParams; finish() removes this screen, so going back from
        // the project screen does not return to the create form.
        ProjectInfo projectInfo = (ProjectInfo) GlobalParams.getInstance().singleParam.get("PROJECT_INFO");
        ARouter.getInstance().build("/enter/project/activity").withString("projectId", projectInfo.getId()).withString("userId", userId).navigation();
        finish();
    }

    private void setBackPassed() {
        // The toolbar's left area closes the screen without creating anything.
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View buttonView) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_or_select_user;
    }
}
