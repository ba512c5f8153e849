/*
 * Builds project paths as a tree from BASE_PROJECT. The detail path branches into area, temporary,
 * monitor, map and survey, while the action path holds the add-user path. Each constant joins one
 * segment onto an earlier one.
 */
package com.dradabex.allapp.arouter;

public interface IRouteProject {

    String BASE_PROJECT = "/project";

    String PROJECT_DETAIL = BASE_PROJECT + "/detail";
    String PROJECT_DETAIL_AREA = PROJECT_DETAIL + "/area";

    String PROJECT_DETAIL_TEMPORARY = PROJECT_DETAIL + "/temporary";
    String PROJECT_DETAIL_TEMPORARY_LIST = PROJECT_DETAIL_TEMPORARY + "/list";

    /**
     * Resolves to "/project/detail/area/atd".
     */
    String PROJECT_DETAIL_AREA_ATD = PROJECT_DETAIL_AREA + "/atd";

    String PROJECT_DETAIL_MONITOR = PROJECT_DETAIL + "/monitor";
    /**
     * Each monitor leaf appends one segment; for example, the video path becomes
     * "/project/detail/monitor/video".
     */
    String PROJECT_DETAIL_MONITOR_VIDEO = PROJECT_DETAIL_MONITOR + "/video";
    String PROJECT_DETAIL_MONITOR_TOWER = PROJECT_DETAIL_MONITOR + "/tower";
    String PROJECT_DETAIL_MONITOR_ELEVATOR = PROJECT_DETAIL_MONITOR + "/elevator";
    String PROJECT_DETAIL_MONITOR_CAR = PROJECT_DETAIL_MONITOR + "/car";
    String PROJECT_DETAIL_MONITOR_ENVIRONMENT = PROJECT_DETAIL_MONITOR + "/environment";

    String PROJECT_DETAIL_MAP = PROJECT_DETAIL + "/map";

    String PROJECT_ACTION = BASE_PROJECT + "/action";
    String PROJECT_ACTION_ADD_USER = PROJECT_ACTION + "/addUser";

    String PROJECT_DETAIL_SURVEY = PROJECT_DETAIL +"/survey";

}
