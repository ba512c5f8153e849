package com.dradabex.ymlibrary.constant.api;

/**
 * 考勤记录: each path is used as written.
 */
public interface RecordApi {
    String RECORD_LIST = "/apiV2/record/list";
    String RECORD_GET_BY_ID = "/apiV2/record/getById";
}
