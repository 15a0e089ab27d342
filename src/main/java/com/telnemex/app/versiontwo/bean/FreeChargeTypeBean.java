/*
 * Small mutable pair of a title and a boolean flag, built either empty or from both values at
 * once.
 */
package com.telnemex.app.versiontwo.bean;

public class FreeChargeTypeBean {
    private String title;
    private boolean flag;

    /**
     * Leaves title null and flag false.
     */
    public FreeChargeTypeBean() {
    }

    public FreeChargeTypeBean(String title, boolean flag) {
        this.title = title;
        this.flag = flag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

}
