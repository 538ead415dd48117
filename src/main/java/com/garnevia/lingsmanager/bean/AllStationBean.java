package com.garnevia.lingsmanager.bean;

/**
 * Status-only msapi reply, {RspCode}.
 */
public class AllStationBean extends AddScenicBean {
}
