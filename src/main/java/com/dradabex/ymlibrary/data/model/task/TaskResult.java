package com.dradabex.ymlibrary.data.model.task;

/**
 * Number of task orders in the region.
 */
public class TaskResult {
    private int taskCount;

    public int getTaskCount() {
        return taskCount;
    }
}
