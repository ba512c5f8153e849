package com.dradabex.allapp.ui.user;

/**
 * Which behaviour records a behaviour list shows; it travels in intents under "behaviorDataType".
 */
public enum BehaviorDataType {
    BEHAVIOR_DATA_TYPE_ALL,                         // 全部
    BEHAVIOR_DATA_TYPE_MISBEHAVIOR,                 // 不良行为
    BEHAVIOR_DATA_TYPE_BLACK,                       // 黑名单
    BEHAVIOR_DATA_TYPE_MISBEHAVIOR_USER_ID,         // 某人(用户id)的不良行为
    BEHAVIOR_DATA_TYPE_BLACK_USER_ID,               // 某人(用户id)的黑名单
    BEHAVIOR_DATA_TYPE_MISBEHAVIOR_USER_IDNUMBER,   // 某人(身份证号)的不良行为
    BEHAVIOR_DATA_TYPE_BLACK_USER_IDNUMBER          // 某人(身份证号)的黑名单
}
