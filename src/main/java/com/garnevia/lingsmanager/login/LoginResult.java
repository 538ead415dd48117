/*
 * Gson target for the login reply, holding RspCode and RspMsg.
 */
package com.garnevia.lingsmanager.login;

/**
 * 登录结果
 */
public class LoginResult {

    private String RspCode;
    private String RspMsg;

    public String getRspCode() {
        return RspCode;
    }

    public String getRspMsg() {
        return RspMsg;
    }
}
