package com.dradabex.ymlibrary.constant.api;

/**
 * 安装包仓库: each path is used as written.
 */
public interface ApkApi {
    String APK_REPOSITORY = "/apiV2/androidRepository/getLast";
}
