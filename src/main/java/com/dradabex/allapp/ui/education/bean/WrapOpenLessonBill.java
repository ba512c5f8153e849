package com.dradabex.allapp.ui.education.bean;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 购买课程单 being put together: the workers picked from a project, each with the lessons chosen for
 * them and what those are expected to cost.
 */
public class WrapOpenLessonBill {

    public Set<OpenLessonWorker> works = new LinkedHashSet<>();

    public Set<OpenLessonWorker> getWorks() {
        return works;
    }

    /**
     * The sum of the workers' expected costs; a worker not counted yet adds nothing.
     */
    public int getExpectCost() {
        int cost = 0;
        for (OpenLessonWorker worker : works) {
            if (worker.expectCost != null) {
                cost += worker.expectCost;
            }
        }
        return cost;
    }

    /**
     * A worker on the bill: the base (jb) and post (gw) lessons picked by their seqNo. Workers are
     * the same when their idNumber is.
     */
    public static class OpenLessonWorker {
        public String idNumber;
        public String name;
        public String phone;
        public Integer expectCost;
        private final Set<String> jb = new LinkedHashSet<>();
        private final Set<String> gw = new LinkedHashSet<>();

        public Set<String> getJb() {
            return jb;
        }

        public Set<String> getGw() {
            return gw;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            OpenLessonWorker that = (OpenLessonWorker) o;
            return idNumber != null ? idNumber.equals(that.idNumber) : that.idNumber == null;
        }

        @Override
        public int hashCode() {
            return idNumber != null ? idNumber.hashCode() : 0;
        }
    }
}
