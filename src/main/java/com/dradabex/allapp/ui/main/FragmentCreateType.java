package com.dradabex.allapp.ui.main;

/**
 * Which create form SimpleCreateActivity hosts (intent extra "fragmentCreateType"); the other
 * extras go to the form as its arguments.
 */
public enum FragmentCreateType {
    FRAGMENT_CREATE_TYPE_PROJECT_GROUP,      // 新建班组
    FRAGMENT_CREATE_TYPE_GROUP_PAY,          // 新建班组工资单
    FRAGMENT_CREATE_TYPE_USER_PAY,           // 新建人员工资
    FRAGMENT_CREATE_TYPE_GROUP_BILL,         // 记账
    FRAGMENT_CREATE_TYPE_GROUP_ADD_USER,     // 拉人进班组
    FRAGMENT_CREATE_TYPE_GROUP_REMOVE_USER,  // 移出班组
    FRAGMENT_CREATE_TYPE_MEMBER_BEHAVIOR,    // 人员行为记录
    FRAGMENT_CREATE_TYPE_GOV_BEHAVIOR,       // 政府不良行为记录
    FRAGMENT_CREATE_TYPE_USER_REAL_INFO,     // 新建实名信息
    FRAGMENT_CREATE_TYPE_MEMBER_PERFECT_INFO,// 完善实名信息
    FRAGMENT_CREATE_TYPE_PROJECT_USER,       // 人员进场
    FRAGMENT_CREATE_TYPE_PROJECT_ADD_USER,   // 项目添加人员
    FRAGMENT_CREATE_TYPE_PROJECT_TEMPORARY   // 新建临时工程
}
