package com.dradabex.ymlibrary.constant.api;

/**
 * 考勤: each path is used as written.
 */
public interface AtdApi {
    String ATD_MAKE_UP = "/apiV2/attendance/makeUp";
}
