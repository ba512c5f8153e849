package com.dradabex.ymlibrary.constant.api;

/**
 * 首页: each path is used as written.
 */
public interface HomeApi {
    String BANNER_LIST = "/apiV2/banner/list";
}
