/*
 * Serializable carrier for configuration values, with one public field per value and a plain
 * getter and setter for each. It repeats most of InitDataResponse's fields, drops fileKey and
 * uniqueId, and adds advertState. Its staticUrl has no empty-string default.
 */
package com.bellazo.videochat.entity;

import java.io.Serializable;

/**
 * Implementing Serializable lets a whole instance travel in an Intent or Bundle; every field is a
 * String or an int, and both serialize directly.
 */
public class LoadDataResponse implements Serializable {

    /**
     * Has no initializer, so it is null when unset, unlike the empty-string default in
     * InitDataResponse.
     */
    public String staticUrl;
    public String weId;
    public String weKey;
    public String weSign;
    public String imId;
    public String imKey;
    public String imSign;
    public String payId;
    public String payKey;
    public String paySign;
    /**
     * forceState, backState and advertState are primitive ints, so each reads 0 when it was never
     * set.
     */
    public int forceState;
    public String backFace;
    public int backState;
    public String protocolUrl;
    public String face;
    public int advertState;

    /**
     * Each accessor only reads or writes its same-named field and does no checking or conversion.
     */
    public int getAdvertState() {
        return advertState;
    }

    public String getBackFace() {
        return backFace;
    }

    public int getBackState() {
        return backState;
    }

    public String getFace() {
        return face;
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

    public String getWeId() {
        return weId;
    }

    public String getWeKey() {
        return weKey;
    }

    public String getWeSign() {
        return weSign;
    }

    public void setAdvertState(int advertState) {
        this.advertState = advertState;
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
