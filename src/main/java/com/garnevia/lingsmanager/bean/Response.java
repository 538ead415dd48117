package com.garnevia.lingsmanager.bean;

/**
 * Common parent of the msapi response beans. It declares no fields: each subclass declares its own
 * RspCode, RspMsg, RspErrInfo and Data, and Gson rejects a field name declared twice in one class
 * hierarchy.
 */
public class Response {
}
