package com.dradabex.allapp.ui.education.utils;

import com.dradabex.allapp.ui.education.LearnReportBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Local estimate of what lessons cost, from the points of the lessons last read from the training
 * server (the learn reports carry each lesson's totalPoints).
 */
public class LessonUtils {

    private static final Map<String, Integer> POINTS = new HashMap<>();

    /**
     * Remembers the points of each lesson in the reports, by seqNo.
     */
    public static synchronized void putPoints(List<LearnReportBean> reports) {
        if (reports == null) {
            return;
        }
        for (LearnReportBean report : reports) {
            if (report.seqNo != null) {
                POINTS.put(report.seqNo, report.totalPoints);
            }
        }
    }

    /**
     * The points of the base (jb) and post (gw) lessons together; a lesson whose points are not
     * known counts 0.
     */
    public static synchronized int countPoints(Set<String> jb, Set<String> gw) {
        int points = 0;
        if (jb != null) {
            for (String seqNo : jb) {
                points += POINTS.containsKey(seqNo) ? POINTS.get(seqNo) : 0;
            }
        }
        if (gw != null) {
            for (String seqNo : gw) {
                points += POINTS.containsKey(seqNo) ? POINTS.get(seqNo) : 0;
            }
        }
        return points;
    }
}
