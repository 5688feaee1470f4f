/*
 * Realm row pairing an id with a headUrl string; with no primary key declared, Realm allows
 * repeated ids.
 */
package com.obnolia.ja74hh.modelzz;

import io.realm.RealmObject;

public class HeadUrlModelzz extends RealmObject {
    private long id;
    private String headUrl;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
