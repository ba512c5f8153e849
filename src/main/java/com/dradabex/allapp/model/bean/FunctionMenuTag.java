package com.dradabex.allapp.model.bean;

/**
 * What an entry of a function menu does.
 */
public enum FunctionMenuTag {
    MAKE_UP_ATD,
    DAILY_RECORD_STATISTICS,
    BILL,
    REMOVE_TO_GROUP,
    GROUP_AGENT,
    MENU_AFK,
    MENU_AFK_BACK,
    PROJECT_AREA,
    LEAVE_PROJECT,
    JGZ_MEMBER_PATROL_RECORD,
    JGZ_MEMBER_RESET_PASSWORD,
    JGZ_MEMBER_REMOVE_RELATION,
    ADD_BEHAVIOR
}
