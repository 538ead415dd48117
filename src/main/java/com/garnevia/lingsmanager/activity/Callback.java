/*
 * Single-method listener that hands one result of type T back.
 */
package com.garnevia.lingsmanager.activity;

public interface Callback<T> {
	public void callback(T model);
	
}
