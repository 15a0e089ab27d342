/*
 * Holds one sort option: a name, a boolean flag and an int id, set through setters or the
 * three-argument constructor.
 */
package com.telnemex.app.bean;

public class SortBean {
    private String name;
    private boolean flag;
    private int id;

    public SortBean() {
    }

    /**
     * Takes name, flag, id, the same order as the fields.
     */
    public SortBean(String name, boolean flag, int id) {
        this.name = name;
        this.flag = flag;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
