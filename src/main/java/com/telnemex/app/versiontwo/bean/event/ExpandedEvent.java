/*
 * Immutable pair of a boolean flag and an int type, both fixed at construction and only readable
 * afterwards.
 */
package com.telnemex.app.versiontwo.bean.event;

public class ExpandedEvent {
    private boolean flag;

    private int type;

    public ExpandedEvent(boolean flag, int type) {
        this.flag = flag;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public boolean isFlag() {
        return flag;
    }
}
