/*
 * Paths of the task order requests: counting and listing orders, reading one, creating one, and
 * moving it through dispose, complete or fail.
 */
package com.dradabex.ymlibrary.constant.api;

/**
 * 任务单: each path is used as written.
 */
public interface TaskOrderApi {
    String TASK_ORDER_COUNT = "/apiV2/taskOrder/count";
    String TASK_ORDER_LIST_BY_JGZ = "/apiV2/taskOrder/listByJgz";
    String TASK_ORDER_LIST_BY_PROJECT = "/apiV2/taskOrder/listByProject";
    String TASK_ORDER_LIST_SUB_ORDER = "/apiV2/taskOrder/listSubOrder";
    String TASK_ORDER_GET_BY_ID = "/apiV2/taskOrder/getById";
    /**
     * An order can be created from either side, jgz or project, each with its own path, and
     * listing is split the same way.
     */
    String TASK_ORDER_CREATE_BY_JGZ = "/apiV2/taskOrder/createByJgz";
    String TASK_ORDER_CREATE_BY_PROJECT = "/apiV2/taskOrder/createByProject";
    String TASK_ORDER_DISPOSE = "/apiV2/taskOrder/dispose";
    String TASK_ORDER_COMPLETE = "/apiV2/taskOrder/complete";
    String TASK_ORDER_FAIL = "/apiV2/taskOrder/fail";
}
