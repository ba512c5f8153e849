/*
 * Route interceptor that passes every navigation on except the member make-up attendance path. For
 * that path it reads the project info from the global parameter map and stops, so the router gets
 * neither onContinue nor onInterrupt.
 */
package com.dradabex.allapp.ui.user.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;

public class MakeUpAtdSettingInterceptor implements IInterceptor {
    Context mContext ;
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if ("/member/make/up/atd/activity".equals(postcard.getPath())) {
            // The callback is not invoked for this path, so navigation does not continue
            ProjectInfo projectInfo = (ProjectInfo) GlobalParams.getInstance().singleParam.get("PROJECT_INFO");
        } else {
            callback.onContinue(postcard);
        }
    }

    /**
     * No setup happens when the router initialises this interceptor.
     */
    @Override
    public void init(Context context) {

    }
}
