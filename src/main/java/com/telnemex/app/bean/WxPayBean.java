/*
 * Carries the seven strings of a WeChat Pay order as one Serializable object, so the whole order
 * fits into a single Intent extra. Every field is a String, timestamp included, and the getters
 * and setters pass values through unchanged.
 */
package com.telnemex.app.bean;

import java.io.Serializable;

/**
 * The WeChat Pay order an H5 checkout hands over; WXPayEntryActivity receives it as the Intent
 * extra "wxPay" and turns it into a PayReq. packages is PayReq.packageValue.
 */
public class WxPayBean implements Serializable {

    /**
     * All fields start as null, and a field that is never set stays null through serialization.
     */
    private String appid;
    private String partnerid;
    private String prepayid;
    private String packages;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackages() {
        return packages;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

/**
 * Lists all seven fields in declaration order, each in single quotes. A null field prints as
 * 'null': with only appid set to a, the result begins appid='a', partnerid='null'.
 */
@Override
public String toString() {
    return "WxPayBean{appid='" + appid + "', partnerid='" + partnerid + "', prepayid='" + prepayid
            + "', packages='" + packages + "', noncestr='" + noncestr + "', timestamp='" + timestamp
            + "', sign='" + sign + "'}";
}
}
