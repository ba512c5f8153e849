package com.dradabex.allapp.ui.project;

/**
 * Which projects a project list shows: the user's own projects, the projects of the user's region,
 * the sub-projects of one project, or the region's projects with attendance today.
 */
public enum ProjectDataType {
    PROJECT_DATA_TYPE_MY_PROJECT,
    PROJECT_DATA_TYPE_GEO_PROJECT,
    PROJECT_DATA_TYPE_SUB_PROJECT,
    PROJECT_DATA_TYPE_GEO_ATD_PROJECT
}
