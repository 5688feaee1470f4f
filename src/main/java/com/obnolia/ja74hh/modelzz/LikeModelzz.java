/*
 * Realm row linking a userId to a workId; CreationZzFragment counts these rows per workId to pick
 * the most saved work.
 */
package com.obnolia.ja74hh.modelzz;

import io.realm.RealmObject;

public class LikeModelzz extends RealmObject {
    private long userId;
    private long workId;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getWorkId() {
        return workId;
    }

    public void setWorkId(long workId) {
        this.workId = workId;
    }
}
