package com.dradabex.allapp.ui.user;

/**
 * What tapping a member in a member list does; it travels in intents under "memberActionType".
 */
public enum MemberActionType {
    MEMBER_ACTION_TYPE_DETAIL,          // 查看详情
    MEMBER_ACTION_TYPE_MAKE_UP,         // 补考勤
    MEMBER_ACTION_TYPE_RECORD_WORK,     // 记工
    MEMBER_ACTION_TYPE_USER_PAY,        // 工资
    MEMBER_ACTION_TYPE_LEAVE_USER       // 退场
}
