package com.dradabex.allapp.ui.user.bean;

/**
 * The stored face feature one live face is compared against, kept in GlobalParams under
 * "IN_FEATURE".
 */
public class InFeature {
    public String idNumber;
    public String name;
    public byte[] feature;
}
