/*
 * Screen listing a person's credentials, keyed by an id number passed in through ARouter.
 * initInject wires Dagger, then the presenter, then ARouter, which fills mIdNumber.
 * initEventAndDataExtra hooks the back button and, only when the id number is present, makes a
 * tapped row open the detail screen. initAdapter and setParamsMapExtra are hooks for
 * BaseListActionActivity: they supply the row adapter and add idNumber to its request parameters.
 */
package com.dradabex.allapp.ui.userCredential;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActionActivity;
import com.dradabex.allapp.ui.enterUser.adapter.UserCredentialListAdapter;
import com.dradabex.allapp.ui.enterUser.presenter.UserCredentialListActionPresenter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.userCredential.UserCredential;

import java.util.Map;

@Route(path = "/user/credentical/list/activity")
public class UserCredentialListActivity extends BaseListActionActivity<UserCredentialListActionPresenter, UserCredential, UserCredential> {

    @Autowired(name = "idNumber")  String mIdNumber;
    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // mIdNumber stays null until this line runs, and the empty check in initEventAndDataExtra
        // depends on it.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndDataExtra() {
        setBackPassed();
        // A null or empty id shows an error and returns before the row listener is added, so rows
        // cannot open details. The back button still works because it is hooked first.
        if(TextUtils.isEmpty(mIdNumber)){
            showMsg("参数错误，请返回重试");
            return;
        }
        //点击进入证书详情
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row is cast to UserCredential and sent as a Parcelable under
                // "userCredential" to the detail route.
                UserCredential bean = (UserCredential) adapter.getData().get(position);
                ARouter.getInstance().build("/user/credential/detial/activity").withParcelable("userCredential", bean).navigation();
            }
        });
    }

    //点击标题栏左侧返回关闭页面
    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new UserCredentialListAdapter();
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // The id goes into the request map under the same key it arrived with in the intent
        // extras.
        paramsMap.put("idNumber", mIdNumber);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_credential_list;
    }
}
