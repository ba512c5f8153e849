/*
 * Holds four userProject request paths: two user listings, afk and afkBack.
 */
package com.dradabex.ymlibrary.constant.api;

public interface UserProjectApi {
    String APIV2_USERPROJECT_USERS ="/apiV2/userProject/users";
    String APIV2_USERPROJECT_GET_USERS ="/apiV2/userProject/getUsers";
    String APIV2_USERPROJECT_AFK ="/apiV2/userProject/afk";
    String APIV2_USERPROJECT_AFKBACK ="/apiV2/userProject/afkBack";
}
