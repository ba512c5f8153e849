package com.dradabex.allapp.arouter.callback;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.dradabex.allapp.util.ToastUtil;

/**
 * For routes the account may not be allowed to open: when an interceptor stops the route, the
 * user is told so.
 */
public class NoPermissionNavCallback extends NavCallback {

    @Override
    public void onArrival(Postcard postcard) {
    }

    @Override
    public void onInterrupt(Postcard postcard) {
        Object reason = postcard.getTag();
        ToastUtil.showShort(reason instanceof Throwable && ((Throwable) reason).getMessage() != null
                ? ((Throwable) reason).getMessage() : "没有权限");
    }
}
