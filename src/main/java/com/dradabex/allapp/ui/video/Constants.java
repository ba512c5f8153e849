package com.dradabex.allapp.ui.video;

/**
 * Keys under which the last iVMS platform login is kept (SpUtils).
 */
public class Constants {

    public static final String USER_NAME = "ivms_user_name";
    public static final String PASSWORD = "ivms_password";
    public static final String ADDRESS_NET = "ivms_address_net";
}
