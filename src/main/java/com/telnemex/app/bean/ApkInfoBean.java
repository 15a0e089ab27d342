package com.telnemex.app.bean;

/**
 * An installed map app offered in the navigation chooser: its label and its package name.
 */
public class ApkInfoBean {

    private String appname;
    private String pname;

    public String getAppname() {
        return appname;
    }

    public String getPname() {
        return pname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }
}
