package com.dradabex.allapp.ui.education.pojo;

import java.util.HashSet;
import java.util.Set;

/**
 * A worker on a submitted bill (/apis/openLessons/getBillWorkers): the base (jb) and post (gw)
 * lessons asked for, the ones actually opened, and the outcome.
 */
public class OpenLessonWorker {
    public String name;
    public String idNumber;
    public String phone;
    public Set<String> jb = new HashSet<>();
    public Set<String> gw = new HashSet<>();
    public Set<String> openJb = new HashSet<>();
    public Set<String> openGw = new HashSet<>();
    public int status;
    public int cost;
    public String reason;
}
