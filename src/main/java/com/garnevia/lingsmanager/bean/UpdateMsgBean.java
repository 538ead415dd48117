package com.garnevia.lingsmanager.bean;

/**
 * Status-only msapi reply, {RspCode}.
 */
public class UpdateMsgBean extends AddScenicBean {
}
