/*
 * Realm row for a user profile; one row is marked with user true as the signed-in user, and both
 * fragments look it up that way and read its id and phone.
 */
package com.obnolia.ja74hh.modelzz;

import io.realm.RealmObject;

public class UserzzModel extends RealmObject {
    /**
     * Matched by value against WorksModelzz.userId in the fragments' queries.
     */
    private long id;
    private String name;
    private int age;
    private int sex;
    /**
     * birthday is stored as free text; age is a separate stored value, and nothing in this class
     * keeps the two in step.
     */
    private String birthday;
    private String city;
    /**
     * Height and weight are stored as text while age and sex are ints, so any numeric use needs
     * parsing.
     */
    private String height;
    private String weight;
    /**
     * Becomes part of each uploaded object's key in CreationZzFragment.
     */
    private String phone;
    private String face;
    private String hobby;
    private boolean user;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    /**
     * true marks the signed-in user; queried by name as "user".
     */
    public void setUser(boolean user) {
        this.user = user;
    }
}
