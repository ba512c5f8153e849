package com.dradabex.allapp.ui.gov;

/**
 * Which government behaviour records a list shows.
 */
public enum GovBehaviorDataType {
    GOV_BEHAVIOR_DATA_TYPE_ALL,       // 全部
    GOV_BEHAVIOR_DATA_TYPE_USER_ID    // 某人(用户id)的不良行为
}
