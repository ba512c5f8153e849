package com.dradabex.ymlibrary.constant.api;

/**
 * 通知: each path is used as written.
 */
public interface NotifyApi {
    String NOTIFY_MY_NOTIFIES = "/apiV2/notify/myNotifies";
}
