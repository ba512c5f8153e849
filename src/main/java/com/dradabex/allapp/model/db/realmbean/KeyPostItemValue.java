package com.dradabex.allapp.model.db.realmbean;

import com.dradabex.ymlibrary.data.model.common.user.Role;
import com.dradabex.ymlibrary.data.model.user.UserProjectInfo;

/**
 * One key post of a project: the role and the member holding it, if any.
 */
public class KeyPostItemValue {
    private Role role;
    private UserProjectInfo userProjectInfo;

    public Role getRole() {
        return role;
    }

    public void setRole(Role role) {
        this.role = role;
    }

    public UserProjectInfo getUserProjectInfo() {
        return userProjectInfo;
    }

    public void setUserProjectInfo(UserProjectInfo userProjectInfo) {
        this.userProjectInfo = userProjectInfo;
    }
}
