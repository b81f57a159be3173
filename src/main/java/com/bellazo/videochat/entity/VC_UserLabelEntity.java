/*
 * Serializable label record holding an int id, a name, and two nullable Integer flags, exclusive
 * and selected, each with a plain getter and setter.
 */
package com.bellazo.videochat.entity;

import java.io.Serializable;

public class VC_UserLabelEntity implements Serializable {

    /**
     * Boxed, so null when unset; unboxing it to an int then throws NullPointerException.
     */
    public Integer exclusive;
    public int id;
    public String name;
    public Integer selected;

    public Integer getExclusive() {
        return exclusive;
    }

    public void setExclusive(Integer exclusive) {
        this.exclusive = exclusive;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSelected() {
        return selected;
    }

    public void setSelected(Integer selected) {
        this.selected = selected;
    }
}
