/*
 * Plain data holder pairing a key with a message text and a flag saying whether a status changed;
 * all fields start null or false until set.
 */
package com.norlania.indonasianenglishtranslator.utils;

public class MessageEvent {
    private String key;
    private String messsage;
    private boolean statusChanged;

    public boolean isStatusChanged() {
        return statusChanged;
    }

    public void setStatusChanged(boolean statusChanged) {
        this.statusChanged = statusChanged;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getMesssage() {
        return messsage;
    }

    public void setMesssage(String messsage) {
        this.messsage = messsage;
    }
}
