/*
 * Holds one message record as five string fields, each read and written through a plain getter and
 * setter pair with no checks or conversion, and implements Serializable so a whole record can go
 * through Java object serialization.
 */
package com.dradatro.tms.mobile.droid.model.login;

import java.io.Serializable;

/**
 *  消息管理MODEL
 */

public class Message implements Serializable {

    private String Type;                /** 类型 */
    private String InvalidTime;         /** 失效时间 */
    private String Content;              /** 内容 */
    private String Time;                 /** 创建时间 */
    /**
     * isRead is a String, not a boolean, so any read-state test must compare text, and an unset
     * value stays null.
     */
    private String isRead;                /** 是否已读 */

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getInvalidTime() {
        return InvalidTime;
    }

    public void setInvalidTime(String invalidTime) {
        InvalidTime = invalidTime;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }
}
