/*
 * Paths of the per-user daily work records: list them, read one, create or update in a single
 * call, and delete.
 */
package com.dradabex.ymlibrary.constant.api;

/**
 * 记工: each path is used as written.
 */
public interface RecordWorkApi {
    String USER_RECORD_WORK_LIST = "/apiV2/userDailyRecord/list";
    String USER_RECORD_WORK_GET_BY_ID = "/apiV2/userDailyRecord/getById";
    String USER_RECORD_WORK_CREATE_OR_UPDATE = "/apiV2/userDailyRecord/createOrUpdate";
    String USER_RECORD_WORK_DELETE = "/apiV2/userDailyRecord/delete";
}
