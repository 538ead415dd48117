package com.garnevia.lingsmanager.bean;

/**
 * Reply of app/manage/main: the same {code, msg, data} reply as the other app/manage request,
 * EndUserBean.
 */
public class MainPagerBean2 extends EndUserBean {
}
