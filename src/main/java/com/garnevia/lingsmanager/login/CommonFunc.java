/*
 * Holds the name of the preferences file for server addresses.
 */
package com.garnevia.lingsmanager.login;

public class CommonFunc {
	public static final String CONFIG = "USER_CONFIG";
}
