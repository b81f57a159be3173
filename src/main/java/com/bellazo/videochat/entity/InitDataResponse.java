/*
 * Holds a set of service configuration values as public fields, each with a plain getter and
 * setter and no other logic. It covers IM, payment and a weId, weKey and weSign group, plus face
 * and background images, two int states, a protocol URL, a file key and a unique id. Unlike the
 * sibling response classes it is not Serializable. staticUrl is its only field with a default
 * value.
 */
package com.bellazo.videochat.entity;

public class InitDataResponse {

    /**
     * im id
     */
    public String imId;
    /**
     * im密钥
     */
    public String imKey;
    /**
     * im签名
     */
    public String imSign;
    /**
     * 支付id
     */
    public String payId;
    /**
     * 支付key
     */
    public String payKey;
    /**
     * 支付签名
     */
    public String paySign;
    /**
     * Starts as an empty string, so getStaticUrl returns "" rather than null when no value was
     * ever set.
     */
    public String staticUrl = "";
    /**
     * Has no initializer, like most strings here, so it stays null until it is set.
     */
    public String face;
    /**
     * weId, weKey and weSign form a third id, key and sign group beside the im and pay groups; all
     * three stay null until set.
     */
    public String weId;
    public String weKey;
    public String weSign;
    /**
     * 强推状态
     */
    public int forceState;
    /**
     * 背景图
     */
    public String backFace;
    /**
     * 背景图状态
     */
    public int backState;
    /**
     * 用户协议
     */
    public String protocolUrl;
    /**
     * 文件key
     */
    public String fileKey;

    /**
     * Primitive long, so an unset value reads as 0, never null.
     */
    public long uniqueId;


    /**
     * Each accessor below only reads or writes the public field of the same name. Direct field
     * access and accessor calls therefore always see the same value.
     */
    public String getBackFace() {
        return backFace;
    }

    public int getBackState() {
        return backState;
    }

    public String getFace() {
        return face;
    }

    public String getFileKey() {
        return fileKey;
    }

    public int getForceState() {
        return forceState;
    }

    public String getImId() {
        return imId;
    }

    public String getImKey() {
        return imKey;
    }

    public String getImSign() {
        return imSign;
    }

    public String getPayId() {
        return payId;
    }

    public String getPayKey() {
        return payKey;
    }

    public String getPaySign() {
        return paySign;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public String getStaticUrl() {
        return staticUrl;
    }

    public long getUniqueId() {
        return uniqueId;
    }

    public String getWeId() {
        return weId;
    }

    public String getWeKey() {
        return weKey;
    }

    public String getWeSign() {
        return weSign;
    }

    public void setBackFace(String backFace) {
        this.backFace = backFace;
    }

    public void setBackState(int backState) {
        this.backState = backState;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public void setForceState(int forceState) {
        this.forceState = forceState;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public void setImKey(String imKey) {
        this.imKey = imKey;
    }

    public void setImSign(String imSign) {
        this.imSign = imSign;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setPayKey(String payKey) {
        this.payKey = payKey;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setWeId(String weId) {
        this.weId = weId;
    }

    public void setWeKey(String weKey) {
        this.weKey = weKey;
    }

    public void setWeSign(String weSign) {
        this.weSign = weSign;
    }
}
