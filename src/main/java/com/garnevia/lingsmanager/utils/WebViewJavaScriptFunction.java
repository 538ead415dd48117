/*
 * Single-method callback that receives one string tag per call.
 */
package com.garnevia.lingsmanager.utils;

public interface WebViewJavaScriptFunction {
	void onJsFunctionCalled(String tag);
}
