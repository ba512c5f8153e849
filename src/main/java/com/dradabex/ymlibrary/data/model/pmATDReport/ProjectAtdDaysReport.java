package com.dradabex.ymlibrary.data.model.pmATDReport;

import java.util.List;

/**
 * A project's attendance rates per key role.
 */
public class ProjectAtdDaysReport {
    private String project;
    private String projectName;
    private List<RolesBean> roles;

    public String getProject() {
        return project;
    }

    public String getProjectName() {
        return projectName;
    }

    public List<RolesBean> getRoles() {
        return roles;
    }

    /**
     * A role's attendance rate in percent; two beans are equal when their roles are.
     */
    public static class RolesBean {
        private int role;
        private int atdRate;

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public int getAtdRate() {
            return atdRate;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof RolesBean && ((RolesBean) o).role == role;
        }

        @Override
        public int hashCode() {
            return role;
        }
    }
}
