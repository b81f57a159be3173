/*
 * Serializable profile of one user: identity, avatar, sex, birth and age, location names with
 * their codes, body measurements with description strings, three long-and-string pairs and a list
 * of labels. Every member is a public field with a plain getter and setter, so an instance can be
 * filled through setters or by writing fields directly. VC_UserInfoDialog reads nick, age, city,
 * sign and face for display. It also copies id, nick, face, sex, sign, city, age and birth into a
 * stored VC_User.
 */
package com.bellazo.videochat.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Most numeric fields are boxed (Long, Byte, Integer) and stay null when unset, while age and the
 * three long fields are primitives that default to 0.
 */
public class VC_UserEntity implements Serializable {

    /**
     * 用户标识id
     */
    public Long userId;
    /**
     * 昵称
     */
    public String nick;
    /**
     * 头像
     */
    public String face;
    /**
     * 照片
     */
    public List photoList;
    /**
     * 性别
     */
    public Byte sex;
    /**
     * 生日
     */
    public Long birth;
    /**
     * 年龄
     */
    public int age;
    /**
     * 所在省份
     */
    public String pro;
    /**
     * 所在省份编码
     */
    public Integer proCode;
    /**
     * 所在城市
     */
    public String city;
    /**
     * 所在城市编码
     */
    public Integer cityCode;
    /**
     * 所在地区
     */
    public String area;
    /**
     * 所在地区编码
     */
    public Integer areaCode;
    /**
     * 星座
     */
    public String constellation;
    /**
     * Shown as the sign line in VC_UserInfoDialog and copied into VC_User; null until set.
     */
    public String sign;
    /**
     * 身高
     */
    public Integer height;
    /**
     * 体重
     */
    public Integer weight;
    /**
     * 胸围
     */
    public String bust;
    /**
     * Text counterpart to bust. The setters never derive one from the other, so both must be set
     * for them to agree.
     */
    public String bustDesc;
    /**
     * 腰围
     */
    public Integer waistline;
    /**
     * Separate string beside the Integer waistline, paired the same way as bustDesc.
     */
    public String waistlineDesc;
    /**
     * 臀围
     */
    public Integer hipline;
    /**
     * Separate string beside the Integer hipline, with no link between the two.
     */
    public String hiplineDesc;

    /**
     * 喜欢的类型
     */
    public long likeTypeList;
    /**
     * Starts as an empty string, so it is null only if a setter passes null. It is held apart from
     * the long likeTypeList.
     */
    public String likeTypeStr = "";
    /**
     * 爱好
     */
    public long hobbiesList;
    /**
     * Same empty-string default, and likewise separate from hobbiesList.
     */
    public String hobbiesStr = "";
    /**
     * 目的
     */
    public long purposeList;
    /**
     * Same empty-string default, paired with purposeList.
     */
    public String purposeStr = "";
    /**
     * A typed list, unlike the raw photoList.
     */
    public List<VC_UserLabelEntity> userLabels;

    /**
     * Returns a primitive int, so a user with no age set reads 0 and the dialog shows, for
     * example, "Lily，0".
     */
    public int getAge() {
        return age;
    }

    public String getArea() {
        return area;
    }

    public Integer getAreaCode() {
        return areaCode;
    }

    public Long getBirth() {
        return birth;
    }

    public String getBust() {
        return bust;
    }

    public String getBustDesc() {
        return bustDesc;
    }

    public String getCity() {
        return city;
    }

    public Integer getCityCode() {
        return cityCode;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getFace() {
        return face;
    }

    public Integer getHeight() {
        return height;
    }

    public Integer getHipline() {
        return hipline;
    }

    public String getHiplineDesc() {
        return hiplineDesc;
    }

    public long getHobbiesList() {
        return hobbiesList;
    }

    public String getHobbiesStr() {
        return hobbiesStr;
    }

    public long getLikeTypeList() {
        return likeTypeList;
    }

    public String getLikeTypeStr() {
        return likeTypeStr;
    }

    public String getNick() {
        return nick;
    }

    /**
     * Raw List, so elements come back as Object and must be cast by the caller.
     */
    public List getPhotoList() {
        return photoList;
    }

    public String getPro() {
        return pro;
    }

    public Integer getProCode() {
        return proCode;
    }

    public long getPurposeList() {
        return purposeList;
    }

    public String getPurposeStr() {
        return purposeStr;
    }

    public Byte getSex() {
        return sex;
    }

    public String getSign() {
        return sign;
    }

    /**
     * Boxed Long. The dialog uses it as a greenDAO query value and as an Intent extra, so it has
     * to be set before that dialog opens.
     */
    public Long getUserId() {
        return userId;
    }

    public List<VC_UserLabelEntity> getUserLabels() {
        return userLabels;
    }

    public Integer getWaistline() {
        return waistline;
    }

    public String getWaistlineDesc() {
        return waistlineDesc;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
    }

    public void setBirth(Long birth) {
        this.birth = birth;
    }

    public void setBust(String bust) {
        this.bust = bust;
    }

    public void setBustDesc(String bustDesc) {
        this.bustDesc = bustDesc;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(Integer cityCode) {
        this.cityCode = cityCode;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setHipline(Integer hipline) {
        this.hipline = hipline;
    }

    public void setHiplineDesc(String hiplineDesc) {
        this.hiplineDesc = hiplineDesc;
    }

    public void setHobbiesList(long hobbiesList) {
        this.hobbiesList = hobbiesList;
    }

    public void setHobbiesStr(String hobbiesStr) {
        this.hobbiesStr = hobbiesStr;
    }

    public void setLikeTypeList(long likeTypeList) {
        this.likeTypeList = likeTypeList;
    }

    public void setLikeTypeStr(String likeTypeStr) {
        this.likeTypeStr = likeTypeStr;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPhotoList(List photoList) {
        this.photoList = photoList;
    }

    public void setPro(String pro) {
        this.pro = pro;
    }

    public void setProCode(Integer proCode) {
        this.proCode = proCode;
    }

    public void setPurposeList(long purposeList) {
        this.purposeList = purposeList;
    }

    public void setPurposeStr(String purposeStr) {
        this.purposeStr = purposeStr;
    }

    public void setSex(Byte sex) {
        this.sex = sex;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserLabels(List<VC_UserLabelEntity> userLabels) {
        this.userLabels = userLabels;
    }

    public void setWaistline(Integer waistline) {
        this.waistline = waistline;
    }

    public void setWaistlineDesc(String waistlineDesc) {
        this.waistlineDesc = waistlineDesc;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}
