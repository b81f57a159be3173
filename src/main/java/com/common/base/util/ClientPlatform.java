/*
 * Platforms a client reports; ANDROID is sent with each request as type 1.
 */
package com.common.base.util;

public enum ClientPlatform {
    ANDROID((byte) 1);

    private final byte type;

    ClientPlatform(byte type) {
        this.type = type;
    }

    public byte getType() {
        return type;
    }
}
