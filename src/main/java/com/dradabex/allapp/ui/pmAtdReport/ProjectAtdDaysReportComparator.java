/*
 * Orders reports by the attendance rate they hold for the role given at construction. Reports that
 * lack that role sort before those that have it.
 */
package com.dradabex.allapp.ui.pmAtdReport;

import com.dradabex.ymlibrary.data.model.pmATDReport.ProjectAtdDaysReport;

import java.util.Comparator;
import java.util.List;

public class ProjectAtdDaysReportComparator implements Comparator<ProjectAtdDaysReport> {
    public int mRole;

    public ProjectAtdDaysReportComparator(int role) {
        mRole = role;
    }

    @Override
    public int compare(ProjectAtdDaysReport o1, ProjectAtdDaysReport o2) {
        // A null report sorts before any non-null one, and two nulls compare as equal.
        if (o1 == null || o2 == null) {
            if (o1 != null) {
                return 1;
            }
            if (o2 != null) {
                return -1;
            }
            return 0;
        }

        // This probe has only the role set, and indexOf finds the match through RolesBean.equals.
        ProjectAtdDaysReport.RolesBean bean = new ProjectAtdDaysReport.RolesBean();
        bean.setRole(mRole);

        List<ProjectAtdDaysReport.RolesBean> rolesBeans1 = o1.getRoles();
        List<ProjectAtdDaysReport.RolesBean> rolesBeans2 = o2.getRoles();

        int index1 = rolesBeans1.indexOf(bean);
        int index2 = rolesBeans2.indexOf(bean);

        if (index1 >= 0 && index2 >= 0) {
            ProjectAtdDaysReport.RolesBean bean1 = rolesBeans1.get(index1);
            ProjectAtdDaysReport.RolesBean bean2 = rolesBeans2.get(index2);
            // Rates are subtracted, so 80 against 65 gives 15 and the first report sorts later.
            // The order is ascending by rate.
            return bean1.getAtdRate() - bean2.getAtdRate();
        } else if (index1 >= 0) {
            return 1;
        } else if (index2 >= 0) {
            return -1;
        } else {
            return 0;
        }


    }
}
