package com.dradabex.allapp.ui.enterUser.domain;

import java.util.List;

/**
 * Photos picked for one of the enrolment form's photo rows: the request code that asked for them and their paths.
 */
public class PicResultBean {
    private int code;
    private List<String> pics;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }
}
