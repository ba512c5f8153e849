package com.dradabex.allapp.ui.group;

/**
 * Which groups a group list loads: the signed-in user's own groups or a project's groups. Passed
 * between screens as the Serializable extra "groupDataType".
 */
public enum GroupDataType {
    GROUP_DATA_TYPE_MY_GROUP,       // 我的班组
    GROUP_DATA_TYPE_PROJECT_GROUP   // 项目班组
}
