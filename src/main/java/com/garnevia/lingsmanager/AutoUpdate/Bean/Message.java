/*
 * Serializable holder for a pushed version message, whose toString shows its content.
 */
package com.garnevia.lingsmanager.AutoUpdate.Bean;

import java.io.Serializable;

/**
 * 版本推送消息
 */
public class Message implements Serializable {

    private String content;//推送内容

    @Override
    public String toString() {
        return "Message{content='" + content + "'}";
    }
}
