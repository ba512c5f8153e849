package com.dradabex.allapp.ui.main.pojo;

/**
 * Customer-service contact from the server's system resource ("contractInfo").
 */
public class ContractInfo {
    public String name;
    public String phone;
    public String email;
}
