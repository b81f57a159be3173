/*
 * Holds one user's profile as a plain object that VC_UserDao maps to and from the VC__USER table.
 */
package com.bellazo.videochat.db;

public class VC_User {
    /**
     * Row key, which stays null until VC_UserDao's insert stores the row id SQLite assigned.
     */
    public Long id;
    public Long userId;
    public String nick;
    public String head;
    /**
     * VC_UserDao binds this as a long and reads it back as a short cast to byte, so a value of 1
     * is stored as 1 and read back as 1.
     */
    public byte sex;
    public int age;
    /**
     * Kept as a boxed Long in memory, though the table column holding it is named BRITH.
     */
    public Long birth;
    public String city;
    public String sign;

    /**
     * The parameter order follows the table's column order, and VC_UserDao.readEntity relies on
     * that when it builds a user from a cursor row.
     */
    public VC_User(Long id, Long userId, String nick, String head, byte sex, int age, Long birth, String city, String sign) {
        this.id = id;
        this.userId = userId;
        this.nick = nick;
        this.head = head;
        this.sex = sex;
        this.age = age;
        this.birth = birth;
        this.city = city;
        this.sign = sign;
    }

    public VC_User() {
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public Long getBirth() {
        return birth;
    }

    public void setBirth(Long birth) {
        this.birth = birth;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public byte getSex() {
        return sex;
    }

    public void setSex(byte sex) {
        this.sex = sex;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
