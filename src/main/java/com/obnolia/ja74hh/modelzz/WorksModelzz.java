/*
 * Realm row for one uploaded drawing, written by CreationZzFragment after a successful upload and
 * listed by WorkzzFragment.
 */
package com.obnolia.ja74hh.modelzz;

import io.realm.RealmObject;

public class WorksModelzz extends RealmObject {
    /**
     * Set to the upload's millisecond timestamp, which also names the image file and the object
     * key.
     */
    private long id;
    private long userId;
    /**
     * The time the upload succeeded; the newest-work search and the list order both compare it.
     */
    private long time;
    private String theme;
    private String worksUrl;
    private boolean work;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getWorksUrl() {
        return worksUrl;
    }

    public void setWorksUrl(String worksUrl) {
        this.worksUrl = worksUrl;
    }
}
