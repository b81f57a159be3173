/*
 * Gives each command content type its integer code, read through getType; NEED_UPDATE_USER_INFO
 * carries 7.
 */
package com.common.core.constant;

/**
 * Content types of command messages.
 */
public enum ContentType {
    NEED_UPDATE_USER_INFO(7);

    private final int type;

    ContentType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
