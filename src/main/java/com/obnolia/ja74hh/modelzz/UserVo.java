/*
 * Read-only user record from the list response, filled by deserialization since it has no setters.
 */
package com.obnolia.ja74hh.modelzz;

/**
 * One user of /data/user/list; birth is epoch milliseconds.
 */
public class UserVo {
    private long userId;
    private String nick;
    private String face;
    private String city;
    private String hobbiesStr;
    private long birth;
    /**
     * age arrives as a separate value and is not derived from birth here.
     */
    private int age;
    /**
     * Integer rather than int, so a missing sex stays null instead of defaulting to 0; callers
     * must check it before unboxing.
     */
    private Integer sex;
    private int height;
    private int weight;

    public long getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public String getFace() {
        return face;
    }

    public String getCity() {
        return city;
    }

    public String getHobbiesStr() {
        return hobbiesStr;
    }

    public long getBirth() {
        return birth;
    }

    public int getAge() {
        return age;
    }

    public Integer getSex() {
        return sex;
    }

    public int getHeight() {
        return height;
    }

    public int getWeight() {
        return weight;
    }
}
