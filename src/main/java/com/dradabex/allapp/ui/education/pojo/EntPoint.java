package com.dradabex.allapp.ui.education.pojo;

/**
 * An enterprise's training-point account (/apis/entPoints/list): the points left and the phone that
 * receives the authorization codes.
 */
public class EntPoint {
    public String corpCode;
    public String corpName;
    public String corpPhone;
    public int points;
    public int usedPoints;
}
