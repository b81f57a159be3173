/*
 * Gives each message type an integer code from getType; COMMAND carries 2.
 */
package com.common.core.constant;

public enum MessageType {
    COMMAND(2);

    private final int type;

    MessageType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
