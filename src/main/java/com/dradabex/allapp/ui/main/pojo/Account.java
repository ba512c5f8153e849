package com.dradabex.allapp.ui.main.pojo;

import java.util.ArrayList;
import java.util.List;

/**
 * The logged-in user as cached under "cache_account": session token, user id, roles and profile.
 */
public class Account {
    public String session;
    public String userId;
    public String name;
    public String phone;
    public String idNumber;
    public List<Integer> roles = new ArrayList<>();

    public String getSession() {
        return session;
    }
}
