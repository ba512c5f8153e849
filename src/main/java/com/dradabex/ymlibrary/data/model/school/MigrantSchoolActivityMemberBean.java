package com.dradabex.ymlibrary.data.model.school;

/**
 * A participant of a school activity.
 */
public class MigrantSchoolActivityMemberBean {
}
