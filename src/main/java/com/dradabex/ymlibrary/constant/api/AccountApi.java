/*
 * Holds account request paths as interface constants, which are implicitly public static final;
 * eight of the ten fields join an endpoint name onto BASE_ACCOUNT.
 */
package com.dradabex.ymlibrary.constant.api;

public interface AccountApi {


    /**
     * Ends in '/', so LOGIN_URL becomes "/apis/user/login".
     */
    String BASE_ACCOUNT = "/apis/user/";

    String LOGIN_URL = BASE_ACCOUNT + "login";
    String LOGIN_WHIT_CODE_URL = BASE_ACCOUNT + "loginWithCode";
    String LOGOUT_URL = BASE_ACCOUNT + "logout";
    String GET_LOGIN_CODE_URL = BASE_ACCOUNT + "getUserLoginCode";
    String CHANGE_PASSWORD_URL = BASE_ACCOUNT + "changeMyPWD";
    String GET_BIND_CODE = BASE_ACCOUNT + "getBindPhoneCode";
    String BIND_PHONE_URL = BASE_ACCOUNT + "bindMyPhone";
    String GET_MODIFY_PASSWORD_CODE_URL = BASE_ACCOUNT + "changePwd/code";


    String KEEP_ALIVE = "apiV3/token/keepAlive";



}
