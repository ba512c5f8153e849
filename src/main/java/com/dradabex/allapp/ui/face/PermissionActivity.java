/*
 * Acts as the permission step of an ARouter interceptor: the interceptor leaves the Postcard and
 * InterceptorCallback in GlobalParams before opening this screen. It requests any of
 * PermissionConstant.NEED_PERMISSIONS that are not yet granted. Once all are granted, or below
 * Android M, it resumes the held route through onContinue and finishes. Back, from the title or
 * the key, calls onInterrupt instead. On a refusal it only shows a message and stays open until
 * the user leaves.
 */
package com.dradabex.allapp.ui.face;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.constant.PermissionConstant;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/permission")
public class PermissionActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {


    /**
     * Tags the runtime permission request so onRequestPermissionsResult can recognise its own
     * reply.
     */
    private static final int REQUEST_PERMISSION_CODE = 333;//权限请求码

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_permission;
    }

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
        //动态权限申请
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            // Only permissions not yet granted are collected, and later only those are checked in
            // the result.
            for (String deniedPermission : PermissionConstant.NEED_PERMISSIONS) {
                if (checkSelfPermission(deniedPermission) != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(deniedPermission);
                }
            }
            // If everything is already granted, no dialog is shown and the route continues
            // straight away.
            if (deniedPermissions.isEmpty()) {
                nextDone();
            } else {
                requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]), REQUEST_PERMISSION_CODE);
            }
        }else {
            nextDone();
        }
    }

    private void setBackPassed(){
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Leaving before the route is resumed, by the title or the back key, interrupts it.
     */
    @Override
    public void onBackPressed() {
        // INTERCEPTOR_CALLBACK must be in GlobalParams before this screen opens; interrupting it
        // cancels the held navigation.
        InterceptorCallback interceptorCallback=(InterceptorCallback)GlobalParams.getInstance().singleParam.get("INTERCEPTOR_CALLBACK");
        interceptorCallback.onInterrupt(new RuntimeException("permission cancelled"));
        finish();
    }
    /**
     * Permissions found missing in initEventAndData, asked for in one request and checked again
     * when the result arrives.
     */
    List<String> deniedPermissions = new ArrayList<>();
    //完成权限申请
    private void nextDone() {
        //回调，继续打开被过滤路由
        Postcard postcard= (Postcard) GlobalParams.getInstance().singleParam.get("POSTCARD");
        // Resuming the interceptor with the stored Postcard lets ARouter finish opening the route
        // that was held up.
        InterceptorCallback interceptorCallback=(InterceptorCallback)GlobalParams.getInstance().singleParam.get("INTERCEPTOR_CALLBACK");
        interceptorCallback.onContinue(postcard);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //权限申请返回
        if (requestCode != REQUEST_PERMISSION_CODE) {
            nextDone();
            return;
        }
        // An empty result, as when the request is cancelled, counts as not granted, so the route
        // is not resumed.
        boolean allGranted = grantResults.length > 0;
        for (int i = 0; i < permissions.length; i++) {
            // Only permissions from deniedPermissions are checked; a single refusal among them
            // keeps allGranted false.
            if (deniedPermissions.contains(permissions[i]) && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        if (allGranted) {
            nextDone();
        } else {
            // The screen stays open after a refusal; the route is interrupted only when the user
            // goes back.
            showMsg("缺少权限，请在设置中修改");
        }
    }
}
