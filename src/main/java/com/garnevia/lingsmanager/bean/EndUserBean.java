package com.garnevia.lingsmanager.bean;

/**
 * Reply of app/manage/userAction: the same {code, msg, data} chart reply as BuyingBean.
 */
public class EndUserBean extends BuyingBean {
}
