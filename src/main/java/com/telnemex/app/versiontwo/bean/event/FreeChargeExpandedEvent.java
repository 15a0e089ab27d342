/*
 * Immutable carrier of a boolean flag and two ints, type and typeId. All three are given to the
 * constructor and read through getters, and nothing else changes them.
 */
package com.telnemex.app.versiontwo.bean.event;

public class FreeChargeExpandedEvent {
    private boolean flag;

    private int type;
    private int typeId;

    public FreeChargeExpandedEvent(boolean flag, int type, int typeId) {
        this.flag = flag;
        this.type = type;
        this.typeId = typeId;
    }

    public int getType() {
        return type;
    }

    public int getTypeId() {
        return typeId;
    }

    public boolean isFlag() {
        return flag;
    }
}
