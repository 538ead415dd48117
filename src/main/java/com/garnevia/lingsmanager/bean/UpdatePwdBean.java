package com.garnevia.lingsmanager.bean;

/**
 * Reply of ChangePassword: RspCode plus Data, true when the password was changed.
 */
public class UpdatePwdBean extends AddScenicBean {

    private boolean Data;

    public boolean isData() {
        return Data;
    }
}
