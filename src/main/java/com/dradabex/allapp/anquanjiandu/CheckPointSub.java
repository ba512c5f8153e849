package com.dradabex.allapp.anquanjiandu;

import java.util.List;

/**
 * A node of the check-point tree from the safetyRes resource: a section ("3.") with its items
 * ("3.2"). Two nodes are equal when their seqNo is equal, so a probe with only seqNo finds its item.
 */
public class CheckPointSub {
    public String seqNo;
    public String name;
    public List<CheckPointSub> subs;

    public List<CheckPointSub> getSubs() {
        return subs;
    }

    public void setSubs(List<CheckPointSub> subs) {
        this.subs = subs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CheckPointSub)) return false;
        CheckPointSub other = (CheckPointSub) o;
        return seqNo == null ? other.seqNo == null : seqNo.equals(other.seqNo);
    }

    @Override
    public int hashCode() {
        return seqNo == null ? 0 : seqNo.hashCode();
    }
}
