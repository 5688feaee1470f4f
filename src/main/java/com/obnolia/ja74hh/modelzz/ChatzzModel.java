/*
 * Realm row for one chat entry from userId to toUserId, with its content and creation time; every
 * column is a plain field behind a getter and setter.
 */
package com.obnolia.ja74hh.modelzz;

import io.realm.RealmObject;

public class ChatzzModel extends RealmObject {
    /**
     * No field is marked as a primary key here, so Realm itself does not keep id unique.
     */
    private long id;
    private long userId;
    private long toUserId;
    private String content;
    private long createTime;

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

    public long getToUserId() {
        return toUserId;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
