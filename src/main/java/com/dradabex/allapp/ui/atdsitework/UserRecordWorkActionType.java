package com.dradabex.allapp.ui.atdsitework;

/**
 * What UserRecordWorkDetailActivity may do besides showing a work record: with CREATE the group's
 * manager can record the day's work.
 */
public enum UserRecordWorkActionType {
    USER_RECORD_WORK_ACTION_TYPE_DETAIL,
    USER_RECORD_WORK_ACTION_TYPE_CREATE
}
