package com.dradabex.ymlibrary.data.model.device;

/**
 * A monitored device of a project.
 */
public class ProjectMonitorDeviceBean {
}
