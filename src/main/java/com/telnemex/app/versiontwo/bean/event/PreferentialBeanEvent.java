/*
 * Wraps a single String id given at construction and read back with getId.
 */
package com.telnemex.app.versiontwo.bean.event;

public class PreferentialBeanEvent {

    private String id;

    public PreferentialBeanEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
