/*
 * Immutable holder for one String id, set only through the constructor.
 */
package com.telnemex.app.versiontwo.bean.event;

public class DynaminTypeEvent {

    private String id;

    public DynaminTypeEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
