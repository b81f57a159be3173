package com.bellazo.videochat.inputUtil;

/**
 * The length an editor's text must have.
 */
public class InputCheckRule {
    public int maxLength;
    public int minLength;

    public InputCheckRule(int maxLength, int minLength) {
        this.maxLength = maxLength;
        this.minLength = minLength;
    }
}
