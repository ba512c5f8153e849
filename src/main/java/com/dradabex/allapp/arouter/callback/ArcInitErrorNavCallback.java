package com.dradabex.allapp.arouter.callback;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.dradabex.allapp.util.ToastUtil;

/**
 * For routes to the face screens: when an interceptor stops the route because the face engine
 * could not be set up, the reason it gave is shown.
 */
public class ArcInitErrorNavCallback extends NavCallback {

    @Override
    public void onArrival(Postcard postcard) {
    }

    @Override
    public void onInterrupt(Postcard postcard) {
        Object reason = postcard.getTag();
        ToastUtil.showShort(reason instanceof Throwable && ((Throwable) reason).getMessage() != null
                ? ((Throwable) reason).getMessage() : "人脸识别引擎初始化失败");
    }
}
