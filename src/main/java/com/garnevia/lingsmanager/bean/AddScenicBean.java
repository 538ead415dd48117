package com.garnevia.lingsmanager.bean;

/**
 * Status-only msapi reply: callers read RspCode alone. AllStationBean, AlarmEventResponse,
 * UpdateMsgBean and UpdatePwdBean share it.
 */
public class AddScenicBean {

    private String RspCode;

    public String getRspCode() {
        return RspCode;
    }
}
