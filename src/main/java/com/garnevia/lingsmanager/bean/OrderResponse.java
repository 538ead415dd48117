package com.garnevia.lingsmanager.bean;

/**
 * Reply of shopline-api todayOrder: the same {code, msg, data} chart reply as BuyingBean.
 */
public class OrderResponse extends BuyingBean {
}
