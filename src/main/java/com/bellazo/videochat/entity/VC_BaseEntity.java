package com.bellazo.videochat.entity;

/**
 * A server reply: code 1000 is success; msg says why anything else failed; data is read with
 * GsonUtil into the shape each caller expects.
 */
public class VC_BaseEntity<T> {
    public int code;
    public String msg;
    public Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
