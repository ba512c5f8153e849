package com.dradabex.allapp.ui.main;

/**
 * Which intermediate step SimpleBridgeActivity hosts (intent extra "fragmentBridgeType"): a
 * screen that picks or reads something and then opens the next screen. The other extras, this
 * one included, go to the step as its arguments.
 */
public enum FragmentBridgeType {
    FRAGMENT_BRIDGE_TYPE_GROUP_BILL_MEMBER,       // 选人记账
    FRAGMENT_BRIDGE_TYPE_GOV_BEHAVIOR_MEMBER,     // 选人记录不良行为
    FRAGMENT_BRIDGE_TYPE_REMOVE_USER_TO_GROUP,    // 选班组移入
    FRAGMENT_BRIDGE_TYPE_CAMERA_ID_CARD,          // 拍身份证
    FRAGMENT_BRIDGE_TYPE_MEMBER_CAMERA_ID_CARD,   // 人员拍身份证
    FRAGMENT_BRIDGE_TYPE_INPUT_MEMBER_INFO,       // 手动输入人员信息
    FRAGMENT_BRIDGE_TYPE_MEMBER_REAL_INFO,        // 人员实名信息
    FRAGMENT_BRIDGE_TYPE_MEMBER_NAME_OR_ID_NUMBER,// 按姓名或身份证查人
    FRAGMENT_BRIDGE_TYPE_NAME_PHONE_ID_NUMBER     // 姓名电话身份证
}
