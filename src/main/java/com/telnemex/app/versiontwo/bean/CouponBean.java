/*
 * Plain mutable holder that pairs an int ret and a String msg with a list of DataListBean entries,
 * each a flat record of shop text, an int type, an int status and an int id. Every accessor only
 * reads or writes its own field, with no checks or copies. The list returned by getData is the
 * same object a caller stored with setData, so changes to it show through the bean. Fields never
 * set keep Java defaults: 0 for the ints and null for the text and the list.
 */
package com.telnemex.app.versiontwo.bean;

import java.util.List;

public class CouponBean {
    private int ret;
    private String msg;
    /**
     * Null until setData runs, so callers check for null before iterating; an empty list is kept
     * as given rather than turned into null.
     */
    private List<CouponBean.DataListBean> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<CouponBean.DataListBean> getData() {
        return data;
    }

    public void setData(List<CouponBean.DataListBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so entries can be instantiated on their own without a CouponBean
     * instance.
     */
    public static class DataListBean {
        private String bimg;
        private String shopname;
        private int type;
        /**
         * d_price and juli are held as text, so any arithmetic needs a parse first; no rounding,
         * range check or format check happens here.
         */
        private String d_price;
        private String xianzhi;
        private int status;
        private String street_name;
        private String juli;
        private int id;

        public String getBimg() {
            return bimg;
        }

        public void setBimg(String bimg) {
            this.bimg = bimg;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getD_price() {
            return d_price;
        }

        public void setD_price(String d_price) {
            this.d_price = d_price;
        }

        public String getXianzhi() {
            return xianzhi;
        }

        public void setXianzhi(String xianzhi) {
            this.xianzhi = xianzhi;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStreet_name() {
            return street_name;
        }

        public void setStreet_name(String street_name) {
            this.street_name = street_name;
        }

        public String getJuli() {
            return juli;
        }

        public void setJuli(String juli) {
            this.juli = juli;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

    }
}
