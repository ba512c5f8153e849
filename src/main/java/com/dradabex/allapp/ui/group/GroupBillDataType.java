package com.dradabex.allapp.ui.group;

/**
 * How a bill detail is opened, passed as the Serializable extra "groupBillDataType".
 */
public enum GroupBillDataType {
    BILL_DATA_TYPE_GET  // 查看已有账单
}
