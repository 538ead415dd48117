/*
 * Empty type with no fields or methods, so its instances carry no data.
 */
package com.garnevia.lingsmanager.bean;

public class SpotMsgBean {
}
