package com.dradabex.ymlibrary.constant.api;

/**
 * 任务单: each path is used as written.
 */
public interface TaskOrderApi {
    String TASK_ORDER_COUNT = "/apiV2/taskOrder/count";
    String TASK_ORDER_LIST_BY_JGZ = "/apiV2/taskOrder/listByJgz";
    String TASK_ORDER_LIST_BY_PROJECT = "/apiV2/taskOrder/listByProject";
    String TASK_ORDER_LIST_SUB_ORDER = "/apiV2/taskOrder/listSubOrder";
}
