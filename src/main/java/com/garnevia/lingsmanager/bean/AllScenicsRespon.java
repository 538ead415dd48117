package com.garnevia.lingsmanager.bean;

/**
 * Reply of DataForApp/GetScenics: the same config-item list as StationsBean, ItemValue holding the
 * scenic name. This endpoint answers RspCode "0" on success.
 */
public class AllScenicsRespon extends StationsBean {
}
