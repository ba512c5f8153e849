package com.dradabex.allapp.util.consumer;

import com.dradabex.allapp.util.ToastUtil;

/**
 * Shows the error's message as a short toast.
 */
public class ToastNetErrorConsumer extends NetErrorConsumer<Throwable> {

    @Override
    public void throwError(Throwable throwable) {
        ToastUtil.showShort(throwable.getMessage());
    }
}
