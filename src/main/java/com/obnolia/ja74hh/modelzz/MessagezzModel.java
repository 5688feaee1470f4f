/*
 * Realm row holding a userId, a toUserId and a lastChatId; the setters accept any value, so
 * keeping lastChatId in step with other rows is up to callers.
 */
package com.obnolia.ja74hh.modelzz;

import io.realm.RealmObject;

public class MessagezzModel extends RealmObject {
    private long userId;
    private long toUserId;
    private long lastChatId;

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

    public long getLastChatId() {
        return lastChatId;
    }

    public void setLastChatId(long lastChatId) {
        this.lastChatId = lastChatId;
    }
}
